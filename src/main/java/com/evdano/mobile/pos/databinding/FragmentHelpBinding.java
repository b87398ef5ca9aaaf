/*
 * Binds the views of R.layout.fragment_help into public final fields: a ConstraintLayout root plus
 * eight required children. inflate builds that layout and hands its root to bind. bind looks up
 * each child by id and either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting its argument, so the bound root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final Button buttonManual;

  @NonNull
  public final Button helpChatBtn;

  @NonNull
  public final TextView helpContacts;

  @NonNull
  public final TextView helpMaterials;

  @NonNull
  public final Button helpSendLogs;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final View shiftTitleDelimiter;

  /**
   * Private and called only from bind once all eight lookups have succeeded; the three Button and
   * three TextView parameters share types, so their order here and in bind's call must match.
   */
  private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull Button buttonManual, @NonNull Button helpChatBtn,
      @NonNull TextView helpContacts, @NonNull TextView helpMaterials,
      @NonNull Button helpSendLogs, @NonNull ScrollView scrollView4,
      @NonNull View shiftTitleDelimiter) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.buttonManual = buttonManual;
    this.helpChatBtn = helpChatBtn;
    this.helpContacts = helpContacts;
    this.helpMaterials = helpMaterials;
    this.helpSendLogs = helpSendLogs;
    this.scrollView4 = scrollView4;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root rather than the parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id below.
    int id;
    // Every lookup that fails breaks out of this block, skipping the return and falling through to
    // the error report with id set to the failed lookup.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.button_manual;
      Button buttonManual = ViewBindings.findChildViewById(rootView, id);
      if (buttonManual == null) {
        break missingId;
      }

      id = R.id.help_chat_btn;
      Button helpChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpChatBtn == null) {
        break missingId;
      }

      id = R.id.help_contacts;
      TextView helpContacts = ViewBindings.findChildViewById(rootView, id);
      if (helpContacts == null) {
        break missingId;
      }

      id = R.id.help_materials;
      TextView helpMaterials = ViewBindings.findChildViewById(rootView, id);
      if (helpMaterials == null) {
        break missingId;
      }

      id = R.id.help_send_logs;
      Button helpSendLogs = ViewBindings.findChildViewById(rootView, id);
      if (helpSendLogs == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.shift_title_delimiter;
      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleDelimiter == null) {
        break missingId;
      }

      // Reached only when none of the eight views were missing.
      return new FragmentHelpBinding((ConstraintLayout) rootView, appVersion, buttonManual,
          helpChatBtn, helpContacts, helpMaterials, helpSendLogs, scrollView4, shiftTitleDelimiter);
    }
    // getResourceName yields a name like package:id/help_send_logs, so the message says which id
    // was absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
