// Stand-in for the galtatra connector SDK's USB transport base (the SDK part is not in the tree): the USB handles
// that the in-tree USBDeviceComm and USBPax fill and use.
package ru.galtatra.communication.android;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import ru.galtatra.communication.Communication;

public abstract class USBCommunication extends Communication {
    protected UsbManager mUsbManager;
    protected UsbDevice mUsbDevice;
    protected UsbDeviceConnection mUSBConnection;
    protected UsbInterface mInterface;
    protected UsbEndpoint mInEndpoint;
    protected UsbEndpoint mOutEndpoint;

    protected USBCommunication(String logName) {
        super(logName);
        mDeviceType = DeviceType.USBTYPE;
    }
}
