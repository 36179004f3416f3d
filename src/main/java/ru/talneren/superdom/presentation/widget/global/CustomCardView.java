/*
 * A card type that adds nothing to CardView; it offers only the context-and-attributes constructor
 * used by layout inflation.
 */
package ru.talneren.superdom.presentation.widget.global;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * The app's card; a plain CardView.
 */
public class CustomCardView extends CardView {

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
