/*
 * Binds the counterparty_list_item_title layout, whose root must be a LinearLayout: inflate builds
 * the views and passes the root to bind, which finds each child by id, fails on the first missing
 * required one and otherwise wraps them in a holder with final fields. Only the debt text and the
 * kebab Space may be null; the email, name, number, percent and phone texts are required.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class CounterpartyListItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TextView counterpartyDebt;

  @NonNull
  public final TextView counterpartyEmail;

  /**
   * A Space rather than a text view; like counterpartyDebt it is stored unchecked and may be null.
   */
  @Nullable
  public final Space counterpartyKebabSpace;

  @NonNull
  public final TextView counterpartyName;

  @NonNull
  public final TextView counterpartyNumber;

  @NonNull
  public final TextView counterpartyPercent;

  @NonNull
  public final TextView counterpartyPhone;

  private CounterpartyListItemTitleBinding(@NonNull LinearLayout rootView,
      @Nullable TextView counterpartyDebt, @NonNull TextView counterpartyEmail,
      @Nullable Space counterpartyKebabSpace, @NonNull TextView counterpartyName,
      @NonNull TextView counterpartyNumber, @NonNull TextView counterpartyPercent,
      @NonNull TextView counterpartyPhone) {
    this.rootView = rootView;
    this.counterpartyDebt = counterpartyDebt;
    this.counterpartyEmail = counterpartyEmail;
    this.counterpartyKebabSpace = counterpartyKebabSpace;
    this.counterpartyName = counterpartyName;
    this.counterpartyNumber = counterpartyNumber;
    this.counterpartyPercent = counterpartyPercent;
    this.counterpartyPhone = counterpartyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterpartyListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterpartyListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attaching is left to the branch below; passing
    // parent lets the root take layout params from it.
    View root = inflater.inflate(R.layout.counterparty_list_item_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterpartyListItemTitleBinding bind(@NonNull View rootView) {
    // Debt and the kebab space are optional in this layout.
    int id;
    // Required lookups break to the throw below with id still set to the failing id; the order
    // here fixes which view is named when several are missing, e.g. with both email and phone
    // absent the message names counterparty_email.
    missingId: {
      id = R.id.counterparty_debt;
      TextView counterpartyDebt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_email;
      TextView counterpartyEmail = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyEmail == null) {
        break missingId;
      }

      id = R.id.counterparty_kebab_space;
      Space counterpartyKebabSpace = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_name;
      TextView counterpartyName = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyName == null) {
        break missingId;
      }

      id = R.id.counterparty_number;
      TextView counterpartyNumber = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyNumber == null) {
        break missingId;
      }

      id = R.id.counterparty_percent;
      TextView counterpartyPercent = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyPercent == null) {
        break missingId;
      }

      id = R.id.counterparty_phone;
      TextView counterpartyPhone = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new CounterpartyListItemTitleBinding((LinearLayout) rootView, counterpartyDebt,
          counterpartyEmail, counterpartyKebabSpace, counterpartyName, counterpartyNumber,
          counterpartyPercent, counterpartyPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
