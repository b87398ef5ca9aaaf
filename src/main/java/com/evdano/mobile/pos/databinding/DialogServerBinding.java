/*
 * Wraps an inflated dialog_server layout with typed references to a switch, two buttons, an edit
 * text and a spinner. The inflate overloads produce the root view and pass it to bind. Bind finds
 * the five children by ID, one after another, and throws a NullPointerException naming the first
 * one that is absent. The root is expected to be a LinearLayout and is cast to one only when the
 * binding is built.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class DialogServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat Switch;

  @NonNull
  public final Button btnServerDiscard;

  @NonNull
  public final Button btnServerSet;

  @NonNull
  public final AppCompatEditText etServer;

  @NonNull
  public final Spinner serverChooseSpinner;

  private DialogServerBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat Switch,
      @NonNull Button btnServerDiscard, @NonNull Button btnServerSet,
      @NonNull AppCompatEditText etServer, @NonNull Spinner serverChooseSpinner) {
    this.rootView = rootView;
    this.Switch = Switch;
    this.btnServerDiscard = btnServerDiscard;
    this.btnServerSet = btnServerSet;
    this.etServer = etServer;
    this.serverChooseSpinner = serverChooseSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to explicitly below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failed search leaves the offending ID behind. For example, a
    // layout lacking only et_server produces a message naming et_server, not
    // server_choose_spinner.
    int id;
    missingId: {
      id = R.id.Switch;
      SwitchCompat Switch = ViewBindings.findChildViewById(rootView, id);
      if (Switch == null) {
        break missingId;
      }

      id = R.id.btn_server_discard;
      Button btnServerDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnServerDiscard == null) {
        break missingId;
      }

      id = R.id.btn_server_set;
      Button btnServerSet = ViewBindings.findChildViewById(rootView, id);
      if (btnServerSet == null) {
        break missingId;
      }

      id = R.id.et_server;
      AppCompatEditText etServer = ViewBindings.findChildViewById(rootView, id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.server_choose_spinner;
      Spinner serverChooseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (serverChooseSpinner == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-ID error.
      return new DialogServerBinding((LinearLayout) rootView, Switch, btnServerDiscard, btnServerSet,
          etServer, serverChooseSpinner);
    }
    // Only a break reaches this point, and id then holds the ID of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
