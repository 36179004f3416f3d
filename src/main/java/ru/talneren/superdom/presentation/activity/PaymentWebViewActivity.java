package ru.talneren.superdom.presentation.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.model.PaymentModel;

/**
 * The payment page of a payment link ("url"). "Готово" asks the server for the payment's result
 * and answers like the payment form.
 */
public class PaymentWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_payment_web);
        String url = getIntent().getStringExtra("url");
        ((WebView) findViewById(R.id.paymentWebView)).loadUrl(url);
        findViewById(R.id.paymentDoneButton).setOnClickListener(v ->
                new PaymentModel().pay("paymentLink", url, PaymentFormActivity.resultCallback(this)));
    }
}
