package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.domain.listener.ProjectObjectDetailsListener;

/**
 * Loads an offer's details; the result reaches the listener on the main thread.
 */
public interface ProjectObjectDetailsInteractor {
    void setListener(ProjectObjectDetailsListener listener);

    void getOfferDetails(int offerId);
}
