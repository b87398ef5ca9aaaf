/*
 * Binds the fragment_kkt_registration_organization layout, a ScrollView root with a continue
 * button and two input field widgets, to public final fields. Inflation goes through the inflate
 * overloads into bind, and bind resolves the three ids in order, throwing a NullPointerException
 * with the first missing id's resource name, so every binding it returns has all three views.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class FragmentKktRegistrationOrganizationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button kktRegistrationButtonContinue;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputInn;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputOrganization;

  /**
   * Only reached from bind after all three lookups succeed.
   */
  private FragmentKktRegistrationOrganizationBinding(@NonNull ScrollView rootView,
      @NonNull Button kktRegistrationButtonContinue,
      @NonNull MsInputFieldWidget kktRegistrationInputInn,
      @NonNull MsInputFieldWidget kktRegistrationInputOrganization) {
    this.rootView = rootView;
    this.kktRegistrationButtonContinue = kktRegistrationButtonContinue;
    this.kktRegistrationInputInn = kktRegistrationInputInn;
    this.kktRegistrationInputOrganization = kktRegistrationInputOrganization;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationOrganizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the ScrollView itself reaches bind; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.kkt_registration_button_continue;
      Button kktRegistrationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonContinue == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_inn;
      MsInputFieldWidget kktRegistrationInputInn = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputInn == null) {
        break missingId;
      }

      // Example: with the button and kktRegistrationInputInn present but this field absent, the
      // break here leaves id at R.id.kkt_registration_input_organization for the message.
      id = R.id.kkt_registration_input_organization;
      MsInputFieldWidget kktRegistrationInputOrganization = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputOrganization == null) {
        break missingId;
      }

      // A root of any type other than ScrollView throws ClassCastException here.
      return new FragmentKktRegistrationOrganizationBinding((ScrollView) rootView,
          kktRegistrationButtonContinue, kktRegistrationInputInn, kktRegistrationInputOrganization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
