/*
 * Binds the counterparty_list_item_2 layout, keeping its root as a plain View with no cast, so any
 * root type is accepted. inflate builds the tree and calls bind. bind looks up eight text views
 * but requires only counterpartyName and counterpartyPercent. The other six are stored as the
 * lookup returned them, possibly null, so code reading those fields has to test each one for null.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class CounterpartyListItem2Binding implements ViewBinding {
  /**
   * Kept as View because bind passes rootView to the constructor without a cast.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final TextView counterpartyDebt;

  @Nullable
  public final TextView counterpartyDebtAmount;

  @Nullable
  public final TextView counterpartyEmail;

  @Nullable
  public final TextView counterpartyInfo;

  @NonNull
  public final TextView counterpartyName;

  @Nullable
  public final TextView counterpartyNumber;

  @NonNull
  public final TextView counterpartyPercent;

  @Nullable
  public final TextView counterpartyPhone;

  private CounterpartyListItem2Binding(@NonNull View rootView, @Nullable TextView counterpartyDebt,
      @Nullable TextView counterpartyDebtAmount, @Nullable TextView counterpartyEmail,
      @Nullable TextView counterpartyInfo, @NonNull TextView counterpartyName,
      @Nullable TextView counterpartyNumber, @NonNull TextView counterpartyPercent,
      @Nullable TextView counterpartyPhone) {
    this.rootView = rootView;
    this.counterpartyDebt = counterpartyDebt;
    this.counterpartyDebtAmount = counterpartyDebtAmount;
    this.counterpartyEmail = counterpartyEmail;
    this.counterpartyInfo = counterpartyInfo;
    this.counterpartyName = counterpartyName;
    this.counterpartyNumber = counterpartyNumber;
    this.counterpartyPercent = counterpartyPercent;
    this.counterpartyPhone = counterpartyPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterpartyListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the returned root is detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterpartyListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counterparty_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterpartyListItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // The optional lookups sit between the required checks but never break; only a null
    // counterpartyName or counterpartyPercent leaves the block.
    missingId: {
      TextView counterpartyDebt = ViewBindings.findChildViewById(rootView, R.id.counterparty_debt);

      TextView counterpartyDebtAmount = ViewBindings.findChildViewById(rootView, R.id.counterparty_debt_amount);

      TextView counterpartyEmail = ViewBindings.findChildViewById(rootView, R.id.counterparty_email);

      TextView counterpartyInfo = ViewBindings.findChildViewById(rootView, R.id.counterparty_info);

      // The first required check: a layout missing both counterparty_name and counterparty_percent
      // reports counterparty_name.
      TextView counterpartyName = ViewBindings.findChildViewById(rootView, R.id.counterparty_name);
      if (counterpartyName == null) {
        id = R.id.counterparty_name;
        break missingId;
      }

      TextView counterpartyNumber = ViewBindings.findChildViewById(rootView, R.id.counterparty_number);

      TextView counterpartyPercent = ViewBindings.findChildViewById(rootView, R.id.counterparty_percent);
      if (counterpartyPercent == null) {
        id = R.id.counterparty_percent;
        break missingId;
      }

      // Looked up even when earlier optional views were null; a null here is passed on unchanged.
      TextView counterpartyPhone = ViewBindings.findChildViewById(rootView, R.id.counterparty_phone);

      // Reached only with counterpartyName and counterpartyPercent non-null; the other six
      // arguments may be null.
      return new CounterpartyListItem2Binding(rootView, counterpartyDebt, counterpartyDebtAmount,
          counterpartyEmail, counterpartyInfo, counterpartyName, counterpartyNumber,
          counterpartyPercent, counterpartyPhone);
    }
    // Runs only after a break, so id holds the resource ID of the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
