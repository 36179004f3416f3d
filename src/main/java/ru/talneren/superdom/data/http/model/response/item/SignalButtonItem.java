package ru.talneren.superdom.data.http.model.response.item;

/**
 * A smart-home button (Gson model): the panel it sits on, its name and the room it controls.
 */
public class SignalButtonItem {

    private String buttonPanelName;
    private String buttonName;
    private String roomName;

    public String getButtonPanelName() {
        return buttonPanelName;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getRoomName() {
        return roomName;
    }
}
