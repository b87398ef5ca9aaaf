/*
 * Binds the orders_order_list_item_title layout to a holder with its root LinearLayout and four
 * TextViews: agent, field title, sum and time. Both inflate overloads pass the inflated root to
 * bind, which finds each TextView by ID and either builds the holder or throws. All four views are
 * required, unlike the optional views in the order-item binding.
 */
package com.evdano.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.orders.R;

public final class OrdersOrderListItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAgent;

  @NonNull
  public final TextView orderFieldTitle;

  @NonNull
  public final TextView orderSumm;

  @NonNull
  public final TextView orderTime;

  private OrdersOrderListItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderAgent, @NonNull TextView orderFieldTitle, @NonNull TextView orderSumm,
      @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.orderAgent = orderAgent;
    this.orderFieldTitle = orderFieldTitle;
    this.orderSumm = orderSumm;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersOrderListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersOrderListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The view is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.orders_order_list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersOrderListItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in field order, and id always holds the ID being checked. The first
    // missing one is therefore the one named in the exception, for example order_summ when agent
    // and title both exist.
    missingId: {
      id = R.id.order_agent;
      TextView orderAgent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderAgent == null) {
        break missingId;
      }

      id = R.id.order_field_title;
      TextView orderFieldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFieldTitle == null) {
        break missingId;
      }

      id = R.id.order_summ;
      TextView orderSumm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderSumm == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      return new OrdersOrderListItemTitleBinding((LinearLayout) rootView, orderAgent,
          orderFieldTitle, orderSumm, orderTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
