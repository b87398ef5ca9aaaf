/*
 * Binds the counterparty-confirmation layout, a ConstraintLayout with a code input, a description
 * text, a retry button, a retry-availability text, a barrier and an included toolbar. The inflate
 * overloads build the tree and pass it to bind. bind requires all six views, wraps the toolbar
 * with ViewToolbarBinding.bind, and passes the results to the private constructor.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

public final class FragmentCreateCounterpartyConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final PosInputFieldWidget codeEdit;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  /**
   * Required here: an absent retry_button_barrier makes bind throw, unlike topBarrier in
   * FragmentCounterpartySelectorBinding, which may be null.
   */
  @NonNull
  public final Barrier retryButtonBarrier;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRetryAvailable;

  /**
   * Private, so each instance comes from bind with all six views already checked as non-null.
   */
  private FragmentCreateCounterpartyConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull PosInputFieldWidget codeEdit,
      @NonNull ViewToolbarBinding iToolbar, @NonNull Barrier retryButtonBarrier,
      @NonNull TextView textDescription, @NonNull TextView textRetryAvailable) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.codeEdit = codeEdit;
    this.iToolbar = iToolbar;
    this.retryButtonBarrier = retryButtonBarrier;
    this.textDescription = textDescription;
    this.textRetryAvailable = textRetryAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCounterpartyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCounterpartyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A true attachToParent then needs a non-null parent for addView,
    // otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_counterparty_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCounterpartyConfirmationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_retry;
      // The first lookup, so when several views are absent the error names button_retry if it is
      // among them.
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.code_edit;
      PosInputFieldWidget codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Fetched as a plain View because the field keeps the ViewToolbarBinding built from it, not
      // the view itself.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding iToolbarBinding = ViewToolbarBinding.bind(iToolbar);

      id = R.id.retry_button_barrier;
      // Cast to Barrier at this assignment, so a view of another class with this id throws
      // ClassCastException.
      Barrier retryButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonBarrier == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_retry_available;
      TextView textRetryAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textRetryAvailable == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentCreateCounterpartyConfirmationBinding((ConstraintLayout) rootView,
          buttonRetry, codeEdit, iToolbarBinding, retryButtonBarrier, textDescription,
          textRetryAvailable);
    }
    // Converts the id kept from the failed lookup into its resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
