/*
 * Serves as the chat adapter for the holder tests. Every row uses chat_image_item with
 * ChatImageViewHolder, or chat_file_item with ChatFileViewHolder, as the images flag picks, so
 * viewType is ignored. Each holder is created with the message list and the orders flag, and is
 * then bound with its item and position. Static helpers build messages with Gson, show the adapter
 * through Lists.show and cast the holder at an adapter position. They also read the resource id
 * that Robolectric recorded for a drawable. Tests change an entry in items and call
 * notifyItemChanged to rebind a row.
 */
package ru.talneren.superdom.presentation.adapter.holder;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.MessageItem;
import ru.talneren.superdom.presentation.adapter.Lists;

/**
 * A chat adapter as a chat screen has it: file or image rows, each bound by its position in the
 * shared message list.
 */
class ChatRows extends RecyclerView.Adapter<ChatBaseViewHolder> {

    /**
     * Package-visible so tests can replace an entry before notifyItemChanged. It is built as a new
     * ArrayList from the varargs, so later edits do not write through to the caller's array.
     */
    final ArrayList<MessageItem> items;
    /**
     * Picks the layout and the holder class for every row, so one adapter never mixes file rows
     * with image rows.
     */
    private final boolean images;
    private final boolean orders;

    ChatRows(boolean images, boolean orders, MessageItem... items) {
        this.items = new ArrayList<>(Arrays.asList(items));
        this.images = images;
        this.orders = orders;
    }

    /** A message from the server's JSON fields, e.g. "id:1, date:'1 мая', ownMessage:true". */
    static MessageItem message(String fields) {
        // Wrapping the fields in braces gives a JSON object that Gson's lenient string parsing
        // accepts with unquoted names and single quotes.
        return new Gson().fromJson("{" + fields + "}", MessageItem.class);
    }

    static RecyclerView show(boolean images, boolean orders, MessageItem... items) {
        return Lists.show(new ChatRows(images, orders, items));
    }

    static ChatFileViewHolder file(RecyclerView list, int position) {
        // Returns null when the position has no laid-out holder, and the cast fails if the adapter
        // was shown with images on.
        return (ChatFileViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static ChatImageViewHolder image(RecyclerView list, int position) {
        return (ChatImageViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The drawable resource a view shows. */
    static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Override
    public ChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(images ? R.layout.chat_image_item : R.layout.chat_file_item, parent, false);
        // Each holder gets the item list and the orders flag with its view, which is why binding
        // also passes the position.
        return images ? new ChatImageViewHolder(v, items, orders) : new ChatFileViewHolder(v, items, orders);
    }

    @Override
    public void onBindViewHolder(ChatBaseViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
