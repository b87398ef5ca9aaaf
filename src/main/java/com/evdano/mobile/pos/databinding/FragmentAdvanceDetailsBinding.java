/*
 * Wraps an inflated fragment_advance_details layout that shows a record's cashier, counterparty,
 * date, comment, cash and non-cash amounts, totals and a QR image. It also holds the delete,
 * refund and print controls, an app bar with toolbar, a progress bar, a warning hint and an
 * included error layout. The inflate overloads inflate the layout and pass its root to bind. Bind
 * looks up all twenty-seven children in a fixed order and builds the binding only when each is
 * found, otherwise it throws a NullPointerException naming the first missing ID. The included
 * error layout is exposed as a nested FragmentHistoryErrorBinding.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentAdvanceDetailsBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout passed to bind. It is a different view from the root field below,
   * which is a scroll container inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton advanceDeleteButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView cashTitle;

  @NonNull
  public final TextView cashierName;

  @NonNull
  public final TextView cashierTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView counterpartyName;

  @NonNull
  public final TextView counterpartyTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTitle;

  /**
   * Nested binding created from the included error layout's root view. Its child views are reached
   * through this object rather than directly through this binding.
   */
  @NonNull
  public final FragmentHistoryErrorBinding errorLayout;

  @NonNull
  public final WarningHintLayout hint;

  @NonNull
  public final LinearLayout historyDetailsMainDemand;

  @NonNull
  public final TextView nonCash;

  @NonNull
  public final TextView nonCashTitle;

  @NonNull
  public final ImageButton printChequeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final AppCompatButton refundButton;

  @NonNull
  public final TextView refundInfo;

  /**
   * A NestedScrollView found by the ID root among the children, not the layout's own root. Use
   * getRoot for the outer ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView root;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View titleDelimiter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final TextView totalSumTitle;

  private FragmentAdvanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton advanceDeleteButton, @NonNull AppBarLayout appbar,
      @NonNull TextView cash, @NonNull TextView cashTitle, @NonNull TextView cashierName,
      @NonNull TextView cashierTitle, @NonNull TextView comment, @NonNull TextView commentTitle,
      @NonNull TextView counterpartyName, @NonNull TextView counterpartyTitle,
      @NonNull TextView date, @NonNull TextView dateTitle,
      @NonNull FragmentHistoryErrorBinding errorLayout, @NonNull WarningHintLayout hint,
      @NonNull LinearLayout historyDetailsMainDemand, @NonNull TextView nonCash,
      @NonNull TextView nonCashTitle, @NonNull ImageButton printChequeButton,
      @NonNull ProgressBar progress, @NonNull ImageView qrCodeImage,
      @NonNull AppCompatButton refundButton, @NonNull TextView refundInfo,
      @NonNull NestedScrollView root, @NonNull View titleDelimiter,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalSum,
      @NonNull TextView totalSumTitle) {
    this.rootView = rootView;
    this.advanceDeleteButton = advanceDeleteButton;
    this.appbar = appbar;
    this.cash = cash;
    this.cashTitle = cashTitle;
    this.cashierName = cashierName;
    this.cashierTitle = cashierTitle;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.counterpartyName = counterpartyName;
    this.counterpartyTitle = counterpartyTitle;
    this.date = date;
    this.dateTitle = dateTitle;
    this.errorLayout = errorLayout;
    this.hint = hint;
    this.historyDetailsMainDemand = historyDetailsMainDemand;
    this.nonCash = nonCash;
    this.nonCashTitle = nonCashTitle;
    this.printChequeButton = printChequeButton;
    this.progress = progress;
    this.qrCodeImage = qrCodeImage;
    this.refundButton = refundButton;
    this.refundInfo = refundInfo;
    this.root = root;
    this.titleDelimiter = titleDelimiter;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.totalSumTitle = totalSumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout given to bind, which is the view a fragment should return
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and lacks parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // done separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_advance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceDetailsBinding bind(@NonNull View rootView) {
    // Set before every lookup so the exception after the block names the view that failed. For
    // example, if everything up to dateTitle is present but error_layout is absent, the message
    // reports error_layout.
    int id;
    missingId: {
      id = R.id.advanceDeleteButton;
      AppCompatButton advanceDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (advanceDeleteButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.cashTitle;
      TextView cashTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashTitle == null) {
        break missingId;
      }

      id = R.id.cashierName;
      TextView cashierName = ViewBindings.findChildViewById(rootView, id);
      if (cashierName == null) {
        break missingId;
      }

      id = R.id.cashierTitle;
      TextView cashierTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierTitle == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.counterpartyName;
      TextView counterpartyName = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyName == null) {
        break missingId;
      }

      id = R.id.counterpartyTitle;
      TextView counterpartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View because the included layout is wrapped by its own binding on the
      // following step.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Created only after the include's root is confirmed non-null. Lookups inside the nested
      // binding are its own, and the hint lookup follows only if this call returns.
      FragmentHistoryErrorBinding binding_errorLayout = FragmentHistoryErrorBinding.bind(errorLayout);

      id = R.id.hint;
      WarningHintLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.history_details_main_demand;
      LinearLayout historyDetailsMainDemand = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsMainDemand == null) {
        break missingId;
      }

      id = R.id.nonCash;
      TextView nonCash = ViewBindings.findChildViewById(rootView, id);
      if (nonCash == null) {
        break missingId;
      }

      id = R.id.nonCashTitle;
      TextView nonCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (nonCashTitle == null) {
        break missingId;
      }

      id = R.id.printChequeButton;
      ImageButton printChequeButton = ViewBindings.findChildViewById(rootView, id);
      if (printChequeButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.refundButton;
      AppCompatButton refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.refundInfo;
      TextView refundInfo = ViewBindings.findChildViewById(rootView, id);
      if (refundInfo == null) {
        break missingId;
      }

      id = R.id.root;
      // This lookup is required like the others: a layout without a child scroll view with this ID
      // makes bind throw, naming root.
      NestedScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.title_delimiter;
      View titleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (titleDelimiter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalSum;
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.totalSumTitle;
      TextView totalSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTitle == null) {
        break missingId;
      }

      // Every required lookup has succeeded by this point. The cast still throws
      // ClassCastException if the outer view is not a ConstraintLayout.
      return new FragmentAdvanceDetailsBinding((ConstraintLayout) rootView, advanceDeleteButton,
          appbar, cash, cashTitle, cashierName, cashierTitle, comment, commentTitle, counterpartyName,
          counterpartyTitle, date, dateTitle, binding_errorLayout, hint, historyDetailsMainDemand,
          nonCash, nonCashTitle, printChequeButton, progress, qrCodeImage, refundButton, refundInfo,
          root, titleDelimiter, toolbar, totalSum, totalSumTitle);
    }
    // Reached only through a break out of the labelled block, with id holding the first ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
