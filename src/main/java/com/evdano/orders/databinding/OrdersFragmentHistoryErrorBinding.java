/*
 * Binds the orders_fragment_history_error layout: a LinearLayout root with message texts, a retry
 * Button, two inner LinearLayouts and an included block wrapped as its own
 * OrdersLotteErrorBinding. Inflation always funnels into bind. bind resolves the six children in
 * order, builds the nested binding as soon as its view is found, and throws NullPointerException
 * naming the first id it cannot resolve.
 */
package com.evdano.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.orders.R;

public final class OrdersFragmentHistoryErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashPaymentChangeLayout;

  @NonNull
  public final TextView errorDsc;

  /**
   * Holds a nested binding for the included error_icon_layout view rather than a plain View, so
   * that block's children are reached through it.
   */
  @NonNull
  public final OrdersLotteErrorBinding errorIconLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button retryOp;

  private OrdersFragmentHistoryErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashPaymentChangeLayout, @NonNull TextView errorDsc,
      @NonNull OrdersLotteErrorBinding errorIconLayout, @NonNull LinearLayout errorLayout,
      @NonNull TextView mainText, @NonNull Button retryOp) {
    this.rootView = rootView;
    this.cashPaymentChangeLayout = cashPaymentChangeLayout;
    this.errorDsc = errorDsc;
    this.errorIconLayout = errorIconLayout;
    this.errorLayout = errorLayout;
    this.mainText = mainText;
    this.retryOp = retryOp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersFragmentHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersFragmentHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is a separate addView below. That addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.orders_fragment_history_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersFragmentHistoryErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cash_payment_change_layout;
      LinearLayout cashPaymentChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentChangeLayout == null) {
        break missingId;
      }

      id = R.id.errorDsc;
      TextView errorDsc = ViewBindings.findChildViewById(rootView, id);
      if (errorDsc == null) {
        break missingId;
      }

      id = R.id.error_icon_layout;
      // The view is found as a plain View and handed to OrdersLotteErrorBinding.bind on the next
      // line, which produces the typed wrapper.
      View errorIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorIconLayout == null) {
        break missingId;
      }
      // The nested bind runs before errorLayout, mainText and retryOp are checked. It is therefore
      // built even when one of those later lookups then breaks out.
      OrdersLotteErrorBinding binding_errorIconLayout = OrdersLotteErrorBinding.bind(errorIconLayout);

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.retryOp;
      Button retryOp = ViewBindings.findChildViewById(rootView, id);
      if (retryOp == null) {
        break missingId;
      }

      return new OrdersFragmentHistoryErrorBinding((LinearLayout) rootView, cashPaymentChangeLayout,
          errorDsc, binding_errorIconLayout, errorLayout, mainText, retryOp);
    }
    // This is reached only by a break, and id still holds the id of the failed lookup. For
    // example, the message names the retryOp view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
