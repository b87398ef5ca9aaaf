/*
 * Declares what connection-flow fragments may ask of their host. They can finish the screen with a
 * result, open sub-screens for Atol online login or info data, Bluetooth device choice, Ethernet
 * or Wi-Fi setup, or Bluetooth permissions, and switch the visible step. Orientation locking comes
 * from ScreenLockerInterface.
 */
package com.evdano.mobile.pos.view.connection;

import android.bluetooth.BluetoothDevice;

import com.evdano.mobile.components.kkm.KkmConnectionType;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.pos.common.BaseFragmentInterface;
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData;

import java.io.Serializable;
import java.util.List;

public interface ConectionActivityInterface extends BaseFragmentInterface, ScreenLockerInterface {
    void closeScreen(int resultCode);
    void closeScreen(int resultCode, String message);
    void openAtolOnlineLoginDialog(KktAtolOnlineAuthData params);
    void openAtolOnlineInfoDataDialog(KktAtolOnlineAuthData params);

    <T extends Serializable & List<BluetoothDevice>> void openBluetoothDialogActivity(T bluetoothList, int requestCode);
    void showConnectKkmEthOrWifi(KkmDeviceType kkmDeviceType, KkmConnectionType connectionType);
    void openBluetoothPermissionsDialog();
    void openConnectDialog(ConnectionActivity.ConnectDialogType dialog);
}
