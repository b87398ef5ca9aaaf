// Stand-in for the galtatra connector SDK's Bluetooth link (the SDK part is not in the tree). A terminal is not
// rebuilt: this link never opens, so an exchange ends as "Bluetooth device not found".
package ru.galtatra.communication.android;

import ru.galtatra.communication.Communication;

public class Bluetooth extends Communication {
    private Bluetooth(String address) {
        super("Bluetooth " + address + " ");
        mDeviceType = DeviceType.BLUETOOTHTYPE;
    }

    public static Bluetooth getBluetooth(String address) {
        return new Bluetooth(address);
    }
}
