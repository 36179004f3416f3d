package ru.talneren.superdom.presentation.widget.smarthome;

import android.content.Context;
import android.view.View;

import ru.talneren.superdom.data.http.model.response.item.SignalItem;

/**
 * Builds the control view of one smart-home signal.
 */
public abstract class BaseSmartHomeView {

    protected Context context;
    protected SignalItem signalItem;

    public BaseSmartHomeView(Context context, SignalItem signalItem) {
        this.context = context;
        this.signalItem = signalItem;
    }

    /** Builds the view for the signal. */
    public abstract View getView();

    public abstract void setTitle(String title);

    /** The value the user has set, or null when the control has none. */
    public abstract String getValue();
}
