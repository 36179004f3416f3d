package ru.talneren.superdom.data.http.model.response.item;

/**
 * A tag as the tag views show it. Type "promotion" opens the promotions list; "allBadge" is the
 * "Еще N" badge that shows every tag.
 */
public class TagItem {

    private final String title;
    private final String icon;
    private final String type;

    public TagItem(String title, String icon, String type) {
        this.title = title;
        this.icon = icon;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }
}
