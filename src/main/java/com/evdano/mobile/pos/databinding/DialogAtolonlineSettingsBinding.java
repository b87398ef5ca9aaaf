/*
 * Binds a settings dialog layout with a LinearLayout root holding input field widgets, hint texts,
 * error views and a link widget. inflate builds the views and passes the root to bind, which looks
 * up every child by id; all eleven are required, so a holder it returns has no null fields. The
 * first missing child stops bind with a NullPointerException naming that id, and otherwise the
 * views are reached through the public final fields.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget;
import com.evdano.mobile.pos.common.widgets.link.MsLinkWidget;

public final class DialogAtolonlineSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressBottomHint;

  @NonNull
  public final MsInputFieldWidget addressField;

  @NonNull
  public final LinearLayout contentForm;

  @NonNull
  public final TextView dialogErrorDesc;

  /**
   * Declared as AppCompatTextView while the other bottom hints are plain TextView, so the lookup
   * below must find a view of that class under this id.
   */
  @NonNull
  public final AppCompatTextView emailBottomHint;

  @NonNull
  public final MsInputFieldWidget emailField;

  /**
   * Required here, unlike the nullable errorHint in the login dialog binding, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final LinearLayout errorHint;

  @NonNull
  public final TextView groupBottomHint;

  @NonNull
  public final MsInputFieldWidget groupCodeField;

  @NonNull
  public final MsInputFieldWidget innField;

  @NonNull
  public final MsLinkWidget kktRegFinishMsLink;

  private DialogAtolonlineSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressBottomHint, @NonNull MsInputFieldWidget addressField,
      @NonNull LinearLayout contentForm, @NonNull TextView dialogErrorDesc,
      @NonNull AppCompatTextView emailBottomHint, @NonNull MsInputFieldWidget emailField,
      @NonNull LinearLayout errorHint, @NonNull TextView groupBottomHint,
      @NonNull MsInputFieldWidget groupCodeField, @NonNull MsInputFieldWidget innField,
      @NonNull MsLinkWidget kktRegFinishMsLink) {
    this.rootView = rootView;
    this.addressBottomHint = addressBottomHint;
    this.addressField = addressField;
    this.contentForm = contentForm;
    this.dialogErrorDesc = dialogErrorDesc;
    this.emailBottomHint = emailBottomHint;
    this.emailField = emailField;
    this.errorHint = errorHint;
    this.groupBottomHint = groupBottomHint;
    this.groupCodeField = groupCodeField;
    this.innField = innField;
    this.kktRegFinishMsLink = kktRegFinishMsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtolonlineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtolonlineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root itself comes back; passing parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.dialog_atolonline_settings, parent, false);
    if (attachToParent) {
      // Reached only with a true flag, which needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtolonlineSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because each required check breaks straight away, it
    // still holds the failing id when control leaves the block.
    int id;
    // The lookups run in declaration order, so with several children missing only the first is
    // reported, e.g. if both email_field and inn_field are absent the message names email_field.
    missingId: {
      id = R.id.address_bottom_hint;
      TextView addressBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomHint == null) {
        break missingId;
      }

      id = R.id.address_field;
      MsInputFieldWidget addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.content_form;
      LinearLayout contentForm = ViewBindings.findChildViewById(rootView, id);
      if (contentForm == null) {
        break missingId;
      }

      id = R.id.dialog_error_desc;
      TextView dialogErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorDesc == null) {
        break missingId;
      }

      id = R.id.email_bottom_hint;
      AppCompatTextView emailBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (emailBottomHint == null) {
        break missingId;
      }

      id = R.id.email_field;
      MsInputFieldWidget emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.error_hint;
      LinearLayout errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.group_bottom_hint;
      TextView groupBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomHint == null) {
        break missingId;
      }

      id = R.id.group_code_field;
      MsInputFieldWidget groupCodeField = ViewBindings.findChildViewById(rootView, id);
      if (groupCodeField == null) {
        break missingId;
      }

      id = R.id.inn_field;
      MsInputFieldWidget innField = ViewBindings.findChildViewById(rootView, id);
      if (innField == null) {
        break missingId;
      }

      id = R.id.kkt_reg_finish_ms_link;
      MsLinkWidget kktRegFinishMsLink = ViewBindings.findChildViewById(rootView, id);
      if (kktRegFinishMsLink == null) {
        break missingId;
      }

      // All eleven lookups succeeded here; the cast to LinearLayout still throws
      // ClassCastException if the root is some other view type.
      return new DialogAtolonlineSettingsBinding((LinearLayout) rootView, addressBottomHint,
          addressField, contentForm, dialogErrorDesc, emailBottomHint, emailField, errorHint,
          groupBottomHint, groupCodeField, innField, kktRegFinishMsLink);
    }
    // getResourceName gives a package-qualified name for the message, e.g.
    // "com.evdano.mobile.pos:id/inn_field".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here marks a layout that lacks a required child, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
