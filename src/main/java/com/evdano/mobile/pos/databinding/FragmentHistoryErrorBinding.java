/*
 * Gives typed access to the views of the history error layout, which
 * FragmentHistoryDetailsBinding.bind wraps as its errorLayout field. An instance comes from
 * inflate, which inflates the layout and passes it to bind, or from bind directly. bind checks six
 * required ids in order, wraps the icon section in its own binding, and throws naming the first
 * missing id.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentHistoryErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashPaymentChangeLayout;

  @NonNull
  public final TextView errorDsc;

  /**
   * Binding for the icon section, created from the view with id error_icon_layout.
   */
  @NonNull
  public final LotteErrorBinding errorIconLayout;

  /**
   * Inner LinearLayout found by R.id.errorLayout, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button retryOp;

  private FragmentHistoryErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashPaymentChangeLayout, @NonNull TextView errorDsc,
      @NonNull LotteErrorBinding errorIconLayout, @NonNull LinearLayout errorLayout,
      @NonNull TextView mainText, @NonNull Button retryOp) {
    this.rootView = rootView;
    this.cashPaymentChangeLayout = cashPaymentChangeLayout;
    this.errorDsc = errorDsc;
    this.errorIconLayout = errorIconLayout;
    this.errorLayout = errorLayout;
    this.mainText = mainText;
    this.retryOp = retryOp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the view to parent itself; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast, and each typed lookup must match its
   * field's class.
   */
  @NonNull
  public static FragmentHistoryErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cash_payment_change_layout;
      LinearLayout cashPaymentChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentChangeLayout == null) {
        break missingId;
      }

      id = R.id.errorDsc;
      TextView errorDsc = ViewBindings.findChildViewById(rootView, id);
      if (errorDsc == null) {
        break missingId;
      }

      id = R.id.error_icon_layout;
      View errorIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorIconLayout == null) {
        break missingId;
      }
      // Runs before errorLayout, mainText and retryOp are checked, so any failure inside the icon
      // section surfaces first.
      LotteErrorBinding bindingErrorIconLayout = LotteErrorBinding.bind(errorIconLayout);

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.retryOp;
      Button retryOp = ViewBindings.findChildViewById(rootView, id);
      if (retryOp == null) {
        break missingId;
      }

      return new FragmentHistoryErrorBinding((LinearLayout) rootView, cashPaymentChangeLayout,
          errorDsc, bindingErrorIconLayout, errorLayout, mainText, retryOp);
    }
    // Reports the id stored by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
