package ru.talneren.superdom.presentation.model;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Sign-in by phone number. The answer's data.token is the user token.
 */
public class RegistrationModel extends BaseModel {

    public void signIn(String phone, JsonCallback callback) {
        post("api/auth/sign-in", new JSONObject(Collections.singletonMap("phone", phone)), callback);
    }
}
