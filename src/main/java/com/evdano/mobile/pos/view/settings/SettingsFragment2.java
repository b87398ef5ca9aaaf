/*
 * Shows the settings screen and keeps it in step with the injected presenter. onCreate injects
 * dependencies and hands this view to the presenter. onCreateView binds every button and switch to
 * a presenter call, then subscribes; the presenter redraws sections by calling the view methods
 * below, which write straight into binding. Connection screens are started through an
 * activity-result launcher registered in onAttach, and on return the presenter is resubscribed so
 * state reloads. Other activity results go to the acquiring holder, and those subscriptions live
 * in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.evdano.mobile.pos.view.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.localsettings.CatalogViewMode;
import com.evdano.mobile.markingpiot.OpenPiotDiagnostics;
import com.evdano.mobile.navigation.IAppCoordinator;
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
import com.evdano.mobile.pos.databinding.FragmentSettings2Binding;
import com.evdano.mobile.pos.view.connection.ConnectionActivity;
import com.evdano.mobile.pos.view.settings.viewstate.AcquiringViewType;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Implements the view side of SettingsFragmentProtocol2. mListener and mContext are not declared
 * in this class; mListener can be null, so calls through it are guarded, while requireMainActivity
 * is used where an attached activity is required.
 */
public class SettingsFragment2 extends BaseFragment<MainActivityInterface> implements SettingsFragmentProtocol2.SettingsView {
    /**
     * Passed as the format argument of R.string.settings_kkt_cloud_label in
     * setKktSectionCloudView, so it becomes the link target inside the cloud info HTML; keep it in
     * valid, percent-encoded URL form.
     */
    private static final String SUPPORT_URL = "https://support.example/hc/ru/articles/360035538073-%D0%9E%D0%B1%D0%BB%D0%B0%D1%87%D0%BD%D1%8B%D0%B5-%D1%87%D0%B5%D0%BA%D0%B8";

    /**
     * Receives the activity results that are not the reauth code; onReceive is subscribed with an
     * empty completion action and an error handler that forwards to showError.
     */
    @Inject
    IAcquiringActivityHolder mAcquiringActivityHolder;

    /**
     * Used only to send the OpenPiotDiagnostics event in navigateToPiotDiagnostic.
     */
    @Inject
    IAppCoordinator appCoordinator;

    /**
     * Can be replaced through setPresenter. onActivityCreated casts it to SettingsPresenter2, so
     * any injected or set presenter must be that class.
     */
    @Inject
    SettingsFragmentProtocol2.SettingsFragmentPresenter mPresenter;

    /**
     * Last requested progress state. showProgressBar stores it even when mListener is null, and
     * onAttach and onActivityCreated apply it again, so a request made while no listener is
     * present takes effect later.
     */
    private boolean mShowProgressDialog = false;

    //region binding
    private FragmentSettings2Binding binding;
    /**
     * Registered in onAttach, before the fragment starts, as the Activity Result API requires. The
     * KKT and terminal connection flows share it, told apart by the CONNECTION_DIALOG_TYPE extra.
     */
    private ActivityResultLauncher<Intent> connectionLauncher;
    //endregion
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending acquiring-result subscriptions so their error callbacks cannot run
        // against a destroyed view; clear, unlike dispose, leaves the container usable for the
        // next view.
        compositeDisposable.clear();
        // The view's presenter subscription ends with it; onCreateView subscribes again.
        mPresenter.unsubscribe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettings2Binding.inflate(inflater, container, false);
        if (mListener != null) mListener.setActivityTitle("Настройки");
        // Runs after the guarded listener call, so when both run, the resource title is the one
        // that stays shown.
        requireMainActivity().setActivityTitle(getString(R.string.settings_title_text));
        // Each button only forwards the host activity and a ButtonEntityType; the presenter
        // decides what happens next and calls back into view methods such as
        // navigateToKktConnection or showCorrectionChequeScreen.
        binding.connectKktButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CONNECT_KKT));
        binding.disconnectKktButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.DISCONNECT_KKT));
        binding.connectionOfdReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CONNECTION_OFD_REPORT));
        binding.statusOfSendingReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.STATUS_OF_SENDING));
        binding.xReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.X_REPORT));
        binding.correctionCheque.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CORRECT_CHEQUE));
        binding.syncButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.SYNC));
        binding.clearDataText.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CLEAR_DATA));
        binding.acquiringDisconnectDevice.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_DISCONNECT));
        // Terminal connection is the one action handled in the fragment itself: it starts
        // ConnectionActivity directly instead of going through onButtonClicked.
        binding.connectTerminal.setOnClickListener(view -> onTerminalConnection());
        binding.galtatraReconciliationOfResults.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_RECONCILIATION));
        binding.galtatraTestConnection.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_TEST_CONNECTION));
        binding.galtatraFullReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_FULL_REPORT));
        binding.galtatraShortReport.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_SHORT_REPORT));
        binding.galtatraLastCheque.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.ACQUIRING_LAST_CHEQUE));
        binding.markingVerifyButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.VERIFY_CHESTNY_MODULE));
        binding.chestnyLocalModuleFullCheck.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.CHESTNY_MODULE_FULL_CHECK));
        binding.markingPiotVerifyButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.MARKING_PIOT_VERIFY));
        binding.markingPiotDiagnosticButton.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.MARKING_PIOT_DIAGNOSTIC));
        binding.editExtended.setOnClickListener(view -> mPresenter.onButtonClicked(requireActivity(), ButtonEntityType.EXTENDED_SETTINGS));
        // Extended settings are visible by default; hideAdditionalSettings hides both views again
        // when the presenter asks.
        binding.editExtended.setVisibility(View.VISIBLE);
        binding.extendedTitle.setVisibility(View.VISIBLE);
        binding.accountRemovalTitle.setText(
                getAccountRemovalTextSpannable(this)
        );
        // Without a link movement method, the TextView would not deliver taps to the ClickableSpan
        // built by getAccountRemovalTextSpannable.
        binding.accountRemovalTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // Switch listeners are installed before subscribe, so they are already wired when the
        // presenter pushes initial values.
        setUpSwitchCatalogViewMode();
        initLanguageSwitch();
        // Subscribes last, after every binding field is set up, because presenter callbacks write
        // into binding at once.
        mPresenter.subscribe();
        return binding.getRoot();
    }

    private void setUpSwitchCatalogViewMode() {
        // Translates the switch position to a mode through toCatalogViewMode; setCatalogViewMode
        // applies the inverse mapping.
        binding.switchCatalogViewMode.setListener(position ->
                mPresenter.onCatalogViewModeChanged(toCatalogViewMode(position))
        );
    }

    private void initLanguageSwitch() {
        binding.languageSwitchTitle.setVisibility(View.VISIBLE);
        binding.switchLanguage.setVisibility(View.VISIBLE);
        // setLanguageSwitchPosition reinstalls this same listener after a presenter-driven
        // selection.
        binding.switchLanguage.setListener(language -> mPresenter.onLanguageChanged(language));
    }

    @Override
    public void onDestroy() {
        // The presenter was unsubscribed in onDestroyView, before binding is cleared, so no
        // presenter callback reaches a view method after binding becomes null.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before mPresenter.onCreate below, since mPresenter is an injected
        // field and is null until then.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // binding does not exist yet at this point, so a view method that touches binding would
        // fail if the presenter called it before onCreateView.
        mPresenter.onCreate(this);
    }

    @Override
    protected Presenter getPresenter() {
        // Lets BaseFragment reach the presenter; the connection launcher callback also
        // resubscribes through this getter.
        return mPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Applies the stored progress state as soon as a host is attached.
        showProgressBar(mShowProgressDialog);

        connectionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The main activity handles the raw result first. Unsubscribe followed by
                    // subscribe then makes the presenter reload, so the KKT and acquiring sections
                    // reflect a device that was just connected or removed.
                    requireMainActivity().onConnectionResult(
                            result.getResultCode(),
                            result.getData()
                    );
                    getPresenter().unsubscribe();
                    getPresenter().subscribe();
                }
        );
    }

    @Override
    public void setCatalogViewMode(@NonNull CatalogViewMode catalogViewMode) {
        // Inverse of toCatalogViewMode: GRID gives 2, GROUPS gives 1, LIST gives 0.
        binding.switchCatalogViewMode.setSelection(
                toUiPosition(catalogViewMode)
        );
    }

    /**
     * Position 1 gives GROUPS and 2 gives GRID. Every other value, such as 0 or an out-of-range 5,
     * falls to LIST.
     */
    private CatalogViewMode toCatalogViewMode(int position) {
        switch (position) {
            case 1:
                return CatalogViewMode.GROUPS;
            case 2:
                return CatalogViewMode.GRID;
            default:
                return CatalogViewMode.LIST;
        }
    }

    /**
     * Round trips with toCatalogViewMode: GROUPS becomes 1, which maps back to GROUPS. LIST and
     * any unlisted constant give position 0.
     */
    private int toUiPosition(CatalogViewMode catalogViewMode) {
        switch (catalogViewMode) {
            case GRID:
                return 2;
            case GROUPS:
                return 1;
            case LIST:
            default:
                return 0;
        }
    }

    @Override
    public void setTranslationNotCompleteWarningVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden warning takes no layout space.
        binding.translationNotCompleteWarning.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLanguageSwitchPosition(int selectedLanguageIndex) {
        // The listener is removed while the position is set and restored afterwards. If
        // setSelection notifies the listener, a presenter-driven selection therefore does not come
        // back as a user change through onLanguageChanged.
        binding.switchLanguage.setListener(null);
        binding.switchLanguage.setSelection(selectedLanguageIndex);
        binding.switchLanguage.setListener(language -> mPresenter.onLanguageChanged(language));
    }

    @Override
    public void showKktOptions(boolean havePassport, boolean showEmergencyMode, boolean emergencyModeEnabled, boolean isChequeCorrectionDisabled, SettingsViewType settingsViewType) {
        hideAllButtons();
        binding.statusOfSendingReport.setVisibility(View.VISIBLE);
        binding.xReport.setVisibility(View.VISIBLE);
        binding.kktCloudInfo.setVisibility(View.GONE);

        if (havePassport) {
            binding.kktOperations.setVisibility(View.VISIBLE);
            binding.correctionCheque.setVisibility(isChequeCorrectionDisabled ? View.GONE : View.VISIBLE);
            binding.emergencyMode.setVisibility(showEmergencyMode ? View.VISIBLE : View.GONE);
            // The switch is checked when emergency mode is off: emergencyModeEnabled true leaves
            // it unchecked.
            showEmergencyModeSwitch(!emergencyModeEnabled);
            switch (settingsViewType) {
                case ATOL_ONLINE: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.statusOfSendingReport.setVisibility(View.GONE);
                    binding.xReport.setVisibility(View.GONE);
                    binding.connectionOfdReport.setVisibility(View.GONE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                    break;
                }
                // KKM_DETACHED hides the whole operations block and the correction cheque,
                // overriding the flag-based settings above.
                case KKM_DETACHED: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                    binding.kktOperations.setVisibility(View.GONE);
                    binding.correctionCheque.setVisibility(View.GONE);
                    break;
                }
                // PAX keeps status and X report but never offers OFD report, disconnect or
                // correction cheque.
                case PAX: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.connectionOfdReport.setVisibility(View.GONE);
                    binding.disconnectKktButton.setVisibility(View.GONE);
                    binding.correctionCheque.setVisibility(View.GONE);
                    break;
                }
                // Orange box types add nothing: kktInfo, OFD report and disconnect stay hidden
                // from hideAllButtons, and only the defaults and the flag-driven views remain.
                case ORANGE_BOX:
                case ORANGE_BOX_FISCAL:
                case ORANGE_BOX_FISCAL_CLOSED:
                case ORANGE_BOX_ERROR: {
                    break;
                }
                // Any type not listed above shows info, OFD report and disconnect on top of the
                // defaults.
                default: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.connectionOfdReport.setVisibility(View.VISIBLE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without a passport, only the connect button is added; status and X report are still
            // visible from the defaults above.
            binding.connectKktButton.setVisibility(View.VISIBLE);
        }
    }

    private void showEmergencyModeSwitch(boolean enabled) {
        // The listener is detached while the checked state is set, so a programmatic change is not
        // reported to onEmergencyModeSwitched.
        binding.emergencyModeSwitch.setOnCheckedChangeListener(null);
        binding.emergencyModeSwitch.setChecked(enabled);
        binding.emergencyModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reports the inverse of the checked state: a user checking the switch sends false,
            // unchecking sends true.
            mPresenter.onEmergencyModeSwitched(!isChecked);
        });
    }

    private void hideAllButtons() {
        // Common reset for showKktOptions and setKktSectionCloudView. statusOfSendingReport,
        // xReport and kktCloudInfo are not touched here, so callers set them.
        binding.kktInfo.setVisibility(View.GONE);
        binding.kktOperations.setVisibility(View.GONE);
        binding.disconnectKktButton.setVisibility(View.GONE);
        binding.correctionCheque.setVisibility(View.GONE);
        binding.connectionOfdReport.setVisibility(View.GONE);
        binding.connectKktButton.setVisibility(View.GONE);
    }


    @Override
    public void showSyncTime(String syncTime) {
        // syncTime fills the argument of the settings_sync_text format string.
        binding.syncText.setText(getString(R.string.settings_sync_text, syncTime));
    }


    @Override
    public void showChestnyLocalStatus(String status, boolean hasError, boolean isLoading) {
        // While loading, the verify button is disabled and the plain description is shown instead
        // of the hint layout. When loading ends, the hint layout carries the status in WARNING or
        // OK mode.
        binding.markingVerifyButton.setEnabled(!isLoading);
        binding.markingStatusDescription.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.markingStatusHintLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.markingStatusDescription.setText(status);

        // A null status overrides the loading visibility above and hides both views.
        if (status == null) {
            binding.markingStatusHintLayout.setVisibility(View.GONE);
            binding.markingStatusDescription.setVisibility(View.GONE);
        } else {
            if (hasError) {
                binding.markingStatusHintLayout.setText(
                        status,
                        HintLayout.Mode.WARNING
                );
            } else {
                binding.markingStatusHintLayout.setText(
                        status,
                        HintLayout.Mode.OK
                );
            }
        }
    }

    @Override
    public void showPiotStatus(String status, boolean hasError, boolean isLoading, String lastDiagnosticDate) {
        // Same pattern as showChestnyLocalStatus, but a non-error status uses DEFAULT mode, and
        // the last diagnostic date is written even when status is null.
        binding.markingPiotVerifyButton.setEnabled(!isLoading);
        binding.markingPiotStatusDescription.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.markingPiotStatusHintLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.markingPiotStatusDescription.setText(status);
        binding.markingPiotDiagnosticDateLast.setText(lastDiagnosticDate);
        if (status == null) {
            binding.markingPiotStatusHintLayout.setVisibility(View.GONE);
            binding.markingPiotStatusDescription.setVisibility(View.GONE);
        } else {
            if (hasError) {
                binding.markingPiotStatusHintLayout.setText(
                        status,
                        HintLayout.Mode.WARNING
                );
            } else {
                binding.markingPiotStatusHintLayout.setText(
                        status,
                        HintLayout.Mode.DEFAULT
                );
            }
        }
    }

    @Override
    public void changeMarkingVisibility(@NonNull IMarkingModeUC.Result result) {
        // HIDDEN shows no marking group. NOT_ENABLED and NOT_PAID share the disabled group and
        // differ only in its description. Each remaining result shows exactly one group. A
        // constant not listed here leaves visibility unchanged.
        switch (result) {
            case HIDDEN: {
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.GONE);
                binding.markingPiotGroup.setVisibility(View.GONE);
                break;
            }
            case NOT_ENABLED: {
                binding.markingDisabledGroup.setVisibility(View.VISIBLE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.GONE);
                binding.markingPiotGroup.setVisibility(View.GONE);
                binding.markingDisabledDescription.setText(R.string.settings_marking_mode_unavailable_disabled_description);
                break;
            }
            case NOT_PAID: {
                binding.markingDisabledGroup.setVisibility(View.VISIBLE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.GONE);
                binding.markingPiotGroup.setVisibility(View.GONE);
                binding.markingDisabledDescription.setText(R.string.settings_marking_mode_unavailable_not_paid_description);
                break;
            }
            case CHESTNY_ONLINE: {
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.VISIBLE);
                binding.markingGroup.setVisibility(View.GONE);
                binding.markingPiotGroup.setVisibility(View.GONE);
                break;
            }
            case CHESTNY_ONLINE_AND_LOCAL: {
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.VISIBLE);
                binding.markingPiotGroup.setVisibility(View.GONE);
                break;
            }
            case TS_PIOT: {
                binding.markingDisabledGroup.setVisibility(View.GONE);
                binding.markingChestnyOnlineGroup.setVisibility(View.GONE);
                binding.markingGroup.setVisibility(View.GONE);
                binding.markingPiotGroup.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SettingsPresenter2) mPresenter).onRecreate(this);
        showProgressBar(mShowProgressDialog);
    }

    @Override
    public void showToast(String text) {
        // mContext is used instead of requireContext, so no exception is thrown here if the
        // fragment is detached.
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int stringId) {
        // Resolves the resource and delegates to the String overload.
        showToast(getString(stringId));
    }

    @Override
    public void setPresenter(SettingsFragmentProtocol2.SettingsFragmentPresenter presenter) {
        // Replaces the injected presenter; all later callbacks, and the cast in onActivityCreated,
        // use the new one.
        this.mPresenter = presenter;
    }

    @Override
    public void showSyncError(String errorText) {
        // Null and empty text both hide the error layout; TextUtils.isEmpty alone would already
        // cover null.
        if (errorText == null || TextUtils.isEmpty(errorText)) {
            binding.syncErrorLayout.setVisibility(View.GONE);
        } else {
            binding.syncErrorLayout.setText(errorText);
            binding.syncErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showKktError(String errorText) {
        // Null or empty text leaves the layout as it is rather than hiding it; hiding happens
        // through hideKktError or setKktSectionCloudView.
        if (errorText != null && !TextUtils.isEmpty(errorText)) {
            binding.kktErrorLayout.setText(errorText);
            binding.kktErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideKktError() {
        binding.kktErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateToKktConnection() {
        // The extra carries ConnectionType.getType() for KKT connection. The result comes back to
        // the launcher callback registered in onAttach.
        Intent intent = new Intent(requireContext(), ConnectionActivity.class);
        intent.putExtra("CONNECTION_DIALOG_TYPE", ConnectionActivity.ConnectionType.KKT_CONNECTION.getType());
        connectionLauncher.launch(intent);
    }

    private void onTerminalConnection() {
        // Same launch as navigateToKktConnection, but with the terminal connection type.
        Intent intent = new Intent(requireContext(), ConnectionActivity.class);
        intent.putExtra("CONNECTION_DIALOG_TYPE", ConnectionActivity.ConnectionType.TERMINAL_CONNECTION.getType());
        connectionLauncher.launch(intent);
    }

    @Override
    public void showSuccessDialog(String message) {
        // getContext is null once the fragment is detached; the dialog is then skipped without
        // error.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, id) -> dialog.dismiss()
                    );
            builder.show();
        }
    }

    @Override
    public void showSuccessTestConnectionDialog() {
        if (getContext() != null) {
            // Title and message are fixed resources, so the presenter only decides when this is
            // shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.settings_success_test_connection_title)
                    .setMessage(R.string.settings_success_test_connection_message)
                    .setPositiveButton(R.string.close,
                            (dialog, id) -> dialog.dismiss()
                    );
            builder.show();
        }
    }

    @Override
    public void showKkmAlertSnackBar(String message) {
        // Both snackbar entry points end in the same custom snackbar.
        showAlertDialog(message);
    }

    @Override
    public void showAcquiringAlertSnackBar(String message) {
        showAlertDialog(message);
    }

    private void showAlertDialog(String message) {
        // Inflated without a parent because the snackbar hosts the view; the lint warning for that
        // is suppressed.
        @SuppressLint("InflateParams") View customView = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);
        // Replaces the no_header text only when a message is given; null keeps the layout's own
        // text.
        if (message != null) {
            ((TextView) customView.findViewById(R.id.no_header)).setText(message);
        }
        if (customView != null) {
            // Anchored to binding's root, so this needs the view to exist.
            CustomLayoutSnackbar.make(binding.getRoot(), Snackbar.LENGTH_LONG, customView).show();
        }
    }

    @Override
    public void showProgressBar(boolean show) {
        // The flag is stored before the listener check, so onAttach and onActivityCreated can
        // apply it once a listener is present.
        mShowProgressDialog = show;
        if (mListener != null) {
            if (show) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void showCorrectionChequeScreen() {
        // Opens the correction screen through the host; does nothing when no listener is attached.
        if (mListener != null) mListener.openCorrectionChequeScreen();
    }

    @Override
    public void showKktModel(String kktModelName) {
        binding.kktModel.setText(kktModelName);
    }

    @Override
    public void invalidateMenu() {
        if (mListener != null) mListener.invalidateMenu();
    }

    /**
     * Метод, обрабатывающий различные результаты, полученные от активити
     * @param requestCode - результат, по которому, определяется причина открытия активити
     * @param resultCode  - результат
     * @param data        - данные,  пакует бандл
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled; cancelled results are dropped. Code 320 goes to reauth, and
        // any other code goes to the acquiring holder, with its subscription tracked so
        // onDestroyView can clear it.
        if (resultCode == Activity.RESULT_OK) {
            // 320 - код запроса переавторизации
            if (requestCode == 320) {
                onReauthSuccess();
            } else {
                compositeDisposable.add(
                    mAcquiringActivityHolder
                            .onReceive(requireActivity(), requestCode, resultCode, data)
                            .subscribe(() -> { }, throwable -> showError(throwable.getMessage()))
                );
            }
        }
    }

    /**
     * Оповещение об успешной переавторизации
     */
    public void onReauthSuccess() {
        // Public so the reauth success can also be reported from outside this fragment's result
        // handling; it only forwards to the presenter.
        mPresenter.onReauthSuccess();
    }

    @Override
    public void showKkmAlertSnackbar(String message) {
        showAlertDialog(message);
    }

    @Override
    public void showAcquiringOptions(AcquiringViewType type) {
        // Both helpers switch on the same type: one sets the terminal model and action buttons,
        // the other sets connect, disconnect and info visibility.
        showExtraAcquiringOption(type);
        showMainOption(type);
    }

    @Override
    public void showFiscalSolution(String model) {
        // Shows the KKT group in cloud mode. With a null or blank model, kktInfo stays hidden from
        // the reset in setKktSectionCloudView.
        binding.kktGroup.setVisibility(View.VISIBLE);
        setKktSectionCloudView();
        if (model != null && !model.isBlank()) {
            binding.kktModel.setText(model);
            binding.kktInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setKktSectionCloudView() {
        // Resets the KKT controls and hides any error, then builds the cloud label with
        // SUPPORT_URL as its format argument.
        hideAllButtons();
        binding.kktErrorLayout.setVisibility(View.GONE);
        String htmlAsString = getString(R.string.settings_kkt_cloud_label, SUPPORT_URL);
        Spanned htmlAsSpanned;
        // Html.fromHtml(String) is deprecated from API 24 (N). Newer devices use the flag overload
        // in compact mode; older ones fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlAsSpanned = Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_COMPACT);
        } else {
            htmlAsSpanned = Html.fromHtml(htmlAsString);
        }
        binding.kktCloudInfo.setText(htmlAsSpanned);
        binding.kktCloudInfo.setVisibility(View.VISIBLE);
        // Without a movement method, the links in the parsed HTML would not respond to taps;
        // LinkMovementMethod is wrapped in PosMovementMethod.
        binding.kktCloudInfo.setMovementMethod(new PosMovementMethod(LinkMovementMethod.getInstance()));
    }

    private void showMainOption(AcquiringViewType type) {
        // GALTATRA, PBF and SBER can be disconnected. PAX and MSPOSEF show operations and info
        // without a disconnect button. NONE shows only the connect button.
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
        }
    }

    private void showExtraAcquiringOption(AcquiringViewType type) {
        // Each connected type shows the terminal operation block, sets its extra buttons and puts
        // its model name; NONE hides the block and all five extra buttons.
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
        }
    }


    /**
     * Для терминалов без принтера печатающие ф-ии недоступны
     */
    public void showExtraOptionView(AcquiringViewType type) {
        // Reconciliation and test connection are shown for every type; only the three report
        // buttons vary by type.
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
                // PAX shows all three reports only when the device has a printer; without one it
                // keeps just reconciliation and test connection.
                binding.galtatraFullReport.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ?
                        View.GONE : View.VISIBLE
                );
                binding.galtatraShortReport.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ?
                        View.GONE : View.VISIBLE
                );
                binding.galtatraLastCheque.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ?
                        View.GONE : View.VISIBLE
                );
                break;
            // Reached by GALTATRA and MSPOSEF from showExtraAcquiringOption, which get all three
            // report buttons.
            default:
                binding.galtatraFullReport.setVisibility(View.VISIBLE);
                binding.galtatraShortReport.setVisibility(View.VISIBLE);
                binding.galtatraLastCheque.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void hideExtraOptionView() {
        // Counterpart of showExtraOptionView, used for NONE: all five acquiring action buttons
        // disappear.
        binding.galtatraReconciliationOfResults.setVisibility(View.GONE);
        binding.galtatraTestConnection.setVisibility(View.GONE);
        binding.galtatraFullReport.setVisibility(View.GONE);
        binding.galtatraShortReport.setVisibility(View.GONE);
        binding.galtatraLastCheque.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public Single<Boolean> showKkmConnectionChequeCleaningDialog() {
        // Built on the child fragment manager, so the dialog belongs to this fragment; the title
        // argument is null and the Boolean result goes to the presenter's subscriber.
        return InfoDialogKt.showRx(
                InfoDialog.Companion,
                getChildFragmentManager(),
                null,
                getString(R.string.connecting_device_will_clear_cheque),
                getString(R.string.dialog_ok_button),
                getString(R.string.dialog_cancel));
    }

    @NonNull
    @Override
    public Single<Boolean> showCloudReauthChequeCleaningDialog() {
        // Same Rx dialog pattern as the cheque-cleaning dialog above, using SimpleFragmentDialog
        // with a title and continue/cancel buttons.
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
    public void showError(String errorMessage) {

    }

    @Override
    public void hideKktSettings() {
        // Hides the whole KKT group; showFiscalSolution makes it visible again.
        binding.kktGroup.setVisibility(View.GONE);
    }

    @Override
    public void hideAcquiringSettings() {
        binding.acquiringGroup.setVisibility(View.GONE);
    }

    @Override
    public void hideAdditionalSettings() {
        // Reverses the default set in onCreateView.
        binding.extendedTitle.setVisibility(View.GONE);
        binding.editExtended.setVisibility(View.GONE);
    }

    @Override
    public void changeChestnyModuleVisibility(boolean isEnabled) {

    }

    @Override
    public void switchChestnyStatusMessage(@Nullable String message, boolean hasWarning, boolean isLoading) {

    }

    @Override
    public void navigateToExtendedSettings() {
        // Navigation uses a nav graph action, so the fragment must be hosted by a NavHost or
        // findNavController throws.
        NavController navController = FragmentKt.findNavController(this);
        navController.navigate(R.id.action_extended_settings_new2);
    }

    @Override
    public void navigateToChestnyLocalModule() {
        NavController navController = FragmentKt.findNavController(this);
        navController.navigate(R.id.action_chestny_local_module_new2);
    }

    @Override
    public void navigateToPiotDiagnostic() {
        // PIOT diagnostics goes through the app coordinator event instead of this fragment's nav
        // controller.
        appCoordinator.send(OpenPiotDiagnostics.INSTANCE);
    }

    @Override
    public void showEmergencyModeConfirmationDialog() {
        // The dialog is not cancelable, so the user must choose; each button reports its choice to
        // the presenter before dismissing.
        if (getContext() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.emergency_mode_warning_text)
                .setPositiveButton(R.string.emergency_mode_enable_confirmation, (dialog, which) -> {
                    mPresenter.onEmergencyModeConfirmationDialogClick(true);
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
                    mPresenter.onEmergencyModeConfirmationDialogClick(false);
                    dialog.dismiss();
                })
                .setCancelable(false);

        builder.show();
    }

    @Override
    public void toggleEmergencyModeSwitch(boolean emergencyModeState) {
        // Same inversion as showKktOptions: true leaves the switch unchecked, and listener
        // handling is shared with it.
        showEmergencyModeSwitch(!emergencyModeState);
    }

    @Override
    public void disableEmergencyModeSwitch() {
        // Changes only whether the switch can be used; the checked state and listener stay as they
        // are.
        binding.emergencyModeSwitch.setEnabled(false);
    }

    @Override
    public void enableEmergencyModeSwitch() {
        binding.emergencyModeSwitch.setEnabled(true);
    }

    private SpannableString getAccountRemovalTextSpannable(SettingsFragment2 settingsFragment2) {
        // The fragment is passed in so the span's onClick can find its nav controller. Tapping the
        // linked part opens the delete-account destination.
        SpannableString str = new SpannableString(getString(R.string.account_removal_settings_text));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavController navController = FragmentKt.findNavController(settingsFragment2);
                navController.navigate(R.id.action_delete_account_new2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Removes the underline that the base ClickableSpan applies by default.
                textPaint.setUnderlineText(false);
            }
        };
        // the link starts at the last zero-width space
        int idx = 0;
        // Keeps the index of the last zero-width space. Example: in a 20-character string with
        // zero-width spaces at 5 and 12, idx ends at 12. With none, idx stays 0 and the whole text
        // becomes clickable.
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '\u200b') {
                idx = i;
            }
        }

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from extending the span; the
        // range runs from idx to the end of the string.
        str.setSpan(clickableSpan, idx, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }
}
