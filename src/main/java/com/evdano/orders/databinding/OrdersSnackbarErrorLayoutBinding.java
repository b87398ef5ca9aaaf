/*
 * Binds the orders_snackbar_error_layout layout to a holder that exposes its root RelativeLayout
 * and two TextViews, noBarcode and noHeader. Both inflate overloads pass the inflated root to
 * bind. bind needs both views present and otherwise throws, naming the first missing ID.
 */
package com.evdano.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.orders.R;

public final class OrdersSnackbarErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noBarcode;

  @NonNull
  public final TextView noHeader;

  private OrdersSnackbarErrorLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static OrdersSnackbarErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersSnackbarErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout parameters. addView
    // below attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.orders_snackbar_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersSnackbarErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // no_barcode is checked before no_header, so if both are missing only no_barcode is reported.
    missingId: {
      id = R.id.no_barcode;
      TextView noBarcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noBarcode == null) {
        break missingId;
      }

      id = R.id.no_header;
      TextView noHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noHeader == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings here, this cast expects the layout root to be a
      // RelativeLayout.
      return new OrdersSnackbarErrorLayoutBinding((RelativeLayout) rootView, noBarcode, noHeader);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
