/*
 * Gives typed access to the views of the order_item layout: text views for agent, title, info,
 * status, sum and time, plus layout blocks. Both inflate methods build the tree and pass its root
 * to bind. bind requires the seven @NonNull children, accepts orderTitleBlock and sumBlock as
 * null, and passes everything to the private constructor. getRoot returns the LinearLayout that an
 * adapter or container shows.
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

public final class OrderItemBinding implements ViewBinding {
  /**
   * Root of the item; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAgent;

  /**
   * A container view, not text; it is required, so bind throws if the layout lacks it.
   */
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
   * bind never checks this block, so it is null when the inflated tree has no view with this id;
   * code that shows or hides it must test for null first.
   */
  @Nullable
  public final LinearLayout orderTitleBlock;

  /**
   * Same rule as orderTitleBlock: it may be null and is passed through unchecked.
   */
  @Nullable
  public final LinearLayout sumBlock;

  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAgent,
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
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Required views are checked in a fixed order, so if order_status and order_time are both
    // missing only order_status is reported.
    missingId: {
      id = R.id.order_agent;
      TextView orderAgent = ViewBindings.findChildViewById(rootView, id);
      if (orderAgent == null) {
        break missingId;
      }

      id = R.id.order_block_info;
      LinearLayout orderBlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderBlockInfo == null) {
        break missingId;
      }

      id = R.id.order_field_title;
      TextView orderFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderFieldTitle == null) {
        break missingId;
      }

      id = R.id.order_info;
      TextView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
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

      id = R.id.order_title_block;
      // A missing view here does not break out; the null is kept for the nullable field.
      LinearLayout orderTitleBlock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sum_block;
      // Overwriting id is harmless now, since no break follows and the id is only read on failure.
      LinearLayout sumBlock = ViewBindings.findChildViewById(rootView, id);

      return new OrderItemBinding((LinearLayout) rootView, orderAgent, orderBlockInfo,
          orderFieldTitle, orderInfo, orderStatus, orderSumm, orderTime, orderTitleBlock, sumBlock);
    }
    // Only a break reaches this; the id becomes a package:id/name string, for example one ending
    // in id/order_summ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
