// Stand-in for the galtatra connector SDK's transport contract (the SDK part is not in the tree): one link to a
// payment terminal over USB, Bluetooth or TCP. Only the members the in-tree connector files call.
package ru.galtatra.communication;

public interface ICommunication {
    enum DeviceType { USBTYPE, BLUETOOTHTYPE, TCPIPTYPE }

    enum ErrorCommunication { OK, NO_INIT, ERR_OPEN, ERR_READ, ERR_WRITE }

    void init();

    boolean open();

    boolean close();

    int write(byte[] buffer);

    int read(byte[] buffer);

    void destroy();

    ErrorCommunication getError();

    DeviceType getDeviceType();
}
