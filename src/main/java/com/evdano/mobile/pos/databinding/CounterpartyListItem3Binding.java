/*
 * Binds the counterparty_list_item_3 layout: the inflate methods turn the layout into views and
 * hand the root to bind, which looks up each child by id and wraps the results in one holder with
 * final fields. Three children, the kebab image, the name text and the percent text, must exist or
 * bind throws; the other six are stored as found and may be null. Callers reach the views through
 * the public fields and the root through getRoot.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class CounterpartyListItem3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable because bind stores whatever the lookup returns for this id without checking it, so
   * callers must test for null before use.
   */
  @Nullable
  public final TextView counterpartyDebt;

  @Nullable
  public final TextView counterpartyDebtAmount;

  @Nullable
  public final TextView counterpartyEmail;

  @Nullable
  public final TextView counterpartyInfo;

  @NonNull
  public final ImageView counterpartyKebab;

  @NonNull
  public final TextView counterpartyName;

  @Nullable
  public final TextView counterpartyNumber;

  @NonNull
  public final TextView counterpartyPercent;

  @Nullable
  public final TextView counterpartyPhone;

  private CounterpartyListItem3Binding(@NonNull View rootView, @Nullable TextView counterpartyDebt,
      @Nullable TextView counterpartyDebtAmount, @Nullable TextView counterpartyEmail,
      @Nullable TextView counterpartyInfo, @NonNull ImageView counterpartyKebab,
      @NonNull TextView counterpartyName, @Nullable TextView counterpartyNumber,
      @NonNull TextView counterpartyPercent, @Nullable TextView counterpartyPhone) {
    this.rootView = rootView;
    this.counterpartyDebt = counterpartyDebt;
    this.counterpartyDebtAmount = counterpartyDebtAmount;
    this.counterpartyEmail = counterpartyEmail;
    this.counterpartyInfo = counterpartyInfo;
    this.counterpartyKebab = counterpartyKebab;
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
  public static CounterpartyListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterpartyListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // while passing parent still lets the root take layout params from it; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.counterparty_list_item_3, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a parent
      // is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterpartyListItem3Binding bind(@NonNull View rootView) {
    // Debt, debt amount, email, info, number and phone are optional in this layout.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // required view that was missing, which the code after the block reports; only the kebab, name
    // and percent lookups can break.
    missingId: {
      id = R.id.counterparty_debt;
      TextView counterpartyDebt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_debt_amount;
      TextView counterpartyDebtAmount = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_email;
      TextView counterpartyEmail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_info;
      TextView counterpartyInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_kebab;
      ImageView counterpartyKebab = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyKebab == null) {
        break missingId;
      }

      id = R.id.counterparty_name;
      TextView counterpartyName = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyName == null) {
        break missingId;
      }

      id = R.id.counterparty_number;
      TextView counterpartyNumber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_percent;
      TextView counterpartyPercent = ViewBindings.findChildViewById(rootView, id);
      if (counterpartyPercent == null) {
        break missingId;
      }

      id = R.id.counterparty_phone;
      TextView counterpartyPhone = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all three required lookups succeeded; rootView is kept as a plain View,
      // so no cast can fail here.
      return new CounterpartyListItem3Binding(rootView, counterpartyDebt, counterpartyDebtAmount,
          counterpartyEmail, counterpartyInfo, counterpartyKebab, counterpartyName,
          counterpartyNumber, counterpartyPercent, counterpartyPhone);
    }
    // getResourceName gives the full name for the message, e.g.
    // "com.evdano.mobile.pos:id/counterparty_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, so the mismatch surfaces when bind runs
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
