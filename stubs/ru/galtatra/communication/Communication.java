// Stand-in for the galtatra connector SDK's transport base (the SDK part is not in the tree): the state every link
// keeps. The base link reaches no terminal: it never opens, so an exchange over it ends as "device not connected".
package ru.galtatra.communication;

public abstract class Communication implements ICommunication {
    protected final String logName;
    protected DeviceType mDeviceType;
    protected ErrorCommunication error = ErrorCommunication.OK;
    protected boolean init;
    protected boolean open;

    protected Communication(String logName) {
        this.logName = logName;
    }

    @Override
    public void init() {
        init = true;
    }

    @Override
    public boolean open() {
        error = ErrorCommunication.ERR_OPEN;
        return false;
    }

    @Override
    public boolean close() {
        open = false;
        return true;
    }

    @Override
    public int write(byte[] buffer) {
        error = ErrorCommunication.ERR_WRITE;
        return -1;
    }

    @Override
    public int read(byte[] buffer) {
        return open ? 0 : -1;
    }

    @Override
    public void destroy() {
        open = false;
        init = false;
    }

    @Override
    public ErrorCommunication getError() {
        return error;
    }

    @Override
    public DeviceType getDeviceType() {
        return mDeviceType;
    }
}
