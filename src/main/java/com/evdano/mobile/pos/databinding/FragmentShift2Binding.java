/*
 * Gives typed access to the views of the fragment_shift_2 layout so callers need no id lookups of
 * their own. Both inflate methods build the view tree and pass its root to bind. bind finds each
 * child by id, wraps the shift_info child in a ShiftInfo2Binding, and hands everything to the
 * private constructor. The references are final and set once; getRoot returns the top
 * ConstraintLayout for the caller to display.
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

public final class FragmentShift2Binding implements ViewBinding {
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
   * Nested binding rather than a raw View: it is built during bind by passing the found shift_info
   * view to ShiftInfo2Binding.bind.
   */
  @NonNull
  public final ShiftInfo2Binding shiftInfo;

  @NonNull
  public final View shiftTitleDelimiter;

  /**
   * bind does not check this one, so it is null whenever the inflated tree has no view with this
   * id; test it before use.
   */
  @Nullable
  public final TextView shiftTitleMoneyLeftInCashbox;

  private FragmentShift2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView2, @NonNull AppCompatButton shiftBtnCashIn,
      @NonNull AppCompatButton shiftBtnCashOut, @NonNull AppCompatButton shiftBtnExpense,
      @NonNull Button shiftBtnOpenOrClose, @NonNull TextView shiftFieldCashbox,
      @NonNull ShiftInfo2Binding shiftInfo, @NonNull View shiftTitleDelimiter,
      @Nullable TextView shiftTitleMoneyLeftInCashbox) {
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
  public static FragmentShift2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShift2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // happens separately below, so with attachToParent true the parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_shift_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShift2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Checks run top to bottom, so when several views are missing only the first is reported, for
    // example scrollView2 rather than shift_btn_cash_in.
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
      // Reached only after shift_info was found, so the nested binding is never handed null.
      ShiftInfo2Binding binding_shiftInfo = ShiftInfo2Binding.bind(shiftInfo);

      id = R.id.shift_title_delimiter;
      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleDelimiter == null) {
        break missingId;
      }

      id = R.id.shift_title_money_left_in_cashbox;
      // Optional view: a null result is kept and passed on rather than ending the block.
      TextView shiftTitleMoneyLeftInCashbox = ViewBindings.findChildViewById(rootView, id);

      return new FragmentShift2Binding((ConstraintLayout) rootView, scrollView2, shiftBtnCashIn,
          shiftBtnCashOut, shiftBtnExpense, shiftBtnOpenOrClose, shiftFieldCashbox,
          binding_shiftInfo, shiftTitleDelimiter, shiftTitleMoneyLeftInCashbox);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/shift_field_cashbox, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
