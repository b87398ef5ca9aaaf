/*
 * Binds the fragment_history_cash_in_out_details layout into sixteen typed references. These are
 * five TextViews, four LinearLayouts, a delete button, a progress bar, a ConstraintLayout Group, a
 * WarningHintLayout, a RelativeLayout, and two nested bindings: FragmentHistoryErrorBinding for
 * error_layout and ViewToolbarBinding from the posui module for iToolbar. The inflate overloads
 * inflate the layout and pass its root to bind, the only caller of the private constructor. bind
 * checks every id in a fixed order and throws a NullPointerException naming the first one missing,
 * so no field of a returned binding is null.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentHistoryCashInOutDetailsBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOperationCashier;

  @NonNull
  public final TextView cashOperationComment;

  @NonNull
  public final TextView cashOperationDate;

  @NonNull
  public final TextView cashOperationSum;

  @NonNull
  public final TextView cashOperationSumName;

  @NonNull
  public final LinearLayout cashier;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final Button deleteUnloadedOperationButton;

  /**
   * Nested binding made by FragmentHistoryErrorBinding.bind from the view with id error_layout;
   * callers reach that subtree's views through it rather than through a raw View.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

  @NonNull
  public final RelativeLayout historyDetailsMainCash;

  /**
   * Binding type from the posui module rather than this package, built from the view found under
   * iToolbar.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout summ;

  /**
   * A ConstraintLayout helper found by id like the other views; setting its visibility changes the
   * views it references, and that list is declared in the layout, not in this class.
   */
  @NonNull
  public final Group unloadedOperationGroup;

  @NonNull
  public final WarningHintLayout unloadedOperationWarningLayout;

  private FragmentHistoryCashInOutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOperationCashier, @NonNull TextView cashOperationComment,
      @NonNull TextView cashOperationDate, @NonNull TextView cashOperationSum,
      @NonNull TextView cashOperationSumName, @NonNull LinearLayout cashier,
      @NonNull LinearLayout comment, @NonNull LinearLayout date,
      @NonNull Button deleteUnloadedOperationButton, @NonNull FragmentHistoryErrorBinding errorLayout,
      @NonNull RelativeLayout historyDetailsMainCash, @NonNull ViewToolbarBinding iToolbar,
      @NonNull ProgressBar progress, @NonNull LinearLayout summ,
      @NonNull Group unloadedOperationGroup,
      @NonNull WarningHintLayout unloadedOperationWarningLayout) {
    this.rootView = rootView;
    this.cashOperationCashier = cashOperationCashier;
    this.cashOperationComment = cashOperationComment;
    this.cashOperationDate = cashOperationDate;
    this.cashOperationSum = cashOperationSum;
    this.cashOperationSumName = cashOperationSumName;
    this.cashier = cashier;
    this.comment = comment;
    this.date = date;
    this.deleteUnloadedOperationButton = deleteUnloadedOperationButton;
    this.errorLayout = errorLayout;
    this.historyDetailsMainCash = historyDetailsMainCash;
    this.iToolbar = iToolbar;
    this.progress = progress;
    this.summ = summ;
    this.unloadedOperationGroup = unloadedOperationGroup;
    this.unloadedOperationWarningLayout = unloadedOperationWarningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCashInOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCashInOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView when attachToParent is
    // true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_history_cash_in_out_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCashInOutDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Sixteen lookups run in this order, each setting id first. With both progress and summ
      // missing, id is R.id.progress when the block is left, so only progress is reported.
      id = R.id.cash_operation_cashier;
      TextView cashOperationCashier = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationCashier == null) {
        break missingId;
      }

      id = R.id.cash_operation_comment;
      TextView cashOperationComment = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationComment == null) {
        break missingId;
      }

      id = R.id.cash_operation_date;
      TextView cashOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationDate == null) {
        break missingId;
      }

      id = R.id.cash_operation_sum;
      TextView cashOperationSum = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationSum == null) {
        break missingId;
      }

      id = R.id.cash_operation_sum_name;
      TextView cashOperationSumName = ViewBindings.findChildViewById(rootView, id);
      if (cashOperationSumName == null) {
        break missingId;
      }

      id = R.id.cashier;
      LinearLayout cashier = ViewBindings.findChildViewById(rootView, id);
      if (cashier == null) {
        break missingId;
      }

      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteUnloadedOperationButton;
      Button deleteUnloadedOperationButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteUnloadedOperationButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a non-null view; this
      // method checks nothing further inside that subtree.
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.history_details_main_cash;
      RelativeLayout historyDetailsMainCash = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsMainCash == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // Same pattern as error_layout: the found view is wrapped in its own binding only once it is
      // known to exist.
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.summ;
      LinearLayout summ = ViewBindings.findChildViewById(rootView, id);
      if (summ == null) {
        break missingId;
      }

      id = R.id.unloadedOperationGroup;
      // Group is a View subclass, so findChildViewById finds it the same way as the widgets around
      // it.
      Group unloadedOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (unloadedOperationGroup == null) {
        break missingId;
      }

      id = R.id.unloadedOperationWarningLayout;
      WarningHintLayout unloadedOperationWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (unloadedOperationWarningLayout == null) {
        break missingId;
      }

      return new FragmentHistoryCashInOutDetailsBinding((ConstraintLayout) rootView,
          cashOperationCashier, cashOperationComment, cashOperationDate, cashOperationSum,
          cashOperationSumName, cashier, comment, date, deleteUnloadedOperationButton,
          binding_errorLayout, historyDetailsMainCash, binding_iToolbar, progress, summ,
          unloadedOperationGroup, unloadedOperationWarningLayout);
    }
    // id still holds the value that failed; getResourceName renders it as package:id/entry, for
    // example package:id/cash_operation_sum when the sum text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
