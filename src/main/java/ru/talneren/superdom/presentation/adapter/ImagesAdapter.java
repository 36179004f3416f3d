/*
 * Shows each URL of the given list as one image view, created in code with the given scale type
 * and filled by Glide. The list is stored as the passed reference, and both the item count and
 * each bind read it directly. A tap on an image hands its URL and position to the listener set
 * last, if there is one.
 */
package ru.talneren.superdom.presentation.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-width images loaded by URL with the given scale type; a tap reports the image's position.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    private final ArrayList<String> urls;
    private final ImageView.ScaleType scaleType;
    private OnImageClickListener listener;

    public interface OnImageClickListener {
        void onImageClick(String url, int position);
    }

    public ImagesAdapter(ArrayList<String> urls, ImageView.ScaleType scaleType) {
        this.urls = urls;
        this.scaleType = scaleType;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes every image take the full width and height of the
        // list it sits in.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(scaleType);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's item view is the ImageView made in onCreateViewHolder, so the cast always
        // holds for holders from this adapter.
        ImageView image = (ImageView) holder.itemView;
        Glide.with(image).load(urls.get(position)).into(image);
        // The lambda captures the position given at bind time. The listener field is read only
        // when the image is tapped, so a listener set after binding still receives the tap.
        image.setOnClickListener(v -> {
            if (listener != null)
                listener.onImageClick(urls.get(position), position);
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
