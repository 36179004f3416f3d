package ru.talneren.superdom.presentation.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends a request for a call back about an offer. The answer's data.message says it was taken.
 */
public class CallbackBookingModel extends BaseModel {

    public void sendCallback(String offerId, String name, String phone, JsonCallback callback) {
        Map<String, String> body = new HashMap<>();
        body.put("name", name);
        body.put("phone", phone);
        post("api/offers/" + offerId + "/callback", new JSONObject(body), callback);
    }
}
