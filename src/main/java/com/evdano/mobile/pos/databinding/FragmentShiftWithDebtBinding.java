/*
 * Binds the fragment_shift_with_debt layout's views to typed fields. The views are the same as on
 * the plain shift screen, but there is no expense button, so bind requires seven views instead of
 * eight. The inflate methods inflate the layout detached, optionally attach it, and pass it to
 * bind. bind stops at the first required view it cannot find, while the money-left title is
 * fetched unchecked and may be null. The shift_info view is turned into a nested ShiftInfoBinding,
 * and its children are reached through shiftInfo.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentShiftWithDebtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatButton shiftBtnCashIn;

  @NonNull
  public final AppCompatButton shiftBtnCashOut;

  @NonNull
  public final Button shiftBtnOpenOrClose;

  @NonNull
  public final TextView shiftFieldCashbox;

  /**
   * Built from the shift_info view by ShiftInfoBinding.bind; only the nested binding is kept, not
   * the plain view.
   */
  @NonNull
  public final ShiftInfoBinding shiftInfo;

  @NonNull
  public final View shiftTitleDelimiter;

  /**
   * Only optional field; null if the layout does not contain it, because bind skips the check.
   */
  @Nullable
  public final TextView shiftTitleMoneyLeftInCashbox;

  private FragmentShiftWithDebtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView2, @NonNull AppCompatButton shiftBtnCashIn,
      @NonNull AppCompatButton shiftBtnCashOut, @NonNull Button shiftBtnOpenOrClose,
      @NonNull TextView shiftFieldCashbox, @NonNull ShiftInfoBinding shiftInfo,
      @NonNull View shiftTitleDelimiter, @Nullable TextView shiftTitleMoneyLeftInCashbox) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.shiftBtnCashIn = shiftBtnCashIn;
    this.shiftBtnCashOut = shiftBtnCashOut;
    this.shiftBtnOpenOrClose = shiftBtnOpenOrClose;
    this.shiftFieldCashbox = shiftFieldCashbox;
    this.shiftInfo = shiftInfo;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
    this.shiftTitleMoneyLeftInCashbox = shiftTitleMoneyLeftInCashbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftWithDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftWithDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind
    // needs for its ConstraintLayout cast; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shift_with_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftWithDebtBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Each required view sets id before its lookup, so after a break, id names the view that was
    // missing. If both shift_btn_cash_out and shift_field_cashbox are absent, only
    // shift_btn_cash_out is reported.
    missingId: {
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shift_btn_cash_in;
      AppCompatButton shiftBtnCashIn = ViewBindings.findChildViewById(rootView, id);
      if (shiftBtnCashIn == null) {
        break missingId;
      }

      id = R.id.shift_btn_cash_out;
      AppCompatButton shiftBtnCashOut = ViewBindings.findChildViewById(rootView, id);
      if (shiftBtnCashOut == null) {
        break missingId;
      }

      id = R.id.shift_btn_open_or_close;
      Button shiftBtnOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (shiftBtnOpenOrClose == null) {
        break missingId;
      }

      id = R.id.shift_field_cashbox;
      TextView shiftFieldCashbox = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldCashbox == null) {
        break missingId;
      }

      id = R.id.shift_info;
      View shiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (shiftInfo == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged, before the delimiter is checked.
      ShiftInfoBinding binding_shiftInfo = ShiftInfoBinding.bind(shiftInfo);

      id = R.id.shift_title_delimiter;
      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleDelimiter == null) {
        break missingId;
      }

      // The id is passed inline and no check follows, so a missing view leaves the field null
      // instead of failing.
      TextView shiftTitleMoneyLeftInCashbox = ViewBindings.findChildViewById(rootView,
          R.id.shift_title_money_left_in_cashbox);

      // A root of any type other than ConstraintLayout fails here with ClassCastException.
      return new FragmentShiftWithDebtBinding((ConstraintLayout) rootView, scrollView2,
          shiftBtnCashIn, shiftBtnCashOut, shiftBtnOpenOrClose, shiftFieldCashbox,
          binding_shiftInfo, shiftTitleDelimiter, shiftTitleMoneyLeftInCashbox);
    }
    // Only reachable by breaking out of the block, so id is always a required id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
