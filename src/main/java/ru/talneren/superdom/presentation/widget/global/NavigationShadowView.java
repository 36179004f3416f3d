package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A soft shadow under a screen header: a gradient from translucent black at the top to clear at
 * the bottom of the view.
 */
public class NavigationShadowView extends View {

    public NavigationShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x33000000, 0x00000000}));
    }
}
