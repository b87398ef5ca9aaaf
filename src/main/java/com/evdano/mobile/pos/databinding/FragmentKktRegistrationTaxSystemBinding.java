/*
 * Inflates or binds the fragment_kkt_registration_tax_system layout and holds typed references to
 * its ScrollView root, a Button, a RadioGroup and six RadioButtons. Either inflate overload hands
 * the inflated root to bind, which checks eight ids in a fixed order and calls the private
 * constructor only when all were found. The RadioGroup and its buttons are looked up separately
 * from the same root, so callers can read the group's selection or address a single button
 * directly. A missing id ends binding with a NullPointerException naming it.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentKktRegistrationTaxSystemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, the view a caller places in its container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button kktRegistrationButtonContinue;

  @NonNull
  public final RadioButton kktRegistrationTaxAxSimplified;

  /**
   * Held alongside the individual buttons; bind never checks that the six RadioButtons are
   * children of this group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup kktRegistrationTaxRadiogroup;

  @NonNull
  public final RadioButton kktRegistrationTaxTaxCommon;

  @NonNull
  public final RadioButton kktRegistrationTaxTaxCommonAgricultural;

  @NonNull
  public final RadioButton kktRegistrationTaxTaxEnvd;

  @NonNull
  public final RadioButton kktRegistrationTaxTaxPatent;

  @NonNull
  public final RadioButton kktRegistrationTaxTaxSimplifiedWithExpense;

  /**
   * Private, so every instance comes from bind with all eight references already checked for null.
   */
  private FragmentKktRegistrationTaxSystemBinding(@NonNull ScrollView rootView,
      @NonNull Button kktRegistrationButtonContinue,
      @NonNull RadioButton kktRegistrationTaxAxSimplified,
      @NonNull RadioGroup kktRegistrationTaxRadiogroup,
      @NonNull RadioButton kktRegistrationTaxTaxCommon,
      @NonNull RadioButton kktRegistrationTaxTaxCommonAgricultural,
      @NonNull RadioButton kktRegistrationTaxTaxEnvd, @NonNull RadioButton kktRegistrationTaxTaxPatent,
      @NonNull RadioButton kktRegistrationTaxTaxSimplifiedWithExpense) {
    this.rootView = rootView;
    this.kktRegistrationButtonContinue = kktRegistrationButtonContinue;
    this.kktRegistrationTaxAxSimplified = kktRegistrationTaxAxSimplified;
    this.kktRegistrationTaxRadiogroup = kktRegistrationTaxRadiogroup;
    this.kktRegistrationTaxTaxCommon = kktRegistrationTaxTaxCommon;
    this.kktRegistrationTaxTaxCommonAgricultural = kktRegistrationTaxTaxCommonAgricultural;
    this.kktRegistrationTaxTaxEnvd = kktRegistrationTaxTaxEnvd;
    this.kktRegistrationTaxTaxPatent = kktRegistrationTaxTaxPatent;
    this.kktRegistrationTaxTaxSimplifiedWithExpense = kktRegistrationTaxTaxSimplifiedWithExpense;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationTaxSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationTaxSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only shapes the root's layout parameters,
    // and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_tax_system, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationTaxSystemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The paymentplace layout uses this same id name; each bind searches only its own root, so
      // the two continue buttons stay separate.
      id = R.id.kkt_registration_button_continue;
      Button kktRegistrationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonContinue == null) {
        break missingId;
      }

      id = R.id.kkt_registration_tax_ax_simplified;
      RadioButton kktRegistrationTaxAxSimplified = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationTaxAxSimplified == null) {
        break missingId;
      }

      // The group is checked third, so if both it and kkt_registration_tax_tax_common were absent,
      // the message would name the radiogroup.
      id = R.id.kkt_registration_tax_radiogroup;
      RadioGroup kktRegistrationTaxRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationTaxRadiogroup == null) {
        break missingId;
      }

      id = R.id.kkt_registration_tax_tax_common;
      RadioButton kktRegistrationTaxTaxCommon = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationTaxTaxCommon == null) {
        break missingId;
      }

      id = R.id.kkt_registration_tax_tax_common_agricultural;
      // The six RadioButtons share one type, so only the id links each field to its option;
      // swapping ids in the XML would swap them silently.
      RadioButton kktRegistrationTaxTaxCommonAgricultural = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationTaxTaxCommonAgricultural == null) {
        break missingId;
      }

      id = R.id.kkt_registration_tax_tax_envd;
      RadioButton kktRegistrationTaxTaxEnvd = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationTaxTaxEnvd == null) {
        break missingId;
      }

      id = R.id.kkt_registration_tax_tax_patent;
      RadioButton kktRegistrationTaxTaxPatent = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationTaxTaxPatent == null) {
        break missingId;
      }

      id = R.id.kkt_registration_tax_tax_simplified_with_expense;
      // If every earlier lookup succeeded, this is the last check; passing it means all eight
      // views exist.
      RadioButton kktRegistrationTaxTaxSimplifiedWithExpense = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationTaxTaxSimplifiedWithExpense == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView.
      return new FragmentKktRegistrationTaxSystemBinding((ScrollView) rootView,
          kktRegistrationButtonContinue, kktRegistrationTaxAxSimplified, kktRegistrationTaxRadiogroup,
          kktRegistrationTaxTaxCommon, kktRegistrationTaxTaxCommonAgricultural,
          kktRegistrationTaxTaxEnvd, kktRegistrationTaxTaxPatent, kktRegistrationTaxTaxSimplifiedWithExpense);
    }
    // The reported name is in package:type/entry form, such as one ending in
    // id/kkt_registration_tax_tax_patent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
