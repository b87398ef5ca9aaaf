/*
 * Wraps the snackbar_error_layout layout, a RelativeLayout root with two TextViews, and exposes
 * both as final fields. Inflation always goes through bind, which requires both children before it
 * constructs the binding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class SnackbarErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noBarcode;

  @NonNull
  public final TextView noHeader;

  private SnackbarErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noBarcode, @NonNull TextView noHeader) {
    this.rootView = rootView;
    this.noBarcode = noBarcode;
    this.noHeader = noHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens in the next step,
    // and only when attachToParent is true. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.snackbar_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // no_barcode is checked before no_header. If both are absent, the exception names no_barcode,
    // and no_header is never looked up.
    missingId: {
      id = R.id.no_barcode;
      TextView noBarcode = ViewBindings.findChildViewById(rootView, id);
      if (noBarcode == null) {
        break missingId;
      }

      id = R.id.no_header;
      TextView noHeader = ViewBindings.findChildViewById(rootView, id);
      if (noHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new SnackbarErrorLayoutBinding((RelativeLayout) rootView, noBarcode, noHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
