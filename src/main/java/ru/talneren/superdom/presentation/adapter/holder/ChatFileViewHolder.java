/*
 * Binds a chat message that carries a file: status icon, text, author, time, date separator,
 * decoded file name, readable size, read or sent tick, avatar, bubble background and click
 * handlers. The message list passed in is kept by reference, so bind can compare each message with
 * the one before it; position must be that message's index in the list. Clicks are routed to an
 * OnViewHolderClickListener set after construction.
 */
package ru.talneren.superdom.presentation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.MessageItem;

public class ChatFileViewHolder extends ChatBaseViewHolder {

    @BindView(R.id.avatar)CircleImageView avatar;
    @BindView(R.id.author) TextView authorText;
    @BindView(R.id.statusIcon) ImageView statusIcon;
    @BindView(R.id.messageStatusIndicator) ImageView messageStatusIndicator;
    @BindView(R.id.fileTitle) TextView fileTitle;
    @BindView(R.id.fileSize) TextView fileSize;
    @BindView(R.id.text) TextView messageText;
    @BindView(R.id.time) TextView timeText;
    @BindView(R.id.dateSeparator) TextView dateSeparator;
    @BindView(R.id.fileContainer)LinearLayout fileContainer;
    @BindView(R.id.messageForm)LinearLayout messageForm;

    private OnViewHolderClickListener onViewHolderClickListener;
    /**
     * List passed in by the creator, read only at position and position - 1.
     */
    private ArrayList<MessageItem> items;

    /**
     * When true, messageState hides the read or sent tick.
     */
    boolean isOrdersChat;

    public ChatFileViewHolder(View rootView, ArrayList<MessageItem> items, boolean isOrders) {
        super(rootView);
        this.items = items;
        isOrdersChat = isOrders;
        // Fills the @BindView fields from rootView. They are null until this runs, so it must come
        // before any bind.
        ButterKnife.bind(this, rootView);
    }

    public void setOnViewHolderClickListener(OnViewHolderClickListener listener) {
        onViewHolderClickListener = listener;
    }

    @Override
    public void bind(final MessageItem item, int position) {
        // An own message that is still sending shows a clock and hides the tick. An own failed
        // message shows the alert icon and leaves the tick to messageState below. Any other
        // message hides the status icon and shows the tick view.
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
        // A null author clears the text, so a recycled row does not keep the previous author.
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
        // Together with the check below, the first row always shows its date, and any later row
        // shows it only when its date differs from the previous message's. For example, dates A,
        // A, B show separators on rows 0 and 2. The date must not be null.
        if (position != 0) {
            if (!item.getDate().equals(items.get(position - 1).getDate())) {
                dateSeparator.setVisibility(View.VISIBLE);
            } else {
                dateSeparator.setVisibility(View.GONE);
            }
        } else {
            dateSeparator.setVisibility(View.GONE);
        }

        if (position == 0) {
            dateSeparator.setVisibility(View.VISIBLE);
        }

        try {
            // Uppercasing before decoding does not change the result, because percent-escapes
            // accept either case of hex digit. A '+' in the name decodes to a space. A '%' that
            // starts no escape leaves the name as it is.
            fileTitle.setText(URLDecoder.decode(item.getFileOriginalName().toUpperCase(),
                    "utf-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            fileTitle.setText(item.getFileOriginalName().toUpperCase());
        }

        fileSize.setText(getFileSize(item.getFileSize()));

        if (item.isOwnMessage() && !item.isSending()) {
            // Only own messages that are not sending get a sent or read tick.
            messageState(messageIsViewed(items.get(position)));
        }

        // Each message is grouped against the previous one. A customer-created message is grouped
        // when its ownership matches the previous one, and a user-created message when the creator
        // ids match. Grouped messages get the continuation bubble bg2 and no avatar; the others
        // get bg1 and an avatar. If both ids are non-zero, the user-id check runs last and wins.
        // If both are zero, background and avatar keep their values from this holder's previous
        // bind.
        if (position != 0) {
            if (item.getCreatedByCustomerId() != 0) {
                if (items.get(position - 1).isOwnMessage()
                        == item.isOwnMessage()) {
                    avatar.setVisibility(View.GONE);
                    if (item.isOwnMessage()) {
                        messageForm.setBackgroundResource(R.drawable.chat_item_outgoing_bg2);
                    } else {
                        messageForm.setBackgroundResource(R.drawable.chat_item_incoming_bg2);
                    }
                } else {
                    avatar.setVisibility(View.VISIBLE);
                    if (item.isOwnMessage()) {
                        messageForm.setBackgroundResource(R.drawable.chat_item_outgoing_bg1);
                    } else {
                        messageForm.setBackgroundResource(R.drawable.chat_item_incoming_bg1);
                    }
                }
            }

            if (item.getCreatedByUserId() != 0) {
                if (items.get(position - 1).getCreatedByUserId()
                        == item.getCreatedByUserId()) {
                    avatar.setVisibility(View.GONE);
                    if (item.isOwnMessage()) {
                        messageForm.setBackgroundResource(R.drawable.chat_item_outgoing_bg2);
                    } else {
                        messageForm.setBackgroundResource(R.drawable.chat_item_incoming_bg2);
                    }
                } else {
                    avatar.setVisibility(View.VISIBLE);
                    if (item.isOwnMessage()) {
                        messageForm.setBackgroundResource(R.drawable.chat_item_outgoing_bg1);
                    } else {
                        messageForm.setBackgroundResource(R.drawable.chat_item_incoming_bg1);
                    }
                }
            }
        } else {
            avatar.setVisibility(View.VISIBLE);
        }

        // This sets the avatar in both branches, so it replaces the avatar visibility chosen by
        // the grouping above and only the grouping's bubble background remains.
        if (!item.isOwnMessage()) {
            avatar.setVisibility(View.VISIBLE);
            Picasso.with(avatar.getContext())
                    .load(item.getAuthorImage())
                    .into(avatar);
        } else {
            avatar.setVisibility(View.GONE);
        }

        // Messages with id 0 get no click handlers, and drop those of the row's previous message.
        if (item.getId() != 0) {
            // Returning true consumes the long press, so no ordinary click follows it.
            messageForm.setOnLongClickListener(v -> {
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onLongClick(item);
                }
                return true;
            });
        } else {
            messageForm.setOnLongClickListener(null);
        }

        if (item.getId() != 0) {
            // Taps on the text and on the bubble both go to onClick.
            messageText.setOnClickListener(v -> {
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onClick(item);
                }
            });
        } else {
            messageText.setOnClickListener(null);
        }

        if (item.getId() != 0) {
            messageForm.setOnClickListener(v -> {
                if (onViewHolderClickListener != null) {
                    onViewHolderClickListener.onClick(item);
                }
            });
        } else {
            messageForm.setOnClickListener(null);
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

    /**
     * Picks the read or sent image, then hides the indicator in an orders chat.
     */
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
     * Sizes are in bytes and are scaled to MB or KB only when strictly above 1 of that unit,
     * rounded to two decimals; zero gives a fixed text. For example, 1536 gives 1.5 KB and 3145728
     * gives 3.0 MB. Exactly 1024 stays 1024.0 B, because 1.0 is not above 1.
     */
    private String getFileSize(float size) {
        String file_size = "";

        if (size == 0) {
            file_size = "Размер не известен";
        } else {
            float kbSize = size / 1024f;
            float mbSize = kbSize / 1024;
            if (mbSize > 1) {
                file_size = Math.round(mbSize * 100.0) / 100.0 + " MB";
            } else if (kbSize > 1) {
                file_size = Math.round(kbSize * 100.0) / 100.0 + " KB";
            } else {
                file_size = Math.round(size * 100.0) / 100.0 + " B";
            }
        }

        return file_size;
    }

    /**
     * Implemented by the owner of the holder. onLongClick and onClick fire only for messages with
     * a non-zero id, and onErrorAlertClicked only for failed ones.
     */
    public interface OnViewHolderClickListener {
        void onLongClick(MessageItem item);
        void onClick(MessageItem item);
        void onErrorAlertClicked(MessageItem item);
    }
}
