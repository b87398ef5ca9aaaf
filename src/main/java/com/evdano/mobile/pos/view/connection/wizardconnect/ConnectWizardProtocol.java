/*
 * Defines the contract between the wizard screen and its presenter. WizardView lists the screen
 * actions the presenter drives, such as progress, alerts, dialogs and screen switches, and
 * WizardPresenter lists the user and system events the view forwards. The Bluetooth flow runs back
 * and forth across both: requestBluetoothPermission is answered by onBluetoothPermission,
 * showBluetoothDialog by onAtolBluetoothDeviceSelected.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.pos.common.BaseView;
import com.evdano.mobile.pos.common.Presenter;

import java.io.Serializable;
import java.util.List;

public interface ConnectWizardProtocol {
    interface WizardView extends BaseView<ConnectWizardProtocol.WizardPresenter> {

        void showConnectTypeScreen();

        void showConnectScreen();

        /**
         * ConnectWizardPresenter passes null here for driver errors and missing devices.
         */
        void showKkmAlertSnackBar(String message);

        void showAcquiringAlertSnackBar(String message);

        void onSuccessConnection();

        void onFailedConnection(String s);

        <T extends Serializable & List<BluetoothDevice>> void showBluetoothDialog(T pairedDevices, int rowsSize);

        void requestBluetoothPermission();

        void showBluetoothPermissionError();

        void showConnectKkmEthOrWifi(KkmDeviceType deviceType, KkmConnectionType connectionType);
    }

    interface WizardPresenter extends Presenter {

        /**
         * Called in place of onCreate after the view is recreated; in ConnectWizardPresenter it
         * only swaps the view reference.
         */
        void onRecreate(BaseView baseView);

        void connectBluetoothKKM(KkmDeviceType deviceType);

        void connectWifiKKM(KkmDeviceType deviceType);

        void connectEthKKM(KkmDeviceType deviceType);

        void onKktConnectByWifiOrEth();

        void onAtolBluetoothDeviceSelected(BluetoothDevice device);

        void onBluetoothPermission(boolean granted);

        void observeForUSBConnect(KkmDeviceType deviceType);

        void observeForUSBConnect(AcquiringType acquiringType);

        void onGaltatraConnectSuccess();

        void onGaltatraConnectFail();

        void onGaltatraDialogInfoDismiss();

        void onOptionsItemSelected(ConnectWizardFragment.ConnectWizardType type);

        void subscribe(Context context);
    }
}
