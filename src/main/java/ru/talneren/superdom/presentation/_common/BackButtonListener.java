package ru.talneren.superdom.presentation._common;

/**
 * A fragment that handles the back button itself.
 */
public interface BackButtonListener {

    /** Returns true when the press was handled here. */
    boolean onBackPressed();
}
