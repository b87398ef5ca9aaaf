// Stand-in for the PAX USB host SDK's exception (the SDK is not in the tree): carries the error code that
// com.pax.usbhost.UsbHost throws with (1 open, 2 send, 3 receive, 5 receive stopped).
package com.pax.usbhost.exception;

public class UsbHostException extends Exception {
    private final int errCode;

    public UsbHostException(int errCode) {
        super("USB host error " + errCode);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
