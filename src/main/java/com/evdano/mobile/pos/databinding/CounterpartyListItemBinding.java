/*
 * Holds references to the views of counterparty_list_item, looked up once by id in bind. Name and
 * percent are required, and bind throws when either is absent. Email, info, number and phone may
 * be missing from the inflated layout and then stay null, so callers must check them. Both inflate
 * overloads end in bind.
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

public final class CounterpartyListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  private CounterpartyListItemBinding(@NonNull View rootView, @Nullable TextView counterpartyEmail,
      @Nullable TextView counterpartyInfo, @NonNull TextView counterpartyName,
      @Nullable TextView counterpartyNumber, @NonNull TextView counterpartyPercent,
      @Nullable TextView counterpartyPhone) {
    this.rootView = rootView;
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
  public static CounterpartyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterpartyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so parent still supplies layout params;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.counterparty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterpartyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the last id tried, so breaking out of this block reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.counterparty_email;
      TextView counterpartyEmail = ViewBindings.findChildViewById(rootView, id);

      // Optional lookups have no null check, so an absent view just leaves its field null.
      id = R.id.counterparty_info;
      TextView counterpartyInfo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.counterparty_name;
      TextView counterpartyName = ViewBindings.findChildViewById(rootView, id);
      // Required view: null skips the constructor and jumps to the exception below.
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

      return new CounterpartyListItemBinding(rootView, counterpartyEmail,
          counterpartyInfo, counterpartyName, counterpartyNumber, counterpartyPercent,
          counterpartyPhone);
    }
    // Turns the numeric id into its full resource name, so a missing name view yields a message
    // ending in id/counterparty_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
