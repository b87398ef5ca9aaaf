/*
 * Drives a USB device as a raw bulk link through Android's UsbManager. The constructor asks for
 * permission. open() then finds a CDC data interface with a bulk OUT and a bulk IN endpoint and
 * claims it, and write() and read() move bytes over those two endpoints. The connection,
 * interface, endpoints and open flag are fields inherited from USBCommunication that every method
 * reads. Before a successful open() they are null, so write() and read() fall into their catch
 * blocks and return -1. destroy() closes the connection and clears the shared fields.
 */
package ru.galtatra.communication.android;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import ru.galtatra.connector.utils.Utils;

public class USBDeviceComm extends USBCommunication {

    /**
     * Permission is only requested here and is not awaited, since requestPermission answers
     * asynchronously. open() therefore checks hasPermission() again and does nothing until the
     * user has granted it.
     */
    public USBDeviceComm(String logName, Context context, UsbDevice usbDevice) {
        super(logName);
        mDeviceType = DeviceType.USBTYPE;
        mUsbDevice = usbDevice;

        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        int flags = 0;
        // Android 12 (API 31) and later require a mutability flag on a PendingIntent, so
        // FLAG_IMMUTABLE is added there; on API 30 and below the flags stay 0.
        if (Build.VERSION.SDK_INT > 30) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        final PendingIntent mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.android.example.USB_PERMISSION"), flags);
        mUsbManager.requestPermission(mUsbDevice, mPermissionIntent);
        Utils.d(this.logName + "Create");
    }

    /**
     * открыть соединение
     *
     * @return успех операции
     */
    @Override
    public boolean open() {
        Utils.d(logName + "open");

        // Error starts as ERR_OPEN and decides only whether a failure is logged. The method's
        // result is the open flag itself.
        ErrorCommunication Error = ErrorCommunication.ERR_OPEN;

        boolean hasPermission = mUsbManager.hasPermission(mUsbDevice);
        Utils.d("hasPermission = " + hasPermission);

        // The order of checks matters. Without init nothing is tried. Without permission, or with
        // a connection already open, no new connection is made, and only the already-open case
        // counts as success.
        if (!init) {
            Error = ErrorCommunication.NO_INIT;
        } else if (!hasPermission || open) {
            if (open) {
                Utils.d(logName + "already open");
                Error = ErrorCommunication.OK;
            }
        } else {

            mUSBConnection = mUsbManager.openDevice(mUsbDevice);
            if (mUSBConnection != null) {
                // ищем CDC Data интерфейс с bulk-конечными точками на вход и выход
                for (int interfaceIndex = 0; interfaceIndex < mUsbDevice.getInterfaceCount(); interfaceIndex++) {
                    UsbInterface intf = mUsbDevice.getInterface(interfaceIndex);
                    // Only an interface with class CDC_DATA, subclass 0 and protocol 0 is
                    // searched; every other interface is skipped.
                    if ((intf.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) && (intf.getInterfaceSubclass() == 0) && (intf.getInterfaceProtocol() == 0)) {
                        for (int j = 0; j < intf.getEndpointCount(); j++) {
                            UsbEndpoint epNew = intf.getEndpoint(j);
                            if (epNew.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                                // The null checks keep the first bulk OUT and the first bulk IN
                                // endpoint; later ones are ignored.
                                if ((mOutEndpoint == null) && (epNew.getDirection() == UsbConstants.USB_DIR_OUT)) {
                                    mOutEndpoint = epNew;
                                } else if ((mInEndpoint == null) && (epNew.getDirection() == UsbConstants.USB_DIR_IN)) {
                                    mInEndpoint = epNew;
                                }
                                // The interface that is claimed later is the first one that
                                // offered any bulk endpoint.
                                if (mInterface == null) {
                                    mInterface = intf;
                                }
                            }
                        }
                        if ((mOutEndpoint != null) && (mInEndpoint != null)) {
                            break;
                        }
                    }
                }
                if ((mOutEndpoint != null) && (mInEndpoint != null)) {
                    // With force set to true, claimInterface disconnects a kernel driver bound to
                    // the interface if needed. open becomes true only when the claim succeeds.
                    if (mUSBConnection.claimInterface(mInterface, true)) {
                        Error = ErrorCommunication.OK;
                        open = true;
                    } else {
                        // Every field is rolled back so that a later open() starts with null
                        // endpoints. Without this, the null checks in the search would keep the
                        // stale endpoints from this attempt.
                        mUSBConnection.releaseInterface(mInterface);
                        mUSBConnection.close();
                        mUSBConnection = null;
                        mInEndpoint = null;
                        mOutEndpoint = null;
                        mInterface = null;
                    }
                } else {
                    // No IN/OUT pair was found, so the connection is closed and any partial result
                    // is cleared for the same reason.
                    mUSBConnection.close();
                    mUSBConnection = null;
                    mInEndpoint = null;
                    mOutEndpoint = null;
                    mInterface = null;
                }
            }
            else {
                Utils.d("mUsbManager.openDevice(mUsbDevice) is null");
            }
        }
        if (Error != ErrorCommunication.OK) {
            Utils.d(logName + "open error");
        }
        // Returning open rather than Error means an already-open link reports true.
        return open;
    }

    /**
     * закрыть соединение
     *
     * @return успех операции
     */
    @Override
    public boolean close() {
        // Only logs. The connection stays open until destroy() closes it.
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
        // Sends the buffer in chunks of at most the OUT endpoint's max packet size, each with a 50
        // ms bulkTransfer. Example: 150 bytes with a 64-byte packet size go out as 64, 64 and 22,
        // and the method returns 150.
        int result = 0;
        if (buffer != null) {
            if (buffer.length > 0) {
                try {
                    int maxLen = mOutEndpoint.getMaxPacketSize();
                    int i;
                    for (i = 0; i < buffer.length; ) {
                        int toWrite = Math.min(buffer.length - i, maxLen);
                        byte[] data = new byte[toWrite];
                        System.arraycopy(buffer, i, data, 0, toWrite);

                        result = mUSBConnection.bulkTransfer(mOutEndpoint, data, toWrite, 50);
                        // A positive result is the count actually sent, so i advances by that
                        // count and any unsent tail is resent from the new offset. A result of 0
                        // leaves toWrite unchanged, so the chunk counts as sent.
                        if (result != 0) {
                            toWrite = result;
                        }
                        if (result < 0) {
                            error = ErrorCommunication.ERR_WRITE;
                            // On a negative result the method returns the error code if nothing
                            // was sent yet, otherwise the number of bytes already sent.
                            return (i == 0) ? result : i;
                        }
                        i += toWrite;
                    }
                    result = i;
                } catch (Exception e) {
                    // Что-то пошло не так
                    error = ErrorCommunication.ERR_WRITE;
                    result = -1;
                }
            }
        }
        // A null or empty buffer returns 0 without touching the device.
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
                    // Reads at most one packet: the smaller of the buffer length and the max
                    // packet size, in one 100 ms bulkTransfer. Example: a 1024-byte buffer with
                    // 64-byte packets gets at most 64 bytes. The result is bulkTransfer's byte
                    // count or its negative code.
                    int maxLen = Math.min(buffer.length, mInEndpoint.getMaxPacketSize());
                    result = mUSBConnection.bulkTransfer(mInEndpoint, buffer, maxLen, 100); // читает сколько может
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
        if (mUSBConnection != null) {
            mUSBConnection.close();
            mUSBConnection = null;
        }

        mInterface = null;
        mOutEndpoint = null;
        mInEndpoint = null;

        // open() calls hasPermission on mUsbManager, so the object must not be opened again after
        // destroy().
        mUsbManager = null;

        open = false;
    }
}
