/*
 * Gives typed access to the views of the fragment_settings layout so calling code does not repeat
 * id lookups. Control enters through an inflate overload, which inflates the layout and hands the
 * root to bind, or goes straight to bind for a view tree that already exists. bind looks up each
 * required child by id in a fixed order. It stops at the first child that is absent and throws a
 * NullPointerException carrying that id's resource name; otherwise it passes every found view to
 * the private constructor. The resulting object holds no state beyond those final references and
 * the root returned by getRoot.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.widgets.HintLayout;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitch3ButtonsWidget;
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;

/**
 * Instances only come from bind, since the constructor is private, so a constructed binding always
 * has every listed view present. All fields are final and set once, so a binding stays tied to the
 * view tree it was built from; inflating the layout again needs a new binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so the layout's top-level element has to be a ConstraintLayout or bind fails
   * with a ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant found in bind under the id whose snake_case name
   * matches the field name, account_removal_title for this one.
   */
  @NonNull
  public final TextView accountRemovalTitle;

  @NonNull
  public final AppCompatButton acquiringDisconnectDevice;

  @NonNull
  public final LinearLayout acquiringGroup;

  @NonNull
  public final LinearLayout acquiringInfo;

  @NonNull
  public final TextView acquiringModel;

  /**
   * Typed as AppCompatSpinner, so the view under acquiring_spinner must be that class or a
   * subclass. findChildViewById returns a generic type, so a mismatch surfaces as a
   * ClassCastException at the assignment in bind, not as the missing-view error.
   */
  @NonNull
  public final AppCompatSpinner acquiringSpinner;

  @NonNull
  public final TextView acquiringTerminalOperation;

  @NonNull
  public final TextView acquiringTitle;

  /**
   * Declared as MaterialButton while most buttons here are AppCompatButton.
   * MaterialButton-specific methods are available only on this field, clearDataText and
   * syncButton.
   */
  @NonNull
  public final MaterialButton chestnyLocalModuleFullCheck;

  @NonNull
  public final MaterialButton clearDataText;

  @NonNull
  public final AppCompatButton connectKktButton;

  @NonNull
  public final AppCompatButton connectTerminal;

  @NonNull
  public final AppCompatButton connectionOfdReport;

  @NonNull
  public final AppCompatButton correctionCheque;

  @NonNull
  public final AppCompatButton disconnectKktButton;

  @NonNull
  public final AppCompatButton editExtended;

  /**
   * The row and the switch under emergency_mode_switch are separate fields, so the row's
   * visibility and the switch's checked state are handled through different references.
   */
  @NonNull
  public final LinearLayout emergencyMode;

  @NonNull
  public final SwitchCompat emergencyModeSwitch;

  @NonNull
  public final TextView extendedTitle;

  @NonNull
  public final AppCompatButton galtatraFullReport;

  @NonNull
  public final AppCompatButton galtatraLastCheque;

  @NonNull
  public final AppCompatButton galtatraReconciliationOfResults;

  @NonNull
  public final AppCompatButton galtatraShortReport;

  @NonNull
  public final AppCompatButton galtatraTestConnection;

  @NonNull
  public final TextView kktCloudInfo;

  /**
   * HintLayout is a project widget; kktErrorLayout, markingStatusHintLayout and syncErrorLayout
   * share this type, and bind treats each of them like any other required view.
   */
  @NonNull
  public final HintLayout kktErrorLayout;

  @NonNull
  public final LinearLayout kktGroup;

  @NonNull
  public final LinearLayout kktInfo;

  @NonNull
  public final TextView kktModel;

  @NonNull
  public final LinearLayout kktOperations;

  @NonNull
  public final TextView languageSwitchTitle;

  @NonNull
  public final TextView markingChestnyOnlineDescription;

  @NonNull
  public final LinearLayout markingChestnyOnlineGroup;

  @NonNull
  public final TextView markingChestnyOnlineTitle;

  @NonNull
  public final TextView markingDisabledDescription;

  @NonNull
  public final LinearLayout markingDisabledGroup;

  @NonNull
  public final ImageView markingDisabledIcon;

  @NonNull
  public final TextView markingDisabledTitle;

  @NonNull
  public final LinearLayout markingGroup;

  @NonNull
  public final TextView markingStatusDescription;

  @NonNull
  public final HintLayout markingStatusHintLayout;

  @NonNull
  public final TextView markingTitle;

  @NonNull
  public final AppCompatButton markingVerifyButton;

  /**
   * Typed as plain View, so any view class placed under shift_title_delimiter satisfies the
   * assignment in bind.
   */
  @NonNull
  public final View shiftTitleDelimiter;

  @NonNull
  public final AppCompatButton statusOfSendingReport;

  /**
   * Uses the project's MsSwitch3ButtonsWidget, while switchLanguage below uses
   * MsSwitchButtonWidget. Both come from the custombutton package, and the layout must declare
   * that exact class or a subclass at each id.
   */
  @NonNull
  public final MsSwitch3ButtonsWidget switchCatalogViewMode;

  @NonNull
  public final MsSwitchButtonWidget switchLanguage;

  @NonNull
  public final MaterialButton syncButton;

  @NonNull
  public final HintLayout syncErrorLayout;

  @NonNull
  public final TextView syncText;

  @NonNull
  public final LinearLayout terminalOperations;

  @NonNull
  public final TextView translationNotCompleteWarning;

  /**
   * Last of the required views, and bind checks it after all the others, so it is reported missing
   * only when every earlier id was found.
   */
  @NonNull
  public final AppCompatButton xReport;

  /**
   * Takes one argument per field in field order and only assigns them. It performs no checks,
   * which is why bind validates each view before calling it.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountRemovalTitle, @NonNull AppCompatButton acquiringDisconnectDevice,
      @NonNull LinearLayout acquiringGroup, @NonNull LinearLayout acquiringInfo,
      @NonNull TextView acquiringModel, @NonNull AppCompatSpinner acquiringSpinner,
      @NonNull TextView acquiringTerminalOperation, @NonNull TextView acquiringTitle,
      @NonNull MaterialButton chestnyLocalModuleFullCheck, @NonNull MaterialButton clearDataText,
      @NonNull AppCompatButton connectKktButton, @NonNull AppCompatButton connectTerminal,
      @NonNull AppCompatButton connectionOfdReport, @NonNull AppCompatButton correctionCheque,
      @NonNull AppCompatButton disconnectKktButton, @NonNull AppCompatButton editExtended,
      @NonNull LinearLayout emergencyMode, @NonNull SwitchCompat emergencyModeSwitch,
      @NonNull TextView extendedTitle, @NonNull AppCompatButton galtatraFullReport,
      @NonNull AppCompatButton galtatraLastCheque,
      @NonNull AppCompatButton galtatraReconciliationOfResults,
      @NonNull AppCompatButton galtatraShortReport, @NonNull AppCompatButton galtatraTestConnection,
      @NonNull TextView kktCloudInfo, @NonNull HintLayout kktErrorLayout,
      @NonNull LinearLayout kktGroup, @NonNull LinearLayout kktInfo, @NonNull TextView kktModel,
      @NonNull LinearLayout kktOperations, @NonNull TextView languageSwitchTitle,
      @NonNull TextView markingChestnyOnlineDescription,
      @NonNull LinearLayout markingChestnyOnlineGroup, @NonNull TextView markingChestnyOnlineTitle,
      @NonNull TextView markingDisabledDescription, @NonNull LinearLayout markingDisabledGroup,
      @NonNull ImageView markingDisabledIcon, @NonNull TextView markingDisabledTitle,
      @NonNull LinearLayout markingGroup, @NonNull TextView markingStatusDescription,
      @NonNull HintLayout markingStatusHintLayout, @NonNull TextView markingTitle,
      @NonNull AppCompatButton markingVerifyButton, @NonNull View shiftTitleDelimiter,
      @NonNull AppCompatButton statusOfSendingReport,
      @NonNull MsSwitch3ButtonsWidget switchCatalogViewMode,
      @NonNull MsSwitchButtonWidget switchLanguage, @NonNull MaterialButton syncButton,
      @NonNull HintLayout syncErrorLayout, @NonNull TextView syncText,
      @NonNull LinearLayout terminalOperations, @NonNull TextView translationNotCompleteWarning,
      @NonNull AppCompatButton xReport) {
    this.rootView = rootView;
    this.accountRemovalTitle = accountRemovalTitle;
    this.acquiringDisconnectDevice = acquiringDisconnectDevice;
    this.acquiringGroup = acquiringGroup;
    this.acquiringInfo = acquiringInfo;
    this.acquiringModel = acquiringModel;
    this.acquiringSpinner = acquiringSpinner;
    this.acquiringTerminalOperation = acquiringTerminalOperation;
    this.acquiringTitle = acquiringTitle;
    this.chestnyLocalModuleFullCheck = chestnyLocalModuleFullCheck;
    this.clearDataText = clearDataText;
    this.connectKktButton = connectKktButton;
    this.connectTerminal = connectTerminal;
    this.connectionOfdReport = connectionOfdReport;
    this.correctionCheque = correctionCheque;
    this.disconnectKktButton = disconnectKktButton;
    this.editExtended = editExtended;
    this.emergencyMode = emergencyMode;
    this.emergencyModeSwitch = emergencyModeSwitch;
    this.extendedTitle = extendedTitle;
    this.galtatraFullReport = galtatraFullReport;
    this.galtatraLastCheque = galtatraLastCheque;
    this.galtatraReconciliationOfResults = galtatraReconciliationOfResults;
    this.galtatraShortReport = galtatraShortReport;
    this.galtatraTestConnection = galtatraTestConnection;
    this.kktCloudInfo = kktCloudInfo;
    this.kktErrorLayout = kktErrorLayout;
    this.kktGroup = kktGroup;
    this.kktInfo = kktInfo;
    this.kktModel = kktModel;
    this.kktOperations = kktOperations;
    this.languageSwitchTitle = languageSwitchTitle;
    this.markingChestnyOnlineDescription = markingChestnyOnlineDescription;
    this.markingChestnyOnlineGroup = markingChestnyOnlineGroup;
    this.markingChestnyOnlineTitle = markingChestnyOnlineTitle;
    this.markingDisabledDescription = markingDisabledDescription;
    this.markingDisabledGroup = markingDisabledGroup;
    this.markingDisabledIcon = markingDisabledIcon;
    this.markingDisabledTitle = markingDisabledTitle;
    this.markingGroup = markingGroup;
    this.markingStatusDescription = markingStatusDescription;
    this.markingStatusHintLayout = markingStatusHintLayout;
    this.markingTitle = markingTitle;
    this.markingVerifyButton = markingVerifyButton;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
    this.statusOfSendingReport = statusOfSendingReport;
    this.switchCatalogViewMode = switchCatalogViewMode;
    this.switchLanguage = switchLanguage;
    this.syncButton = syncButton;
    this.syncErrorLayout = syncErrorLayout;
    this.syncText = syncText;
    this.terminalOperations = terminalOperations;
    this.translationNotCompleteWarning = translationNotCompleteWarning;
    this.xReport = xReport;
  }

  /**
   * Meets the ViewBinding contract with a covariant ConstraintLayout return, so callers get the
   * root without a cast; it is the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element have no parent to build
   * LayoutParams from and are dropped. Whoever later adds the root to a container has to supply
   * the params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When it is false, parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the return value as the inflated root.
    // LayoutInflater returns the parent itself when asked to attach, and bind could not use the
    // parent as the layout root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // addView appends the root as the last child of parent and keeps the LayoutParams produced
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate. Lookups search only rootView's
   * descendants, so rootView must be the layout's top element, not one of its children.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets the success path return from inside it. Control reaches the code
    // after the block only through a break, which leaves id set to the lookup that failed.
    missingId: {
      // id is reassigned before each lookup rather than declared per step, so after a break it
      // still holds the id of the lookup that returned null. The order of these steps decides
      // which missing id is reported. Example: if both acquiring_model and x_report are absent,
      // the block stops at acquiring_model and the message names only that one.
      id = R.id.account_removal_title;
      // findChildViewById returns null both when no descendant has this id and when rootView is
      // not a ViewGroup. The inferred type makes the assignment a cast to TextView.
      TextView accountRemovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountRemovalTitle == null) {
        break missingId;
      }

      id = R.id.acquiring_disconnect_device;
      AppCompatButton acquiringDisconnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (acquiringDisconnectDevice == null) {
        break missingId;
      }

      id = R.id.acquiring_group;
      LinearLayout acquiringGroup = ViewBindings.findChildViewById(rootView, id);
      if (acquiringGroup == null) {
        break missingId;
      }

      id = R.id.acquiring_info;
      LinearLayout acquiringInfo = ViewBindings.findChildViewById(rootView, id);
      if (acquiringInfo == null) {
        break missingId;
      }

      id = R.id.acquiring_model;
      TextView acquiringModel = ViewBindings.findChildViewById(rootView, id);
      if (acquiringModel == null) {
        break missingId;
      }

      id = R.id.acquiring_spinner;
      AppCompatSpinner acquiringSpinner = ViewBindings.findChildViewById(rootView, id);
      if (acquiringSpinner == null) {
        break missingId;
      }

      id = R.id.acquiring_terminal_operation;
      TextView acquiringTerminalOperation = ViewBindings.findChildViewById(rootView, id);
      if (acquiringTerminalOperation == null) {
        break missingId;
      }

      id = R.id.acquiring_title;
      TextView acquiringTitle = ViewBindings.findChildViewById(rootView, id);
      if (acquiringTitle == null) {
        break missingId;
      }

      id = R.id.chestny_local_module_full_check;
      MaterialButton chestnyLocalModuleFullCheck = ViewBindings.findChildViewById(rootView, id);
      if (chestnyLocalModuleFullCheck == null) {
        break missingId;
      }

      id = R.id.clear_data_text;
      MaterialButton clearDataText = ViewBindings.findChildViewById(rootView, id);
      if (clearDataText == null) {
        break missingId;
      }

      id = R.id.connect_kkt_button;
      AppCompatButton connectKktButton = ViewBindings.findChildViewById(rootView, id);
      if (connectKktButton == null) {
        break missingId;
      }

      id = R.id.connect_terminal;
      AppCompatButton connectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (connectTerminal == null) {
        break missingId;
      }

      id = R.id.connection_ofd_report;
      AppCompatButton connectionOfdReport = ViewBindings.findChildViewById(rootView, id);
      if (connectionOfdReport == null) {
        break missingId;
      }

      id = R.id.correction_cheque;
      AppCompatButton correctionCheque = ViewBindings.findChildViewById(rootView, id);
      if (correctionCheque == null) {
        break missingId;
      }

      id = R.id.disconnect_kkt_button;
      AppCompatButton disconnectKktButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectKktButton == null) {
        break missingId;
      }

      id = R.id.edit_extended;
      AppCompatButton editExtended = ViewBindings.findChildViewById(rootView, id);
      if (editExtended == null) {
        break missingId;
      }

      id = R.id.emergency_mode;
      LinearLayout emergencyMode = ViewBindings.findChildViewById(rootView, id);
      if (emergencyMode == null) {
        break missingId;
      }

      // Checked separately from emergency_mode above, so the switch must be present even when its
      // row is found. The search reaches descendants at any depth, so the switch need not be a
      // direct child of the row or of rootView.
      id = R.id.emergency_mode_switch;
      SwitchCompat emergencyModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emergencyModeSwitch == null) {
        break missingId;
      }

      id = R.id.extended_title;
      TextView extendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (extendedTitle == null) {
        break missingId;
      }

      id = R.id.galtatra_full_report;
      AppCompatButton galtatraFullReport = ViewBindings.findChildViewById(rootView, id);
      if (galtatraFullReport == null) {
        break missingId;
      }

      id = R.id.galtatra_last_cheque;
      AppCompatButton galtatraLastCheque = ViewBindings.findChildViewById(rootView, id);
      if (galtatraLastCheque == null) {
        break missingId;
      }

      id = R.id.galtatra_reconciliation_of_results;
      AppCompatButton galtatraReconciliationOfResults = ViewBindings.findChildViewById(rootView, id);
      if (galtatraReconciliationOfResults == null) {
        break missingId;
      }

      id = R.id.galtatra_short_report;
      AppCompatButton galtatraShortReport = ViewBindings.findChildViewById(rootView, id);
      if (galtatraShortReport == null) {
        break missingId;
      }

      id = R.id.galtatra_test_connection;
      AppCompatButton galtatraTestConnection = ViewBindings.findChildViewById(rootView, id);
      if (galtatraTestConnection == null) {
        break missingId;
      }

      id = R.id.kkt_cloud_info;
      TextView kktCloudInfo = ViewBindings.findChildViewById(rootView, id);
      if (kktCloudInfo == null) {
        break missingId;
      }

      id = R.id.kkt_error_layout;
      HintLayout kktErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (kktErrorLayout == null) {
        break missingId;
      }

      id = R.id.kkt_group;
      LinearLayout kktGroup = ViewBindings.findChildViewById(rootView, id);
      if (kktGroup == null) {
        break missingId;
      }

      id = R.id.kkt_info;
      LinearLayout kktInfo = ViewBindings.findChildViewById(rootView, id);
      if (kktInfo == null) {
        break missingId;
      }

      id = R.id.kkt_model;
      TextView kktModel = ViewBindings.findChildViewById(rootView, id);
      if (kktModel == null) {
        break missingId;
      }

      id = R.id.kkt_operations;
      LinearLayout kktOperations = ViewBindings.findChildViewById(rootView, id);
      if (kktOperations == null) {
        break missingId;
      }

      id = R.id.language_switch_title;
      TextView languageSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitchTitle == null) {
        break missingId;
      }

      id = R.id.marking_chestny_online_description;
      TextView markingChestnyOnlineDescription = ViewBindings.findChildViewById(rootView, id);
      if (markingChestnyOnlineDescription == null) {
        break missingId;
      }

      id = R.id.marking_chestny_online_group;
      LinearLayout markingChestnyOnlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (markingChestnyOnlineGroup == null) {
        break missingId;
      }

      id = R.id.marking_chestny_online_title;
      TextView markingChestnyOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (markingChestnyOnlineTitle == null) {
        break missingId;
      }

      id = R.id.marking_disabled_description;
      TextView markingDisabledDescription = ViewBindings.findChildViewById(rootView, id);
      if (markingDisabledDescription == null) {
        break missingId;
      }

      id = R.id.marking_disabled_group;
      LinearLayout markingDisabledGroup = ViewBindings.findChildViewById(rootView, id);
      if (markingDisabledGroup == null) {
        break missingId;
      }

      id = R.id.marking_disabled_icon;
      ImageView markingDisabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (markingDisabledIcon == null) {
        break missingId;
      }

      id = R.id.marking_disabled_title;
      TextView markingDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (markingDisabledTitle == null) {
        break missingId;
      }

      id = R.id.marking_group;
      LinearLayout markingGroup = ViewBindings.findChildViewById(rootView, id);
      if (markingGroup == null) {
        break missingId;
      }

      id = R.id.marking_status_description;
      TextView markingStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (markingStatusDescription == null) {
        break missingId;
      }

      id = R.id.marking_status_hint_layout;
      HintLayout markingStatusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (markingStatusHintLayout == null) {
        break missingId;
      }

      id = R.id.marking_title;
      TextView markingTitle = ViewBindings.findChildViewById(rootView, id);
      if (markingTitle == null) {
        break missingId;
      }

      id = R.id.marking_verify_button;
      AppCompatButton markingVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (markingVerifyButton == null) {
        break missingId;
      }

      id = R.id.shift_title_delimiter;
      // Because the target type is View, any found view passes here, and only an absent id breaks
      // out.
      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleDelimiter == null) {
        break missingId;
      }

      id = R.id.status_of_sending_report;
      AppCompatButton statusOfSendingReport = ViewBindings.findChildViewById(rootView, id);
      if (statusOfSendingReport == null) {
        break missingId;
      }

      id = R.id.switch_catalog_view_mode;
      MsSwitch3ButtonsWidget switchCatalogViewMode = ViewBindings.findChildViewById(rootView, id);
      if (switchCatalogViewMode == null) {
        break missingId;
      }

      id = R.id.switch_language;
      MsSwitchButtonWidget switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.sync_button;
      MaterialButton syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.sync_error_layout;
      HintLayout syncErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncErrorLayout == null) {
        break missingId;
      }

      id = R.id.sync_text;
      TextView syncText = ViewBindings.findChildViewById(rootView, id);
      if (syncText == null) {
        break missingId;
      }

      id = R.id.terminal_operations;
      LinearLayout terminalOperations = ViewBindings.findChildViewById(rootView, id);
      if (terminalOperations == null) {
        break missingId;
      }

      id = R.id.translation_not_complete_warning;
      TextView translationNotCompleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (translationNotCompleteWarning == null) {
        break missingId;
      }

      id = R.id.x_report;
      AppCompatButton xReport = ViewBindings.findChildViewById(rootView, id);
      if (xReport == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView happens here, after
      // all lookups, so a root of another class fails with a ClassCastException rather than the
      // missing-view error. Arguments follow the constructor's parameter order. Swapping two of
      // the same type, such as two TextViews, would still compile but would bind the wrong view.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, accountRemovalTitle,
          acquiringDisconnectDevice, acquiringGroup, acquiringInfo, acquiringModel,
          acquiringSpinner, acquiringTerminalOperation, acquiringTitle,
          chestnyLocalModuleFullCheck, clearDataText, connectKktButton, connectTerminal,
          connectionOfdReport, correctionCheque, disconnectKktButton, editExtended, emergencyMode,
          emergencyModeSwitch, extendedTitle, galtatraFullReport, galtatraLastCheque,
          galtatraReconciliationOfResults, galtatraShortReport, galtatraTestConnection, kktCloudInfo,
          kktErrorLayout, kktGroup, kktInfo, kktModel, kktOperations, languageSwitchTitle,
          markingChestnyOnlineDescription, markingChestnyOnlineGroup, markingChestnyOnlineTitle,
          markingDisabledDescription, markingDisabledGroup, markingDisabledIcon,
          markingDisabledTitle, markingGroup, markingStatusDescription, markingStatusHintLayout,
          markingTitle, markingVerifyButton, shiftTitleDelimiter, statusOfSendingReport,
          switchCatalogViewMode, switchLanguage, syncButton, syncErrorLayout, syncText,
          terminalOperations, translationNotCompleteWarning, xReport);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, ending for
    // example in id/x_report. The message then names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind, so callers see the
    // failure when binding rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
