/*
 * Binds the orders_order_item layout to a holder with its root LinearLayout, seven required views
 * and two optional LinearLayouts. Both inflate overloads end in bind, which checks the required
 * views in a fixed order. It stops at the first missing one and throws an exception naming its
 * resource, and it looks up the optional ones without checking them. Callers can use the seven
 * non-null fields directly but must check orderTitleBlock and sumBlock for null.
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

public final class OrdersOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAgent;

  @NonNull
  public final LinearLayout orderBlockInfo;

  @NonNull
  public final TextView orderFieldTitle;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderSumm;

  @NonNull
  public final TextView orderTime;

  /**
   * Null when the bound layout has no order_title_block view, because bind does not treat its
   * absence as an error.
   */
  @Nullable
  public final LinearLayout orderTitleBlock;

  /**
   * Null when the bound layout has no sum_block view, for the same reason as orderTitleBlock.
   */
  @Nullable
  public final LinearLayout sumBlock;

  private OrdersOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAgent,
      @NonNull LinearLayout orderBlockInfo, @NonNull TextView orderFieldTitle,
      @NonNull TextView orderInfo, @NonNull TextView orderStatus, @NonNull TextView orderSumm,
      @NonNull TextView orderTime, @Nullable LinearLayout orderTitleBlock,
      @Nullable LinearLayout sumBlock) {
    this.rootView = rootView;
    this.orderAgent = orderAgent;
    this.orderBlockInfo = orderBlockInfo;
    this.orderFieldTitle = orderFieldTitle;
    this.orderInfo = orderInfo;
    this.orderStatus = orderStatus;
    this.orderSumm = orderSumm;
    this.orderTime = orderTime;
    this.orderTitleBlock = orderTitleBlock;
    this.sumBlock = sumBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the view is attached below. A null
    // parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.orders_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first stores its ID in id, so breaking out of this block leaves id set
    // to the view that was not found. For example, if order_status is missing, the message names
    // order_status and the later views are never looked up.
    missingId: {
      id = R.id.order_agent;
      TextView orderAgent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderAgent == null) {
        break missingId;
      }

      id = R.id.order_block_info;
      LinearLayout orderBlockInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderBlockInfo == null) {
        break missingId;
      }

      id = R.id.order_field_title;
      TextView orderFieldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderFieldTitle == null) {
        break missingId;
      }

      id = R.id.order_info;
      TextView orderInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      // Optional views: absent in some layout variants
      LinearLayout orderTitleBlock =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.order_title_block);

      LinearLayout sumBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sum_block);

      // The cast requires the root of the bound layout to be a LinearLayout, and any other root
      // type fails here with a ClassCastException.
      return new OrdersOrderItemBinding((LinearLayout) rootView, orderAgent, orderBlockInfo,
          orderFieldTitle, orderInfo, orderStatus, orderSumm, orderTime, orderTitleBlock, sumBlock);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
