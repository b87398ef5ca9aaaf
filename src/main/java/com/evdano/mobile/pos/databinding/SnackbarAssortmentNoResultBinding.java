/*
 * Binds the snackbar_assortment_no_result layout: a RelativeLayout root with three TextViews, an
 * AppCompatButton and a plain View under id top_bar. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind looks up the five children in order and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has
 * every field set.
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

public final class SnackbarAssortmentNoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noBarcode;

  /**
   * Typed as AppCompatButton, so the view under no_create_button must be that class or a subclass;
   * click handling is left to callers.
   */
  @NonNull
  public final AppCompatButton noCreateButton;

  @NonNull
  public final TextView noHeader;

  @NonNull
  public final TextView noLabel;

  /**
   * Held as a plain View, so a view of any class under top_bar satisfies the lookup; bind checks
   * only that it is present.
   */
  @NonNull
  public final View topBar;

  private SnackbarAssortmentNoResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noBarcode, @NonNull AppCompatButton noCreateButton,
      @NonNull TextView noHeader, @NonNull TextView noLabel, @NonNull View topBar) {
    this.rootView = rootView;
    this.noBarcode = noBarcode;
    this.noCreateButton = noCreateButton;
    this.noHeader = noHeader;
    this.noLabel = noLabel;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarAssortmentNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarAssortmentNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_assortment_no_result, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so parent keeps the root even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarAssortmentNoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_barcode;
      TextView noBarcode = ViewBindings.findChildViewById(rootView, id);
      if (noBarcode == null) {
        break missingId;
      }

      id = R.id.no_create_button;
      AppCompatButton noCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (noCreateButton == null) {
        break missingId;
      }

      id = R.id.no_header;
      TextView noHeader = ViewBindings.findChildViewById(rootView, id);
      if (noHeader == null) {
        break missingId;
      }

      id = R.id.no_label;
      TextView noLabel = ViewBindings.findChildViewById(rootView, id);
      if (noLabel == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new SnackbarAssortmentNoResultBinding((RelativeLayout) rootView, noBarcode,
          noCreateButton, noHeader, noLabel, topBar);
    }
    // Reached only after a break, with id still holding the failed lookup; for example
    // R.id.no_label if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
