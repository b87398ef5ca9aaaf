// Stand-in for the PAX GL comm helper's USB host link (the SDK is not served): only the members the app calls.
package com.pax.gl.commhelper;

import android.hardware.usb.UsbDevice;

public interface ICommUsbHost extends IComm {
    void setUsbDevice(UsbDevice device, Object usbInterface, int endpoint);
}
