/*
 * Builds tag labels as TextViews with rounded drawable backgrounds and wraps them into horizontal
 * rows inside a container. createForLayout measures each label and keeps a running row width, and
 * a label that would pass screenWidth starts a new row. The style and the listener are read when
 * tags are created, so they must be set before createForLayout. Only tags of type "promotion" or
 * "allBadge" get a click handler, and each one calls the listener.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.model.response.item.TagItem;

/**
 * Lays tags out as rounded labels in rows that fit the screen width. A "promotion" tag opens the
 * promotions of the given id; the "allBadge" tag asks to show every tag.
 */
public class BrendTagsAdapter {
    public enum ColorStyle { FILLED, OUTLINE }

    public interface OnBrandTagsAdapterClickListener {
        void promotionOnClick(String id);

        void showAll();
    }

    private final Context context;
    private final int screenWidth;
    private final int tagHeight;
    /**
     * FILLED unless setColorStyle changes it; the change affects only tags created afterwards.
     */
    private ColorStyle colorStyle = ColorStyle.FILLED;
    /**
     * Must be set before a promotion or allBadge tag is tapped, since the click handlers call it
     * with no null check.
     */
    private OnBrandTagsAdapterClickListener listener;

    /**
     * screenWidth is compared with measured pixel widths, and tagHeightPx is used directly as each
     * tag's layout height.
     */
    public BrendTagsAdapter(Context context, int screenWidth, int tagHeightPx) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.tagHeight = tagHeightPx;
    }

    public void setOnBrandTagsAdapterClickListener(OnBrandTagsAdapterClickListener listener) {
        this.listener = listener;
    }

    public void setColorStyle(ColorStyle colorStyle) {
        this.colorStyle = colorStyle;
    }

    /**
     * Replaces the container's children with rows of tags; a tag that would pass the screen width
     * starts a new row.
     */
    public void createForLayout(LinearLayout container, ArrayList<TagItem> tags, int color, String id) {
        // An empty tag list leaves the container with no children.
        container.removeAllViews();
        int margin = ScreenUtil.toDP(4);
        LinearLayout row = null;
        int rowWidth = 0;
        for (TagItem tag : tags) {
            TextView view = createTag(tag, color, id);
            // Measuring with UNSPECIFIED gives the label's natural width, before it is added to
            // any row.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Margins are on both sides, so they count twice: for example, measured width 200 with
            // margin 10 gives 220.
            int width = view.getMeasuredWidth() + 2 * margin;
            // The first tag always opens a row. With screenWidth 1000 and widths 400, 400 and 300,
            // the third gives 800 + 300 > 1000 and starts a second row, and a tag wider than the
            // screen ends up alone in its own row.
            if (row == null || rowWidth + width > screenWidth) {
                row = new LinearLayout(context);
                container.addView(row);
                rowWidth = 0;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, tagHeight);
            params.setMargins(margin, margin, margin, margin);
            row.addView(view, params);
            rowWidth += width;
        }
    }

    private TextView createTag(TagItem tag, int color, String id) {
        TextView view = new TextView(context);
        view.setText(tag.getTitle());
        view.setGravity(Gravity.CENTER);
        view.setPadding(ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12), 0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(ScreenUtil.toDP(16));
        // FILLED paints the background in the given color with white text; OUTLINE draws only a
        // border and uses the color for the text.
        if (colorStyle == ColorStyle.FILLED) {
            background.setColor(color);
            view.setTextColor(Color.WHITE);
        } else {
            background.setStroke(ScreenUtil.toDP(1), color);
            view.setTextColor(color);
        }
        view.setBackground(background);
        // Every promotion tag passes the same id given to createForLayout, not a value from the
        // tag itself.
        if ("promotion".equals(tag.getType()))
            view.setOnClickListener(v -> listener.promotionOnClick(id));
        else if ("allBadge".equals(tag.getType()))
            view.setOnClickListener(v -> listener.showAll());
        return view;
    }
}
