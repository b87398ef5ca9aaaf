/*
 * Finds Bluetooth card readers and reports them to PMEngine.Events. Bonded devices are returned
 * directly, after switching the adapter on if needed. Discovery uses two static broadcast
 * receivers: beginScanDevices registers them, and either the discovery-finished receiver or
 * stopScanDevices unregisters them before firing deviceScanFinished. Each device found passes
 * through isReader and is forwarded with deviceListUpdated, and getDeviceModel maps a device to a
 * Readers value by its name. An instance wraps one BluetoothDevice and sends errors through
 * onErrorOccured to Disconnect and the optional BaseEvents listener.
 */
package ru.elsatra.PMCore.Devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ru.elsatra.PMCore.Devices.Readers.Readers;
import ru.elsatra.PMCore.PMEngine;

public class BaseBluetoothDevice {
    protected BluetoothDevice device;
    public interface BaseErrorEvents {
        void ErrorOccured(String errorMessage);
    }

    public BaseBluetoothDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return this.device;
    }

    public BaseErrorEvents BaseEvents;
    private static String TAG = "BaseBluetoothDevice";

    /**
     * Returns the bonded devices that pass isReader, or null when the adapter can't be queried or
     * enabled; a null default adapter makes isEnabled throw, which lands in the catch. When the
     * adapter was off, enable() returns before it is actually on, so the thread blocks for one
     * second before getBondedDevices, which is called outside the try.
     */
    public static Set<BluetoothDevice> GetAvailableDevices() {
        // Собираем устройства, доступные на устройстве
        BluetoothAdapter BA = BluetoothAdapter.getDefaultAdapter();
        try {
            if (!BA.isEnabled()) {
                BA.enable();
                // даём адаптеру время включиться
                try {
                    Thread.sleep(1000, 0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Set<BluetoothDevice> allDevices = BA.getBondedDevices();
        return filterDevices(allDevices);
    }

    /**
     * The receivers are static and shared by every scan. Found devices arrive at
     * newBluetoothDeviceReceiver and the end of discovery at bluetoothScanFinishedReceiver; both
     * must later be unregistered, by stopScanDevices or by the finished receiver itself.
     */
    public static void beginScanDevices(Context context) {
        BluetoothAdapter BA = BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        IntentFilter disFilter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        context.registerReceiver(newBluetoothDeviceReceiver, filter); // Don't forget to unregister during onDestroy
        context.registerReceiver(bluetoothScanFinishedReceiver, disFilter); // Don't forget to unregister during onDestroy
        BA.startDiscovery();
    }
    public static void stopScanDevices(Context context) {
        BluetoothAdapter BA = BluetoothAdapter.getDefaultAdapter();
        try {
            // This is unregistered before cancelDiscovery so that the discovery-finished broadcast
            // the cancel triggers does not report the end of the scan a second time; each
            // unregister tolerates a receiver that is already gone.
            context.unregisterReceiver(bluetoothScanFinishedReceiver);
        } catch (IllegalArgumentException iae) {
            Log.w(TAG, "BT BroadcastReceiver already unregistered");
        }
        if (BA.isDiscovering()) {
            BA.cancelDiscovery();
        }
        try {
            context.unregisterReceiver(newBluetoothDeviceReceiver);
        } catch (IllegalArgumentException iae) {
            Log.w(TAG, "BT BroadcastReceiver already unregistered");
        }
        PMEngine.Events.deviceScanFinished();
    }

    private static final BroadcastReceiver bluetoothScanFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
            {
                Log.d(TAG, "BT discovery finished");
                context.unregisterReceiver(this);
                try {
                    context.unregisterReceiver(newBluetoothDeviceReceiver);
                } catch (IllegalArgumentException iae) {
                    Log.w(TAG, "BT BroadcastReceiver already unregistered");
                }
                // анрегистрация + событие наружу
                PMEngine.Events.deviceScanFinished();
            }
        }
    };

    private static final BroadcastReceiver newBluetoothDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action))
            {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.i(TAG, "Found device");

                Log.i(TAG, "getName:"+device.getName());
                Log.i(TAG, "getAddress:"+device.getAddress());

                // getType needs API 18 and getUuids needs API 15, so each is logged only on
                // platforms that have it.
                if (Build.VERSION.SDK_INT >= 18)
                    Log.i(TAG, "getType:"+device.getType());

                if (Build.VERSION.SDK_INT >= 15)
                    Log.i(TAG, "getUuids:"+Arrays.toString(device.getUuids()));

                // ищем ридер в новом
                if (isReader(device) == true) {
                    PMEngine.Events.deviceListUpdated(device);
                } else {
                    Log.d(TAG, "Device is not a reader, ignoring");
                }
            }
        }
    };

    /**
     * Disconnects first and only then notifies BaseEvents, so the listener sees the device already
     * disconnected; with no listener set, only the log and the disconnect happen.
     */
    protected void onErrorOccured(String errorMessage) {
        Log.e(TAG,"disconnecting on error: " + errorMessage);
        this.Disconnect();
        if (BaseEvents != null) {
            BaseEvents.ErrorOccured(errorMessage);
        }
    }

    /**
     * Accepts every device, so filterDevices and the found-device receiver pass everything
     * through.
     */
    public static boolean isReader(BluetoothDevice btd) {
        // на пока тут все считается ридером
        return true;

    }
    /**
     * Looks the device up again by address through the default adapter and decides by its name:
     * "EP_POS" or "EP-1" gives FeitianPos600, while any other name, or a null name, gives Vi218.
     */
    public static Readers getDeviceModel(BluetoothDevice device) {
        // получим модель устройства(будем ориентироваться по имени, которое не можем изменить)
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice d = ba.getRemoteDevice(device.getAddress());
        String deviceName = d.getName();

        if ((deviceName != null) && ((deviceName.startsWith("EP_") || deviceName.startsWith("EP-")))) {
            return Readers.FeitianPos600;
        } else
            return Readers.Vi218;
    }

    // вернется список привязанных пилотридеров.
    private static Set<BluetoothDevice> filterDevices(Set<BluetoothDevice> internetDevices) {
        Set<BluetoothDevice> demiShortList = new HashSet<BluetoothDevice>();

        for (BluetoothDevice device : internetDevices) {
            if (isReader(device) == true) {
                demiShortList.add(device);
            }
        }

        return demiShortList;
    }

    /**
     * Has an empty body here, so the disconnect in onErrorOccured has an effect only when this
     * method is overridden.
     */
    public void Disconnect() {

    }
}
