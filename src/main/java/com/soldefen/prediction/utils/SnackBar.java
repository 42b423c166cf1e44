/*
 * Shows a long Snackbar on the given view with its message text coloured by outcome.
 */
package com.soldefen.prediction.utils;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a message in a Snackbar: green for good news, red for a problem.
 */
public class SnackBar {

    public static void showSnack(View view, String message, boolean isSuccess) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // Recolouring needs the message TextView inside the snackbar's own view, found by the
        // design library's snackbar_text id. The colour is green when isSuccess is true and red
        // otherwise.
        TextView textView = snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(isSuccess ? Color.GREEN : Color.RED);
        snackbar.show();
    }
}
