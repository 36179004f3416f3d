/*
 * Sends the typed phone number to the sign-in model and, on success, stores the returned token and
 * finishes with RESULT_OK. Failures stay on the screen and show their message in the error text.
 */
package ru.talneren.superdom.presentation.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.model.BaseModel;
import ru.talneren.superdom.presentation.model.RegistrationModel;

/**
 * Sign-in by phone number. The user token from the server is stored in User and the screen
 * answers RESULT_OK. Without "allowGoBack" back does nothing; "fromBooking" says why sign-in is
 * asked.
 */
public class RegistrationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_registration);
        // The title is replaced only when the extra is true; it defaults to false.
        if (getIntent().getBooleanExtra("fromBooking", false))
            ((TextView) findViewById(R.id.registrationTitle)).setText("Войдите, чтобы продолжить");

        EditText phone = findViewById(R.id.phoneInput);
        TextView error = findViewById(R.id.registrationError);
        // Each tap starts a new request with the phone text as it is at that moment; nothing
        // blocks a second tap while one is running.
        findViewById(R.id.signInButton).setOnClickListener(v ->
                new RegistrationModel().signIn(phone.getText().toString(), new BaseModel.JsonCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            // The token is read from data.token and stored before the result is
                            // set, so the caller finds it already saved.
                            new User().setToken(response.getJSONObject("data").getString("token"));
                            setResult(RESULT_OK);
                            finish();
                        } catch (JSONException e) {
                            // A response without data.token leaves the screen open and shows the
                            // JSON error message.
                            error.setText(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(String message, String details) {
                        error.setText(message);
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // The extra defaults to false, so back is ignored unless the caller put allowGoBack as
        // true.
        if (getIntent().getBooleanExtra("allowGoBack", false)) super.onBackPressed();
    }
}
