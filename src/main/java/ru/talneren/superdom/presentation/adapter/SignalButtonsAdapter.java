/*
 * Lists signal buttons as cards showing panel name, button name and room title, and forwards a
 * long press on a card to a listener together with its item. The list is changed in place through
 * addItem and removeItem, which send per-item notifications instead of a full refresh.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.SignalButtonItem;

public class SignalButtonsAdapter extends RecyclerView.Adapter<SignalButtonsAdapter.ViewHolder> {

      /**
       * Same list object the constructor received, so items added or removed here change the
       * caller's list too.
       */
      ArrayList<SignalButtonItem> items;
      private OnRecyclerViewClickListener onRecyclerViewClickListener;

      public SignalButtonsAdapter(ArrayList<SignalButtonItem> items) {
          this.items = items;
      }

      /**
       * After the add, the new item sits at size - 1, which is the position reported as inserted.
       */
      public void addItem(SignalButtonItem item) {
          items.add(item);
          notifyItemInserted(items.size() - 1);
      }

      /**
       * The index is looked up before remove, since afterwards the item is no longer found.
       * Removing index 2 from five items reports that row removed, then rebinds rows 2 and 3, the
       * two that shifted up.
       */
      public void removeItem(SignalButtonItem item) {
          int index = items.indexOf(item);
          items.remove(item);
          notifyItemRemoved(index);
          notifyItemRangeChanged(index, items.size() - index);
      }

      public interface OnRecyclerViewClickListener {
          void onItemLongClick(SignalButtonItem item);
      }


      public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
          onRecyclerViewClickListener = listener;
      }

      @Override
      public SignalButtonsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.signal_button_item, parent, false);
          return new SignalButtonsAdapter.ViewHolder(v);
      }

      @Override
      public int getItemCount() {
          return items.size();
      }

      @Override
      public void onBindViewHolder(SignalButtonsAdapter.ViewHolder holder, final int position) {
          holder.bind(items.get(position));
      }

      class ViewHolder extends RecyclerView.ViewHolder {

          CardView cardView;
          TextView buttonPanelName;
          TextView roomTitle;
          TextView buttonName;

          public ViewHolder(View v) {
              super(v);
              cardView = v.findViewById(R.id.cardView);
              buttonPanelName = v.findViewById(R.id.buttonPanelName);
              roomTitle = v.findViewById(R.id.roomTitle);
              buttonName = v.findViewById(R.id.buttonName);
          }

          public void bind(final SignalButtonItem item) {
              buttonPanelName.setText(item.getButtonPanelName());
              buttonName.setText(item.getButtonName());
              roomTitle.setText(item.getRoomName());
              // Returning false reports the long click as not handled, so it is not marked
              // consumed.
              cardView.setOnLongClickListener(v -> {
                  if (onRecyclerViewClickListener != null) {
                      onRecyclerViewClickListener.onItemLongClick(item);
                  }
                  return false;
              });
          }
      }
  }
