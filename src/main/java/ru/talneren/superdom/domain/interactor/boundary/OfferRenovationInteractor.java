package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.domain.listener.OfferRenovationListener;

/**
 * Loads an offer's renovation variants; the result reaches the listener on the main thread.
 */
public interface OfferRenovationInteractor {
    void setListener(OfferRenovationListener listener);

    void getOfferRenovations(int offerId);
}
