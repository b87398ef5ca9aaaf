/*
 * Binds the fragment_digital_cheque layout to typed fields. The layout holds three radio buttons,
 * a text input with its input layout, a switch, a segmented switch, a constraint Group, labels and
 * a spacer. All thirteen child views are required: bind looks them up in a fixed order and leaves
 * the labelled block at the first one missing. It then throws a NullPointerException naming that
 * view. inflate builds the tree from the layout and ends in bind, so a binding exists only when
 * every view was found.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.SegmentedSwitch;

public final class FragmentDigitalChequeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RadioButton contactBtnEmail;

  @NonNull
  public final RadioButton contactBtnNone;

  @NonNull
  public final RadioButton contactBtnPhone;

  @NonNull
  public final TextInputEditText contactInput;

  @NonNull
  public final TextInputLayout contactInputLayout;

  /**
   * A ConstraintLayout Group found like any other child view; bind only stores it and reads
   * nothing about the views it references.
   */
  @NonNull
  public final Group gSwitch;

  @NonNull
  public final AppCompatTextView inputFieldHint;

  @NonNull
  public final LinearLayout inputFieldLayout;

  @NonNull
  public final AppCompatTextView inputFieldTitle;

  @NonNull
  public final SwitchMaterial sPaperCheck;

  /**
   * A project widget type. bind stores whatever view carries switch_group, so the typed lookup
   * fails if that view is not a SegmentedSwitch.
   */
  @NonNull
  public final SegmentedSwitch switchGroup;

  @NonNull
  public final TextView tvSwitchHint;

  private FragmentDigitalChequeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull RadioButton contactBtnEmail,
      @NonNull RadioButton contactBtnNone, @NonNull RadioButton contactBtnPhone,
      @NonNull TextInputEditText contactInput, @NonNull TextInputLayout contactInputLayout,
      @NonNull Group gSwitch, @NonNull AppCompatTextView inputFieldHint,
      @NonNull LinearLayout inputFieldLayout, @NonNull AppCompatTextView inputFieldTitle,
      @NonNull SwitchMaterial sPaperCheck, @NonNull SegmentedSwitch switchGroup,
      @NonNull TextView tvSwitchHint) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.contactBtnEmail = contactBtnEmail;
    this.contactBtnNone = contactBtnNone;
    this.contactBtnPhone = contactBtnPhone;
    this.contactInput = contactInput;
    this.contactInputLayout = contactInputLayout;
    this.gSwitch = gSwitch;
    this.inputFieldHint = inputFieldHint;
    this.inputFieldLayout = inputFieldLayout;
    this.inputFieldTitle = inputFieldTitle;
    this.sPaperCheck = sPaperCheck;
    this.switchGroup = switchGroup;
    this.tvSwitchHint = tvSwitchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects. Attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_digital_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalChequeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // bottom_space is checked first: if it and any later view are missing, the message reports
      // bottom_space.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.contact_btn_email;
      // findChildViewById returns its result typed by the receiving variable, so a view with this
      // id but of another class fails with ClassCastException at this assignment rather than
      // later.
      RadioButton contactBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnEmail == null) {
        break missingId;
      }

      id = R.id.contact_btn_none;
      RadioButton contactBtnNone = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnNone == null) {
        break missingId;
      }

      id = R.id.contact_btn_phone;
      RadioButton contactBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnPhone == null) {
        break missingId;
      }

      // contact_input is checked before its layout contact_input_layout; with both missing, the
      // message names contact_input.
      id = R.id.contact_input;
      TextInputEditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.contact_input_layout;
      TextInputLayout contactInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInputLayout == null) {
        break missingId;
      }

      id = R.id.g_switch;
      Group gSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gSwitch == null) {
        break missingId;
      }

      id = R.id.input_field_hint;
      AppCompatTextView inputFieldHint = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldHint == null) {
        break missingId;
      }

      id = R.id.input_field_layout;
      LinearLayout inputFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldLayout == null) {
        break missingId;
      }

      id = R.id.input_field_title;
      AppCompatTextView inputFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldTitle == null) {
        break missingId;
      }

      // The switch and the segmented switch are separate required views; either one missing ends
      // the block, even when the other exists.
      id = R.id.s_paper_check;
      SwitchMaterial sPaperCheck = ViewBindings.findChildViewById(rootView, id);
      if (sPaperCheck == null) {
        break missingId;
      }

      id = R.id.switch_group;
      SegmentedSwitch switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.tv_switch_hint;
      TextView tvSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchHint == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. Reaching this
      // line means all thirteen lookups returned non-null. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentDigitalChequeBinding((ConstraintLayout) rootView, bottomSpace,
          contactBtnEmail, contactBtnNone, contactBtnPhone, contactInput, contactInputLayout,
          gSwitch, inputFieldHint, inputFieldLayout, inputFieldTitle, sPaperCheck, switchGroup,
          tvSwitchHint);
    }
    // id still holds the last id assigned before the break, which is the first view found missing.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
