package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import ru.talneren.superdom.domain.interactor.boundary.RefundInteractor;

/**
 * Presenter of the refund screen, which is not part of this code. Only its injected
 * interactor is kept.
 */
public class RefundPresenter {

    @Inject
    RefundInteractor interactor;
}
