/*
 * A switch type that adds nothing to SwitchCompat; its only constructor is the
 * context-and-attributes one used by layout inflation.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's switch; a plain SwitchCompat.
 */
public class CustomSwitchView extends SwitchCompat {

    public CustomSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
