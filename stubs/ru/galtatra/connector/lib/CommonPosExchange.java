// Stand-in for the galtatra connector SDK's exchange base (the SDK part is not in the tree). The terminal's packet
// protocol is not rebuilt: send opens the link through connect() and hands back its failure; a link that opens
// finds no terminal answering, so the exchange ends with SEND_ERROR and no response.
package ru.galtatra.connector.lib;

import android.os.AsyncTask;

import ru.galtatra.communication.ICommunication;

public abstract class CommonPosExchange extends AsyncTask<SAParam, PosExchange.Progress, PosExchange.Result> {
    protected ICommunication mCommunication;
    protected final Object sync = new Object();
    protected PosExchange.Result mResult = PosExchange.Result.PROCESSING;
    protected SAParam mResponse;
    private boolean connected;

    protected abstract PosExchange.Result connect();

    protected abstract void disconnect();

    protected PosExchange.Result send(SAParam request) {
        if (!connected) {
            PosExchange.Result result = connect();
            if (result != PosExchange.Result.DONE) return result;
            connected = true;
        }
        publishProgress(PosExchange.Progress.SENDING);
        return PosExchange.Result.SEND_ERROR;
    }

    protected PosExchange.Result recv(SAParam response) {
        return PosExchange.Result.READ_ERROR;
    }

    protected void endOfTransmission() {
        connected = false;
    }

    public SAParam GetResponse() {
        synchronized (sync) {
            return mResponse;
        }
    }
}
