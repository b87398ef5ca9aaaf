/*
 * Binds the history_custom_section_item layout's views to typed fields, with a LinearLayout root.
 * Only the additional divider, the shift header and the shift title are required; the operation
 * layout, its name, sum, payment-type icon and time-and-counterparty texts, and the shift date are
 * all looked up unchecked and may be null. inflate inflates the layout detached, attaches it if
 * asked, and calls bind. bind throws on the first missing required view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class HistoryCustomSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View additionalDivider;

  /**
   * This and the other fields marked Nullable are set to null when the inflated layout lacks their
   * id; callers must check before use.
   */
  @Nullable
  public final TextView historyFieldItemName;

  @Nullable
  public final TextView historyFieldItemSum;

  @Nullable
  public final RelativeLayout historyOperationLayout;

  /**
   * Required; bind throws if the layout has no history_shift_header.
   */
  @NonNull
  public final LinearLayout historyShiftHeader;

  @Nullable
  public final AppCompatImageView operationItemPaymentType;

  @Nullable
  public final TextView operationItemTimeAndCounterparty;

  @Nullable
  public final TextView shiftItemDate;

  /**
   * Required, and checked last, so it is reported only when the divider and the header were both
   * found.
   */
  @NonNull
  public final TextView shiftItemTitle;

  private HistoryCustomSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull View additionalDivider, @Nullable TextView historyFieldItemName,
      @Nullable TextView historyFieldItemSum, @Nullable RelativeLayout historyOperationLayout,
      @NonNull LinearLayout historyShiftHeader,
      @Nullable AppCompatImageView operationItemPaymentType,
      @Nullable TextView operationItemTimeAndCounterparty, @Nullable TextView shiftItemDate,
      @NonNull TextView shiftItemTitle) {
    this.rootView = rootView;
    this.additionalDivider = additionalDivider;
    this.historyFieldItemName = historyFieldItemName;
    this.historyFieldItemSum = historyFieldItemSum;
    this.historyOperationLayout = historyOperationLayout;
    this.historyShiftHeader = historyShiftHeader;
    this.operationItemPaymentType = operationItemPaymentType;
    this.operationItemTimeAndCounterparty = operationItemTimeAndCounterparty;
    this.shiftItemDate = shiftItemDate;
    this.shiftItemTitle = shiftItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCustomSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCustomSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind casts to LinearLayout; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.history_custom_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCustomSectionItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Required checks run as additional_divider, history_shift_header, shift_item_title, and the
    // first one missing ends the block.
    missingId: {
      id = R.id.additional_divider;
      View additionalDivider = ViewBindings.findChildViewById(rootView, id);
      if (additionalDivider == null) {
        break missingId;
      }

      // Optional lookups pass their id inline and never set id, so they cannot change which view a
      // later failure names.
      TextView historyFieldItemName = ViewBindings.findChildViewById(rootView,
          R.id.history_field_item_name);

      TextView historyFieldItemSum = ViewBindings.findChildViewById(rootView,
          R.id.history_field_item_sum);

      RelativeLayout historyOperationLayout = ViewBindings.findChildViewById(rootView,
          R.id.history_operation_layout);

      // If history_shift_header is absent, the exception names it, whether or not any optional
      // view was found.
      id = R.id.history_shift_header;
      LinearLayout historyShiftHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyShiftHeader == null) {
        break missingId;
      }

      AppCompatImageView operationItemPaymentType = ViewBindings.findChildViewById(rootView,
          R.id.operation_item_payment_type);

      TextView operationItemTimeAndCounterparty = ViewBindings.findChildViewById(rootView,
          R.id.operation_item_time_and_counterparty);

      TextView shiftItemDate = ViewBindings.findChildViewById(rootView, R.id.shift_item_date);

      id = R.id.shift_item_title;
      TextView shiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (shiftItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new HistoryCustomSectionItemBinding((LinearLayout) rootView, additionalDivider,
          historyFieldItemName, historyFieldItemSum, historyOperationLayout, historyShiftHeader,
          operationItemPaymentType, operationItemTimeAndCounterparty, shiftItemDate, shiftItemTitle);
    }
    // id holds the last required id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
