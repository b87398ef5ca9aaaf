/*
 * Builds Material Snackbars whose content is a caller-supplied view instead of the standard
 * message text. make creates a snackbar with placeholder text, hides the stock text view and
 * inserts the custom view as the first child of the snackbar layout. makeSimpleMessage fills an
 * error layout with a message and passes its root to make.
 */
package com.evdano.mobile.posui.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.posui.databinding.SnackbarErrorBinding;

public class CustomLayoutSnackbar {

    private CustomLayoutSnackbar() {
    }

    public static Snackbar make(View view, int duration, View customView) {
        final Snackbar snackbar;

        // A single space stands in for the message because the visible content comes from
        // customView.
        snackbar = Snackbar.make(view, " ", duration);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView textView = layout.findViewById(R.id.snackbar_text);
        // INVISIBLE hides the stock text but, unlike GONE, keeps its space in the layout.
        textView.setVisibility(View.INVISIBLE);

        // Index 0 places the custom view before the existing children of the snackbar layout.
        layout.addView(customView, 0);
        layout.setPadding(0, 0, 0,0);

        return snackbar;
    }

    public static Snackbar makeSimpleMessage(View view, int duration, String message) {
        SnackbarErrorBinding errorBinding = SnackbarErrorBinding.inflate(LayoutInflater.from(view.getContext()));
        errorBinding.text.setText(message);
        return make(view, duration, errorBinding.getRoot());
    }

}
