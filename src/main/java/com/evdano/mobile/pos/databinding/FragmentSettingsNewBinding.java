/*
 * Gives typed, non-null references to the views of the settings-screen layout, so the layout is
 * searched by id only once. Each inflate overload builds the view tree from
 * R.layout.fragment_settings_new and passes its root to bind. bind looks up each required child in
 * a fixed order and passes all of them to the private constructor, which is called nowhere else.
 * If any child is missing, nothing is returned and a NullPointerException names the missing
 * resource id. Every field is final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.evdano.mobile.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evdano.mobile.pos.common.widgets.custombutton.MsSwitchButtonWidget;

/**
 * Implements ViewBinding by narrowing getRoot to ConstraintLayout. It exposes one public final
 * field per required child id, and each field is assigned once in the constructor.
 */
public final class FragmentSettingsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so the layout's root element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountRemovalTitle;

  @NonNull
  public final AppCompatButton acquiringDisconnectDevice;

  @NonNull
  public final LinearLayout acquiringInfo;

  @NonNull
  public final TextView acquiringModel;

  @NonNull
  public final AppCompatSpinner acquiringSpinner;

  @NonNull
  public final TextView acquiringTerminalOperation;

  @NonNull
  public final TextView acquiringTitle;

  /**
   * Declared with the project's own HintLayout type. The XML element for this id must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final HintLayout chestnyLocalModuleError;

  @NonNull
  public final MaterialButton chestnyLocalModuleFullCheck;

  @NonNull
  public final LinearLayout chestnyLocalModuleGroup;

  @NonNull
  public final TextView chestnyLocalModuleStatus;

  @NonNull
  public final TextView chestnyLocalModuleTitle;

  @NonNull
  public final AppCompatButton chestnyLocalModuleVerifyButton;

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

  @NonNull
  public final HintLayout kktErrorLayout;

  @NonNull
  public final LinearLayout kktInfo;

  @NonNull
  public final TextView kktModel;

  @NonNull
  public final LinearLayout kktOperations;

  @NonNull
  public final AppCompatButton settingsButtonCloseFn;

  @NonNull
  public final AppCompatButton settingsButtonKktParameters;

  @NonNull
  public final AppCompatButton settingsButtonNewFn;

  @NonNull
  public final AppCompatButton settingsButtonRegisterKkt;

  /**
   * Typed as plain View, so any view class with this id is accepted. Callers get only View methods
   * without a further cast.
   */
  @NonNull
  public final View shiftTitleDelimiter;

  @NonNull
  public final AppCompatButton statusOfSendingReport;

  /**
   * Uses the project's MsSwitchButtonWidget class. Changing this element's class in the layout
   * requires changing the type here, in the constructor and in bind together.
   */
  @NonNull
  public final MsSwitchButtonWidget switchProductFolders;

  @NonNull
  public final MaterialButton syncButton;

  @NonNull
  public final HintLayout syncErrorLayout;

  @NonNull
  public final TextView syncText;

  @NonNull
  public final LinearLayout terminalOperations;

  /**
   * Last field in the alphabetical order that the constructor parameters and the call in bind also
   * follow.
   */
  @NonNull
  public final AppCompatButton xReport;

  /**
   * Receives views that bind has already checked for null, so it only stores them. Many parameters
   * share a type, for example several AppCompatButton and TextView parameters. Swapping two of
   * them at the call site would still compile but would wire the wrong views, so the call in bind
   * must keep exactly this order.
   */
  private FragmentSettingsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountRemovalTitle, @NonNull AppCompatButton acquiringDisconnectDevice,
      @NonNull LinearLayout acquiringInfo, @NonNull TextView acquiringModel,
      @NonNull AppCompatSpinner acquiringSpinner, @NonNull TextView acquiringTerminalOperation,
      @NonNull TextView acquiringTitle, @NonNull HintLayout chestnyLocalModuleError,
      @NonNull MaterialButton chestnyLocalModuleFullCheck,
      @NonNull LinearLayout chestnyLocalModuleGroup, @NonNull TextView chestnyLocalModuleStatus,
      @NonNull TextView chestnyLocalModuleTitle,
      @NonNull AppCompatButton chestnyLocalModuleVerifyButton, @NonNull MaterialButton clearDataText,
      @NonNull AppCompatButton connectKktButton, @NonNull AppCompatButton connectTerminal,
      @NonNull AppCompatButton connectionOfdReport, @NonNull AppCompatButton correctionCheque,
      @NonNull AppCompatButton disconnectKktButton, @NonNull AppCompatButton editExtended,
      @NonNull LinearLayout emergencyMode, @NonNull SwitchCompat emergencyModeSwitch,
      @NonNull TextView extendedTitle, @NonNull AppCompatButton galtatraFullReport,
      @NonNull AppCompatButton galtatraLastCheque,
      @NonNull AppCompatButton galtatraReconciliationOfResults,
      @NonNull AppCompatButton galtatraShortReport, @NonNull AppCompatButton galtatraTestConnection,
      @NonNull TextView kktCloudInfo, @NonNull HintLayout kktErrorLayout,
      @NonNull LinearLayout kktInfo, @NonNull TextView kktModel,
      @NonNull LinearLayout kktOperations, @NonNull AppCompatButton settingsButtonCloseFn,
      @NonNull AppCompatButton settingsButtonKktParameters,
      @NonNull AppCompatButton settingsButtonNewFn,
      @NonNull AppCompatButton settingsButtonRegisterKkt, @NonNull View shiftTitleDelimiter,
      @NonNull AppCompatButton statusOfSendingReport,
      @NonNull MsSwitchButtonWidget switchProductFolders, @NonNull MaterialButton syncButton,
      @NonNull HintLayout syncErrorLayout, @NonNull TextView syncText,
      @NonNull LinearLayout terminalOperations, @NonNull AppCompatButton xReport) {
    // Plain reference assignments with no copying or validation. The binding and the view tree
    // share the same view objects.
    this.rootView = rootView;
    this.accountRemovalTitle = accountRemovalTitle;
    this.acquiringDisconnectDevice = acquiringDisconnectDevice;
    this.acquiringInfo = acquiringInfo;
    this.acquiringModel = acquiringModel;
    this.acquiringSpinner = acquiringSpinner;
    this.acquiringTerminalOperation = acquiringTerminalOperation;
    this.acquiringTitle = acquiringTitle;
    this.chestnyLocalModuleError = chestnyLocalModuleError;
    this.chestnyLocalModuleFullCheck = chestnyLocalModuleFullCheck;
    this.chestnyLocalModuleGroup = chestnyLocalModuleGroup;
    this.chestnyLocalModuleStatus = chestnyLocalModuleStatus;
    this.chestnyLocalModuleTitle = chestnyLocalModuleTitle;
    this.chestnyLocalModuleVerifyButton = chestnyLocalModuleVerifyButton;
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
    this.kktInfo = kktInfo;
    this.kktModel = kktModel;
    this.kktOperations = kktOperations;
    this.settingsButtonCloseFn = settingsButtonCloseFn;
    this.settingsButtonKktParameters = settingsButtonKktParameters;
    this.settingsButtonNewFn = settingsButtonNewFn;
    this.settingsButtonRegisterKkt = settingsButtonRegisterKkt;
    this.shiftTitleDelimiter = shiftTitleDelimiter;
    this.statusOfSendingReport = statusOfSendingReport;
    this.switchProductFolders = switchProductFolders;
    this.syncButton = syncButton;
    this.syncErrorLayout = syncErrorLayout;
    this.syncText = syncText;
    this.terminalOperations = terminalOperations;
    this.xReport = xReport;
  }

  /**
   * Returns the ConstraintLayout stored by the constructor. The covariant return type lets callers
   * use constraint-layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Because there is no parent, the
   * layout parameters declared on the XML root are not applied until the caller adds the root to
   * some container.
   */
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it, then delegates all lookups to bind. The result
   * is the same as calling bind on a view inflated by hand.
   */
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag and attaches manually below. As a result, inflate
    // returns the layout's own root rather than the parent. Passing the parent still lets the
    // inflater build layout parameters suited to that parent's type.
    View root = inflater.inflate(R.layout.fragment_settings_new, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent here fails with a
    // NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attachment. If a required view is missing, bind throws while the root stays added
    // to the parent.
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout by any means, for example a fragment's existing
   * view. Each child is found by id below rootView with ViewBindings.findChildViewById. A missing
   * child makes the method throw instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentSettingsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The labeled block gives every failed lookup one exit. break missingId skips the return and
    // reaches the code after the block while id still holds the failed lookup. Because lookups run
    // in alphabetical order, the exception names the first missing id in that order, not every
    // missing one.
    missingId: {
      id = R.id.account_removal_title;
      // findChildViewById is generic, so the declared local type drives the cast. If the view with
      // this id has an unrelated class, the assignment throws ClassCastException rather than
      // yielding null. Only an absent id reaches the null check.
      TextView accountRemovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountRemovalTitle == null) {
        break missingId;
      }

      id = R.id.acquiring_disconnect_device;
      AppCompatButton acquiringDisconnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (acquiringDisconnectDevice == null) {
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

      // The first of three lookups with the custom HintLayout type. The same cast rule applies to
      // kktErrorLayout and syncErrorLayout further down.
      id = R.id.chestny_local_module_error;
      HintLayout chestnyLocalModuleError = ViewBindings.findChildViewById(rootView, id);
      if (chestnyLocalModuleError == null) {
        break missingId;
      }

      id = R.id.chestny_local_module_full_check;
      MaterialButton chestnyLocalModuleFullCheck = ViewBindings.findChildViewById(rootView, id);
      if (chestnyLocalModuleFullCheck == null) {
        break missingId;
      }

      id = R.id.chestny_local_module_group;
      LinearLayout chestnyLocalModuleGroup = ViewBindings.findChildViewById(rootView, id);
      if (chestnyLocalModuleGroup == null) {
        break missingId;
      }

      id = R.id.chestny_local_module_status;
      TextView chestnyLocalModuleStatus = ViewBindings.findChildViewById(rootView, id);
      if (chestnyLocalModuleStatus == null) {
        break missingId;
      }

      id = R.id.chestny_local_module_title;
      TextView chestnyLocalModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (chestnyLocalModuleTitle == null) {
        break missingId;
      }

      id = R.id.chestny_local_module_verify_button;
      AppCompatButton chestnyLocalModuleVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (chestnyLocalModuleVerifyButton == null) {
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

      // emergencyMode and emergencyModeSwitch are each looked up from rootView, not from one
      // another. Their nesting in the XML can change without touching this code, as long as both
      // ids stay in the tree.
      id = R.id.emergency_mode;
      LinearLayout emergencyMode = ViewBindings.findChildViewById(rootView, id);
      if (emergencyMode == null) {
        break missingId;
      }

      // Needs a SwitchCompat or a subclass at this id. An ordinary framework Switch would fail the
      // cast, because it is not a SwitchCompat.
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

      id = R.id.settings_button_close_fn;
      AppCompatButton settingsButtonCloseFn = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonCloseFn == null) {
        break missingId;
      }

      id = R.id.settings_button_kkt_parameters;
      AppCompatButton settingsButtonKktParameters = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonKktParameters == null) {
        break missingId;
      }

      id = R.id.settings_button_new_fn;
      AppCompatButton settingsButtonNewFn = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonNewFn == null) {
        break missingId;
      }

      id = R.id.settings_button_register_kkt;
      AppCompatButton settingsButtonRegisterKkt = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonRegisterKkt == null) {
        break missingId;
      }

      // Any view class passes this lookup, since the local is typed as View. Only the presence of
      // the id is checked.
      id = R.id.shift_title_delimiter;
      View shiftTitleDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleDelimiter == null) {
        break missingId;
      }

      id = R.id.status_of_sending_report;
      AppCompatButton statusOfSendingReport = ViewBindings.findChildViewById(rootView, id);
      if (statusOfSendingReport == null) {
        break missingId;
      }

      // Looked up with the custom widget type, so the element for switch_product_folders must be
      // MsSwitchButtonWidget or a subclass.
      id = R.id.switch_product_folders;
      MsSwitchButtonWidget switchProductFolders = ViewBindings.findChildViewById(rootView, id);
      if (switchProductFolders == null) {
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

      // Last check. Once it passes, every local is non-null and the return below runs.
      id = R.id.x_report;
      AppCompatButton xReport = ViewBindings.findChildViewById(rootView, id);
      if (xReport == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded. A root of another
      // class therefore gives a ClassCastException, not the missing-view message. The argument
      // list must match the constructor's order exactly.
      return new FragmentSettingsNewBinding((ConstraintLayout) rootView, accountRemovalTitle,
          acquiringDisconnectDevice, acquiringInfo, acquiringModel, acquiringSpinner,
          acquiringTerminalOperation, acquiringTitle, chestnyLocalModuleError,
          chestnyLocalModuleFullCheck, chestnyLocalModuleGroup, chestnyLocalModuleStatus,
          chestnyLocalModuleTitle, chestnyLocalModuleVerifyButton, clearDataText, connectKktButton,
          connectTerminal, connectionOfdReport, correctionCheque, disconnectKktButton, editExtended,
          emergencyMode, emergencyModeSwitch, extendedTitle, galtatraFullReport, galtatraLastCheque,
          galtatraReconciliationOfResults, galtatraShortReport, galtatraTestConnection, kktCloudInfo,
          kktErrorLayout, kktInfo, kktModel, kktOperations, settingsButtonCloseFn,
          settingsButtonKktParameters, settingsButtonNewFn, settingsButtonRegisterKkt,
          shiftTitleDelimiter, statusOfSendingReport, switchProductFolders, syncButton,
          syncErrorLayout, syncText, terminalOperations, xReport);
    }
    // Reached only through break missingId, so id holds the lookup that failed. getResourceName
    // turns the number into the package:type/entry form. For example, a missing sync_text gives a
    // name ending in :id/sync_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time, naming the view. It does not surface later as a bare
    // null dereference somewhere in the screen's code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
