// Stand-in for the PAX GL comm helper (the SDK is not served). A PAX device is not rebuilt: its USB host link never
// connects.
package com.pax.gl.commhelper.impl;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import com.pax.gl.commhelper.ICommUsbHost;
import com.pax.gl.commhelper.exception.CommException;

public class PaxGLComm {
    private static final PaxGLComm INSTANCE = new PaxGLComm();

    public static PaxGLComm getInstance(Context context) {
        return INSTANCE;
    }

    public ICommUsbHost createUsbHost() {
        return new ICommUsbHost() {
            // The device, interface, endpoint and both timeouts are ignored here, whereas the real
            // PAX link uses them to open the device and bound send and recv.
            @Override
            public void setUsbDevice(UsbDevice device, Object usbInterface, int endpoint) {
            }

            @Override
            public void setRecvTimeout(int timeoutMs) {
            }

            @Override
            public void setSendTimeout(int timeoutMs) {
            }

            @Override
            public void connect() throws CommException {
                throw new CommException("no PAX device");
            }

            @Override
            public void send(byte[] data) throws CommException {
                throw new CommException("not connected");
            }

            @Override
            public byte[] recv(int length) throws CommException {
                throw new CommException("not connected");
            }

            @Override
            public void disconnect() {
            }
        };
    }
}
