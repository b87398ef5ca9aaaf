/*
 * Inflates or binds the fragment_kkt_registration_paymentplace layout and holds typed references
 * to its ScrollView root, a Button, two MsInputFieldWidget fields and a SwitchCompat. Control runs
 * from either inflate overload into bind, which checks each child id in a fixed order and builds
 * the object through the private constructor only after all four were found. A missing child ends
 * binding with a NullPointerException naming that id. Every reference is final, so the object is a
 * fixed snapshot of one inflated view tree.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class FragmentKktRegistrationPaymentplaceBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView; it is the view a host should place on screen.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button kktRegistrationButtonContinue;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputAddress;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputPlace;

  @NonNull
  public final SwitchCompat kktRegistrationPaymentplaceSwitch;

  /**
   * Private, so the only way to get an instance is bind, after every view was checked for null.
   */
  private FragmentKktRegistrationPaymentplaceBinding(@NonNull ScrollView rootView,
      @NonNull Button kktRegistrationButtonContinue,
      @NonNull MsInputFieldWidget kktRegistrationInputAddress,
      @NonNull MsInputFieldWidget kktRegistrationInputPlace,
      @NonNull SwitchCompat kktRegistrationPaymentplaceSwitch) {
    this.rootView = rootView;
    this.kktRegistrationButtonContinue = kktRegistrationButtonContinue;
    this.kktRegistrationInputAddress = kktRegistrationInputAddress;
    this.kktRegistrationInputPlace = kktRegistrationInputPlace;
    this.kktRegistrationPaymentplaceSwitch = kktRegistrationPaymentplaceSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationPaymentplaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationPaymentplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested, the addView below does it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_paymentplace, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationPaymentplaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The tax-system layout uses the same id name; each bind searches only under its own root,
      // so the two screens do not interfere.
      id = R.id.kkt_registration_button_continue;
      Button kktRegistrationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonContinue == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_address;
      // Both input fields share the MsInputFieldWidget type, so only the id tells address and
      // place apart; swapping ids in the XML would swap the fields without any error.
      MsInputFieldWidget kktRegistrationInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputAddress == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_place;
      MsInputFieldWidget kktRegistrationInputPlace = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputPlace == null) {
        break missingId;
      }

      id = R.id.kkt_registration_paymentplace_switch;
      SwitchCompat kktRegistrationPaymentplaceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationPaymentplaceSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new FragmentKktRegistrationPaymentplaceBinding((ScrollView) rootView,
          kktRegistrationButtonContinue, kktRegistrationInputAddress, kktRegistrationInputPlace,
          kktRegistrationPaymentplaceSwitch);
    }
    // The message names the first id whose lookup returned null, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
