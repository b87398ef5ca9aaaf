/*
 * Wraps the snackbar_barcode_result layout, a RelativeLayout root holding a barcode TextView and
 * cancel and submit buttons, and exposes those views as typed final fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child in a fixed
 * order and builds the instance only when all three are found.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class SnackbarBarcodeResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  private SnackbarBarcodeResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView barcode,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBarcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBarcodeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent. The optional addView then
    // attaches it. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.snackbar_barcode_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBarcodeResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent view. For example,
    // if barcode exists but btn_cancel does not, id is R.id.btn_cancel and the message carries
    // that resource name. Because barcode is checked first, it is the one reported when several
    // views are missing.
    missingId: {
      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SnackbarBarcodeResultBinding((RelativeLayout) rootView, barcode, btnCancel,
          btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
