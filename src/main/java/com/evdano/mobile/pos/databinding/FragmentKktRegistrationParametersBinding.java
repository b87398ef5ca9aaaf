/*
 * Inflates or binds the fragment_kkt_registration_parameters layout and holds typed references to
 * its ConstraintLayout root, two AppCompatButtons, a RecyclerView and a WarningHintLayout. Both
 * inflate overloads end in bind, which looks up every child id and only then calls the private
 * constructor. An instance therefore exists only when all four children were found. The references
 * are final and set once, so callers read the public fields instead of repeating lookups.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.posui.widgets.WarningHintLayout;

public final class FragmentKktRegistrationParametersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton kktRegParametersChangeButton;

  @NonNull
  public final RecyclerView kktRegParametersList;

  @NonNull
  public final AppCompatButton kktRegParametersRegisterButton;

  @NonNull
  public final WarningHintLayout kktRegParametersWarningHint;

  private FragmentKktRegistrationParametersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton kktRegParametersChangeButton,
      @NonNull RecyclerView kktRegParametersList,
      @NonNull AppCompatButton kktRegParametersRegisterButton,
      @NonNull WarningHintLayout kktRegParametersWarningHint) {
    this.rootView = rootView;
    this.kktRegParametersChangeButton = kktRegParametersChangeButton;
    this.kktRegParametersList = kktRegParametersList;
    this.kktRegParametersRegisterButton = kktRegParametersRegisterButton;
    this.kktRegParametersWarningHint = kktRegParametersWarningHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to build the root's layout
    // parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_parameters, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationParametersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.kkt_reg_parameters_change_button;
      // findChildViewById searches the views under rootView, so each id must belong to a
      // descendant, not to the root itself.
      AppCompatButton kktRegParametersChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (kktRegParametersChangeButton == null) {
        break missingId;
      }

      id = R.id.kkt_reg_parameters_list;
      RecyclerView kktRegParametersList = ViewBindings.findChildViewById(rootView, id);
      if (kktRegParametersList == null) {
        break missingId;
      }

      id = R.id.kkt_reg_parameters_register_button;
      AppCompatButton kktRegParametersRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (kktRegParametersRegisterButton == null) {
        break missingId;
      }

      id = R.id.kkt_reg_parameters_warning_hint;
      WarningHintLayout kktRegParametersWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (kktRegParametersWarningHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new FragmentKktRegistrationParametersBinding((ConstraintLayout) rootView,
          kktRegParametersChangeButton, kktRegParametersList, kktRegParametersRegisterButton,
          kktRegParametersWarningHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing list
    // yields a message ending in id/kkt_reg_parameters_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
