/*
 * Gives typed access to the fragment_kkt_registration_ofd_parameters layout: a ScrollView root
 * containing five input field widgets, a LinearLayout with its title TextView, and a continue
 * button. The inflate overloads build the tree and hand its root to bind; bind walks the eight ids
 * in a fixed order, stops at the first absent view and throws, and otherwise passes all eight to
 * the private constructor. The resulting fields are final, so the binding keeps pointing at the
 * same views for its whole life.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;

public final class FragmentKktRegistrationOfdParametersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Shares the id kkt_registration_button_continue with other layouts; each binding only searches
   * below its own root, so the views do not clash.
   */
  @NonNull
  public final Button kktRegistrationButtonContinue;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputEmail;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputInn;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputOfdName;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputPort;

  @NonNull
  public final MsInputFieldWidget kktRegistrationInputServer;

  /**
   * Typed as a LinearLayout, not a Spinner; this binding only stores the reference and attaches no
   * behaviour to it.
   */
  @NonNull
  public final LinearLayout kktRegistrationSpinnerOfd;

  @NonNull
  public final TextView kktRegistrationSpinnerOfdTitle;

  /**
   * Receives every view already checked by bind; no other code can construct a binding.
   */
  private FragmentKktRegistrationOfdParametersBinding(@NonNull ScrollView rootView,
      @NonNull Button kktRegistrationButtonContinue,
      @NonNull MsInputFieldWidget kktRegistrationInputEmail,
      @NonNull MsInputFieldWidget kktRegistrationInputInn,
      @NonNull MsInputFieldWidget kktRegistrationInputOfdName,
      @NonNull MsInputFieldWidget kktRegistrationInputPort,
      @NonNull MsInputFieldWidget kktRegistrationInputServer,
      @NonNull LinearLayout kktRegistrationSpinnerOfd,
      @NonNull TextView kktRegistrationSpinnerOfdTitle) {
    this.rootView = rootView;
    this.kktRegistrationButtonContinue = kktRegistrationButtonContinue;
    this.kktRegistrationInputEmail = kktRegistrationInputEmail;
    this.kktRegistrationInputInn = kktRegistrationInputInn;
    this.kktRegistrationInputOfdName = kktRegistrationInputOfdName;
    this.kktRegistrationInputPort = kktRegistrationInputPort;
    this.kktRegistrationInputServer = kktRegistrationInputServer;
    this.kktRegistrationSpinnerOfd = kktRegistrationSpinnerOfd;
    this.kktRegistrationSpinnerOfdTitle = kktRegistrationSpinnerOfdTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKktRegistrationOfdParametersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attachment, so the root gets no parent-derived layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKktRegistrationOfdParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root, not parent; attaching
    // is done by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_kkt_registration_ofd_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKktRegistrationOfdParametersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the port and server fields are both absent, the break after the port lookup
    // leaves id at R.id.kkt_registration_input_port, so the server field is never searched and the
    // message names only the port.
    missingId: {
      id = R.id.kkt_registration_button_continue;
      Button kktRegistrationButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationButtonContinue == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_email;
      MsInputFieldWidget kktRegistrationInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputEmail == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_inn;
      MsInputFieldWidget kktRegistrationInputInn = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputInn == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_ofd_name;
      MsInputFieldWidget kktRegistrationInputOfdName = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputOfdName == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_port;
      MsInputFieldWidget kktRegistrationInputPort = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputPort == null) {
        break missingId;
      }

      id = R.id.kkt_registration_input_server;
      MsInputFieldWidget kktRegistrationInputServer = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationInputServer == null) {
        break missingId;
      }

      id = R.id.kkt_registration_spinner_ofd;
      LinearLayout kktRegistrationSpinnerOfd = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationSpinnerOfd == null) {
        break missingId;
      }

      id = R.id.kkt_registration_spinner_ofd_title;
      TextView kktRegistrationSpinnerOfdTitle = ViewBindings.findChildViewById(rootView, id);
      if (kktRegistrationSpinnerOfdTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ScrollView.
      return new FragmentKktRegistrationOfdParametersBinding((ScrollView) rootView,
          kktRegistrationButtonContinue, kktRegistrationInputEmail, kktRegistrationInputInn,
          kktRegistrationInputOfdName, kktRegistrationInputPort, kktRegistrationInputServer,
          kktRegistrationSpinnerOfd, kktRegistrationSpinnerOfdTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
