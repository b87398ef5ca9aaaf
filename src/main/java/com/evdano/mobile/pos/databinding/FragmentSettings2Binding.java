/*
 * Gives typed, non-null access to the views of the settings screen layout
 * R.layout.fragment_settings2. Both inflate overloads end in bind, which looks up every required
 * child id under the root in a fixed order. If all lookups succeed, bind passes the views to the
 * private constructor, which stores each one in a final field. If any id is missing, bind stops at
 * the first gap and throws a NullPointerException naming that resource. The root must be a
 * ConstraintLayout because bind casts it before building the object.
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
 * Each public field is final and set once in the private constructor, so an instance always refers
 * to the views of the one hierarchy it was built from. Inflating again creates a new instance and
 * leaves this one unchanged. Fields are exposed directly rather than through getters, so callers
 * write binding.syncButton.
 */
public final class FragmentSettings2Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root it receives to that class, so a layout whose root element is another class
   * cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the camel-case form of its view id; for example, account_removal_title
   * becomes accountRemovalTitle. Its declared type is the class the matching assignment in bind
   * checks the found view against.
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
   * Declared as AppCompatSpinner, so the view under acquiring_spinner must be that class or a
   * subclass. A view of another class under this id fails in bind with ClassCastException at the
   * assignment, not with the missing-view message.
   */
  @NonNull
  public final AppCompatSpinner acquiringSpinner;

  @NonNull
  public final TextView acquiringTerminalOperation;

  @NonNull
  public final TextView acquiringTitle;

  /**
   * Some buttons are held as MaterialButton and others as AppCompatButton. Changing a button's
   * class in the layout also requires changing its type here, in the constructor and in bind, or
   * the checked assignment in bind will throw.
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

  @NonNull
  public final LinearLayout emergencyMode;

  /**
   * The emergency_mode container and its switch are bound as two separate references, so either
   * can be reached without walking from one to the other.
   */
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
   * HintLayout is the app's own widget class and is exposed with its full type, so its own methods
   * are callable without a cast. The same type is used for the other hint and error layouts below.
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

  /**
   * The only ImageView in the binding, so the view under marking_disabled_icon must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView markingDisabledIcon;

  @NonNull
  public final TextView markingDisabledTitle;

  @NonNull
  public final LinearLayout markingGroup;

  @NonNull
  public final MaterialButton markingPiotDiagnosticButton;

  @NonNull
  public final TextView markingPiotDiagnosticDateLast;

  @NonNull
  public final LinearLayout markingPiotGroup;

  @NonNull
  public final TextView markingPiotStatusDescription;

  @NonNull
  public final HintLayout markingPiotStatusHintLayout;

  @NonNull
  public final TextView markingPiotTitle;

  @NonNull
  public final AppCompatButton markingPiotVerifyButton;

  @NonNull
  public final TextView markingStatusDescription;

  @NonNull
  public final HintLayout markingStatusHintLayout;

  @NonNull
  public final TextView markingTitle;

  @NonNull
  public final AppCompatButton markingVerifyButton;

  /**
   * Typed as plain View, so any view class under shift_title_delimiter satisfies the lookup, and
   * only View members are reachable through this field.
   */
  @NonNull
  public final View shiftTitleDelimiter;

  @NonNull
  public final AppCompatButton statusOfSendingReport;

  /**
   * Both switch fields use the app's own widget classes, so the layout must place exactly those
   * classes, or subclasses, under switch_catalog_view_mode and switch_language.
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
   * Last in the alphabetical order that the fields, the constructor parameters and the lookups in
   * bind all follow.
   */
  @NonNull
  public final AppCompatButton xReport;

  private FragmentSettings2Binding(@NonNull ConstraintLayout rootView,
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
      @NonNull AppCompatButton galtatraLastCheque, @NonNull AppCompatButton galtatraReconciliationOfResults,
      @NonNull AppCompatButton galtatraShortReport, @NonNull AppCompatButton galtatraTestConnection,
      @NonNull TextView kktCloudInfo, @NonNull HintLayout kktErrorLayout,
      @NonNull LinearLayout kktGroup, @NonNull LinearLayout kktInfo, @NonNull TextView kktModel,
      @NonNull LinearLayout kktOperations, @NonNull TextView languageSwitchTitle,
      @NonNull TextView markingChestnyOnlineDescription,
      @NonNull LinearLayout markingChestnyOnlineGroup, @NonNull TextView markingChestnyOnlineTitle,
      @NonNull TextView markingDisabledDescription, @NonNull LinearLayout markingDisabledGroup,
      @NonNull ImageView markingDisabledIcon, @NonNull TextView markingDisabledTitle,
      @NonNull LinearLayout markingGroup, @NonNull MaterialButton markingPiotDiagnosticButton,
      @NonNull TextView markingPiotDiagnosticDateLast, @NonNull LinearLayout markingPiotGroup,
      @NonNull TextView markingPiotStatusDescription,
      @NonNull HintLayout markingPiotStatusHintLayout, @NonNull TextView markingPiotTitle,
      @NonNull AppCompatButton markingPiotVerifyButton, @NonNull TextView markingStatusDescription,
      @NonNull HintLayout markingStatusHintLayout, @NonNull TextView markingTitle,
      @NonNull AppCompatButton markingVerifyButton, @NonNull View shiftTitleDelimiter,
      @NonNull AppCompatButton statusOfSendingReport,
      @NonNull MsSwitch3ButtonsWidget switchCatalogViewMode,
      @NonNull MsSwitchButtonWidget switchLanguage, @NonNull MaterialButton syncButton,
      @NonNull HintLayout syncErrorLayout, @NonNull TextView syncText,
      @NonNull LinearLayout terminalOperations, @NonNull TextView translationNotCompleteWarning,
      @NonNull AppCompatButton xReport) {
    // Each parameter goes into the field of the same name. Many neighbouring parameters share a
    // type, such as the AppCompatButton ones, so a slip in order here or in the call at the end of
    // bind would still compile but attach a field to the wrong view.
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
    this.markingPiotDiagnosticButton = markingPiotDiagnosticButton;
    this.markingPiotDiagnosticDateLast = markingPiotDiagnosticDateLast;
    this.markingPiotGroup = markingPiotGroup;
    this.markingPiotStatusDescription = markingPiotStatusDescription;
    this.markingPiotStatusHintLayout = markingPiotStatusHintLayout;
    this.markingPiotTitle = markingPiotTitle;
    this.markingPiotVerifyButton = markingPiotVerifyButton;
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
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root with its concrete class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when no parent is at hand. It passes null and false, so LayoutInflater does not
   * resolve the root element's layout_* attributes against any parent, and the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root view. With true, LayoutInflater would return parent instead, and bind would receive the
    // parent rather than this layout's root. A non-null parent still supplies the layout
    // parameters set on root.
    View root = inflater.inflate(R.layout.fragment_settings2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root. addView(View)
    // keeps the layout parameters that inflate already set on root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of fragment_settings2, or a ConstraintLayout that
   * holds views with every id looked up below. It throws NullPointerException naming the first
   * missing id, or ClassCastException when a found view or the root has an unexpected class.
   */
  @NonNull
  public static FragmentSettings2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path at
    // the end. The label and the later local String share the name missingId legally, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // id is updated before each lookup, so at any break it names the view being sought. Example:
      // if both sync_text and x_report are absent, sync_text is checked first, so the message
      // names sync_text and x_report is never looked up.
      id = R.id.account_removal_title;
      // findChildViewById has a generic return type, so the class check happens at this
      // assignment. A view of the wrong class therefore throws ClassCastException here instead of
      // breaking out with its id.
      TextView accountRemovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountRemovalTitle == null) {
        break missingId;
      }

      // Every lookup searches the whole hierarchy under rootView rather than inside containers
      // found earlier. So how the views are nested in the layout does not affect binding, only
      // that each id is present somewhere under the root.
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

      // If an id appears more than once under the root, only the first match found is bound, and
      // the other views with that id stay unreachable through this binding.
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

      // The container under emergency_mode is looked up on its own, separately from
      // emergency_mode_switch. If it is missing, the error names emergency_mode, even when the
      // switch is present.
      id = R.id.emergency_mode;
      LinearLayout emergencyMode = ViewBindings.findChildViewById(rootView, id);
      if (emergencyMode == null) {
        break missingId;
      }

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

      // The first lookup typed with the app's HintLayout class. Its id must name that class or a
      // subclass, or the assignment throws ClassCastException.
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

      // marking_group is checked after all the marking_chestny_online and marking_disabled ids and
      // before the marking_piot ones, because the checks follow alphabetical field order rather
      // than the nesting of the layout.
      id = R.id.marking_group;
      LinearLayout markingGroup = ViewBindings.findChildViewById(rootView, id);
      if (markingGroup == null) {
        break missingId;
      }

      id = R.id.marking_piot_diagnostic_button;
      MaterialButton markingPiotDiagnosticButton = ViewBindings.findChildViewById(rootView, id);
      if (markingPiotDiagnosticButton == null) {
        break missingId;
      }

      id = R.id.marking_piot_diagnostic_date_last;
      TextView markingPiotDiagnosticDateLast = ViewBindings.findChildViewById(rootView, id);
      if (markingPiotDiagnosticDateLast == null) {
        break missingId;
      }

      id = R.id.marking_piot_group;
      LinearLayout markingPiotGroup = ViewBindings.findChildViewById(rootView, id);
      if (markingPiotGroup == null) {
        break missingId;
      }

      id = R.id.marking_piot_status_description;
      TextView markingPiotStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (markingPiotStatusDescription == null) {
        break missingId;
      }

      id = R.id.marking_piot_status_hint_layout;
      HintLayout markingPiotStatusHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (markingPiotStatusHintLayout == null) {
        break missingId;
      }

      id = R.id.marking_piot_title;
      TextView markingPiotTitle = ViewBindings.findChildViewById(rootView, id);
      if (markingPiotTitle == null) {
        break missingId;
      }

      id = R.id.marking_piot_verify_button;
      AppCompatButton markingPiotVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (markingPiotVerifyButton == null) {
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

      // Because the target type is View, this lookup can never throw ClassCastException; only a
      // missing id makes it fail.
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

      // Both custom switch widgets are checked by class at assignment, so replacing either one in
      // the layout with a different widget breaks binding even though the id still resolves.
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

      // The final lookup; reaching the return below means every required view was found with a
      // compatible class.
      id = R.id.x_report;
      AppCompatButton xReport = ViewBindings.findChildViewById(rootView, id);
      if (xReport == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of the wrong class that still
      // contains every id therefore throws ClassCastException rather than the missing-view error.
      return new FragmentSettings2Binding((ConstraintLayout) rootView, accountRemovalTitle,
          acquiringDisconnectDevice, acquiringGroup, acquiringInfo, acquiringModel, acquiringSpinner,
          acquiringTerminalOperation, acquiringTitle, chestnyLocalModuleFullCheck, clearDataText,
          connectKktButton, connectTerminal, connectionOfdReport, correctionCheque,
          disconnectKktButton, editExtended, emergencyMode, emergencyModeSwitch, extendedTitle,
          galtatraFullReport, galtatraLastCheque, galtatraReconciliationOfResults, galtatraShortReport,
          galtatraTestConnection, kktCloudInfo, kktErrorLayout, kktGroup, kktInfo, kktModel,
          kktOperations, languageSwitchTitle, markingChestnyOnlineDescription,
          markingChestnyOnlineGroup, markingChestnyOnlineTitle, markingDisabledDescription,
          markingDisabledGroup, markingDisabledIcon, markingDisabledTitle, markingGroup,
          markingPiotDiagnosticButton, markingPiotDiagnosticDateLast, markingPiotGroup,
          markingPiotStatusDescription, markingPiotStatusHintLayout, markingPiotTitle,
          markingPiotVerifyButton, markingStatusDescription, markingStatusHintLayout, markingTitle,
          markingVerifyButton, shiftTitleDelimiter, statusOfSendingReport, switchCatalogViewMode,
          switchLanguage, syncButton, syncErrorLayout, syncText, terminalOperations,
          translationNotCompleteWarning, xReport);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName returns
    // the full package:type/entry form; for example, it ends in :id/x_report when the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned or kept. The caller gets only this exception, whose message
    // carries the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
