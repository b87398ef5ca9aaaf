/*
 * Renders a settings screen whose state is driven by an injected presenter. Each button click is
 * forwarded to the presenter as a ButtonEntityType together with the host activity. The presenter
 * calls back through the SettingsView methods to show or hide the KKT, acquiring, marking, sync,
 * language and emergency-mode sections. Injection runs in onCreate before the presenter receives
 * the view, and onCreateView wires listeners and calls subscribe, which onDestroyView pairs with
 * unsubscribe. Connection screens start through an activity-result launcher registered in
 * onAttach, and its callback resubscribes the presenter so the screen reloads.
 */
package com.evdano.mobile.pos.view.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.FragmentKt;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.localsettings.CatalogViewMode;
import com.evdano.mobile.piot.uc.IMarkingModeUC;
import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.PosMovementMethod;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.acquiringutil.AcquiringUtilKt;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoDialogKt;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialogKt;
import com.evdano.mobile.pos.common.widgets.HintLayout;
import com.evdano.mobile.pos.databinding.FragmentSettingsBinding;
import com.evdano.mobile.pos.view.connection.ConnectionActivity;
import com.evdano.mobile.pos.view.settings.viewstate.AcquiringViewType;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@Deprecated(since = "use SettingsFragment2")
public class SettingsFragment extends BaseFragment<MainActivityInterface> implements SettingsFragmentProtocol.SettingsView {

    /**
     * Last value passed to showProgressBar. It is stored even when no listener is attached, and
     * onAttach and onActivityCreated reapply it, so a progress request made before the host is
     * available still takes effect.
     */
    private boolean mShowProgressDialog = false;
    /**
     * Holds the subscriptions created in onActivityResult for acquiring results; onDestroyView
     * clears them so they do not outlive the view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Injected in onCreate and replaceable through setPresenter; onActivityCreated casts it to
     * SettingsPresenter, so another implementation would fail there with a ClassCastException.
     */
    @Inject SettingsFragmentProtocol.SettingsFragmentPresenter mPresenter;
    /**
     * Receives every RESULT_OK activity result except the re-authorization request code.
     */
    @Inject IAcquiringActivityHolder mAcquiringActivityHolder;

    /**
     * Created in onCreateView and cleared only in onDestroy. Every view callback dereferences it,
     * so presenter callbacks are only valid after onCreateView has run.
     */
    private FragmentSettingsBinding binding;
    /**
     * Registered in onAttach; both navigateToKktConnection and onTerminalConnection launch through
     * it, so neither can run before the fragment is attached.
     */
    private ActivityResultLauncher<Intent> connectionLauncher;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending acquiring-result work before the presenter stops, so no result handler
        // runs against a torn-down view.
        compositeDisposable.clear();
        mPresenter.unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root itself and the container
        // attaches it.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);

        if (mListener != null) {
            mListener.setActivityTitle("Настройки");
        }
        requireMainActivity().setActivityTitle(getString(R.string.settings_title_text));

        // Each button maps to exactly one ButtonEntityType; requireActivity throws if the fragment
        // is detached, so clicks are only valid while it is attached.
        binding.connectKktButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CONNECT_KKT));
        binding.disconnectKktButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.DISCONNECT_KKT));
        binding.connectionOfdReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CONNECTION_OFD_REPORT));
        binding.statusOfSendingReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.STATUS_OF_SENDING));
        binding.xReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.X_REPORT));
        binding.correctionCheque.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CORRECT_CHEQUE));
        binding.syncButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.SYNC));
        binding.clearDataText.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CLEAR_DATA));

        binding.acquiringDisconnectDevice.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_DISCONNECT));
        // Terminal connection is the one button started here directly rather than through the
        // presenter; it uses the same launcher as the KKT connection flow.
        binding.connectTerminal.setOnClickListener(view -> onTerminalConnection());
        binding.galtatraReconciliationOfResults.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_RECONCILIATION));
        binding.galtatraTestConnection.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_TEST_CONNECTION));
        binding.galtatraFullReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_FULL_REPORT));
        binding.galtatraShortReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_SHORT_REPORT));
        binding.galtatraLastCheque.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_LAST_CHEQUE));
        binding.markingVerifyButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.VERIFY_CHESTNY_MODULE));
        binding.chestnyLocalModuleFullCheck.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CHESTNY_MODULE_FULL_CHECK));
        binding.editExtended.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.EXTENDED_SETTINGS));

        // Extended settings start visible; hideAdditionalSettings can hide them again after the
        // presenter subscribes.
        binding.editExtended.setVisibility(View.VISIBLE);
        binding.extendedTitle.setVisibility(View.VISIBLE);
        binding.accountRemovalTitle.setText(getAccountRemovalTextSpannable(this));
        // The ClickableSpan built by getAccountRemovalTextSpannable only receives taps when a
        // LinkMovementMethod is set on the TextView.
        binding.accountRemovalTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // Listeners are installed before subscribe, so state pushed by the presenter lands on
        // widgets that are already wired.
        setUpSwitchCatalogViewMode();
        initLanguageSwitch();

        // Paired with unsubscribe in onDestroyView.
        mPresenter.subscribe();

        return binding.getRoot();
    }

    private void setUpSwitchCatalogViewMode() {
        // The switch reports a position that toCatalogViewMode turns into a mode, for example 2
        // becomes GRID.
        binding.switchCatalogViewMode.setListener((it) -> mPresenter.onCatalogViewModeChanged(toCatalogViewMode(it)));
    }

    private void initLanguageSwitch() {
        binding.languageSwitchTitle.setVisibility(View.VISIBLE);
        binding.switchLanguage.setVisibility(View.VISIBLE);

        // The raw switch position goes to the presenter unchanged; setLanguageSwitchPosition
        // reinstalls this same listener after a programmatic change.
        binding.switchLanguage.setListener(it -> mPresenter.onLanguageChanged(it));

    }

    @Override
    public void onDestroy() {
        // Dropped after the view is gone so the fragment does not keep the inflated hierarchy
        // alive.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate and before mPresenter is used, because mPresenter and
        // mAcquiringActivityHolder are only filled by injection.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Hands this view to the presenter; subscribe happens later, in onCreateView.
        mPresenter.onCreate(this);
    }

    @Override
    protected Presenter getPresenter() {
        // The launcher callback uses this to restart the presenter after a connection screen
        // returns.
        return mPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Reapplies a progress state that may have been requested while no host listener existed.
        showProgressBar(mShowProgressDialog);

        // Registration happens in onAttach because result launchers must be registered before the
        // fragment is created. The callback first passes the result to the main activity, then
        // unsubscribes and resubscribes the presenter so the settings reflect the new connection.
        connectionLauncher =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            requireMainActivity().onConnectionResult(result.getResultCode(), result.getData());
            getPresenter().unsubscribe();
            getPresenter().subscribe();
        });
    }

    @Override
    public void setCatalogViewMode(CatalogViewMode catalogViewMode) {
        // toUiPosition is the inverse of toCatalogViewMode, so LIST, GROUPS and GRID select
        // positions 0, 1 and 2.
        binding.switchCatalogViewMode.setSelection(toUiPosition(catalogViewMode));
    }

    /**
     * Positions outside 0..2 fall back to LIST, for example 5 gives LIST.
     */
    private CatalogViewMode toCatalogViewMode(int position) {
        switch (position) {
            case 0:
                return CatalogViewMode.LIST;
            case 1:
                return CatalogViewMode.GROUPS;
            case 2:
                return CatalogViewMode.GRID;
            default:
                return CatalogViewMode.LIST;
        }
    }

    /**
     * LIST and any unlisted mode both give position 0.
     */
    private int toUiPosition(CatalogViewMode catalogViewMode) {
        switch (catalogViewMode) {
            case LIST:
                return 0;
            case GROUPS:
                return 1;
            case GRID:
                return 2;
            default: return 0;
        }
    }

    @Override
    public void setTranslationNotCompleteWarningVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the warning takes no layout space when hidden.
        binding.translationNotCompleteWarning.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    @Override
    public void setLanguageSwitchPosition(int languagePosition) {
        // Detach the listener so that setting the position doesn't report a change
        binding.switchLanguage.setListener(null);
        binding.switchLanguage.setSelection(languagePosition);
        // Reattached only after the selection is set, so the presenter hears user changes but not
        // its own updates.
        binding.switchLanguage.setListener((it) -> mPresenter.onLanguageChanged(it));
    }

    @Override
    public void showKktOptions(boolean showConnectButton, boolean hasEmergencyMode, boolean showEmergencyModeStatusCompleted, boolean showReceiptsKktSendMode, @NonNull SettingsViewType settingsViewType) {
        // Starts from a reset of the KKT controls. The sending-status and X-report buttons are
        // turned on for every case and are then hidden only by ATOL_ONLINE.
        hideAllButtons();
        binding.statusOfSendingReport.setVisibility(View.VISIBLE);
        binding.xReport.setVisibility(View.VISIBLE);
        binding.kktCloudInfo.setVisibility(View.GONE);
        // A false showConnectButton skips all the type-specific handling and leaves only the
        // connect button among the reset controls.
        if (showConnectButton) {
            binding.kktOperations.setVisibility(View.VISIBLE);
            // The correction cheque is hidden whenever the receipts KKT send mode is active; the
            // KKM_DETACHED and PAX branches hide it regardless.
            binding.correctionCheque.setVisibility(showReceiptsKktSendMode ? View.GONE : View.VISIBLE);
            binding.emergencyMode.setVisibility(hasEmergencyMode ? View.VISIBLE : View.GONE);
            // The switch is checked when the status is not completed; the presenter later receives
            // the inverse of the checked state.
            showEmergencyModeSwitch(!showEmergencyModeStatusCompleted);

            switch (settingsViewType) {
                // The ORANGE_BOX variants keep the reset state, so KKT info and the disconnect
                // button stay hidden for them.
                case ORANGE_BOX:
                case ORANGE_BOX_FISCAL:
                case ORANGE_BOX_FISCAL_CLOSED:
                case ORANGE_BOX_ERROR:
                    break;
                case ATOL_ONLINE:
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.statusOfSendingReport.setVisibility(View.GONE);
                    binding.xReport.setVisibility(View.GONE);
                    binding.connectionOfdReport.setVisibility(View.GONE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                    break;
                // KKM_DETACHED hides the operations block made visible above and keeps only info
                // and disconnect. Its return, like PAX's, has the same effect as break because
                // nothing follows the switch.
                case KKM_DETACHED:
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                    binding.kktOperations.setVisibility(View.GONE);
                    binding.correctionCheque.setVisibility(View.GONE);
                    return;
                case PAX:
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.connectionOfdReport.setVisibility(View.GONE);
                    binding.disconnectKktButton.setVisibility(View.GONE);
                    binding.correctionCheque.setVisibility(View.GONE);
                    return;
                default:
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.connectionOfdReport.setVisibility(View.VISIBLE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            binding.connectKktButton.setVisibility(View.VISIBLE);
        }
    }

    private void showEmergencyModeSwitch(boolean showEmergencyModeStatusCompleted) {
        // The listener is removed first so the programmatic setChecked does not report a change to
        // the presenter.
        binding.emergencyModeSwitch.setOnCheckedChangeListener(null);
        binding.emergencyModeSwitch.setChecked(showEmergencyModeStatusCompleted);
        // The presenter receives the negated state. For example, toggleEmergencyModeSwitch(true)
        // leaves the switch unchecked, and a user check then sends onEmergencyModeSwitched(false).
        binding.emergencyModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.onEmergencyModeSwitched(!isChecked));
    }

    /**
     * Resets only the KKT controls listed here; the sending-status and X-report buttons, the cloud
     * info and the emergency-mode views are left to the callers.
     */
    private void hideAllButtons() {
        binding.kktInfo.setVisibility(View.GONE);
        binding.kktOperations.setVisibility(View.GONE);
        binding.disconnectKktButton.setVisibility(View.GONE);
        binding.correctionCheque.setVisibility(View.GONE);
        binding.connectionOfdReport.setVisibility(View.GONE);
        binding.connectKktButton.setVisibility(View.GONE);
    }

    @Override
    public void showSyncTime(String text) {
        // The sync time is inserted into the settings_sync_text format string.
        binding.syncText.setText(getString(R.string.settings_sync_text, text));
    }

    @Override
    public void showMarkingStatus(String markingStatus, boolean visible, boolean checkButtonEnabled) {
        // checkButtonEnabled works inversely. When it is true, the verify button is disabled and
        // the plain description replaces the hint layout. For example, ("text", true, false)
        // enables the button and shows the hint in WARNING mode.
        binding.markingVerifyButton.setEnabled(!checkButtonEnabled);
        binding.markingStatusDescription.setVisibility(checkButtonEnabled ? View.VISIBLE : View.GONE);
        binding.markingStatusHintLayout.setVisibility(checkButtonEnabled ? View.GONE : View.VISIBLE);
        // The text is set before the null check; a null status then hides both views and returns
        // before the hint mode is chosen.
        binding.markingStatusDescription.setText(markingStatus);
        if (markingStatus == null) {
            binding.markingStatusHintLayout.setVisibility(View.GONE);
            binding.markingStatusDescription.setVisibility(View.GONE);
            return;
        }
        if (visible) {
            binding.markingStatusHintLayout.setText(markingStatus, HintLayout.Mode.WARNING);
        } else {
            binding.markingStatusHintLayout.setText(markingStatus, HintLayout.Mode.OK);
        }
    }

    @Override
    public void changeMarkingVisibility(IMarkingModeUC.Result markingMode) {
        // Each case shows at most one of the three marking groups, and HIDDEN hides all of them.
        switch(markingMode) {
            case NOT_ENABLED:
                binding.markingDisabledGroup.setVisibility(View.VISIBLE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.GONE);
                binding.markingDisabledDescription.setText(R.string.settings_marking_mode_unavailable_disabled_description);
                break;
            case NOT_PAID:
                binding.markingDisabledGroup.setVisibility(View.VISIBLE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.GONE);
                binding.markingDisabledDescription.setText(R.string.settings_marking_mode_unavailable_not_paid_description);
                break;
            case CHESTNY_ONLINE:
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.VISIBLE);
                binding.markingGroup.setVisibility(View.GONE);
                break;
            case CHESTNY_ONLINE_AND_LOCAL:
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.VISIBLE);
                // CHESTNY_ONLINE_AND_LOCAL and TS_PIOT share the same title and verify button but
                // set different texts; only the former shows the full-check button.
                binding.markingVerifyButton.setVisibility(View.VISIBLE);
                binding.chestnyLocalModuleFullCheck.setVisibility(View.VISIBLE);
                binding.markingTitle.setText(R.string.settings_chestny_local_module_title);
                binding.markingVerifyButton.setText(R.string.settings_chestny_local_module_verify);
                break;
            case TS_PIOT:
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.VISIBLE);
                binding.markingVerifyButton.setVisibility(View.VISIBLE);
                binding.chestnyLocalModuleFullCheck.setVisibility(View.GONE);
                binding.markingTitle.setText(R.string.settings_marking_mode_ts_piot_title);
                binding.markingVerifyButton.setText(R.string.settings_marking_mode_ts_piot_check);
                break;
            case HIDDEN:
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SettingsPresenter) mPresenter).onRecreate(this);
        showProgressBar(mShowProgressDialog);
    }

    @Override
    public void showError(String errorMessage) {
    }

    @Override
    public void showToast(String text) {
        // mContext comes from BaseFragment; the message is shown briefly.
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        // Resolves the resource here so both overloads go through the same Toast path.
        showToast(getString(resId));
    }

    @Override
    public void setPresenter(SettingsFragmentProtocol.SettingsFragmentPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showSyncError(String error) {
        // A null or empty error hides the sync error layout, so each call fully replaces the
        // previous state.
        if (error == null || TextUtils.isEmpty(error)) {
            binding.syncErrorLayout.setVisibility(View.GONE);
        } else {
            binding.syncErrorLayout.setText(error);
            binding.syncErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showKktError(String error) {
        // Unlike showSyncError, a null or empty error leaves any shown error in place;
        // hideKktError is the way to clear it.
        if (error == null || TextUtils.isEmpty(error)) return;
        binding.kktErrorLayout.setText(error);
        binding.kktErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideKktError() {
        binding.kktErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateToKktConnection() {
        final Intent connectionActivity = new Intent(requireContext(), ConnectionActivity.class);
        // The type value under CONNECTION_DIALOG_TYPE tells ConnectionActivity which flow to open;
        // the result returns through the launcher callback registered in onAttach.
        connectionActivity.putExtra("CONNECTION_DIALOG_TYPE", ConnectionActivity.ConnectionType.KKT_CONNECTION.getType());
        connectionLauncher.launch(connectionActivity);
    }

    private void onTerminalConnection() {
        final Intent connectionActivity = new Intent(requireContext(), ConnectionActivity.class);
        // Same launch path as navigateToKktConnection, differing only in the TERMINAL_CONNECTION
        // type value.
        connectionActivity.putExtra("CONNECTION_DIALOG_TYPE", ConnectionActivity.ConnectionType.TERMINAL_CONNECTION.getType());
        connectionLauncher.launch(connectionActivity);
    }

    @Override
    public void showSuccessDialog(String message){
        // Without an attached context the dialog is silently skipped.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(message)
                    // Add the buttons
                    .setPositiveButton(android.R.string.ok, (dialog, id) -> dialog.dismiss());
            builder.show();
        }
    }

    @Override
    public void showSuccessTestConnectionDialog() {
        // Skipped when detached, as with showSuccessDialog.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.settings_success_test_connection_title)
                    .setMessage(R.string.settings_success_test_connection_message)
                    // Add the buttons
                    .setPositiveButton(R.string.close, (dialog, id) -> dialog.dismiss());
            builder.show();
        }
    }

    @Override
    public void showKkmAlertSnackBar(String message) {
        // Despite the name, this and the other two alert methods all show the same custom snackbar
        // through showAlertDialog.
        showAlertDialog(message);
    }

    @Override
    public void showAcquiringAlertSnackBar(String message) {
        showAlertDialog(message);
    }


    private void showAlertDialog(String message) {
        // Inflated without a parent because CustomLayoutSnackbar hosts the view. A null message
        // leaves the layout's own text in place.
        View mAlertView = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);
        if (message != null) {
            final TextView bodyTextView = mAlertView.findViewById(R.id.no_header);
            bodyTextView.setText(message);
        }
        if (mAlertView != null) {
            // Anchored to the fragment's root view, so it needs a live binding.
            CustomLayoutSnackbar.make(binding.getRoot(), 0, mAlertView).show();
        }

    }

    @Override
    public void showProgressBar(boolean show) {
        // The flag is stored before the listener check so onAttach and onActivityCreated can
        // replay it later.
        mShowProgressDialog = show;
        if (mListener != null) {
            if (show) {
                mListener.showProgressDialog();
            } else mListener.hideProgressDialog();
        }

    }

    @Override
    public void showCorrectionChequeScreen() {
        // Opening the correction cheque screen is delegated to the host; nothing happens while
        // detached.
        if (mListener != null) {
            mListener.openCorrectionChequeScreen();
        }
    }

    @Override
    public void showKktModel(String model) {
        binding.kktModel.setText(model);
    }

    @Override
    public void invalidateMenu() {
        // The options menu is owned by the host activity, so the request is forwarded when a
        // listener exists.
        if (mListener != null) {
            mListener.invalidateMenu();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for both the re-authorization and the acquiring
        // paths.
        if (resultCode == Activity.RESULT_OK) {
            // 320 is the re-authorization request; everything else goes to the acquiring holder
            if (requestCode == 320) {
                onReauthSuccess();
            } else {
                // The acquiring holder's work is subscribed here and tracked in
                // compositeDisposable. Errors are only printed, and onDestroyView clears the
                // subscription.
                compositeDisposable.add(mAcquiringActivityHolder.onReceive(requireActivity(), requestCode, resultCode, data)
                        .subscribe(() -> { }, Throwable::printStackTrace));
            }
        }
    }

    public void onReauthSuccess() {
        // Only forwards to the presenter; onActivityResult calls it for request code 320.
        mPresenter.onReauthSuccess();
    }

    @Override
    public void showKkmAlertSnackbar(String message) {
        showAlertDialog(message);
    }

    @Override
    public void showAcquiringOptions(AcquiringViewType type) {
        // The model and extra buttons are set first, then the connect, disconnect and operations
        // visibility.
        showExtraAcquiringOption(type);
        showMainOption(type);
    }

    @Override
    public void showFiscalSolution(String fiscalSolutionName) {
        // The KKT group is made visible and reset to the cloud view. The model and info row appear
        // only for a non-blank name, for example "   " leaves them hidden.
        binding.kktGroup.setVisibility(View.VISIBLE);
        setKktSectionCloudView();
        if (fiscalSolutionName != null && !fiscalSolutionName.isBlank()) {
            binding.kktModel.setText(fiscalSolutionName);
            binding.kktInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setKktSectionCloudView() {
        // Reuses the KKT reset and also hides the error, so the cloud label is the only KKT
        // content left.
        hideAllButtons();
        binding.kktErrorLayout.setVisibility(View.GONE);
        Spanned infoSpanned;
        // From API 24 the mode-taking fromHtml overload is used; older versions fall back to the
        // single-argument one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            infoSpanned = Html.fromHtml(getString(R.string.settings_kkt_cloud_label, SUPPORT_URL), Html.FROM_HTML_MODE_COMPACT);
        } else infoSpanned = Html.fromHtml(getString(R.string.settings_kkt_cloud_label, SUPPORT_URL));
        binding.kktCloudInfo.setText(infoSpanned);
        binding.kktCloudInfo.setVisibility(View.VISIBLE);
        // PosMovementMethod wraps LinkMovementMethod so the link in the label is clickable.
        binding.kktCloudInfo.setMovementMethod(new PosMovementMethod(LinkMovementMethod.getInstance()));


    }
    /**
     * Inserted into the settings_kkt_cloud_label format string by setKktSectionCloudView.
     */
    private static final String SUPPORT_URL = "https://help.example/articles/cloud-receipts";


    /**
     * GALTATRA, PBF and SBER can be disconnected from here, while PAX and MSPOSEF cannot. NONE shows
     * only the connect button. Unlisted types keep the current state.
     */
    private void showMainOption(AcquiringViewType type) {
        switch (type) {
            case GALTATRA:
            case PBF:
            case SBER:
                binding.acquiringDisconnectDevice.setVisibility(View.VISIBLE);
                binding.connectTerminal.setVisibility(View.GONE);
                binding.terminalOperations.setVisibility(View.VISIBLE);
                binding.acquiringInfo.setVisibility(View.VISIBLE);
                break;
            case PAX:
            case MSPOSEF:
                binding.acquiringDisconnectDevice.setVisibility(View.GONE);
                binding.connectTerminal.setVisibility(View.GONE);
                binding.terminalOperations.setVisibility(View.VISIBLE);
                binding.acquiringInfo.setVisibility(View.VISIBLE);
                break;
            case NONE:
                binding.acquiringDisconnectDevice.setVisibility(View.GONE);
                binding.connectTerminal.setVisibility(View.VISIBLE);
                binding.terminalOperations.setVisibility(View.GONE);
                binding.acquiringInfo.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void showExtraAcquiringOption(AcquiringViewType type) {
        // Every terminal type shows the operations row, sets up the extra buttons and writes its
        // model name. NONE hides both, and unlisted types change nothing.
        switch (type) {
            case GALTATRA:
                binding.acquiringTerminalOperation.setVisibility(View.VISIBLE);
                showExtraOptionView(type);
                binding.acquiringModel.setText(getString(R.string.model_galtatra));
                break;
            case PBF:
                binding.acquiringTerminalOperation.setVisibility(View.VISIBLE);
                showExtraOptionView(type);
                binding.acquiringModel.setText(getString(R.string.model_unitodi_pbf));
                break;
            case SBER:
                binding.acquiringTerminalOperation.setVisibility(View.VISIBLE);
                showExtraOptionView(type);
                binding.acquiringModel.setText(getString(R.string.model_sber));
                break;
            case PAX:
                binding.acquiringTerminalOperation.setVisibility(View.VISIBLE);
                showExtraOptionView(type);
                binding.acquiringModel.setText(getString(R.string.model_pax));
                break;
            case MSPOSEF:
                binding.acquiringTerminalOperation.setVisibility(View.VISIBLE);
                showExtraOptionView(type);
                binding.acquiringModel.setText(getString(R.string.model_mspos_e_f));
                break;
            case NONE:
                binding.acquiringTerminalOperation.setVisibility(View.GONE);
                hideExtraOptionView();
                break;
            default:
                break;
        }
    }

    /**
     * Reconciliation and the connection test are always shown. The report buttons depend on the
     * type, and GALTATRA falls into the default branch, which shows them all.
     */
    public void showExtraOptionView(AcquiringViewType type) {
        // The PAX case below calls AcquiringUtilKt.isDeviceWithoutPrinter once per button, and all
        // three report buttons follow its result together.
        binding.galtatraReconciliationOfResults.setVisibility(View.VISIBLE);
        binding.galtatraTestConnection.setVisibility(View.VISIBLE);
        switch (type) {
            case PBF:
                binding.galtatraFullReport.setVisibility(View.GONE);
                binding.galtatraShortReport.setVisibility(View.GONE);
                binding.galtatraLastCheque.setVisibility(View.GONE);
                break;
            case SBER:
                binding.galtatraFullReport.setVisibility(View.VISIBLE);
                binding.galtatraShortReport.setVisibility(View.GONE);
                binding.galtatraLastCheque.setVisibility(View.GONE);
                break;
            case PAX:
                binding.galtatraFullReport.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ? View.GONE : View.VISIBLE);
                binding.galtatraShortReport.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ? View.GONE : View.VISIBLE);
                binding.galtatraLastCheque.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ? View.GONE : View.VISIBLE);
                break;
            default:
                binding.galtatraFullReport.setVisibility(View.VISIBLE);
                binding.galtatraShortReport.setVisibility(View.VISIBLE);
                binding.galtatraLastCheque.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void hideExtraOptionView() {
        // Hides all five extra buttons, including the two that showExtraOptionView always shows.
        binding.galtatraReconciliationOfResults.setVisibility(View.GONE);
        binding.galtatraTestConnection.setVisibility(View.GONE);
        binding.galtatraFullReport.setVisibility(View.GONE);
        binding.galtatraShortReport.setVisibility(View.GONE);
        binding.galtatraLastCheque.setVisibility(View.GONE);
    }

    @Override
    public Single<Boolean> showKkmConnectionChequeCleaningDialog() {
        // Returns a Single<Boolean> that reports the user's choice to the subscriber. The dialog
        // is shown through the child fragment manager with no title.
        return InfoDialogKt.showRx(InfoDialog.Companion, getChildFragmentManager(), null,
                getString(R.string.connecting_device_will_clear_cheque), getString(R.string.dialog_ok_button), getString(R.string.dialog_cancel));
    }

    @Override
    public Single<Boolean> showCloudReauthChequeCleaningDialog() {
        // Same pattern as the KKM dialog, but with a title and a continue button; the caller
        // decides what to do from the emitted Boolean.
        return SimpleFragmentDialogKt.showRx(
                SimpleFragmentDialog.Companion,
                getChildFragmentManager(),
                getString(R.string.clear_cheque_and_continue),
                getString(R.string.reauth_and_sync_will_clear_cheque),
                getString(R.string.dialog_continue_button),
                getString(R.string.dialog_cancel),
                        false);
    }

    @Override
    public void navigateToExtendedSettings() {
        // Navigation goes through this fragment's NavController, so the action must exist in the
        // graph that holds this destination.
        FragmentKt.findNavController(this).navigate(R.id.action_extended_settings_new2);
    }

    @Override
    public void changeChestnyModuleVisibility(boolean isVisible) {
    }

    @Override
    public void switchChestnyStatusMessage(String statusMessage, boolean showErrorMessage, boolean checkButtonEnabled) {
    }

    @Override
    public void navigateToChestnyLocalModule() {
        FragmentKt.findNavController(this).navigate(R.id.action_chestny_local_module_new2);
    }

    @Override
    public void showEmergencyModeConfirmationDialog() {
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Both buttons report to the presenter before dismissing, so every decision reaches
            // it.
            builder.setMessage(R.string.emergency_mode_warning_text)
                    .setPositiveButton(R.string.emergency_mode_enable_confirmation, (dialog, id) -> {
                        mPresenter.onEmergencyModeConfirmationDialogClick(true);
                        dialog.dismiss();
                    }).setNegativeButton(R.string.dialog_cancel, (dialog, id) -> {
                        mPresenter.onEmergencyModeConfirmationDialogClick(false);
                        dialog.dismiss();
            });
            // Not cancelable, so back or an outside tap cannot close the dialog without a true or
            // false reaching the presenter.
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    public void toggleEmergencyModeSwitch(boolean emergencyModeEnabled) {
        // Inverted to match showEmergencyModeSwitch, for example an enabled mode leaves the switch
        // unchecked.
        showEmergencyModeSwitch(!emergencyModeEnabled);
    }

    @Override
    public void disableEmergencyModeSwitch() {
        binding.emergencyModeSwitch.setEnabled(false);
    }

    @Override
    public void enableEmergencyModeSwitch() {
        binding.emergencyModeSwitch.setEnabled(true);
    }

    /**
     * Makes the tail of the account-removal text a link to the delete-account screen. The fragment
     * argument gives the span a reference for navigation.
     */
    private SpannableString getAccountRemovalTextSpannable(SettingsFragment fragment) {
        SpannableString text = new SpannableString(getString(R.string.account_removal_settings_text));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                FragmentKt.findNavController(fragment).navigate(R.id.action_delete_account_new2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline while keeping the other link styling.
                ds.setUnderlineText(false);
            }
        };
        // The clickable part starts at the last zero-width space of the text
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u200B') {
                start = i;
            }
        }
        text.setSpan(clickableSpan, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    public void hideKktSettings() {
        // Hides the whole KKT section; showFiscalSolution makes the group visible again.
        binding.kktGroup.setVisibility(View.GONE);
    }

    @Override
    public void hideAcquiringSettings() {
        // Hides the whole acquiring section; no method here makes it visible again.
        binding.acquiringGroup.setVisibility(View.GONE);
    }

    @Override
    public void hideAdditionalSettings() {
        // Undoes the default visibility set in onCreateView for the extended-settings entry.
        binding.extendedTitle.setVisibility(View.GONE);
        binding.editExtended.setVisibility(View.GONE);
    }
}
