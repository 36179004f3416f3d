/*
 * A pull-to-refresh container with no behaviour beyond SwipeRefreshLayout; its single constructor
 * takes context and attributes, so layouts inflate it from XML.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container; a plain SwipeRefreshLayout.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
