/*
 * Reads a SliderPhotoModel from the "img_urls" argument and shows its URLs as pages of a
 * horizontal RecyclerView, starting at the model's position. A scroll listener moves the position
 * field to the fully visible page once scrolling stops. The close text hands that position to the
 * callback given in the constructor. Arguments must be set before the view is created, because
 * requireArguments throws when they are missing.
 */
package ru.talneren.superdom.presentation.fragment.global;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ru.talneren.superdom.presentation.model.SliderPhotoModel;

/**
 * Full-screen images, one per page, opened at the given one. Closing hands the index of the
 * image shown to the callback, which removes the slider.
 */
public class PhotoSliderFragment extends Fragment {

    public interface OnCloseListener {
        boolean onClose(int position);
    }

    private final OnCloseListener onCloseListener;
    /**
     * Starts at the model's position, follows the last page the pager settled on, and is returned
     * by getCurrentPosition.
     */
    private int position;

    public PhotoSliderFragment(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Object plans ("is_object_details_img") show on white, photos on black.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SliderPhotoModel model = (SliderPhotoModel) requireArguments().getSerializable("img_urls");
        position = model.getPosition();
        FrameLayout root = new FrameLayout(requireContext());
        // A clickable root takes the touches that reach it, so they do not pass through to views
        // under the fragment.
        root.setClickable(true);
        root.setBackgroundColor(requireArguments().getBoolean("is_object_details_img") ? Color.WHITE : Color.BLACK);

        RecyclerView pager = new RecyclerView(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(new PhotosAdapter(model.getUrls()));
        // The snap helper settles each swipe on a single page, so a full-size page ends up fully
        // visible.
        new PagerSnapHelper().attachToRecyclerView(pager);
        // The start page is set on the layout manager and applied when the list is laid out.
        layoutManager.scrollToPosition(position);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // This returns NO_POSITION while no page is fully shown, for example partway
                // through a swipe. The position therefore changes only when the pager is idle and
                // one page fills the view.
                int visible = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visible != RecyclerView.NO_POSITION) position = visible;
            }
        });
        root.addView(pager);

        TextView close = new TextView(requireContext());
        close.setText("Закрыть");
        close.setTextColor(Color.GRAY);
        // Raw pixel padding. The larger top value moves the close text down from the top edge.
        close.setPadding(40, 120, 40, 40);
        // The callback's boolean result is not used here.
        close.setOnClickListener(v -> onCloseListener.onClose(getCurrentPosition()));
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        return root;
    }

    public int getCurrentPosition() {
        return position;
    }

    private static class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ArrayList<String> urls;

        PhotosAdapter(ArrayList<String> urls) {
            this.urls = urls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_CENTER shows each whole image, scaled to fit the page with its aspect ratio
            // kept.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the image.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
