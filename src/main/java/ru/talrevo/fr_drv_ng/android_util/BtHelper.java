/*
 * Lists paired Bluetooth devices as a map from display name to hardware address, after checking
 * the connect permission through the context held by StaticContext. The map comes back empty when
 * there is no adapter, the permission is denied, or the check throws.
 */
package ru.talrevo.fr_drv_ng.android_util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class BtHelper {
    public static Map<String, String> getDevicesMap() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Map<String, String> devicesMap = new HashMap<>();
        // A device without Bluetooth hardware has no default adapter.
        if (bluetoothAdapter == null) {
          return devicesMap;
        }
      try {
        Context context = StaticContext.getContext();
        // BLUETOOTH_CONNECT exists only from Android 12 (API 31)
        if(Build.VERSION.SDK_INT >= 31 && context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED){
          Log.e("fr_drv_ng_BtHelper", "missing BLUETOOTH_CONNECT permission");
          return devicesMap;
        }
      } catch (Exception ex){
        // Any failure getting the context or checking the permission is treated like a denied
        // permission.
        return devicesMap;
      }
      for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            String deviceName = device.getName();
            String deviceAddress = device.getAddress();
            // Devices without a name are keyed by their address
            if (deviceName == null) {
              deviceName = deviceAddress;
            }
            // Names need not be unique, so paired devices sharing a name keep only the address
            // iterated last.
            devicesMap.put(deviceName, deviceAddress);
        }
        return devicesMap;
    }
}
