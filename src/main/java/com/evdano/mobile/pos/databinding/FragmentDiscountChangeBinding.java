/*
 * Binds the fragment_discount_change layout: a discount input widget, text views for the positions
 * and three totals, and an optional CoordinatorLayout. bind checks the five required views in
 * order and throws naming the first one missing. The coordinator is looked up without affecting
 * the reported id and may be null. inflate creates the tree and ends in bind.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputDiscountFieldWidget;

public final class FragmentDiscountChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsInputDiscountFieldWidget discountFieldDiscount;

  @NonNull
  public final TextView discountPositions;

  /**
   * Null when the inflated layout has no host_for_snackbar; any caller using it as a snackbar host
   * must check first.
   */
  @Nullable
  public final CoordinatorLayout hostForSnackbar;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView totalAfter;

  @NonNull
  public final TextView totalBefore;

  private FragmentDiscountChangeBinding(@NonNull LinearLayout rootView,
      @NonNull MsInputDiscountFieldWidget discountFieldDiscount,
      @NonNull TextView discountPositions, @Nullable CoordinatorLayout hostForSnackbar,
      @NonNull TextView subTotal, @NonNull TextView totalAfter, @NonNull TextView totalBefore) {
    this.rootView = rootView;
    this.discountFieldDiscount = discountFieldDiscount;
    this.discountPositions = discountPositions;
    this.hostForSnackbar = hostForSnackbar;
    this.subTotal = subTotal;
    this.totalAfter = totalAfter;
    this.totalBefore = totalBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and its root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_discount_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.discount_field_discount;
      // Checked first. Example: with discount_field_discount present but sub_total missing, the
      // null coordinator lookup in between does not matter, and the message names sub_total.
      MsInputDiscountFieldWidget discountFieldDiscount = ViewBindings.findChildViewById(rootView, id);
      if (discountFieldDiscount == null) {
        break missingId;
      }

      id = R.id.discount_positions;
      TextView discountPositions = ViewBindings.findChildViewById(rootView, id);
      if (discountPositions == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      CoordinatorLayout hostForSnackbar = ViewBindings.findChildViewById(rootView, R.id.host_for_snackbar);

      // id moves from discount_positions to sub_total here; the optional lookup above left it
      // unchanged.
      id = R.id.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.total_after;
      TextView totalAfter = ViewBindings.findChildViewById(rootView, id);
      if (totalAfter == null) {
        break missingId;
      }

      id = R.id.total_before;
      TextView totalBefore = ViewBindings.findChildViewById(rootView, id);
      if (totalBefore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; hostForSnackbar may be null here while
      // every other argument is non-null.
      return new FragmentDiscountChangeBinding((LinearLayout) rootView, discountFieldDiscount,
          discountPositions, hostForSnackbar, subTotal, totalAfter, totalBefore);
    }
    // Turns the id of the first missing required view into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
