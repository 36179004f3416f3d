/*
 * Passes the title, body and buttons to an AlertDialog.Builder, and show builds and displays a
 * dialog from it. A setter only affects dialogs shown after it is called. Each button runs its
 * listener when one was given.
 */
package ru.talneren.superdom.presentation.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A question or message with up to two buttons. Either button closes the dialog; a null listener
 * only closes it.
 */
public class MyAlertDialog {

    private final AlertDialog.Builder builder;

    public MyAlertDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setBody(String body) {
        builder.setMessage(body);
    }

    public void setNegativeButton(String text, OnButtonClickListener listener) {
        builder.setNegativeButton(text, (dialog, which) -> {
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public void setPositiveButton(String text, OnButtonClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public void show() {
        // Each call builds and shows a new dialog from the same builder, so calling show twice
        // puts up two dialogs.
        builder.show();
    }

    public interface OnButtonClickListener {
        void onClick();
    }
}
