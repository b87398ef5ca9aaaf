/*
 * Wraps the snackbar_error layout, whose root view is itself a TextView, so the binding holds that
 * one view under two fields. Both inflate overloads inflate the layout and hand the root to bind,
 * which casts it, so getRoot and text return the same object.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.pos.R;

public final class SnackbarErrorBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView text;

    private SnackbarErrorBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackbarErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view; parent must be non-null when attachToParent is true,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.snackbar_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackbarErrorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TextView; the same reference is
        // then stored as both rootView and text.
        TextView text = (TextView) rootView;

        return new SnackbarErrorBinding((TextView) rootView, text);
    }
}
