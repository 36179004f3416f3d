package ru.talneren.superdom.core.page;

import android.content.res.Resources;

/**
 * Screen measures from the system display metrics, so no context is needed.
 */
public class ScreenUtil {

    /** The screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Converts dp into pixels, rounded; negative values stay negative. */
    public static int toDP(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
