package ru.talneren.superdom.domain.interactor.boundary;

/**
 * The interactor of a screen outside this part of the app; nothing here calls it.
 */
public interface BookingInteractor {
}
