package ru.talneren.superdom.domain.entity;

/**
 * The screen a payment was started from.
 */
public enum LaunchPaymentSources {
    DETAIL_OBJECT_SCREEN
}
