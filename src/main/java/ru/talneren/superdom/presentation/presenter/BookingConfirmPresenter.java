package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import ru.talneren.superdom.domain.interactor.boundary.BookingInteractor;
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor;

/**
 * Presenter of the booking confirmation screen. That screen is not part of this code; only the
 * injected interactors are kept here.
 */
public class BookingConfirmPresenter {

    @Inject
    BookingInteractor interactor;

    @Inject
    OfferRenovationInteractor offerRenovationInteractor;
}
