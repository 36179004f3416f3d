/*
 * Loads an offer's renovation data from the API and delivers it to the listener stored by
 * setListener. The request runs on the io scheduler, and the data or the error comes back on the
 * main thread. setListener must be called before getOfferRenovations: the bound method reference
 * reads the listener field at subscribe time, and a null listener throws there.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ru.talneren.superdom.data.http.ApiService;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.base.ErrorResponse;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;
import ru.talneren.superdom.domain.listener.OfferRenovationListener;

public class OfferRenovationInteractorImpl implements OfferRenovationInteractor {

    private final ApiService api;
    private OfferRenovationListener listener;

    public OfferRenovationInteractorImpl(ApiService api) {
        this.api = api;
    }

    @Override
    public void setListener(OfferRenovationListener listener) {
        this.listener = listener;
    }

    @Override
    public void getOfferRenovations(int offerId) {
        // map unwraps the BaseResponse to its data before the thread switch. The returned
        // Disposable is not kept, so the request runs to completion.
        api.getOfferRenovations(offerId)
                .map(BaseResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onRenovationLoadSuccess, e -> {
                    // ErrorResponse.of reduces any throwable to a message and details for the
                    // listener's onLoadingError.
                    ErrorResponse error = ErrorResponse.of(e);
                    listener.onLoadingError(error.getMessage(), error.getDetails());
                });
    }
}
