/*
 * Binds the counterparty creation form, a FrameLayout root with eight text inputs, a gender toggle
 * group and its two buttons, an included toolbar, a scroll view, a progress bar with a background
 * view and a warning hint. The inflate overloads produce the tree and pass it to bind. bind
 * resolves each view by id in alphabetical field order, wraps the toolbar in ViewToolbarBinding,
 * and builds the instance through the private constructor. All sixteen views are required, so no
 * field is null after a successful bind.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.custombutton.MaterialButtonToggleGroupWithErrorState;
import com.evdano.mobile.posui.databinding.ViewToolbarBinding;
import com.evdano.mobile.posui.widgets.WarningHintLayout;
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget;

public final class FragmentCreateCounterpartyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PosInputFieldWidget commentInput;

  @NonNull
  public final PosInputFieldWidget dateOfBirthInput;

  @NonNull
  public final PosInputFieldWidget discountCardInput;

  @NonNull
  public final PosInputFieldWidget emailInput;

  /**
   * Kept as a separate field from genderToggleButtonGroup, so callers can reach this button
   * directly.
   */
  @NonNull
  public final MaterialButton genderFemaleButton;

  @NonNull
  public final MaterialButton genderMaleButton;

  /**
   * Typed as MaterialButtonToggleGroupWithErrorState, so the view with this id must be that class
   * or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButtonToggleGroupWithErrorState genderToggleButtonGroup;

  @NonNull
  public final ViewToolbarBinding iToolbar;

  @NonNull
  public final PosInputFieldWidget nameInput;

  @NonNull
  public final PosInputFieldWidget patronymicInput;

  @NonNull
  public final PosInputFieldWidget phoneInput;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View progressBackground;

  /**
   * Required here, unlike scrollView2 in FragmentCorrectionChequeBinding, which may be null.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PosInputFieldWidget surnameInput;

  @NonNull
  public final WarningHintLayout warningHintLayout;

  private FragmentCreateCounterpartyBinding(@NonNull FrameLayout rootView,
      @NonNull PosInputFieldWidget commentInput, @NonNull PosInputFieldWidget dateOfBirthInput,
      @NonNull PosInputFieldWidget discountCardInput, @NonNull PosInputFieldWidget emailInput,
      @NonNull MaterialButton genderFemaleButton, @NonNull MaterialButton genderMaleButton,
      @NonNull MaterialButtonToggleGroupWithErrorState genderToggleButtonGroup,
      @NonNull ViewToolbarBinding iToolbar, @NonNull PosInputFieldWidget nameInput,
      @NonNull PosInputFieldWidget patronymicInput, @NonNull PosInputFieldWidget phoneInput,
      @NonNull ProgressBar progress, @NonNull View progressBackground, @NonNull ScrollView scrollView,
      @NonNull PosInputFieldWidget surnameInput, @NonNull WarningHintLayout warningHintLayout) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.dateOfBirthInput = dateOfBirthInput;
    this.discountCardInput = discountCardInput;
    this.emailInput = emailInput;
    this.genderFemaleButton = genderFemaleButton;
    this.genderMaleButton = genderMaleButton;
    this.genderToggleButtonGroup = genderToggleButtonGroup;
    this.iToolbar = iToolbar;
    this.nameInput = nameInput;
    this.patronymicInput = patronymicInput;
    this.phoneInput = phoneInput;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.scrollView = scrollView;
    this.surnameInput = surnameInput;
    this.warningHintLayout = warningHintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCreateCounterpartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving layout params to whoever adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCounterpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_counterparty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCounterpartyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.comment_input;
      // Lookups run in alphabetical order of field names, so if both comment_input and
      // warningHintLayout are absent, the error names comment_input.
      PosInputFieldWidget commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.date_of_birth_input;
      PosInputFieldWidget dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.discount_card_input;
      PosInputFieldWidget discountCardInput = ViewBindings.findChildViewById(rootView, id);
      if (discountCardInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      PosInputFieldWidget emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.gender_female_button;
      // The cast to MaterialButton happens at this assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      MaterialButton genderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleButton == null) {
        break missingId;
      }

      id = R.id.gender_male_button;
      MaterialButton genderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleButton == null) {
        break missingId;
      }

      id = R.id.gender_toggle_button_group;
      MaterialButtonToggleGroupWithErrorState genderToggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderToggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.iToolbar;
      // Found as a plain View and wrapped below, because the field stores the nested binding and
      // not the view.
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewToolbarBinding.bind never receives null from here.
      ViewToolbarBinding iToolbarBinding = ViewToolbarBinding.bind(iToolbar);

      id = R.id.name_input;
      PosInputFieldWidget nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.patronymic_input;
      PosInputFieldWidget patronymicInput = ViewBindings.findChildViewById(rootView, id);
      if (patronymicInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      PosInputFieldWidget phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      // Looked up as a plain View, so only its presence is checked, not its class.
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.surname_input;
      PosInputFieldWidget surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.warningHintLayout;
      WarningHintLayout warningHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningHintLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after all sixteen lookups have
      // succeeded.
      return new FragmentCreateCounterpartyBinding((FrameLayout) rootView, commentInput,
          dateOfBirthInput, discountCardInput, emailInput, genderFemaleButton, genderMaleButton,
          genderToggleButtonGroup, iToolbarBinding, nameInput, patronymicInput, phoneInput, progress,
          progressBackground, scrollView, surnameInput, warningHintLayout);
    }
    // The id kept from the first failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
