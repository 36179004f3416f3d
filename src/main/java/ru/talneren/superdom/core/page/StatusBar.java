package ru.talneren.superdom.core.page;

import android.content.Context;

/**
 * The system status bar, for screens that draw under it.
 */
public class StatusBar {

    /** Its height in pixels, or 0 when the system does not define one. */
    public static int getHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
