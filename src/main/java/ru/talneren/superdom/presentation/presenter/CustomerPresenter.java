package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import ru.talneren.superdom.domain.interactor.boundary.CustomerInteractor;

/**
 * Presenter of the customer profile screen, which is not part of this code. Only its injected
 * interactor is kept.
 */
public class CustomerPresenter {

    @Inject
    CustomerInteractor interactor;
}
