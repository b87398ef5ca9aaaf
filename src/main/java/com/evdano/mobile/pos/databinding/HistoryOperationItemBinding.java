/*
 * Binds the root of the history_operation_item layout, kept as a plain View, to five required and
 * two optional child views. inflate delegates to bind, which looks the children up in order. bind
 * throws on the first missing required id. An absent optional view becomes a null field instead of
 * stopping the bind. Callers must null-check historyOperationLayout and orderBlockInfo before
 * using them.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class HistoryOperationItemBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, and bind applies no cast, so this binding accepts any
   * root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView historyFieldItemName;

  @NonNull
  public final TextView historyFieldItemSum;

  /**
   * Nullable: bind stores null here when the layout lacks history_operation_layout, so every use
   * needs a null check.
   */
  @Nullable
  public final LinearLayout historyOperationLayout;

  @NonNull
  public final TextView operationItemCounterparty;

  @NonNull
  public final AppCompatImageView operationItemPaymentType;

  @NonNull
  public final TextView operationItemTime;

  /**
   * Nullable like historyOperationLayout; null when the layout has no order_block_info view.
   */
  @Nullable
  public final ConstraintLayout orderBlockInfo;

  private HistoryOperationItemBinding(@NonNull View rootView, @NonNull TextView historyFieldItemName,
      @NonNull TextView historyFieldItemSum, @Nullable LinearLayout historyOperationLayout,
      @NonNull TextView operationItemCounterparty,
      @NonNull AppCompatImageView operationItemPaymentType, @NonNull TextView operationItemTime,
      @Nullable ConstraintLayout orderBlockInfo) {
    this.rootView = rootView;
    this.historyFieldItemName = historyFieldItemName;
    this.historyFieldItemSum = historyFieldItemSum;
    this.historyOperationLayout = historyOperationLayout;
    this.operationItemCounterparty = operationItemCounterparty;
    this.operationItemPaymentType = operationItemPaymentType;
    this.operationItemTime = operationItemTime;
    this.orderBlockInfo = orderBlockInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root, not the parent; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.history_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOperationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Required checks set id first, so a break reports the view just tried. If counterparty and
    // time are both absent, operation_item_counterparty is named, because it is checked first.
    missingId: {
      id = R.id.history_field_item_name;
      TextView historyFieldItemName = ViewBindings.findChildViewById(rootView, id);
      if (historyFieldItemName == null) {
        break missingId;
      }

      id = R.id.history_field_item_sum;
      TextView historyFieldItemSum = ViewBindings.findChildViewById(rootView, id);
      if (historyFieldItemSum == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      LinearLayout historyOperationLayout = ViewBindings.findChildViewById(rootView,
          R.id.history_operation_layout);

      id = R.id.operation_item_counterparty;
      TextView operationItemCounterparty = ViewBindings.findChildViewById(rootView, id);
      if (operationItemCounterparty == null) {
        break missingId;
      }

      id = R.id.operation_item_payment_type;
      AppCompatImageView operationItemPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (operationItemPaymentType == null) {
        break missingId;
      }

      id = R.id.operation_item_time;
      TextView operationItemTime = ViewBindings.findChildViewById(rootView, id);
      if (operationItemTime == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      ConstraintLayout orderBlockInfo = ViewBindings.findChildViewById(rootView,
          R.id.order_block_info);

      // rootView is passed without a cast, so unlike the other bindings this step cannot throw
      // ClassCastException.
      return new HistoryOperationItemBinding(rootView, historyFieldItemName, historyFieldItemSum,
          historyOperationLayout, operationItemCounterparty, operationItemPaymentType,
          operationItemTime, orderBlockInfo);
    }
    // Converts the failing required id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
