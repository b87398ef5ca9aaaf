/*
 * Binds the cashier_element layout, whose root is a ConstraintLayout, to named fields. inflate
 * creates the tree and delegates to bind. bind fetches five child views by ID, all required, and
 * throws for the first one not found; otherwise the private constructor stores them with the root.
 * The cashier field and rootView hold the same object.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class CashierElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout cashier;

  @NonNull
  public final ImageView cashierAvatar;

  @NonNull
  public final TextView cashierName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView retailstoreName;

  @NonNull
  public final ImageView selector;

  private CashierElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cashier, @NonNull ImageView cashierAvatar,
      @NonNull TextView cashierName, @NonNull LinearLayout linearLayout,
      @NonNull TextView retailstoreName, @NonNull ImageView selector) {
    this.rootView = rootView;
    this.cashier = cashier;
    this.cashierAvatar = cashierAvatar;
    this.cashierName = cashierName;
    this.linearLayout = linearLayout;
    this.retailstoreName = retailstoreName;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashierElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashier_element, parent, false);
    // With attachToParent true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashierElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // The root itself is the cashier view, so it is taken by a cast rather than by a child
      // lookup. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // ID is checked.
      ConstraintLayout cashier = (ConstraintLayout) rootView;

      // Lookups run in field order. When one returns null, id is set and the block is left, so the
      // views after it are never looked up.
      ImageView cashierAvatar = ViewBindings.findChildViewById(rootView, R.id.cashier_avatar);
      if (cashierAvatar == null) {
        id = R.id.cashier_avatar;
        break missingId;
      }

      TextView cashierName = ViewBindings.findChildViewById(rootView, R.id.cashier_name);
      if (cashierName == null) {
        id = R.id.cashier_name;
        break missingId;
      }

      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }

      TextView retailstoreName = ViewBindings.findChildViewById(rootView, R.id.retailstore_name);
      if (retailstoreName == null) {
        id = R.id.retailstore_name;
        break missingId;
      }

      ImageView selector = ViewBindings.findChildViewById(rootView, R.id.selector);
      if (selector == null) {
        id = R.id.selector;
        break missingId;
      }

      return new CashierElementBinding((ConstraintLayout) rootView, cashier, cashierAvatar,
          cashierName, linearLayout, retailstoreName, selector);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; a
    // missing selector, for example, is reported by its id/selector entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
