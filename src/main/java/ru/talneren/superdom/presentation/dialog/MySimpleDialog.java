/*
 * Keeps only the context. Each showError call builds and shows a new alert with a title, a message
 * and a single positive button.
 */
package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with one button that closes it.
 */
public class MySimpleDialog {

    private final Context context;

    public MySimpleDialog(Context context) {
        this.context = context;
    }

    public void showError(String title, String content, String button) {
        // A null listener on the positive button means the tap just closes the alert.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(button, null)
                .show();
    }
}
