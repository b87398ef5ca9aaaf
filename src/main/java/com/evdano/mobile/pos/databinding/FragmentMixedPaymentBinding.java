/*
 * Holds references to the views of the fragment_mixed_payment layout, including three
 * PosInputFieldWidget fields, several text titles and an included toolbar. bind walks nine
 * required ids in order and turns the toolbar's view into its own ViewToolbarBinding. It also
 * fetches an optional container that may be missing. The first absent required id ends the walk
 * with a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

public final class FragmentMixedPaymentBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's root element must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout found by id below the root; it is a separate view from the root itself.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final MaterialButton expandPaymentTypesButton;

  /**
   * Binding of the included toolbar, built by ViewToolbarBinding.bind from the view with id
   * iToolbar; reach the toolbar's children through this field.
   */
  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final TextView mixedPaymentAmountLeftTitle;

  @NonNull
  public final PosInputFieldWidget mixedPaymentByAdvanceEdit;

  @NonNull
  public final PosInputFieldWidget mixedPaymentCardEdit;

  @NonNull
  public final PosInputFieldWidget mixedPaymentCashEdit;

  @NonNull
  public final TextView mixedPaymentChangeTitle;

  @NonNull
  public final TextView mixedPaymentTotalTitle;

  /**
   * Null when mixed_payments_layout is absent; bind accepts that, so check this field before use.
   */
  @Nullable
  public final LinearLayout mixedPaymentsLayout;

  private FragmentMixedPaymentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraint, @NonNull MaterialButton expandPaymentTypesButton,
      @NonNull ViewToolbarBinding iToolbar, @NonNull TextView mixedPaymentAmountLeftTitle,
      @NonNull PosInputFieldWidget mixedPaymentByAdvanceEdit,
      @NonNull PosInputFieldWidget mixedPaymentCardEdit,
      @NonNull PosInputFieldWidget mixedPaymentCashEdit,
      @NonNull TextView mixedPaymentChangeTitle, @NonNull TextView mixedPaymentTotalTitle,
      @Nullable LinearLayout mixedPaymentsLayout) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.expandPaymentTypesButton = expandPaymentTypesButton;
    this.iToolbar = iToolbar;
    this.mixedPaymentAmountLeftTitle = mixedPaymentAmountLeftTitle;
    this.mixedPaymentByAdvanceEdit = mixedPaymentByAdvanceEdit;
    this.mixedPaymentCardEdit = mixedPaymentCardEdit;
    this.mixedPaymentCashEdit = mixedPaymentCashEdit;
    this.mixedPaymentChangeTitle = mixedPaymentChangeTitle;
    this.mixedPaymentTotalTitle = mixedPaymentTotalTitle;
    this.mixedPaymentsLayout = mixedPaymentsLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mixed_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixedPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.expand_payment_types_button;
      MaterialButton expandPaymentTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (expandPaymentTypesButton == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from ViewToolbarBinding.bind below.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // Built before the payment fields are checked, so a later missing view still fails the whole
      // bind after this nested binding has been made.
      ViewToolbarBinding binding_iToolbar = ViewToolbarBinding.bind(iToolbar);

      id = R.id.mixed_payment_amount_left_title;
      TextView mixedPaymentAmountLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (mixedPaymentAmountLeftTitle == null) {
        break missingId;
      }

      id = R.id.mixed_payment_by_advance_edit;
      PosInputFieldWidget mixedPaymentByAdvanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (mixedPaymentByAdvanceEdit == null) {
        break missingId;
      }

      id = R.id.mixed_payment_card_edit;
      PosInputFieldWidget mixedPaymentCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (mixedPaymentCardEdit == null) {
        break missingId;
      }

      id = R.id.mixed_payment_cash_edit;
      PosInputFieldWidget mixedPaymentCashEdit = ViewBindings.findChildViewById(rootView, id);
      if (mixedPaymentCashEdit == null) {
        break missingId;
      }

      id = R.id.mixed_payment_change_title;
      TextView mixedPaymentChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mixedPaymentChangeTitle == null) {
        break missingId;
      }

      id = R.id.mixed_payment_total_title;
      TextView mixedPaymentTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (mixedPaymentTotalTitle == null) {
        break missingId;
      }

      // Optional lookup: it has no null check and leaves id unchanged, so its absence never shows
      // up in an error message.
      LinearLayout mixedPaymentsLayout = ViewBindings.findChildViewById(rootView,
          R.id.mixed_payments_layout);

      // The cast requires the root to be a ScrollView; a root of another type fails here with a
      // ClassCastException.
      return new FragmentMixedPaymentBinding((ScrollView) rootView, constraint,
          expandPaymentTypesButton, binding_iToolbar, mixedPaymentAmountLeftTitle,
          mixedPaymentByAdvanceEdit, mixedPaymentCardEdit, mixedPaymentCashEdit,
          mixedPaymentChangeTitle, mixedPaymentTotalTitle, mixedPaymentsLayout);
    }
    // The name comes from the last id stored before the break, for example
    // id/mixed_payment_cash_edit when the card field exists but the cash field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
