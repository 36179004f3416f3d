package ru.talneren.superdom.data.http.model.response.item;

import java.util.ArrayList;
import java.util.List;

/**
 * A smart-home signal (Gson model). A group signal, such as a set of jalousies, holds its parts
 * as child signals.
 */
public class SignalItem {

    private String title;
    private List<SignalItem> signalItems = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<SignalItem> getSignalItems() {
        return signalItems;
    }
}
