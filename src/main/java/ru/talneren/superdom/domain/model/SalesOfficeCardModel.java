package ru.talneren.superdom.domain.model;

/**
 * A sales office of a project, parsed with Gson; card says whether it shows as a card (two or
 * more offices) or as a plain block.
 */
public class SalesOfficeCardModel {

    private String title;
    private String address;
    private String phoneNumber;
    private String workTime;
    private boolean card;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getWorkTime() {
        return workTime;
    }

    public boolean isCard() {
        return card;
    }

    public void setCard(boolean card) {
        this.card = card;
    }
}
