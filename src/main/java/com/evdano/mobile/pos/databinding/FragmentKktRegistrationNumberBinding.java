/*
 * Wraps the fragment_kkt_registration_number layout, a ConstraintLayout root with a continue
 * button, an input field widget and a link widget, into three typed public fields. The inflate
 * overloads produce the view tree and pass its root to bind, which finds each child by id in turn
 * and throws at the first one absent, so a binding never exists with a missing view.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.common.widgets.link.MsLinkWidget;

public final class FragmentKktRegistrationNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button kktRegistrationButtonContinue;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputNumber;

  /**
   * Looked up by the plain id ms_link, unlike the prefixed ids of the other two views; bind
   * searches only under the given root, so the same id in another layout does not interfere.
   */
  @NonNull
  public final MsLinkWidget msLink;

  private FragmentKktRegistrationNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button kktRegistrationButtonContinue,
      @NonNull MsInputFieldWidget kktRegistrationInputNumber, @NonNull MsLinkWidget msLink) {
    this.rootView = rootView;
    this.kktRegistrationButtonContinue = kktRegistrationButtonContinue;
    this.kktRegistrationInputNumber = kktRegistrationInputNumber;
    this.msLink = msLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachment is left off; when attachToParent is true it
    // is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.kkt_registration_button_continue;
      Button kktRegistrationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonContinue == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_number;
      MsInputFieldWidget kktRegistrationInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputNumber == null) {
        break missingId;
      }

      id = R.id.ms_link;
      MsLinkWidget msLink = ViewBindings.findChildViewById(rootView, id);
      if (msLink == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException for any other root type.
      return new FragmentKktRegistrationNumberBinding((ConstraintLayout) rootView,
          kktRegistrationButtonContinue, kktRegistrationInputNumber, msLink);
    }
    // Example: a missing input field leaves id at R.id.kkt_registration_input_number for this
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
