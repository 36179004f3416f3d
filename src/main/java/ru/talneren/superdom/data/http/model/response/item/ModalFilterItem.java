/*
 * Pairs a group title with its options. It is Serializable, as its FiltersButtonItem options are,
 * so the whole group serializes together.
 */
package ru.talneren.superdom.data.http.model.response.item;

import java.io.Serializable;
import java.util.ArrayList;

import ru.talneren.superdom.data.http.items.FiltersButtonItem;

/**
 * A group of sort or filter options with its title.
 */
public class ModalFilterItem implements Serializable {

    private String title;
    private ArrayList<FiltersButtonItem> items;

    public ModalFilterItem(String title, ArrayList<FiltersButtonItem> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list given to the constructor, not a copy, so setSelected on an option changes
     * this group.
     */
    public ArrayList<FiltersButtonItem> getItems() {
        return items;
    }
}
