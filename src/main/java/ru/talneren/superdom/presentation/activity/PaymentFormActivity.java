package ru.talneren.superdom.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.model.BaseModel;
import ru.talneren.superdom.presentation.model.PaymentModel;

/**
 * The payment form for a payment context ("PAYMENT_CONTEXT_FORM"). Paying answers with the
 * server's PostMessage as JSON in the "data" extra.
 */
public class PaymentFormActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_payment_form);
        String context = getIntent().getStringExtra("PAYMENT_CONTEXT_FORM");
        ((TextView) findViewById(R.id.paymentContextText)).setText(context);
        findViewById(R.id.payButton).setOnClickListener(v ->
                new PaymentModel().pay("paymentContext", context, resultCallback(this)));
    }

    /**
     * Hands the payment's answer back to the caller and closes the screen; an error is a toast.
     */
    static BaseModel.JsonCallback resultCallback(AppCompatActivity activity) {
        return new BaseModel.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    activity.setResult(RESULT_OK, new Intent().putExtra("data", response.getJSONObject("data").toString()));
                    activity.finish();
                } catch (JSONException e) {
                    onError(e.getMessage(), "");
                }
            }

            @Override
            public void onError(String message, String details) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        };
    }
}
