/*
 * Inflates details_post_message and fills its title and text from the PostMessage given in the
 * constructor. The pay button shows only when paymentAvailable is set, the my-places button only
 * when a place was passed, and the back button always shows. Each button calls the matching
 * listener method. The listener is not checked for null, so postMessageSetActionListener must be
 * called before any button can be tapped.
 */
package ru.talneren.superdom.presentation.fragment.global;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.data.BookingPlaceDetailData;
import ru.talneren.superdom.data.http.model.response.item.PostMessage;

/**
 * A server's message after a payment: its title and text, "Оплатить" again (when paymentAvailable)
 * with the message's link and context, "Мои помещения" when it is about a booked place, and back.
 */
public class PostMessageResultFragment extends Fragment {

    public interface PostMessageActionListener {
        void onPaymentClicked(String url, String context);

        void onBackClicked();

        void goBookingMyPlaces();

        void onAutoPaymentClicked();
    }

    private final PostMessage postMessage;
    private final BookingPlaceDetailData place;
    private final boolean paymentAvailable;
    private PostMessageActionListener listener;

    public PostMessageResultFragment(PostMessage postMessage, BookingPlaceDetailData place, boolean paymentAvailable) {
        this.postMessage = postMessage;
        this.place = place;
        this.paymentAvailable = paymentAvailable;
    }

    public void postMessageSetActionListener(PostMessageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.details_post_message, container, false);
        ((TextView) view.findViewById(R.id.postMessageTitle)).setText(postMessage.getTitle());
        ((TextView) view.findViewById(R.id.postMessageText)).setText(postMessage.getText());
        View pay = view.findViewById(R.id.postMessagePayButton);
        // The handler is attached whether or not the button shows, but a GONE view takes no taps,
        // so it only fires when the button is visible.
        pay.setVisibility(paymentAvailable ? View.VISIBLE : View.GONE);
        // The payment link and context are read from postMessage when the button is tapped and
        // passed on unchanged.
        pay.setOnClickListener(v -> listener.onPaymentClicked(postMessage.getPaymentLink(), postMessage.getPaymentContext()));
        View myPlaces = view.findViewById(R.id.postMessageMyPlacesButton);
        // place is used here only in a null check; its contents are not read.
        myPlaces.setVisibility(place != null ? View.VISIBLE : View.GONE);
        myPlaces.setOnClickListener(v -> listener.goBookingMyPlaces());
        view.findViewById(R.id.postMessageBackButton).setOnClickListener(v -> listener.onBackClicked());
        return view;
    }
}
