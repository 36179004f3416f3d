package ru.talneren.superdom.domain.events;

/**
 * The kinds of events posted on the EventBus.
 */
public enum BusEventType {
    UPDATE_RESERVATIONS,
    OPEN_PROFILE_TAB,
    UPDATE_FAVORITE,
    HIDE_FILTER_SHOW_OFFERS_RESULTS
}
