/*
 * Builds its layout in code: a vertically centred row with a progress spinner and a message text,
 * 20 dp padding around it and the same gap before the text. setMessage writes into the text view
 * kept as a field, so the message can be changed while the dialog is shown.
 */
package ru.talneren.superdom.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.talneren.superdom.core.page.ScreenUtil;

/**
 * A spinner with a message while a request runs. The user cannot close it; the caller dismisses
 * it.
 */
public class MyProgressDialog extends Dialog {

    private final TextView messageText;

    public MyProgressDialog(Context context) {
        super(context);
        // The platform requires window features to be requested before content is set, so this
        // call must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = ScreenUtil.toDP(20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageText = new TextView(context);
        messageText.setPadding(padding, 0, 0, 0);
        layout.addView(messageText);
        setContentView(layout);
        // Back presses and outside taps are ignored, so a dialog that is never dismissed stays on
        // screen.
        setCancelable(false);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }
}
