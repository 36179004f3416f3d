package ru.talneren.superdom.core.list;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * A pager indicator for a horizontal list: one short line per item, centred in a band kept below
 * the items; the line of the item in view has the active colour.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int indicatorHeight;
    private final int itemPadding;
    private final int itemLength;
    private final int activeColor;
    private final int inactiveColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * indicatorHeight is the band below the items, itemPadding the gap between lines and
     * itemLength the length of a line, all in dp. The lines are strokeFactor times the gap thick.
     */
    public LinePagerIndicatorDecoration(int indicatorHeight, float strokeFactor, int itemPadding, int itemLength,
                                        int activeColor, int inactiveColor) {
        this.indicatorHeight = ScreenUtil.toDP(indicatorHeight);
        this.itemPadding = ScreenUtil.toDP(itemPadding);
        this.itemLength = ScreenUtil.toDP(itemLength);
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeFactor * this.itemPadding);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter().getItemCount();
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int active = manager.findFirstCompletelyVisibleItemPosition();
        if (active == RecyclerView.NO_POSITION) {
            active = manager.findFirstVisibleItemPosition();
        }
        float x = (parent.getWidth() - count * itemLength - (count - 1) * itemPadding) / 2f;
        float y = parent.getHeight() - indicatorHeight / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? activeColor : inactiveColor);
            c.drawLine(x, y, x + itemLength, y, paint);
            x += itemLength + itemPadding;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = indicatorHeight;
    }
}
