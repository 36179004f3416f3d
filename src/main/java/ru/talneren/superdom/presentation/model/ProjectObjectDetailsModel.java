/*
 * Wraps three independent calls, each reporting to its own listener field through a callback that
 * reads the field only when the answer arrives on the main thread. The token call passes the whole
 * answer. The favourite calls report bare success or failure, and cancelling a booking passes the
 * error's message and details.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONObject;

/**
 * The offer screen's calls besides its details: the unauthorized token, favourites and cancelling
 * a booking. Each result goes to the listener set for it, which may be set after the call.
 */
public class ProjectObjectDetailsModel extends BaseModel {

    private boolean bookingDetails;
    private OnUpdateUnauthorizedTokenCompleteListener tokenListener;
    private OnFavoriteCompleteListener favoriteListener;
    private OnDeleteBookingCompleteListener deleteBookingListener;

    /**
     * Booking mode: the screen shows a booked place; the calls are the same.
     */
    public void setBookingDetails(boolean bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void updateUnauthorizedToken() {
        // Posts an empty JSON object; the listener gets the whole answer, which may hold the
        // token.
        post("api/auth/unauthorized", new JSONObject(), new JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                tokenListener.onComplete(response);
            }

            @Override
            public void onError(String message, String details) {
                tokenListener.onError(message, details);
            }
        });
    }

    public void setOnUpdateUnauthorizedTokenCompleteListener(OnUpdateUnauthorizedTokenCompleteListener listener) {
        this.tokenListener = listener;
    }

    public void addToFavorite(String id) {
        // Adding posts and removing deletes on the same favourite path.
        post("api/offers/" + id + "/favorite", new JSONObject(), favoriteCallback());
    }

    public void removeFromFavorite(String id) {
        delete("api/offers/" + id + "/favorite", favoriteCallback());
    }

    /**
     * Both favourite calls share this callback shape, so the listener cannot tell an add from a
     * remove.
     */
    private JsonCallback favoriteCallback() {
        return new JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                favoriteListener.onComplete();
            }

            @Override
            public void onError(String message, String details) {
                // The server's message and details are dropped for favourites.
                favoriteListener.onError();
            }
        };
    }

    public void setOnFavoriteCompleteListener(OnFavoriteCompleteListener listener) {
        this.favoriteListener = listener;
    }

    public void deleteBooking(String id) {
        // Cancelling deletes the offer's booking resource.
        delete("api/offers/" + id + "/booking", new JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                deleteBookingListener.onComplete();
            }

            @Override
            public void onError(String message, String details) {
                // Unlike favourites, a cancel failure keeps the server's message and details.
                deleteBookingListener.onError(message, details);
            }
        });
    }

    public void setOnDeleteBookingCompleteListener(OnDeleteBookingCompleteListener listener) {
        this.deleteBookingListener = listener;
    }

    public interface OnUpdateUnauthorizedTokenCompleteListener {
        void onComplete(JSONObject response);

        void onError(String message, String details);
    }

    public interface OnFavoriteCompleteListener {
        void onComplete();

        void onError();
    }

    public interface OnDeleteBookingCompleteListener {
        void onComplete();

        void onError(String message, String details);
    }
}
