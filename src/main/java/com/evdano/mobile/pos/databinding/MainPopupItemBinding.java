/*
 * Binds the main_popup_item layout, exposing the cashierName text and the ivMain image over a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which requires both children and
 * throws naming the first absent one.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class MainPopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashierName;

  @NonNull
  public final ImageView ivMain;

  private MainPopupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashierName,
      @NonNull ImageView ivMain) {
    this.rootView = rootView;
    this.cashierName = cashierName;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root, not the parent, is returned for bind to cast.
    // Attachment follows only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cashier_name then iv_main; if both are absent, only cashier_name appears in the
    // exception message.
    missingId: {
      TextView cashierName = ViewBindings.findChildViewById(rootView, R.id.cashier_name);
      if (cashierName == null) {
        id = R.id.cashier_name;
        break missingId;
      }

      ImageView ivMain = ViewBindings.findChildViewById(rootView, R.id.iv_main);
      if (ivMain == null) {
        id = R.id.iv_main;
        break missingId;
      }

      return new MainPopupItemBinding((ConstraintLayout) rootView, cashierName, ivMain);
    }
    // Runs only after a break, when id holds the missing view's id. getResourceName turns it into
    // a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
