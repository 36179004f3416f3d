package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import ru.talneren.superdom.domain.interactor.boundary.EventEditDetailsInteractor;

/**
 * Presenter of the event editing screen, which is not part of this code. Only its injected
 * interactor is kept.
 */
public class EventEditDetailsPresenter {

    @Inject
    EventEditDetailsInteractor interactor;
}
