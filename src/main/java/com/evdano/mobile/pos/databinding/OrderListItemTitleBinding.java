/*
 * Gives typed access to four text views of the order_list_item_title layout: agent, title, sum and
 * time under a LinearLayout root. Both inflate methods build the tree and pass its root to bind.
 * bind requires all four children and otherwise throws a NullPointerException naming the first
 * missing id, so a returned binding has no null fields.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class OrderListItemTitleBinding implements ViewBinding {
  /**
   * Top view of the layout; a root that is not a LinearLayout makes the cast in bind throw.
   */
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

  private OrderListItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAgent,
      @NonNull TextView orderFieldTitle, @NonNull TextView orderSumm, @NonNull TextView orderTime) {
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
  public static OrderListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the view is added to it by
    // hand.
    View root = inflater.inflate(R.layout.order_list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Checks go agent, title, sum, time; with order_summ and order_time both absent, only
    // order_summ is named.
    missingId: {
      id = R.id.order_agent;
      TextView orderAgent = ViewBindings.findChildViewById(rootView, id);
      if (orderAgent == null) {
        break missingId;
      }

      id = R.id.order_field_title;
      TextView orderFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderFieldTitle == null) {
        break missingId;
      }

      id = R.id.order_summ;
      TextView orderSumm = ViewBindings.findChildViewById(rootView, id);
      if (orderSumm == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // All four lookups passed, so every @NonNull parameter receives a real view.
      return new OrderListItemTitleBinding((LinearLayout) rootView, orderAgent, orderFieldTitle,
          orderSumm, orderTime);
    }
    // Reached only through a break; the stored id is mapped to its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
