/*
 * Opens a USB link to a payment terminal and moves bytes over it, either through the paxusb_2
 * library or through raw bulk endpoints of the Android USB host API. Connect walks the attached
 * devices, picks one of these two paths and records it in termType. Write, Read and Disconnect
 * branch on that field, so nothing is sent or received until Connect has succeeded. Write and Read
 * catch exceptions and record the failure in state, which getResult returns as a
 * PosExchange.Result.
 */
package ru.galtatra.connector.lib;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.Iterator;

import paxusb.paxusb_2;

public class USBDeviceManager {

    /**
     * Transport chosen by Connect; with TYPE_UNKNOWN, Write and Read return 0 and Disconnect only
     * resets the type.
     */
    private enum TerminalType {
        TYPE_UNKNOWN,
        TYPE_PAX,
        TYPE_VERIFONE
    }

    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    private UsbDevice Usb_Device = null;
    private UsbInterface mInterface = null;
    private UsbEndpoint mOutEndpoint = null, mInEndpoint = null;
    private UsbDeviceConnection mConnection = null;
    private UsbManager mUsbManager;
    private boolean hasPermission = false;
    Context context = null;
    PendingIntent mPermissionIntent ;

    /**
     * Static, so each new instance replaces the adapter and the chosen type for every other
     * instance.
     */
    private static paxusb_2 paxUsb = null;
    private static TerminalType termType = TerminalType.TYPE_UNKNOWN;


    /**
     * Starts as DONE, so getResult reports DONE until Connect or a failed Write or Read changes
     * it.
     */
    private PosExchange.Result state = PosExchange.Result.DONE;

    public PosExchange.Result getResult()
    {
        return state;
    }

    private void setResult(PosExchange.Result error)
    {
        this.state = error;
    }

    public USBDeviceManager(Context activity_context) {

        mUsbManager = (UsbManager)activity_context.getSystemService(Context.USB_SERVICE);
        context = activity_context;

        paxUsb = new paxusb_2(mUsbManager);

        if (paxUsb != null) {
            Utils.d("checking USB PAX adapter");

        }

    }

    /**
     * Devices with neither system permission nor a non-negative paxusb_2 permission result are
     * skipped. For the rest, a paxUsb.connect result of 0 wins first and selects the PAX path,
     * even when the system granted permission. Otherwise the first claimed interface with bulk OUT
     * and IN endpoints selects the raw path. Returns true on the first device that connects.
     */
    public boolean Connect() {
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        boolean result = false;

        Iterator<UsbDevice> deviceIterator = mUsbManager.getDeviceList().values().iterator();
        while (deviceIterator.hasNext()) {
            UsbDevice usbDevice = deviceIterator.next();
            mUsbManager.requestPermission(usbDevice, mPermissionIntent);

            if (mUsbManager.hasPermission(usbDevice)) {
                termType = TerminalType.TYPE_VERIFONE;
                hasPermission = true;
            } else if (paxUsb != null && paxUsb.requestPermission(usbDevice, mPermissionIntent) >= 0) {
                termType = TerminalType.TYPE_PAX;
                hasPermission = true;
            } else continue;

            if (paxUsb != null && paxUsb.connect(usbDevice)==0) {
                termType = TerminalType.TYPE_PAX;
                Usb_Device = usbDevice;
                result = true;
                state = PosExchange.Result.DONE;
                Utils.a("PosExchange connected");
                break;
            }

            // Takes the first bulk OUT and first bulk IN endpoint found, stopping at the interface
            // where both are known.
            for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
                UsbInterface usbInterface = usbDevice.getInterface(i);
                for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                    UsbEndpoint ep = usbInterface.getEndpoint(j);
                    if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        if (mOutEndpoint == null
                                && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                            // from host to device
                            mOutEndpoint = ep;
                        } else if (mInEndpoint == null
                                && ep.getDirection() == UsbConstants.USB_DIR_IN) {
                            // from device to host
                            mInEndpoint = ep;
                        }
                    }
                }

                if (mOutEndpoint != null && mInEndpoint != null) {
                    // found both endpoints - no need to continue
                    mInterface = usbInterface;
                    break;
                }

            }

            if (mOutEndpoint != null && mInEndpoint != null) {
                // open the device only when both bulk endpoints were found
                mConnection = mUsbManager.openDevice(usbDevice);
                if (mConnection != null) {
                    // Passing true forces the claim, detaching any kernel driver bound to the
                    // interface.
                    if (mConnection.claimInterface(mInterface, true)) {
                        termType = TerminalType.TYPE_VERIFONE;
                        Usb_Device = usbDevice;
                        result = true;
                        state = PosExchange.Result.DONE;
                        Utils.a("PosExchange connected");
                        break;
                    } else {
                        // A failed claim clears the endpoints and connection and ends the search
                        // with USB_DEVICE_ERROR instead of trying later devices.
                        mConnection.releaseInterface(mInterface);
                        mConnection.close();
                        mConnection = null;
                        mInEndpoint = null;
                        mOutEndpoint = null;
                        mInterface = null;
                        result = false;
                        state = PosExchange.Result.USB_DEVICE_ERROR;
                        Utils.a("PosExchange connected error");
                        break;
                    }
                }
            }

            // Waits 100 ms before the next device when this one gave no link.
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


        }

        // hasPermission is never reset, so USB_DEVICE_NOT_FOUND is set only when no device was
        // ever permitted; with no devices attached the loop is skipped and Connect returns false
        // with this state.
        if (!hasPermission)  state = PosExchange.Result.USB_DEVICE_NOT_FOUND;

        return result;
    }

    public void Disconnect() {

        // After either branch the type is reset, so later Write and Read calls return 0.
        if (termType == TerminalType.TYPE_PAX)  paxUsb.disconnect();
        else
            if (termType == TerminalType.TYPE_VERIFONE && mConnection != null) {
                mConnection.releaseInterface(mInterface);
                mConnection.close();
                mConnection = null;
                mInEndpoint = null;
                mOutEndpoint = null;
                mInterface = null;
            }

        termType = TerminalType.TYPE_UNKNOWN;

    }

    /**
     * Returns the count of bytes sent; if the first packet fails it returns that negative
     * bulkTransfer code, and a later failure returns the partial count.
     */
    public int Write(byte[] buffer, int length) {
        int res=0;

        try {
            if (termType == TerminalType.TYPE_PAX)  res = paxUsb.write(buffer, length);
                else
                if (termType == TerminalType.TYPE_VERIFONE) {
                    int maxPacketSize = mOutEndpoint.getMaxPacketSize();

                    // res holds the number of bytes written so far
                    while (res < length) {

                        // Splits into packets no larger than the endpoint allows: length 150 with
                        // a 64-byte packet size sends 64, 64, then 22, each with a 300 ms timeout.
                        int len = Math.min( length-res, maxPacketSize);

                        int written = mConnection.bulkTransfer(mOutEndpoint, buffer, res, len, 300);
                        if (written == 0)  // a zero result counts as the whole packet sent
                            written = len;

                        if (written < 0) {
                            if (res == 0) res = written;
                            break;
                        }

                        res = res + written;

                    }
                }

        } catch (Exception e) {
            // The returned count still reflects the packets sent before the exception.
            setResult(PosExchange.Result.SEND_ERROR);
        }

        Utils.d("Write("+length+") result "+res);
        return res;
    }

    /**
     * Issues a single bulk transfer with a 50 ms timeout, so a caller wanting more data must call
     * again; the result is bytes read or a negative code.
     */
    public int Read(byte[] buffer, int length) {
        int res = 0;

        try {
            if (termType == TerminalType.TYPE_PAX)  res = paxUsb.read(buffer, length);
            else
            if (termType == TerminalType.TYPE_VERIFONE) {

                int maxPacketSize = mInEndpoint.getMaxPacketSize();

                // читаем не больше одного пакета
                int len = Math.min(length, maxPacketSize);
                // For example, length 512 with a 64-byte packet size requests only 64 bytes.
                res = mConnection.bulkTransfer(mInEndpoint, buffer, len, 50);
            }

        } catch (Exception e) {
            // res is assigned only after the transfer returns, so an exception makes Read return
            // 0.
            setResult(PosExchange.Result.READ_ERROR);
        }

        return res;
    }

}
