package ru.talneren.superdom.data.http.items;

import java.io.Serializable;

/**
 * One option of a sort or filter group; value is the key sent to the server.
 */
public class FiltersButtonItem implements Serializable {

    private String title;
    private String value;
    private boolean selected;

    public FiltersButtonItem(String title, String value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
