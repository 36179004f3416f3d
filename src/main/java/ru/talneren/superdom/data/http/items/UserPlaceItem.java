package ru.talneren.superdom.data.http.items;

/**
 * One of the user's places as the place list shows it. The server sends an absent text as an
 * empty string or as the text "null"; the list treats both as no value.
 */
public class UserPlaceItem {

    public String buildingId = "";
    public String placeId = "";
    public String buildingTitle = "";
    public String buildingImage = "";
    public String address = "";
    public String placeTypeTitle = "";
    public String placeIcon = "";
    public String debtTitle = "";
    /** True while the place is in progress; its row shows the progress overlay. */
    public boolean isProgress;
}
