package ru.talneren.superdom.presentation.model;

import java.util.Collections;

import org.json.JSONObject;

/**
 * The booking rates of an offer in a project, and booking the offer at one of them.
 */
public class BookingRatesModel extends BaseModel {

    public void loadRates(String offerId, String projectId, JsonCallback callback) {
        get("api/offers/" + offerId + "/rates?projectId=" + projectId, callback);
    }

    public void book(String offerId, int rateId, JsonCallback callback) {
        post("api/offers/" + offerId + "/booking", new JSONObject(Collections.singletonMap("rateId", rateId)), callback);
    }
}
