// Stand-in for the galtatra connector SDK's TCP link (the SDK part is not in the tree). A terminal is not rebuilt:
// this link never opens, so an exchange with the address from the settings ends as "device not connected".
package ru.galtatra.communication.android;

import ru.galtatra.communication.Communication;

public class TcpClient extends Communication {
    public TcpClient(String ipAddress, int ipPort) {
        super("TCP " + ipAddress + ":" + ipPort + " ");
        mDeviceType = DeviceType.TCPIPTYPE;
    }
}
