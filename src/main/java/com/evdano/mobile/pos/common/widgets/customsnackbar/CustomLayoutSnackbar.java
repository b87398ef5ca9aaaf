/*
 * Builds a Material Snackbar whose content is a caller-supplied view: the stock message TextView
 * is hidden, the custom view is inserted first in the snackbar layout, and the layout padding is
 * cleared. makeSimpleMessage fills the error layout with a message and passes its root to make.
 */
package com.evdano.mobile.pos.common.widgets.customsnackbar;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.pos.common.R;
import com.evdano.mobile.pos.databinding.SnackbarErrorBinding;

/**
 * Простой снэкбар с уникальным лэйаутом.
 */

public class CustomLayoutSnackbar {

    private CustomLayoutSnackbar() {
    }

    public static Snackbar make(View mainView, int duration, View view) {
        // The single-space text is never seen, because the stock TextView is hidden below.
        Snackbar snackbar = Snackbar.make(mainView, " ", duration);
        Snackbar.SnackbarLayout parentLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        TextView originalTextView = parentLayout.findViewById(R.id.snackbar_text);

        originalTextView.setVisibility(View.INVISIBLE);
        parentLayout.addView(view, 0);
        parentLayout.setPadding(0, 0, 0, 0);

        return snackbar;
    }

    public static Snackbar makeSimpleMessage(View mainView, int duration, String msg) {
        SnackbarErrorBinding binding = SnackbarErrorBinding.inflate(LayoutInflater.from(mainView.getContext()));
        binding.text.setText(msg);
        return make(mainView, duration, binding.getRoot());
    }

}
