/*
 * Shows a step-by-step connection screen for one kind of KKM or acquiring terminal and sends user
 * actions to the injected wizard presenter. The host activity holds the chosen wizard type.
 * onCreate injects the fields and binds the presenter. onCreateView fills the texts, the
 * illustration and the button action for that type, then subscribes the presenter. onStop
 * unsubscribes and onStart subscribes again, with isSubscribed preventing a double subscribe. The
 * presenter answers through the WizardView methods to show progress, snackbars, the Bluetooth
 * picker and permission flows, or to close the screen through the host.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.snackbar.Snackbar;
import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.pos.R;
import com.evdano.mobile.pos.common.BaseFragment;
import com.evdano.mobile.pos.common.BluetoothKt;
import com.evdano.mobile.pos.common.Presenter;
import com.evdano.mobile.pos.common.dialogs.dialogfragments.ConnectTerminalDialog;
import com.evdano.mobile.pos.view.connection.ConnectionActivity;
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar;

import dagger.android.support.AndroidSupportInjection;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ConnectWizardFragment extends BaseFragment<ConnectionActivity> implements ConnectWizardProtocol.WizardView {

    /**
     * Last progress state requested. It is kept so that onActivityCreated can show it again when
     * the view of this retained instance is rebuilt.
     */
    private boolean isProgressDialogShown = false;

    /**
     * True between subscribe and unsubscribe. It lets onStart skip subscribing a second time when
     * onCreateView has already subscribed in the same start cycle.
     */
    private boolean isSubscribed = false;

    /**
     * The wizard kinds the host can select; each constant's type string equals its own name.
     * onWizardType chooses the screen content from these.
     */
    public enum ConnectWizardType {
        ATOL_BLUETOOTH("ATOL_BLUETOOTH"),
        ATOL_USB("ATOL_USB"),
        ATOL_WIFI("ATOL_WIFI"),
        ATOL_ETH("ATOL_ETH"),
        GALTATRA_ETHERNET("GALTATRA_ETHERNET"),
        GALTATRA_USB("GALTATRA_USB");

        private final String type;

        ConnectWizardType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
    }

    @Inject
    ConnectWizardProtocol.WizardPresenter wizardPresenter;

    @Inject
    IAcquiringDeviceManager acquiringDeviceManager;

    /**
     * Looked up from the inflated layout in onCreateView and null until then; onWizardType writes
     * to them.
     */
    private AppCompatTextView firstStep;
    private AppCompatTextView secondStep;
    private AppCompatButton selectDevice;
    private AppCompatImageView illustration;

    /**
     * Root of the inflated layout, also used as the anchor view for the snackbar in
     * showAcquiringAlertSnackBar.
     */
    private View wizardFragment;

    /**
     * Registered as a field initializer because AndroidX needs a result launcher registered before
     * the fragment is created. Permission counts as granted only if every requested permission was
     * granted. An empty result map, as from an interrupted request, counts as not granted.
     */
    private final ActivityResultLauncher<String[]> kkmBluetoothPermissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> wizardPresenter.onBluetoothPermission(
                    !result.isEmpty() && result.values().stream().allMatch(r -> r)
            )
    );

    public static ConnectWizardFragment newInstance() {
        return new ConnectWizardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills wizardPresenter and acquiringDeviceManager first, because wizardPresenter is
        // called two lines later.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        wizardPresenter.onCreate(this);
        setHasOptionsMenu(true);
        // The retained instance keeps isProgressDialogShown and the presenter across configuration
        // changes, so only the view is rebuilt.
        setRetainInstance(true);
    }

    /**
     * Delegates to the host, which holds the selected type; the fragment stores no type of its
     * own.
     */
    public ConnectWizardType getWizardType() {
        return mListener.getWizardType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        wizardFragment = inflater.inflate(R.layout.dialog_connect_wizard, container, false);

        // The orientation stays locked from view creation until onDestroy unlocks it.
        if (mListener != null) {
            mListener.lockScreenOrientation();
        }

        firstStep = wizardFragment.findViewById(R.id.first_step);
        secondStep = wizardFragment.findViewById(R.id.second_step);
        selectDevice = wizardFragment.findViewById(R.id.connect_select_device);
        illustration = wizardFragment.findViewById(R.id.connect_illustrations);

        // Must run after the four views are found, because it writes to them.
        onWizardType();
        wizardPresenter.subscribe(getContext());
        // Marks the subscription so that the onStart that follows does not subscribe again.
        isSubscribed = true;
        return wizardFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebinds the presenter to this fragment after the activity is created again, then replays
        // the stored progress state so that a dialog shown before a rotation comes back.
        wizardPresenter.onRecreate(this);
        showProgressBar(isProgressDialogShown);
    }

    @Override
    public void onDestroy() {
        if (mListener != null) {
            mListener.unlockScreenOrientation();
        }
        super.onDestroy();
    }

    /**
     * Does nothing without a host or a wizard type. The USB types hide the action button.
     * GALTATRA_ETHERNET sets no step texts and opens the terminal dialog straight away.
     */
    private void onWizardType() {
        if (mListener == null || mListener.getWizardType() == null) {
            return;
        }
        // ATOL_WIFI and ATOL_ETH use the same HTML first-step text with clickable links; they
        // differ in the second step and in which presenter connect method the button calls.
        switch (mListener.getWizardType()) {
            case ATOL_BLUETOOTH:
                mListener.setTitle(getString(R.string.connect_atol_bluetooth_title));
                firstStep.setText(R.string.connect_atol_bluetooth_message_1);
                secondStep.setText(R.string.connect_atol_bluetooth_message_2);
                setIllustrationResource(R.drawable.illustration_atol_bluetooth);
                selectDevice.setOnClickListener(v ->wizardPresenter.connectBluetoothKKM(KkmDeviceType.ATOL.INSTANCE));
                break;
            case ATOL_USB:
                mListener.setTitle(getString(R.string.connect_atol_usb_title));
                firstStep.setText(R.string.connect_atol_usb_message_1);
                secondStep.setText(R.string.connect_atol_usb_message_2);
                setIllustrationResource(R.drawable.illustration_atol_usb);
                selectDevice.setVisibility(View.GONE);
                break;
            case ATOL_WIFI:
                mListener.setTitle(getString(R.string.connect_atol_wifi_title));
                Spanned from;
                // On API 24 and later the overload with flags is used; older versions only offer
                // the single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    from = Html.fromHtml(getString(R.string.connect_shtrih_eth_message_1), Html.FROM_HTML_MODE_COMPACT);
                } else {
                    from = Html.fromHtml(getString(R.string.connect_shtrih_eth_message_1));
                }
                firstStep.setText(from);
                // Without LinkMovementMethod, links in the HTML text would be displayed but would
                // not react to taps.
                firstStep.setMovementMethod(LinkMovementMethod.getInstance());
                secondStep.setText(R.string.connect_shtrih_wifi_message_2);
                setIllustrationResource(R.drawable.ic_illustration_atol_wifi);
                selectDevice.setText(R.string.connect_atol_wifi_title_button);
                selectDevice.setOnClickListener(v ->wizardPresenter.connectWifiKKM(KkmDeviceType.ATOL.INSTANCE));
                break;
            case ATOL_ETH:
                mListener.setTitle(getString(R.string.connect_atol_eth_title));
                Spanned fromHtml;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fromHtml = Html.fromHtml(getString(R.string.connect_shtrih_eth_message_1), Html.FROM_HTML_MODE_COMPACT);
                } else {
                    fromHtml = Html.fromHtml(getString(R.string.connect_shtrih_eth_message_1));
                }
                firstStep.setText(fromHtml);
                firstStep.setMovementMethod(LinkMovementMethod.getInstance());
                secondStep.setText(R.string.connect_shtrih_eth_message_2);
                setIllustrationResource(R.drawable.ic_illustration_atol_wifi);
                selectDevice.setText(R.string.connect_atol_wifi_title_button);
                selectDevice.setOnClickListener(v ->wizardPresenter.connectEthKKM(KkmDeviceType.ATOL.INSTANCE));
                break;
            case GALTATRA_USB:
                mListener.setTitle(getString(R.string.connect_galtatra_usb_title));
                firstStep.setText(R.string.connect_galtatra_usb_message_1);
                secondStep.setText(R.string.connect_galtatra_usb_message_2);
                setIllustrationResource(R.drawable.illustration_galtatra_usb);
                selectDevice.setVisibility(View.GONE);
                break;
            case GALTATRA_ETHERNET:
                mListener.setTitle("Подключение Galtatra по Ethernet");
                selectDevice.setVisibility(View.GONE);
                // Sets the device type on the shared acquiring manager before the terminal dialog
                // opens; this case then waits on the dialog callbacks instead of a button.
                acquiringDeviceManager.setDeviceType(AcquiringType.GALTATRA);
                showTerminalInfoDialog();
                break;
        }
    }

    private void setIllustrationResource(int resource) {
        // Skipped when there is no context, since the resources and theme need one.
        // VectorDrawableCompat loads vector resources on older APIs as well.
        if (getContext() != null) {
            illustration.setBackgroundDrawable(VectorDrawableCompat.create(getResources(), resource, getContext().getTheme()));
        }
    }

    /**
     * Each dialog callback goes straight to the presenter: success, failure and close each map to
     * one Galtatra method. The tag names the dialog in the child fragment manager.
     */
    private void showTerminalInfoDialog() {
        ConnectTerminalDialog dialog = new ConnectTerminalDialog();
        dialog.setListener(new ConnectTerminalDialog.TerminalDialogCallback() {
            @Override
            public void onConnectSuccess() {
                wizardPresenter.onGaltatraConnectSuccess();
            }

            @Override
            public void onConnectFail() {
                wizardPresenter.onGaltatraConnectFail();
            }

            @Override
            public void onCloseDialog() {
                wizardPresenter.onGaltatraDialogInfoDismiss();
            }
        });
        dialog.show(getChildFragmentManager(), "terminal_info_dialog");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes only if onCreateView has not already done so in this cycle. After onStop has
        // cleared the flag, coming back to the foreground subscribes again.
        if (!isSubscribed) {
            wizardPresenter.subscribe(getContext());
            isSubscribed = true;
        }
    }

    @Override
    public void onStop() {
        // Pairs with subscribe in onCreateView or onStart.
        wizardPresenter.unsubscribe();
        // Clearing the flag is what lets the next onStart subscribe again.
        isSubscribed = false;
        super.onStop();
    }

    @Override
    protected Presenter getPresenter() {
        return wizardPresenter;
    }

    @Override
    public void setPresenter(ConnectWizardProtocol.WizardPresenter wizardPresenter) {
        this.wizardPresenter = wizardPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up button included, goes to the presenter with the current type and
        // is reported as handled.
        wizardPresenter.onOptionsItemSelected(mListener.getWizardType());
        return true;
    }

    @Override
    public void showConnectTypeScreen() {
        // Clearing the host's type first means getWizardType returns null until a new type is
        // chosen, so onWizardType would then do nothing.
        mListener.setWizardType(null);
        mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.CONNECT_TYPE);
    }

    @Override
    public void showKkmAlertSnackBar(String text) {
        showAcquiringAlertSnackBar(text);
    }

    @Override
    public <T extends Serializable & List<BluetoothDevice>> void showBluetoothDialog(@NotNull T list, int startId) {
        if (mListener != null) {
            mListener.openBluetoothDialogActivity(list, startId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; cancelled results and any other request code are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 1: a Bluetooth device was picked; 4: the KKT was set up over Wi-Fi or Ethernet
            if (requestCode == 1) {
                // The chosen device is read from the "device" extra as a Parcelable.
                BluetoothDevice dev = data.getExtras().getParcelable("device");
                wizardPresenter.onAtolBluetoothDeviceSelected(dev);
            } else if (requestCode == 4) {
                wizardPresenter.onKktConnectByWifiOrEth();
            }
        }
    }

    @Override
    public void onSuccessConnection() {
        if (mListener != null) {
            // Closes the screen with RESULT_OK so the caller sees success.
            mListener.closeScreen(Activity.RESULT_OK);
        }
    }

    @Override
    public void onFailedConnection(String error) {
        if (mListener != null) {
            // Closes with a fixed non-OK result code and passes the error text along.
            mListener.closeScreen(-64, error);
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showAcquiringAlertSnackBar(String header) {
        // Returns when the fragment is not attached, because getLayoutInflater needs a host.
        if (!isAdded()) {
            return;
        }

        // Inflated without a parent, so the layout attributes of the XML root are not applied
        // here.
        final View alertContent = getLayoutInflater().inflate(R.layout.snackbar_kkm_not_connected, null);

        // A null header keeps the default text from the layout.
        if (header != null) {
            ((TextView) alertContent.findViewById(R.id.no_header)).setText(header);
        }

        if (alertContent != null) {
            CustomLayoutSnackbar.make(wizardFragment, Snackbar.LENGTH_LONG, alertContent).show();
        }
    }

    @Override
    public void showConnectScreen() {
        mListener.setWizardType(null);
        mListener.openConnectDialog(ConnectionActivity.ConnectDialogType.CONNECT);
    }

    @Override
    public void showConnectKkmEthOrWifi(@NotNull KkmDeviceType deviceType, @NotNull KkmConnectionType connectionType) {
        if (mListener != null) {
            mListener.showConnectKkmEthOrWifi(deviceType, connectionType);
        }
    }

    @Override
    public void showProgressBar(boolean show) {
        // The flag is stored even without a host, so onActivityCreated can apply it once a host is
        // attached.
        this.isProgressDialogShown = show;
        if (mListener != null) {
            if (show) {
                mListener.showProgressDialog();
            } else {
                mListener.hideProgressDialog();
            }
        }
    }

    @Override
    public void requestBluetoothPermission() {
        // If the Bluetooth permissions are already held, the presenter is told at once without a
        // system prompt. Otherwise the permission list is launched, and the answer arrives in the
        // launcher callback in kkmBluetoothPermissionRequest.
        if (BluetoothKt.checkBluetoothConnectPermissions(requireContext())) {
            wizardPresenter.onBluetoothPermission(true);
        } else {
            kkmBluetoothPermissionRequest.launch(
                    BluetoothKt.getBluetoothPermissions().toArray(new String[0]));
        }
    }

    @Override
    public void showBluetoothPermissionError() {
        // The listener is registered before the dialog opens so its result cannot be missed, and
        // it is tied to this fragment's lifecycle. Only a true DID_GET_PERMISSIONS reaches the
        // presenter; false or missing sends nothing. The listener clears itself after the first
        // result, so it fires once per call.
        getParentFragmentManager().setFragmentResultListener(
                "RESULT_NO_BLUETOOTH_KKT_PERMISSIONS",
                this,
                (requestKey, result) -> {
                    if (result.getBoolean("DID_GET_PERMISSIONS", false)) {
                        wizardPresenter.onBluetoothPermission(true);
                    }
                    getParentFragmentManager().clearFragmentResultListener(
                            "RESULT_NO_BLUETOOTH_KKT_PERMISSIONS");
                }
        );
        ((ConnectionActivity) requireActivity()).openBluetoothPermissionsDialog();
    }
}
