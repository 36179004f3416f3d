package ru.talneren.superdom.core.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * Spaces the items of a vertical list: a side margin on the left and right, and the same gap
 * above the first item, between items and below the last one.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int sideMargin = ScreenUtil.toDP(20);
    private int topBottomMargin = ScreenUtil.toDP(16);

    /** Sets the vertical gap in dp. */
    public void setTopBottomMargin(int dp) {
        topBottomMargin = ScreenUtil.toDP(dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = sideMargin;
        outRect.right = sideMargin;
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? topBottomMargin : 0;
        outRect.bottom = topBottomMargin;
    }
}
