/*
 * Binds a chat message that carries an image, with the same status icon, text, author, time, date
 * separator and tick steps as ChatFileViewHolder. It loads the image from the file URL on every
 * bind. A grouped avatar is hidden with INVISIBLE, so it keeps its space, and the bubble
 * background is left unchanged. The message list passed in is kept by reference to compare each
 * message with the one before it. Taps on the image, long presses on the image, taps on the text
 * and taps on the alert icon go to separate OnViewHolderClickListener methods.
 */
package ru.talneren.superdom.presentation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.MessageItem;

public class ChatImageViewHolder extends ChatBaseViewHolder {

    @BindView(R.id.avatar)CircleImageView avatar;
    @BindView(R.id.author) TextView authorText;
    @BindView(R.id.statusIcon) ImageView statusIcon;
    @BindView(R.id.messageStatusIndicator) ImageView messageStatusIndicator;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.text) TextView messageText;
    @BindView(R.id.time) TextView timeText;
    @BindView(R.id.dateSeparator) TextView dateSeparator;

    private OnViewHolderClickListener onViewHolderClickListener;
    private ArrayList<MessageItem> items;

    /**
     * When true, messageState hides the read or sent tick.
     */
    boolean isOrdersChat;

    public ChatImageViewHolder(View rootView, ArrayList<MessageItem> items, boolean isOrders) {
        super(rootView);
        this.items = items;
        isOrdersChat = isOrders;
        ButterKnife.bind(this, rootView);
    }

    public void setOnViewHolderClickListener(OnViewHolderClickListener listener) {
        onViewHolderClickListener = listener;
    }

    @Override
    public void bind(final MessageItem item, int position) {
        // A clock with a hidden tick while an own message sends, an alert icon when it failed, and
        // no status icon otherwise.
        if ((item.isSending() ||
                item.isError()) &&
                item.isOwnMessage()) {
            statusIcon.setVisibility(View.VISIBLE);
            if (item.isSending()) {
                statusIcon.setImageResource(R.mipmap.ic_time);
                messageStatusIndicator.setVisibility(View.GONE);
            } else {
                statusIcon.setImageResource(R.drawable.ic_chat_alert);
            }
        } else {
            statusIcon.setVisibility(View.GONE);
            messageStatusIndicator.setVisibility(View.VISIBLE);
        }
        if (item.getText() != null && !item.getText().isEmpty()) {
            messageText.setText(item.getText());
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }
        if (item.getAuthor() != null) {
            authorText.setText(item.getAuthor());
        } else {
            authorText.setText("");
        }
        timeText.setText(item.getTime());

        dateSeparator.setText(item.getDate());

        if (item.isOwnMessage()) {
            authorText.setVisibility(View.GONE);
        } else {
            authorText.setVisibility(View.VISIBLE);
        }
        // The first row always shows its date; later rows show it only when the date changes from
        // the previous message.
        if (position != 0) {
            if (!item.getDate().equals(items.get(position - 1).getDate())) {
                dateSeparator.setVisibility(View.VISIBLE);
            } else dateSeparator.setVisibility(View.GONE);
        } else dateSeparator.setVisibility(View.GONE);

        if (position == 0) {
            dateSeparator.setVisibility(View.VISIBLE);
        }

        // Own messages that are not sending get a sent or read tick. In an orders chat it stays
        // hidden.
        if (item.isOwnMessage() && !item.isSending()) {
            messageState(messageIsViewed(items.get(position)));
        }

        // A message grouped with the previous one hides its avatar with INVISIBLE, keeping its
        // space. The user-id check runs last and wins when both ids are non-zero. Because non-own
        // messages are forced visible below, this choice only lasts for own messages.
        if (position != 0) {
            if (item.getCreatedByCustomerId() != 0) {
                if (items.get(position - 1).isOwnMessage()
                        == item.isOwnMessage()) {
                    avatar.setVisibility(View.INVISIBLE);
                } else {
                    avatar.setVisibility(View.VISIBLE);
                }
            }

            if (item.getCreatedByUserId() != 0) {
                if (items.get(position - 1).getCreatedByUserId()
                        == item.getCreatedByUserId()) {
                    avatar.setVisibility(View.INVISIBLE);
                } else {
                    avatar.setVisibility(View.VISIBLE);
                }
            }
        } else {
            avatar.setVisibility(View.VISIBLE);
        }

        if (!item.isOwnMessage()) {
            avatar.setVisibility(View.VISIBLE);
            Picasso.with(avatar.getContext())
                    .load(item.getAuthorImage())
                    .into(avatar);
        }
        // Requested on every bind for own and other messages alike, into the same view a recycled
        // row reuses.
        Picasso.with(image.getContext())
                .load(item.getFileUrl())
                .into(image);

        // Click handlers are attached only when the message has a non-zero id. Otherwise those of
        // the row's previous message are dropped.
        if (item.getId() != 0) {
            image.setOnClickListener(view -> {
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onImageClick(item);
                }
            });
        } else {
            image.setOnClickListener(null);
        }

        if (item.getId() != 0) {
            // Returning true consumes the long press, so it does not also fire the image click.
            image.setOnLongClickListener(v -> {
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onLongClick(item);
                }
                return true;
            });
        } else {
            image.setOnLongClickListener(null);
        }

        if (item.getId() != 0) {
            // Text taps go to onTextClick, kept separate from image taps.
            messageText.setOnClickListener(v -> {
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onTextClick(item);
                }
            });
        } else {
            messageText.setOnClickListener(null);
        }

        // Only failed messages make the alert icon clickable; otherwise a handler left from an
        // earlier row is removed.
        if (item.isError()) {
            statusIcon.setOnClickListener(v -> {
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onErrorAlertClicked(item);
                }
            });
        } else {
            statusIcon.setOnClickListener(null);
        }
    }

    private void messageState(boolean isViewed) {
        if (isViewed) {
            messageStatusIndicator.setImageResource(R.drawable.ic_message_read);
        } else {
            messageStatusIndicator.setImageResource(R.drawable.ic_message_sent);
        }

        if (!isOrdersChat) {
            messageStatusIndicator.setVisibility(View.VISIBLE);
        } else {
            messageStatusIndicator.setVisibility(View.GONE);
        }
    }

    private boolean messageIsViewed(MessageItem item) {
        return item.isViewed();
    }

    /**
     * onImageClick, onLongClick and onTextClick fire only for messages with a non-zero id, and
     * onErrorAlertClicked only for failed ones.
     */
    public interface OnViewHolderClickListener {
        void onImageClick(MessageItem item);
        void onLongClick(MessageItem item);
        void onTextClick(MessageItem item);
        void onErrorAlertClicked(MessageItem item);
    }
}
