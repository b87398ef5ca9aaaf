/*
 * Binds the fragment_shift_closing layout's views to typed fields. The current-cash text and the
 * two MsInputFieldWidget inputs are required; the scroll view and the title delimiter are optional
 * and may be null. inflate inflates the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind checks the required views in order and throws, naming the first
 * one that is missing.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class FragmentShiftClosingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentCash;

  /**
   * Null if the layout has no scrollView2, since bind looks it up without a check.
   */
  @Nullable
  public final ScrollView scrollView2;

  @NonNull
  public final MsInputFieldWidget shiftFieldSummLeft;

  @NonNull
  public final MsInputFieldWidget shiftFieldSummToPay;

  /**
   * Null when absent; nothing checks this lookup.
   */
  @Nullable
  public final View shiftTitleDelimiter;

  private FragmentShiftClosingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentCash, @Nullable ScrollView scrollView2,
      @NonNull MsInputFieldWidget shiftFieldSummLeft,
      @NonNull MsInputFieldWidget shiftFieldSummToPay, @Nullable View shiftTitleDelimiter) {
    this.rootView = rootView;
    this.currentCash = currentCash;
    this.scrollView2 = scrollView2;
    this.shiftFieldSummLeft = shiftFieldSummLeft;
    this.shiftFieldSummToPay = shiftFieldSummToPay;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftClosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts to
    // ConstraintLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shift_closing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftClosingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    // Only current_cash and the two input fields can break out, and they are tested in that order.
    missingId: {
      id = R.id.current_cash;
      TextView currentCash = ViewBindings.findChildViewById(rootView, id);
      if (currentCash == null) {
        break missingId;
      }

      // The id is passed directly rather than stored in id, so a miss here neither throws nor
      // changes which id a later failure reports.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);

      id = R.id.shift_field_summ_left;
      MsInputFieldWidget shiftFieldSummLeft = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldSummLeft == null) {
        break missingId;
      }

      id = R.id.shift_field_summ_to_pay;
      MsInputFieldWidget shiftFieldSummToPay = ViewBindings.findChildViewById(rootView, id);
      if (shiftFieldSummToPay == null) {
        break missingId;
      }

      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, R.id.shift_title_delimiter);

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentShiftClosingBinding((ConstraintLayout) rootView, currentCash, scrollView2,
          shiftFieldSummLeft, shiftFieldSummToPay, shiftTitleDelimiter);
    }
    // id holds the last required id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
