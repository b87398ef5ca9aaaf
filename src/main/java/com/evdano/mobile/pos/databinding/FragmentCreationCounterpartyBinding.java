/*
 * Builds the view tree for R.layout.fragment_creation_counterparty and gives typed access to its
 * views. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * four MsInputFieldWidget fields and the hint container by ID and stores them in final fields.
 * Callers that already hold the inflated tree call bind directly. bind throws as soon as one ID is
 * missing, so any instance that exists has every field set.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class FragmentCreationCounterpartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsInputFieldWidget counterpartyCreateFieldCardNum;

  @NonNull
  public final MsInputFieldWidget counterpartyCreateFieldEmail;

  @NonNull
  public final MsInputFieldWidget counterpartyCreateFieldName;

  @NonNull
  public final MsInputFieldWidget counterpartyCreateFieldPhone;

  @NonNull
  public final LinearLayout hint;

  private FragmentCreationCounterpartyBinding(@NonNull LinearLayout rootView,
      @NonNull MsInputFieldWidget counterpartyCreateFieldCardNum,
      @NonNull MsInputFieldWidget counterpartyCreateFieldEmail,
      @NonNull MsInputFieldWidget counterpartyCreateFieldName,
      @NonNull MsInputFieldWidget counterpartyCreateFieldPhone, @NonNull LinearLayout hint) {
    this.rootView = rootView;
    this.counterpartyCreateFieldCardNum = counterpartyCreateFieldCardNum;
    this.counterpartyCreateFieldEmail = counterpartyCreateFieldEmail;
    this.counterpartyCreateFieldName = counterpartyCreateFieldName;
    this.counterpartyCreateFieldPhone = counterpartyCreateFieldPhone;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationCounterpartyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationCounterpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root, and attaching is done separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_creation_counterparty, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; a null parent is only usable with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationCounterpartyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, which the exception below reports.
    int id;
    // Each null lookup breaks out of this labelled block, so the first missing view in this order
    // stops the bind; the return inside runs only when all five are found.
    missingId: {
      id = R.id.counterparty_create_field_card_num;
      MsInputFieldWidget counterpartyCreateFieldCardNum = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyCreateFieldCardNum == null) {
        break missingId;
      }

      id = R.id.counterparty_create_field_email;
      MsInputFieldWidget counterpartyCreateFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyCreateFieldEmail == null) {
        break missingId;
      }

      id = R.id.counterparty_create_field_name;
      MsInputFieldWidget counterpartyCreateFieldName = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyCreateFieldName == null) {
        break missingId;
      }

      id = R.id.counterparty_create_field_phone;
      MsInputFieldWidget counterpartyCreateFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyCreateFieldPhone == null) {
        break missingId;
      }

      id = R.id.hint;
      LinearLayout hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-ID message.
      return new FragmentCreationCounterpartyBinding((LinearLayout) rootView,
          counterpartyCreateFieldCardNum, counterpartyCreateFieldEmail, counterpartyCreateFieldName,
          counterpartyCreateFieldPhone, hint);
    }
    // getResourceName gives the full package:type/entry name; for example, if the email field is
    // absent, id still equals R.id.counterparty_create_field_email and the message ends in
    // id/counterparty_create_field_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
