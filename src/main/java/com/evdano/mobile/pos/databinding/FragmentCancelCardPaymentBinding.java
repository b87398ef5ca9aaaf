/*
 * Turns the cancel-card-payment layout into one object whose fields are its typed child views.
 * inflate loads R.layout.fragment_cancel_card_payment and passes the root to bind. bind checks
 * eight children in a fixed order: bottom_button, cancelOp, errorDsc, errorLayout,
 * ivIconAqcuiring, mainText, retryOp, scrollView3. If any is missing it throws a
 * NullPointerException naming that id. The errorLayout child is an included layout and is wrapped
 * in LotteErrorBinding before the constructor stores it.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentCancelCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id; the buttons are stored as separate fields, not reached through
   * it.
   */
  @NonNull
  public final ConstraintLayout bottomButton;

  @NonNull
  public final Button cancelOp;

  @NonNull
  public final TextView errorDsc;

  /**
   * Nested binding built from the view found under R.id.errorLayout; its children are reached
   * through this object.
   */
  @NonNull
  public final LotteErrorBinding errorLayout;

  @NonNull
  public final ImageView ivIconAqcuiring;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button retryOp;

  /**
   * Found by its id as written, scrollView3; the field name follows the id.
   */
  @NonNull
  public final ScrollView scrollView3;

  private FragmentCancelCardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButton, @NonNull Button cancelOp, @NonNull TextView errorDsc,
      @NonNull LotteErrorBinding errorLayout, @NonNull ImageView ivIconAqcuiring,
      @NonNull TextView mainText, @NonNull Button retryOp, @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cancelOp = cancelOp;
    this.errorDsc = errorDsc;
    this.errorLayout = errorLayout;
    this.ivIconAqcuiring = ivIconAqcuiring;
    this.mainText = mainText;
    this.retryOp = retryOp;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind expects, even when a
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cancel_card_payment, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelCardPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required one can be reported below.
    int id;
    // Each branch returns on success; the break below runs only when a lookup returned null.
    missingId: {
      id = R.id.bottom_button;
      ConstraintLayout bottomButton = ViewBindings.findChildViewById(rootView, R.id.bottom_button);
      if (bottomButton != null) {
        id = R.id.cancelOp;
        Button cancelOp = ViewBindings.findChildViewById(rootView, R.id.cancelOp);
        if (cancelOp != null) {
          id = R.id.errorDsc;
          TextView errorDsc = ViewBindings.findChildViewById(rootView, R.id.errorDsc);
          if (errorDsc != null) {
            // id is set before each lookup, so a missing errorLayout is what the message names if
            // this check fails.
            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(rootView, R.id.errorLayout);
            if (errorLayout != null) {
              // Binds the included layout right after the null check; the next lookup then moves
              // id on to ivIconAqcuiring.
              LotteErrorBinding binding_errorLayout = LotteErrorBinding.bind(errorLayout);
              id = R.id.ivIconAqcuiring;
              ImageView ivIconAqcuiring = ViewBindings.findChildViewById(rootView, R.id.ivIconAqcuiring);
              if (ivIconAqcuiring != null) {
                id = R.id.mainText;
                TextView mainText = ViewBindings.findChildViewById(rootView, R.id.mainText);
                if (mainText != null) {
                  id = R.id.retryOp;
                  Button retryOp = ViewBindings.findChildViewById(rootView, R.id.retryOp);
                  if (retryOp != null) {
                    id = R.id.scrollView3;
                    ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, R.id.scrollView3);
                    if (scrollView3 != null) {
                      // Casts the root to ConstraintLayout, which throws ClassCastException if the
                      // layout root is another type.
                      return new FragmentCancelCardPaymentBinding((ConstraintLayout) rootView,
                          bottomButton, cancelOp, errorDsc, binding_errorLayout, ivIconAqcuiring,
                          mainText, retryOp, scrollView3);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Expands the failing id into its full resource name for the message, for example one ending
    // in id/retryOp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
