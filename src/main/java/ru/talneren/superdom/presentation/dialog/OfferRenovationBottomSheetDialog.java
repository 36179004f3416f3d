/*
 * Builds the sheet's content in code each time onCreateView runs: a vertical list inside a
 * NestedScrollView, with a bold title for each variant followed by one inflated property item for
 * each of its properties. Every property starts with its description hidden. Its arrow button
 * toggles the description and turns 180 degrees while the description is shown. The data comes in
 * through the constructor and is only read.
 */
package ru.talneren.superdom.presentation.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.talneren.superdom.data.http.model.response.data.RenovationData;
import ru.talneren.superdom.databinding.OfferRenovatonItemPropertyBinding;

/**
 * The renovation variants of an offer in a bottom sheet: each variant's title and its
 * properties, whose descriptions open and close with the arrow.
 */
public class OfferRenovationBottomSheetDialog extends BottomSheetDialogFragment {

    private final RenovationData data;

    public OfferRenovationBottomSheetDialog(RenovationData data) {
        this.data = data;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // These paddings are raw pixels, not dp, so their size on screen varies with screen
        // density.
        list.setPadding(32, 32, 32, 32);
        for (RenovationData.Variant variant : data.getVariants()) {
            TextView title = new TextView(requireContext());
            title.setText(variant.getTitle());
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(title);
            for (RenovationData.Property property : variant.getProperties()) {
                // attachToRoot true adds each item to list straight away, in variant then property
                // order, so no addView follows.
                OfferRenovatonItemPropertyBinding item = OfferRenovatonItemPropertyBinding.inflate(inflater, list, true);
                item.title.setText(property.getTitle());
                item.description.setText(property.getDescription());
                // Hidden at first, so every property opens closed.
                item.descriptionContainer.setVisibility(View.GONE);
                item.openListBtn.setOnClickListener(v -> {
                    // The state is read from the view itself: a GONE container gives open true.
                    // That way no separate flag has to be kept per item.
                    boolean open = item.descriptionContainer.getVisibility() != View.VISIBLE;
                    item.descriptionContainer.setVisibility(open ? View.VISIBLE : View.GONE);
                    item.openListBtn.setRotation(open ? 180 : 0);
                });
            }
        }
        NestedScrollView scroll = new NestedScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }
}
