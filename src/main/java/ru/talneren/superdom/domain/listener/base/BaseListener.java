package ru.talneren.superdom.domain.listener.base;

/**
 * What every interactor listener gets when a call fails: the server's message and details.
 */
public interface BaseListener {
    void onLoadingError(String message, String details);
}
