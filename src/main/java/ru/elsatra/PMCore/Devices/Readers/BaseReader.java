/*
 * Defines what a card reader implements: connect to a Bluetooth device with initConnection,
 * authorize with key values, start a transaction and disconnect, then report readiness, card data
 * and errors through the public Events listener.
 */
package ru.elsatra.PMCore.Devices.Readers;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public abstract class BaseReader {

    public abstract void initConnection(Context applicationContext, BluetoothDevice iterator, boolean wasCreatedFromDeviceList);

    public abstract void disconnect();

    public abstract void startTransaction();

    public abstract void authorize(String masterKey0, long masterKey1, String masterKey2);

    public interface ICRK2Events {
        void ReaderReady(String readerSN);
        void MagDataReceived(String track1, String track2);
        void ICDataReceived(String atr, String track2, CardTypes cardType, String panHash);
        void OnErrorOccured(String errorMessage);
        void CardInserted();
    };
    public ICRK2Events Events;
}
