/*
 * Shows the user's places as cards in a RecyclerView and reports taps by list position. Each bind
 * fills the building image, place icon, type, address, title, debt text and progress overlay from
 * the item at that position. It also marks the place whose building and place ids match the app
 * user's current ones. The user object is fetched once in the constructor and compared on every
 * bind. updateSearch swaps in a new list, and a tap on a card goes through click() to the listener
 * set with setOnRecyclerViewClickListener.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.items.UserPlaceItem;

public class SelectPlaceAdapter extends RecyclerView.Adapter<SelectPlaceAdapter.ViewHolder> {

    private List<UserPlaceItem> items;
    private Context context;
    private User user;
    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;

    public SelectPlaceAdapter(List<UserPlaceItem> items, Context context) {
        this.items = items;
        this.context = context;
        // Read once here; bind compares its current building and place against each item.
        this.user = MyApplication.getInstance().getAppUser();
    }

    /**
     * Keeps the given list reference rather than a copy, and notifyDataSetChanged rebinds every
     * visible row without item animations.
     */
    public void updateSearch(List<UserPlaceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnRecyclerViewClickListener {
        void onItemClick(int position);
    }

    /**
     * Does nothing when no listener is set. The position is the one captured when the card was
     * bound.
     */
    public void click(int position) {
        if (mOnRecyclerViewClickListener != null) {
            mOnRecyclerViewClickListener.onItemClick(position);
        }
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener listener) {
        mOnRecyclerViewClickListener = listener;
    }

    @Override
    public SelectPlaceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_place_item, parent, false);
        return new SelectPlaceAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(SelectPlaceAdapter.ViewHolder holder, final int position) {
        holder.bind(items.get(position), position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView image;
        ImageView selected;
        ImageView placeIcon;
        TextView address;
        TextView type;
        TextView title;
        TextView debtTitle;
        RelativeLayout progressBar;

        public ViewHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.card);
            image = v.findViewById(R.id.image);
            selected = v.findViewById(R.id.selected);
            address = v.findViewById(R.id.address);
            type = v.findViewById(R.id.type);
            title = v.findViewById(R.id.title);
            debtTitle = v.findViewById(R.id.debtTitle);
            progressBar = v.findViewById(R.id.progressBar);
            placeIcon = v.findViewById(R.id.placeIcon);
        }

        /**
         * Reads every field through items.get(position) rather than the passed item; when called
         * from onBindViewHolder both are the same element.
         */
        public void bind(UserPlaceItem userPlaceItem, final int position) {
            // An empty icon URL or the literal text "null" counts as no icon; the field itself
            // must not be null. In that case the pending load for this view is cancelled, so a
            // recycled card does not later receive the previous row's icon, and the image is
            // cleared.
            if (!items.get(position).placeIcon.isEmpty() && !items.get(position).placeIcon.equals("null"))
                Picasso.with(placeIcon.getContext()).load(items.get(position).placeIcon).into(placeIcon);
            else {
                Picasso.with(placeIcon.getContext()).cancelRequest(placeIcon);
                placeIcon.setImageDrawable(null);
            }
            if (items.get(position).isProgress)
                progressBar.setVisibility(View.VISIBLE);
            else
                progressBar.setVisibility(View.GONE);
            if (!items.get(position).buildingImage.isEmpty()
                    && !items.get(position).buildingImage.equals("null")) {
                // The fixed query parameters fit=1 and maxWidth=360 are appended to the building
                // image URL.
                Picasso
                        .with(context)
                        .load(items.get(position).buildingImage + "?fit=1&maxWidth=360")
                        .into(image);

            } else {
                image.setImageResource(R.drawable.no_image);
            }

            type.setText(items.get(position).placeTypeTitle.toUpperCase());
            address.setText(items.get(position).address);
            title.setText(items.get(position).buildingTitle);
            // Both the building id and the place id must match. INVISIBLE keeps the mark's space,
            // so the layout does not shift between rows.
            if (user.getCurrentBuilding().equals(items.get(position).buildingId) &&
                    user.getCurrentPlace().equals(items.get(position).placeId)) {
                selected.setVisibility(View.VISIBLE);
            } else {
                selected.setVisibility(View.INVISIBLE);
            }
            debtTitle.setText(items.get(position).debtTitle);
            // The debt text is always set, but it is shown only when it is non-empty and not the
            // literal "null".
            if (!items.get(position).debtTitle.isEmpty() && !items.get(position).debtTitle.equals("null")) {
                debtTitle.setVisibility(View.VISIBLE);
            } else {
                debtTitle.setVisibility(View.GONE);
            }
            // Replaced on every bind, so a recycled card reports the position of the row it now
            // shows.
            cardView.setOnClickListener(v -> SelectPlaceAdapter.this.click(position));
        }
    }
}
