/*
 * Loads an offer's booking rates, draws one row per rate with its own book button, and books at
 * the tapped rate. Load results, including parse failures, end the host's loading state through
 * actionListener. A successful booking shows the server's message and reports it through
 * onDataUpdateListener. Load and booking errors share one error text.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment;
import ru.talneren.superdom.presentation.model.BaseModel;
import ru.talneren.superdom.presentation.model.BookingRatesModel;

/**
 * The booking rates of an offer ("offer_id") in a project ("project_id"). Booking at a rate
 * reports "go_my_places", the close button reports "" (the offer reloads), back closes.
 */
public class BookingRatesFragment extends BaseSmartHomeFragment {

    /**
     * The model's callbacks arrive on the main thread, so they can touch views directly.
     */
    private final BookingRatesModel model = new BookingRatesModel();
    /**
     * This one text shows both load failures and booking failures.
     */
    private TextView error;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.details_booking_rates, container, false);
        error = view.findViewById(R.id.ratesError);
        view.findViewById(R.id.ratesCloseButton).setOnClickListener(v -> onDataUpdateListener.onDataUpdate("", null));
        // The offer id is read once and captured by every row's book button.
        String offerId = requireArguments().getString("offer_id");
        model.loadRates(offerId, requireArguments().getString("project_id"), new BaseModel.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The rates are expected at data.items, and a missing key or wrong type is shown
                // as the exception's message.
                try {
                    showRates(inflater, view.findViewById(R.id.ratesContainer), offerId,
                            response.getJSONObject("data").getJSONArray("items"));
                } catch (JSONException e) {
                    error.setText(e.getMessage());
                }
                // This runs after both drawing and parse failures, so the host stops waiting in
                // every case.
                actionListener.onLoadingDataFinished();
            }

            @Override
            public void onError(String message, String details) {
                error.setText(message);
                actionListener.onLoadingDataFinished();
            }
        });
        return view;
    }

    /**
     * Rows are appended without clearing. title, price and id are required, and a missing
     * description shows as an empty string.
     */
    private void showRates(LayoutInflater inflater, LinearLayout container, String offerId, JSONArray rates) throws JSONException {
        for (int i = 0; i < rates.length(); i++) {
            JSONObject rate = rates.getJSONObject(i);
            View item = inflater.inflate(R.layout.details_booking_rate_item, container, false);
            ((TextView) item.findViewById(R.id.rateTitle)).setText(rate.getString("title") + " — " + rate.getString("price"));
            ((TextView) item.findViewById(R.id.rateDescription)).setText(rate.optString("description"));
            // Each row captures its own rate id for its button.
            int rateId = rate.getInt("id");
            item.findViewById(R.id.rateBookButton).setOnClickListener(v -> book(offerId, rateId));
            container.addView(item);
        }
    }

    private void book(String offerId, int rateId) {
        model.book(offerId, rateId, new BaseModel.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The toast shows data.message, and the host is then told to go to the user's
                // places.
                Toast.makeText(getContext(), response.optJSONObject("data").optString("message"), Toast.LENGTH_LONG).show();
                onDataUpdateListener.onDataUpdate("go_my_places", null);
            }

            @Override
            public void onError(String message, String details) {
                // A failed booking only shows the message and leaves the rates on screen for
                // another try.
                error.setText(message);
            }
        });
    }
}
