/*
 * Wraps the inflated cash-payment layout and keeps direct references to its views, so callers skip
 * repeated ID lookups. Both inflate overloads end in bind. Bind resolves five required views in a
 * fixed order and fails on the first one absent, then picks up three views that may be null. The
 * root must be a ConstraintLayout because bind casts it. Each field is set once in the private
 * constructor and never reassigned.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputSqueezableFieldWidget;

public final class FragmentCashPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashPaymentChange;

  @NonNull
  public final LinearLayout cashPaymentChangeLayout;

  @NonNull
  public final MsInputSqueezableFieldWidget cashPaymentSum;

  @NonNull
  public final TextView cashPaymentSumToPay;

  @NonNull
  public final LinearLayout cashPaymentSumToPayLayout;

  /**
   * Nullable because bind accepts a missing delimiter; callers must null-check this field,
   * scrollView2 and shiftTitleDelimiter before use.
   */
  @Nullable
  public final View cashPaymentTitleDelimiter;

  @Nullable
  public final ScrollView scrollView2;

  @Nullable
  public final View shiftTitleDelimiter;

  private FragmentCashPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashPaymentChange, @NonNull LinearLayout cashPaymentChangeLayout,
      @NonNull MsInputSqueezableFieldWidget cashPaymentSum,
      @NonNull TextView cashPaymentSumToPay, @NonNull LinearLayout cashPaymentSumToPayLayout,
      @Nullable View cashPaymentTitleDelimiter, @Nullable ScrollView scrollView2,
      @Nullable View shiftTitleDelimiter) {
    this.rootView = rootView;
    this.cashPaymentChange = cashPaymentChange;
    this.cashPaymentChangeLayout = cashPaymentChangeLayout;
    this.cashPaymentSum = cashPaymentSum;
    this.cashPaymentSumToPay = cashPaymentSumToPay;
    this.cashPaymentSumToPayLayout = cashPaymentSumToPayLayout;
    this.cashPaymentTitleDelimiter = cashPaymentTitleDelimiter;
    this.scrollView2 = scrollView2;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater build layout params from the
    // parent without adding the view. Attaching, if requested, happens on the next lines, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashPaymentBinding bind(@NonNull View rootView) {
    // Records the ID being checked, so that after a break the error names the first missing view;
    // e.g. if cash_payment_sum is absent, id still holds R.id.cash_payment_sum when control leaves
    // the block.
    int id;
    missingId: {
      id = R.id.cash_payment_change;
      TextView cashPaymentChange = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentChange == null) {
        break missingId;
      }

      id = R.id.cash_payment_change_layout;
      LinearLayout cashPaymentChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentChangeLayout == null) {
        break missingId;
      }

      id = R.id.cash_payment_sum;
      MsInputSqueezableFieldWidget cashPaymentSum = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentSum == null) {
        break missingId;
      }

      id = R.id.cash_payment_sum_to_pay;
      TextView cashPaymentSumToPay = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentSumToPay == null) {
        break missingId;
      }

      id = R.id.cash_payment_sum_to_pay_layout;
      LinearLayout cashPaymentSumToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentSumToPayLayout == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      View cashPaymentTitleDelimiter = ViewBindings.findChildViewById(rootView,
          R.id.cash_payment_title_delimiter);

      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);

      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView,
          R.id.shift_title_delimiter);

      // Reaching here means all five required views were found; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentCashPaymentBinding((ConstraintLayout) rootView, cashPaymentChange,
          cashPaymentChangeLayout, cashPaymentSum, cashPaymentSumToPay, cashPaymentSumToPayLayout,
          cashPaymentTitleDelimiter, scrollView2, shiftTitleDelimiter);
    }
    // Runs only after a break out of the labeled block, and turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
