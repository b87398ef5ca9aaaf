// Stand-in for the PAX GL comm helper's link (the SDK is not served): only the members the app calls.
package com.pax.gl.commhelper;

import com.pax.gl.commhelper.exception.CommException;

public interface IComm {
    void setRecvTimeout(int timeoutMs);

    void setSendTimeout(int timeoutMs);

    void connect() throws CommException;

    void send(byte[] data) throws CommException;

    byte[] recv(int length) throws CommException;

    void disconnect() throws CommException;
}
