/*
 * Wraps a USB device in the PAX library's USB host channel from PaxGLComm, behind the
 * USBCommunication interface. The constructor asks Android for USB permission and binds the
 * channel to the device. open() connects it once permission exists, write() and read() hand bytes
 * to send and recv, and destroy() disconnects and drops the channel. No endpoints are looked up
 * here, because transfers go through the library.
 */
package ru.galtatra.communication.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.ICommUsbHost;
import com.pax.gl.commhelper.exception.CommException;
import com.pax.gl.commhelper.impl.PaxGLComm;

import ru.galtatra.connector.utils.Utils;

public class USBPax extends USBCommunication {


    /**
     * The library channel. It is set in the constructor and nulled by destroy(), after which read
     * and write fail into their catch blocks and return -1.
     */
    private IComm device = null;
    /**
     * конструктор
     */
    public USBPax(Context context, UsbDevice usbDevice) {
        super("USB Pax ");
        mDeviceType = DeviceType.USBTYPE;
        mUsbDevice = usbDevice;

        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        int flags = 0;
        if (Build.VERSION.SDK_INT > 30) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        // Same permission request as in USBDeviceComm, with FLAG_IMMUTABLE only above API 30; the
        // answer is not awaited.
        final PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.android.example.USB_PERMISSION"), flags);
        mUsbManager.requestPermission(mUsbDevice, mPermissionIntent);

        PaxGLComm paxGlcomm = PaxGLComm.getInstance(context);
        ICommUsbHost paxIComm = paxGlcomm.createUsbHost();
        // The channel is bound to the device here but is only connected in open(), once permission
        // is confirmed.
        paxIComm.setUsbDevice(mUsbDevice, null, 0);
        device = paxIComm;
        Utils.d(logName + "Create USB " + paxIComm);
    }

    /**
     * открыть соединение
     *
     * @return успех операции
     */
    @Override
    public boolean open() {
        Utils.d(logName + "open");

        ErrorCommunication Error = ErrorCommunication.ERR_OPEN;

        if (!init) {
            Error = ErrorCommunication.NO_INIT;
        } else if (open) {
            Utils.d(logName + "already open");
            Error = ErrorCommunication.OK;
        } else {
            // Without permission nothing is tried and open stays false, so a later call can
            // succeed after the user grants access.
            boolean hasPermission = mUsbManager.hasPermission(mUsbDevice);
            if (hasPermission && !open) {
                try {
                    // Receive and send timeouts of 100 ms are set on every open attempt, before
                    // connect().
                    device.setRecvTimeout(100);
                    device.setSendTimeout(100);
                    device.connect();
                    open = true;
                    Error = ErrorCommunication.OK;
                } catch (CommException e) {
                    // A CommException from connect only logs and leaves open false, so the method
                    // returns false.
                    Utils.e(e.getMessage());
                }

            }
        }
        if (Error != ErrorCommunication.OK) {
            Utils.d(logName + "open error");
        }
        return open;
    }

    /**
     * закрыть соединение
     *
     * @return успех операции
     */
    @Override
    public boolean close() {
        // Only logs; the channel stays connected until destroy().
        Utils.d(logName + "close");
        return true;
    }

    /**
     * записать данные в соединение
     *
     * @return количество записанных байт
     */
    @Override
    public int write(byte[] buffer) {
        int result = 0;
        if (buffer != null) {
            if (buffer.length > 0) {
                try {
                    // The whole buffer is passed to one send(), and success is counted as
                    // buffer.length. Any exception sets ERR_WRITE and returns -1.
                    device.send(buffer);
                    result = buffer.length;
                } catch (Exception e) {
                    // Что-то пошло не так
                    error = ErrorCommunication.ERR_WRITE;
                    result = -1;
                }
            }
        }
        return result;
    }

    /**
     * прочитать данные из соединения
     *
     * @return количество прочитанных байт
     */
    @Override
    public int read(byte[] buffer) {
        int result = 0;
        if (buffer != null) {
            if (buffer.length > 0) {
                try {
                    // recv is called with buffer.length, and whatever arrives is copied to the
                    // start of buffer and its length returned. A null or empty reply returns 0 and
                    // leaves buffer untouched. A reply longer than buffer makes arraycopy throw,
                    // which the catch turns into -1.
                    byte[] data = device.recv(buffer.length);
                    if (data != null) {
                        if (data.length > 0) {
                            System.arraycopy(data, 0, buffer, 0, data.length);
                            result = data.length;
                        }
                    }
                } catch (Exception e) {
                    error = ErrorCommunication.ERR_READ;
                    result = -1;
                }
            }
        }
        return result;
    }

    @Override
    public void destroy() {
        Utils.d(logName + "destroy");

        // A failed disconnect is only logged. The finally block nulls device either way, so a
        // second destroy() skips the disconnect.
        if (device != null) {
            try {
                device.disconnect();
                Utils.d(logName + "disconnected");
            } catch (CommException e) {
                Utils.d(logName + "disconnect: " + e.getMessage());
            }
            finally {
                device  = null;
            }
        }

        mOutEndpoint = null;
        mInEndpoint = null;

        mUsbManager = null;

        open = false;
    }
}
