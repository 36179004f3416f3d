/*
 * Builds a horizontal row in code, a title that takes all spare width followed by an arrow, and a
 * click listener on the whole row owns the expanded flag and hands each new value to one optional
 * listener.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A section header: a title and an arrow. A tap flips the expanded state, turns the arrow and
 * reports the new state. It starts collapsed.
 */
public class ExpandView extends LinearLayout {
    private final TextView title;
    private final ImageView arrow;
    private boolean expanded = false;
    private OnExpandStateChangedListener listener;

    public interface OnExpandStateChangedListener {
        void onExpandStateChanged(boolean isExpand);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(16);
        // Zero width with weight 1 lets the title fill what the arrow leaves, which pushes the
        // arrow to the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(arrow);
        setOnClickListener(v -> {
            expanded = !expanded;
            // 180 degrees points the down arrow up while expanded, and 0 turns it back.
            arrow.setRotation(expanded ? 180 : 0);
            // With no listener set, a tap still flips the state and turns the arrow but reports
            // nothing.
            if (listener != null)
                listener.onExpandStateChanged(expanded);
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * A later call replaces the earlier listener, and null stops reporting.
     */
    public void setOnExpandStateChangedListener(OnExpandStateChangedListener listener) {
        this.listener = listener;
    }
}
