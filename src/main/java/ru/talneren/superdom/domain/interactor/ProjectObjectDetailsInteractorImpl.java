/*
 * Loads one offer's details and delivers them to the listener stored by setListener.
 * OfferDetailsMapper turns the raw response into an OfferDetailsModel. Because the map step sits
 * before observeOn, it runs on the io thread, and only the finished model reaches the main thread.
 * The listener must be set before getOfferDetails, since the bound method reference reads it at
 * subscribe time.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ru.talneren.superdom.data.http.ApiService;
import ru.talneren.superdom.data.http.base.ErrorResponse;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;
import ru.talneren.superdom.domain.listener.ProjectObjectDetailsListener;
import ru.talneren.superdom.domain.model.public_zone.booking.mappers.OfferDetailsMapper;

public class ProjectObjectDetailsInteractorImpl implements ProjectObjectDetailsInteractor {

    private final ApiService api;
    private ProjectObjectDetailsListener listener;

    public ProjectObjectDetailsInteractorImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public void setListener(ProjectObjectDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void getOfferDetails(int offerId) {
        // The subscription is not kept, so the result arrives whenever the request completes.
        api.getOfferDetails(offerId)
                .map(new OfferDetailsMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onLoadOfferDetailsSuccess, e -> {
                    // Any failure, whether network or mapping, is turned into a message and
                    // details for onLoadingError.
                    ErrorResponse error = ErrorResponse.of(e);
                    listener.onLoadingError(error.getMessage(), error.getDetails());
                });
    }
}
