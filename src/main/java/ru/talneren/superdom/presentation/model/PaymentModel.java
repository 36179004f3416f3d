package ru.talneren.superdom.presentation.model;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Pays by a payment context (key "paymentContext") or a payment link (key "paymentLink"). The
 * answer's data is a PostMessage.
 */
public class PaymentModel extends BaseModel {

    public void pay(String key, String value, JsonCallback callback) {
        post("api/payments", new JSONObject(Collections.singletonMap(key, value)), callback);
    }
}
