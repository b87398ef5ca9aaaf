/*
 * Drives the settings screen as a passive view for the injected presenter. onCreateView inflates
 * the binding, sends each button click to the presenter as a ButtonEntityType and subscribes it.
 * The presenter then calls the show, hide and switch methods to choose which KKT, acquiring
 * terminal, emergency mode, sync and local module widgets appear. Connection flows open
 * ConnectionActivity through one launcher registered in onAttach; its result goes to the main
 * activity, and then the presenter is resubscribed to reload state. Confirmation dialogs come back
 * as Single<Boolean> for the presenter to subscribe to, and every view method uses the shared
 * binding without a null check.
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
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.pos.MainActivityInterface;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.PosMovementMethod;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.acquiringutil.AcquiringLifecycleObserver;
import com.evdano.mobile.pos.common.acquiringutil.AcquiringUtilKt;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.InfoDialogKt;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialogKt;
import com.evdano.mobile.pos.common.widgets.customsnackbar.CustomLayoutSnackbar;
import com.evdano.mobile.pos.databinding.FragmentSettingsNewBinding;
import com.evdano.mobile.pos.view.connection.ConnectionActivity;
import com.evdano.mobile.pos.view.settings.viewstate.AcquiringViewType;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;

import javax.inject.Inject;

public class SettingsFragmentNew extends BaseFragment<MainActivityInterface> implements SettingsFragmentProtocol.SettingsView
{
    /**
     * Injected in onCreate before first use, and it can also be replaced through setPresenter.
     */
    @Inject
    SettingsFragmentProtocol.SettingsFragmentPresenter mPresenter;

    @Inject
    IAcquiringActivityHolder mAcquiringActivityHolder;

    /**
     * Remembers the last requested progress state so that onAttach and onActivityCreated can apply
     * it again when the host listener becomes available.
     */
    private boolean mShowProgressDialog = false;

    /**
     * Set in onCreateView and cleared in onDestroy, so the view methods below can only run while a
     * view exists.
     */
    private FragmentSettingsNewBinding binding;
    /**
     * One launcher serves both the KKT and the terminal connection flows, so their results go
     * through the same callback.
     */
    private ActivityResultLauncher<Intent> connectionLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentSettingsNewBinding.inflate(inflater, container, false);
        if (mListener != null)
        {
            // The host listener gets this title first, and the call on the next line then replaces
            // it with the resource string, so the second value is the one shown.
            mListener.setActivityTitle("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438");
        }

        requireMainActivity().setActivityTitle(getString(R.string.settings_title_text));

        // Each entry point only tells the presenter which ButtonEntityType was pressed; the
        // presenter decides what follows and calls back into this view.
        binding.connectKktButton.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.CONNECT_KKT));
        binding.disconnectKktButton.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.DISCONNECT_KKT));
        binding.connectionOfdReport.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.CONNECTION_OFD_REPORT));
        binding.statusOfSendingReport.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.STATUS_OF_SENDING));
        binding.xReport.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.X_REPORT));
        binding.correctionCheque.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.CORRECT_CHEQUE));
        binding.settingsButtonRegisterKkt.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.REGISTER_KKT));
        binding.settingsButtonNewFn.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.NEW_FN));
        binding.settingsButtonKktParameters.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.KKT_PARAMETERS));
        binding.settingsButtonCloseFn.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.CLOSE_FN));
        binding.syncButton.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.SYNC));
        binding.clearDataText.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.CLEAR_DATA));
        binding.acquiringDisconnectDevice.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.ACQUIRING_DISCONNECT));
        // Terminal connection is the one button handled locally: it starts ConnectionActivity
        // directly instead of going through the presenter.
        binding.connectTerminal.setOnClickListener(v -> onTerminalConnection());
        binding.galtatraReconciliationOfResults.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.ACQUIRING_RECONCILIATION));
        binding.galtatraTestConnection.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.ACQUIRING_TEST_CONNECTION));
        binding.galtatraFullReport.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.ACQUIRING_FULL_REPORT));
        binding.galtatraShortReport.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.ACQUIRING_SHORT_REPORT));
        binding.galtatraLastCheque.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.ACQUIRING_LAST_CHEQUE));
        binding.chestnyLocalModuleVerifyButton.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.VERIFY_CHESTNY_MODULE));
        binding.chestnyLocalModuleFullCheck.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.CHESTNY_MODULE_FULL_CHECK));
        binding.editExtended.setOnClickListener(v -> mPresenter.onButtonClicked(ButtonEntityType.EXTENDED_SETTINGS));
        binding.editExtended.setVisibility(View.VISIBLE);
        binding.extendedTitle.setVisibility(View.VISIBLE);
        // The ClickableSpan inside this text only gets touch events because of the
        // LinkMovementMethod set on the next line.
        binding.accountRemovalTitle.setText(getAccountRemovalTextSpannable(this));
        binding.accountRemovalTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // Position 0 means folders are off and any other position means on;
        // setProductFoldersEnabled uses the same mapping in reverse.
        binding.switchProductFolders.setListener(position -> mPresenter.onProductFoldersEnabled(position != 0));
        // Subscribed here and unsubscribed in onDestroyView, so presenter callbacks arrive only
        // while the binding holds a view.
        mPresenter.subscribe();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with subscribe in onCreateView, which runs again for a view re-created from the
        // back stack.
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        // The presenter was unsubscribed in onDestroyView, before the binding is cleared, so late
        // presenter callbacks don't reach a null binding.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Injection runs before super.onCreate and before mPresenter is used two lines below,
        // which would otherwise still be null.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
        mPresenter.onCreate(this);
        // The observer is given a method reference, not an Activity, so it reads the current
        // activity each time it needs one.
        getLifecycle().addObserver(new AcquiringLifecycleObserver(this::getActivity, mAcquiringActivityHolder));
    }

    @Override
    protected Presenter getPresenter()
    {
        return mPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Applies the stored progress flag again; showProgressBar does nothing visible if
        // mListener is still null at this point.
        showProgressBar(mShowProgressDialog);
        // registerForActivityResult has to be called before the fragment reaches the started
        // state, which onAttach satisfies.
        connectionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    requireMainActivity().onConnectionResult(result.getResultCode(), result.getData());

                    // Unsubscribing and subscribing again restarts the presenter's subscriptions,
                    // so the screen reloads its state after a connection attempt.
                    getPresenter().unsubscribe();
                    getPresenter().subscribe();
                }
        );
    }

    @Override
    public void setProductFoldersEnabled(boolean enabled) {
        // Maps true to position 1 and false to position 0, matching the listener set in
        // onCreateView.
        binding.switchProductFolders.setSelection(enabled ? 1 : 0);
    }

    @Override
    public void showKktOptions(boolean isKktConnected, boolean isEmergencyModeOptionVisible,
                               boolean isEmergencyModeAllowed, SettingsViewType type) {
        // Every call starts from a reset state, so a switch branch only has to turn on what its
        // type needs. For example, with a PAX connection, kktOperations, statusOfSendingReport,
        // xReport and correctionCheque are first shown, then PAX shows kktInfo and hides
        // correctionCheque, the OFD report and the disconnect button.
        hideAllButtons();
        binding.kktCloudInfo.setVisibility(View.GONE);
        if (isKktConnected) {
            binding.kktOperations.setVisibility(View.VISIBLE);
            binding.statusOfSendingReport.setVisibility(View.VISIBLE);
            binding.xReport.setVisibility(View.VISIBLE);
            binding.correctionCheque.setVisibility(View.VISIBLE);
            binding.emergencyMode.setVisibility(isEmergencyModeOptionVisible ? View.VISIBLE : View.GONE);
            // The switch's checked state is the negation of isEmergencyModeAllowed, so allowed =
            // true leaves the switch unchecked.
            showEmergencyModeSwitch(!isEmergencyModeAllowed);
            switch (type) {
                case ORANGE_BOX: {
                    binding.settingsButtonRegisterKkt.setVisibility(View.VISIBLE);
                    binding.settingsButtonNewFn.setVisibility(View.VISIBLE);
                    break;
                }
                case ORANGE_BOX_FISCAL: {
                    binding.settingsButtonKktParameters.setVisibility(View.VISIBLE);
                    binding.settingsButtonCloseFn.setVisibility(View.VISIBLE);
                    break;
                }
                case ORANGE_BOX_FISCAL_CLOSED: {
                    binding.settingsButtonKktParameters.setVisibility(View.VISIBLE);
                    break;
                }
                // An error state keeps only the common connected views made visible above.
                case ORANGE_BOX_ERROR:
                    break;
                // For this type, kktOperations and correctionCheque stay visible from above, while
                // the sending status, X report and OFD report are hidden again.
                case ATOL_ONLINE: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.statusOfSendingReport.setVisibility(View.GONE);
                    binding.xReport.setVisibility(View.GONE);
                    binding.connectionOfdReport.setVisibility(View.GONE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                    break;
                }
                case KKM_DETACHED: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                    binding.kktOperations.setVisibility(View.GONE);
                    binding.correctionCheque.setVisibility(View.GONE);
                    break;
                }
                case PAX: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.connectionOfdReport.setVisibility(View.GONE);
                    binding.disconnectKktButton.setVisibility(View.GONE);
                    binding.correctionCheque.setVisibility(View.GONE);
                    break;
                }
                // Any type without its own case shows the info block, the OFD report and the
                // disconnect button.
                default: {
                    binding.kktInfo.setVisibility(View.VISIBLE);
                    binding.connectionOfdReport.setVisibility(View.VISIBLE);
                    binding.disconnectKktButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.connectKktButton.setVisibility(View.VISIBLE);
        }
    }

    private void showEmergencyModeSwitch(boolean isEmergencyModeAllowed) {
        // The listener is detached before setChecked so that setting the state from code doesn't
        // report a user change to the presenter. It is then attached again.
        binding.emergencyModeSwitch.setOnCheckedChangeListener(null);
        binding.emergencyModeSwitch.setChecked(isEmergencyModeAllowed);
        // The listener negates the checked value back before passing it, so the presenter receives
        // the value that was the method argument.
        binding.emergencyModeSwitch.setOnCheckedChangeListener((someView, isEmergencyModeNotAllowed) -> mPresenter.onEmergencyModeSwitched(!isEmergencyModeNotAllowed));
    }

    /**
     * Resets the KKT section's buttons and blocks to GONE; showKktOptions and
     * setKktSectionCloudView then show their own subset.
     */
    private void hideAllButtons() {
        binding.kktInfo.setVisibility(View.GONE);
        binding.kktOperations.setVisibility(View.GONE);
        binding.disconnectKktButton.setVisibility(View.GONE);
        binding.correctionCheque.setVisibility(View.GONE);
        binding.connectionOfdReport.setVisibility(View.GONE);
        binding.settingsButtonRegisterKkt.setVisibility(View.GONE);
        binding.settingsButtonNewFn.setVisibility(View.GONE);
        binding.connectKktButton.setVisibility(View.GONE);
        binding.settingsButtonCloseFn.setVisibility(View.GONE);
        binding.settingsButtonKktParameters.setVisibility(View.GONE);
    }

    @Override
    public void showSyncTime(String syncDataTime)
    {
        binding.syncText.setText(getString(R.string.settings_sync_text, syncDataTime));
    }

    @Override
    public void switchChestnyStatusMessage(String message, boolean isError, boolean isButtonActive) {
        // The verify button's enabled state is set independently of whether the message is an
        // error.
        binding.chestnyLocalModuleVerifyButton.setEnabled(isButtonActive);
        // The error label and the status label are mutually exclusive: the one that shows gets the
        // message and the other is hidden.
        if (isError) {
            binding.chestnyLocalModuleError.setVisibility(View.VISIBLE);
            binding.chestnyLocalModuleStatus.setVisibility(View.GONE);
            binding.chestnyLocalModuleError.setText(message);
        } else {
            binding.chestnyLocalModuleStatus.setVisibility(View.VISIBLE);
            binding.chestnyLocalModuleError.setVisibility(View.GONE);
            binding.chestnyLocalModuleStatus.setText(message);
        }
    }

    @Override
    public void changeChestnyModuleVisibility(boolean enabled) {
        if (enabled) {
            binding.chestnyLocalModuleGroup.setVisibility(View.VISIBLE);
        } else {
            binding.chestnyLocalModuleGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        ((SettingsPresenterNew) mPresenter).onRecreate(this);
        showProgressBar(mShowProgressDialog);
    }

    @Override
    public void showToast(String str)
    {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int strID)
    {
        showToast(getString(strID));
    }

    @Override
    public void showError(String errorText)
    {
    }

    @Override
    public void setPresenter(SettingsFragmentProtocol.SettingsFragmentPresenter presenter)
    {
        mPresenter = presenter;
    }

    @Override
    public void showSyncError(String errorText)
    {
        // A null or empty text hides the sync error label; any other text replaces its content and
        // shows it.
        if (errorText != null && !TextUtils.isEmpty(errorText))
        {
            binding.syncErrorLayout.setText(errorText);
            binding.syncErrorLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.syncErrorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showKktError(String errorText)
    {
        // Unlike showSyncError, a null or empty text leaves the label as it is; hiding goes
        // through hideKktError.
        if (errorText != null && !TextUtils.isEmpty(errorText))
        {
            binding.kktErrorLayout.setText(errorText);
            binding.kktErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideKktError()
    {
        binding.kktErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateToKktConnection() {
        Intent intent = new Intent(requireContext(), ConnectionActivity.class);
        // The extra key carries the connection type code. The result arrives in the launcher
        // callback from onAttach, which forwards it and resubscribes the presenter.
        intent.putExtra("CONNECTION_DIALOG_TYPE", ConnectionActivity.ConnectionType.KKT_CONNECTION.getType());
        connectionLauncher.launch(intent);
    }

    private void onTerminalConnection() {
        Intent intent = new Intent(requireContext(), ConnectionActivity.class);
        intent.putExtra("CONNECTION_DIALOG_TYPE", ConnectionActivity.ConnectionType.TERMINAL_CONNECTION.getType());
        connectionLauncher.launch(intent);
    }

    @Override
    public void showSuccessDialog(String text)
    {
        // Without an attached context no dialog is built, so a call that arrives after detach is
        // dropped.
        if(getContext() != null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(text)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    @Override
    public void showSuccessTestConnectionDialog() {
        if(getContext() != null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.settings_success_test_connection_title)
                    .setMessage(R.string.settings_success_test_connection_message)
                    .setPositiveButton(R.string.close, (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    @Override
    public void showKkmAlertSnackBar(String errorText) {
        showAlertDialog(errorText);
    }

    @Override
    public void showAcquiringAlertSnackBar(String errorText) {
        showAlertDialog(errorText);
    }

    private void showAlertDialog(String errorText) {
        // Inflated with no parent, so the layout's root parameters aren't applied until the
        // snackbar adds the view to its own container.
        View snackBarView = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);

        // With a null text the layout keeps its own default text for the header view.
        if (errorText != null) {
            TextView noHeader = snackBarView.findViewById(R.id.no_header);
            noHeader.setText(errorText);
        }

        if (snackBarView != null) {
            // The snackbar is anchored to the fragment's root view, so the binding must still be
            // set when this runs.
            CustomLayoutSnackbar customLayoutSnackbar = CustomLayoutSnackbar.make(binding.getRoot(), 0, snackBarView);
            customLayoutSnackbar.show();
        }
    }

    @Override
    public void showProgressBar(boolean needShow)
    {
        // The flag is stored before the listener check, so a request made while detached is kept
        // for onAttach or onActivityCreated to apply.
        mShowProgressDialog = needShow;
        if (mListener != null)
        {
            if (mShowProgressDialog)
            {
                mListener.showProgressDialog();
            }
            else
            {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void showCorrectionChequeScreen()
    {
        // Each screen opener goes through the host listener and does nothing when the fragment
        // isn't attached to it.
        if (mListener != null)
        {
            mListener.openCorrectionChequeScreen();
        }
    }

    @Override
    public void showRegisterKktScreen()
    {
        if (mListener != null)
        {
            mListener.openRegisterKktScreen();
        }
    }

    @Override
    public void showNewFnScreen()
    {
        if (mListener != null)
        {
            mListener.openNewFNScreen();
        }
    }

    @Override
    public void showKktParametersScreen()
    {
        if (mListener != null)
        {
            mListener.openKktParametersScreen();
        }
    }

    @Override
    public void showCloseFNScreen()
    {
        if (mListener != null)
        {
            mListener.openCloseFNScreen();
        }
    }

    @Override
    public void showKktModel(String modelName)
    {
        // Sets the text only; whether the model row shows is decided by kktInfo's visibility in
        // showKktOptions.
        binding.kktModel.setText(modelName);
    }

    @Override
    public void invalidateMenu()
    {
        if (mListener != null)
        {
            mListener.invalidateMenu();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. A result with request code 320 triggers
        // reauthorisation handling, and any other OK result goes to the acquiring holder.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 320) {
                onReauthSuccess();
            } else {
                mAcquiringActivityHolder.onReceive(requestCode, resultCode, data);
            }
        }
    }

    public void onReauthSuccess(){
        // Passes reauthorisation success on to the presenter, which decides what to reload.
        mPresenter.onReauthSuccess();
    }

    @Override
    public void showKkmAlertSnackbar(String errorText) {
        showAlertDialog(errorText);
    }

    @Override
    public void showAcquiringOptions(AcquiringViewType type) {
        // The two helpers set different views, so their order does not change the outcome. The
        // first sets the operations block, the extra buttons and the model name. The second sets
        // the disconnect, connect, operations and info blocks.
        showExtraAcquiringOption(type);
        showMainOption(type);
    }

    @Override
    public void setKktSectionCloudView() {
    // Hides the usual KKT buttons and any KKT error, so only the cloud label is left in this
    // section.
    hideAllButtons();
    binding.kktErrorLayout.setVisibility(View.GONE);

        Spanned result;
        // Html.fromHtml with a flags argument is only available from API 24. Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        result = Html.fromHtml(getString(R.string.settings_kkt_cloud_label), Html.FROM_HTML_MODE_COMPACT);
    } else {
        result = Html.fromHtml(getString(R.string.settings_kkt_cloud_label));
    }

        binding.kktCloudInfo.setText(result);
        binding.kktCloudInfo.setVisibility(View.VISIBLE);
        // Wrapping LinkMovementMethod lets the links in the HTML label react to touches.
        binding.kktCloudInfo.setMovementMethod(new PosMovementMethod(LinkMovementMethod.getInstance()));
}

    /**
     * The three terminal types show the same main blocks and differ only in the disconnect button,
     * which GALTATRA alone shows. NONE shows just the connect button.
     */
    private void showMainOption(AcquiringViewType type){
        switch (type) {
            case GALTATRA:
                binding.acquiringDisconnectDevice.setVisibility(View.VISIBLE);
                binding.connectTerminal.setVisibility(View.GONE);
                binding.terminalOperations.setVisibility(View.VISIBLE);
                binding.acquiringInfo.setVisibility(View.VISIBLE);
                break;
            case PAX:
                binding.acquiringDisconnectDevice.setVisibility(View.GONE);
                binding.connectTerminal.setVisibility(View.GONE);
                binding.terminalOperations.setVisibility(View.VISIBLE);
                binding.acquiringInfo.setVisibility(View.VISIBLE);
                break;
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

    /**
     * Each terminal type shows the operations block and the extra buttons and sets its model
     * label. NONE hides both and leaves the model text as it was.
     */
    private void showExtraAcquiringOption(AcquiringViewType type){
        switch (type) {
            case GALTATRA:
                binding.acquiringTerminalOperation.setVisibility(View.VISIBLE);
                showExtraOptionView(type);
                binding.acquiringModel.setText(getString(R.string.model_galtatra));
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
     * Reconciliation and the connection test are always shown. For PAX the three printed reports
     * depend on whether the device has a printer; other types always show them.
     */
    public void showExtraOptionView(AcquiringViewType type){
        binding.galtatraReconciliationOfResults.setVisibility(View.VISIBLE);
        binding.galtatraTestConnection.setVisibility(View.VISIBLE);
        switch (type) {
            case PAX:
                binding.galtatraFullReport.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ? View.GONE : View.VISIBLE);
                binding.galtatraShortReport.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ? View.GONE : View.VISIBLE);
                binding.galtatraLastCheque.setVisibility(AcquiringUtilKt.isDeviceWithoutPrinter() ? View.GONE : View.VISIBLE);
                break;
            default:
                binding.galtatraFullReport.setVisibility(View.VISIBLE);
                binding.galtatraShortReport.setVisibility(View.VISIBLE);
                binding.galtatraLastCheque.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all five extra terminal buttons, including the two that showExtraOptionView always
     * shows.
     */
    public void hideExtraOptionView(){
        binding.galtatraReconciliationOfResults.setVisibility(View.GONE);
        binding.galtatraTestConnection.setVisibility(View.GONE);
        binding.galtatraFullReport.setVisibility(View.GONE);
        binding.galtatraShortReport.setVisibility(View.GONE);
        binding.galtatraLastCheque.setVisibility(View.GONE);
    }

    @Override
    public Single<Boolean> showKkmConnectionChequeCleaningDialog() {
        // The dialog is hosted by the child fragment manager, so it belongs to this fragment. The
        // presenter subscribes to the returned Single to get the user's choice.
        return InfoDialogKt.showRx(InfoDialog.Companion,
                getChildFragmentManager(),
                null,
                getString(R.string.connecting_device_will_clear_cheque),
                getString(R.string.dialog_ok_button),
                getString(R.string.dialog_cancel));
    }

    @Override
    public Single<Boolean> showCloudReauthChequeCleaningDialog() {
        // Same pattern as the dialog above, but with a title, a continue button and the extra
        // false argument passed to SimpleFragmentDialog.
        return SimpleFragmentDialogKt.showRx(SimpleFragmentDialog.Companion,
                getChildFragmentManager(),
                getString(R.string.clear_cheque_and_continue),
                getString(R.string.reauth_and_sync_will_clear_cheque),
                getString(R.string.dialog_continue_button),
                getString(R.string.dialog_cancel),
                false
        );
    }

    @Override
    public void navigateToExtendedSettings() {
        // Navigation uses action ids from the navigation graph, so this fragment must be hosted by
        // a NavHostFragment that defines them.
        FragmentKt.findNavController(this).navigate(R.id.action_extended_settings);
    }

    @Override
    public void navigateToChestnyLocalModule() {
        FragmentKt.findNavController(this).navigate(R.id.action_chestny_local_module);
    }

    @Override
    public void showEmergencyModeConfirmationDialog() {
        if(getContext() != null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // The dialog can't be cancelled, so back presses and outside touches don't close it;
            // each button reports true or false to the presenter before dismissing.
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
    }

    @Override
    public void toggleEmergencyModeSwitch(boolean isEmergencyModeNotAllowed) {
        // The argument is negated before it reaches showEmergencyModeSwitch, which sets the
        // checked state without notifying the presenter.
        showEmergencyModeSwitch(!isEmergencyModeNotAllowed);
    }

    @Override
    public void disableEmergencyModeSwitch() {
        // Only the enabled state changes here; the checked state and the listener stay as
        // showEmergencyModeSwitch last set them.
        binding.emergencyModeSwitch.setEnabled(false);
    }

    @Override
    public void enableEmergencyModeSwitch() {
        binding.emergencyModeSwitch.setEnabled(true);
    }

    /**
     * Makes the text from the zero-width space marker to the end clickable, opening the account
     * deletion destination.
     */
    private SpannableString getAccountRemovalTextSpannable(SettingsFragmentNew fragment) {
        SpannableString result = new SpannableString(getString(R.string.account_removal_settings_text));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The fragment passed in is captured so that the click finds this fragment's
                // navigation controller.
                NavController navController = FragmentKt.findNavController(fragment);
                navController.navigate(R.id.action_delete_account);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // Keeps the link colour from the default drawing but removes the underline.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };

        //find tag position
        int position = 0;
        // The loop keeps overwriting position, so the last marker wins. With no marker, position
        // stays 0 and the whole text becomes clickable.
        for (int i = 0; i < result.length(); i++) {
            if (result.charAt(i) == '\u200B') {
                position = i;
            }
        }

        // The span starts at the marker itself. For example, a marker at index 10 in a
        // 25-character string makes indices 10 to 24 clickable.
        result.setSpan(clickableSpan, position, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }
}
