package ru.talneren.superdom.presentation.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.data.http.model.response.item.MessageItem;

/**
 * A chat row. The chat adapter binds every kind of row through bind.
 */
public abstract class ChatBaseViewHolder extends RecyclerView.ViewHolder {

    public ChatBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows item, the message at position in the adapter's list.
     */
    public abstract void bind(MessageItem item, int position);
}
