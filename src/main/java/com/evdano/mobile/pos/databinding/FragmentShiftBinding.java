/*
 * Binds the views of the fragment_shift layout to typed fields, so callers reach them without
 * their own lookups. Callers either use one of the two inflate methods, which end in bind, or call
 * bind on a view already inflated from that layout. bind looks up eight required views in a fixed
 * order and throws on the first one that is absent. The money-left title is looked up without a
 * check and may stay null. The shift_info view is wrapped in its own ShiftInfoBinding, so its
 * children are reached through shiftInfo.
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

public final class FragmentShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatButton shiftBtnCashIn;

  @NonNull
  public final AppCompatButton shiftBtnCashOut;

  @NonNull
  public final AppCompatButton shiftBtnExpense;

  @NonNull
  public final Button shiftBtnOpenOrClose;

  @NonNull
  public final TextView shiftFieldCashbox;

  /**
   * Binding over the shift_info view, built by ShiftInfoBinding.bind inside bind; the plain
   * shift_info view itself is not kept in a field.
   */
  @NonNull
  public final ShiftInfoBinding shiftInfo;

  @NonNull
  public final View shiftTitleDelimiter;

  /**
   * Null when the inflated layout has no view with this id, because bind never checks it; callers
   * must test it before use.
   */
  @Nullable
  public final TextView shiftTitleMoneyLeftInCashbox;

  private FragmentShiftBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView2,
      @NonNull AppCompatButton shiftBtnCashIn, @NonNull AppCompatButton shiftBtnCashOut,
      @NonNull AppCompatButton shiftBtnExpense, @NonNull Button shiftBtnOpenOrClose,
      @NonNull TextView shiftFieldCashbox, @NonNull ShiftInfoBinding shiftInfo,
      @NonNull View shiftTitleDelimiter, @Nullable TextView shiftTitleMoneyLeftInCashbox) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.shiftBtnCashIn = shiftBtnCashIn;
    this.shiftBtnCashOut = shiftBtnCashOut;
    this.shiftBtnExpense = shiftBtnExpense;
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
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root, not the
    // parent, which bind then casts to ConstraintLayout; attaching is done by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Checks run top to bottom and stop at the first miss, so if both shift_btn_cash_in and
    // shift_btn_expense are absent, the message names only shift_btn_cash_in.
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

      id = R.id.shift_btn_expense;
      AppCompatButton shiftBtnExpense = ViewBindings.findChildViewById(rootView, id);
      if (shiftBtnExpense == null) {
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
      // Any exception from the nested bind passes straight out of this method.
      ShiftInfoBinding binding_shiftInfo = ShiftInfoBinding.bind(shiftInfo);

      id = R.id.shift_title_delimiter;
      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleDelimiter == null) {
        break missingId;
      }

      TextView shiftTitleMoneyLeftInCashbox = ViewBindings.findChildViewById(rootView,
          R.id.shift_title_money_left_in_cashbox);

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example a root taken
      // from another layout.
      return new FragmentShiftBinding((ConstraintLayout) rootView, scrollView2, shiftBtnCashIn,
          shiftBtnCashOut, shiftBtnExpense, shiftBtnOpenOrClose, shiftFieldCashbox,
          binding_shiftInfo, shiftTitleDelimiter, shiftTitleMoneyLeftInCashbox);
    }
    // Reached only through a break, so id still holds the id of the missing view, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
