/*
 * Connects to a Bluetooth card terminal through a vendor SDK and runs card payments on it, using
 * native TLV lookups to read its replies. Connect starts a watchdog thread and then an
 * asynchronous SDK connect. The connected callback starts a background task that reads the
 * terminal serial into readerSerial and fires ReaderReady; the watchdog polls that field.
 * StartTransaction runs a background task that starts the transaction, steps through interaction
 * points with continueTransaction, works out the card type and passes the hex reply to Events.
 * transactionResult later sends the host's answer to the card and runs the same interaction loop
 * again.
 */
package ru.elsatra.PMCore.Devices.Readers.Feitian;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.example.epaypos600demo.EPayPosNatives;
import com.example.epaypos600demo.FTStrUtil;
import com.zenlevex.bluetooth.sdk.api.FTBluetoothDevice;
import com.zenlevex.epaypos.example.xmlparser.InteractionPointBean;
import com.zenlevex.epaypos.example.xmlparser.TransactionBean;
import com.zenlevex.epaypos.sdk.api.FTEventCallback;
import com.zenlevex.epaypos.sdk.api.FTPosCallback;
import com.zenlevex.epaypos.sdk.api.FTPosException;
import com.zenlevex.epaypos.sdk.api.IFTePayPosSdkInterface;
import com.zenlevex.epaypos.sdk.api.impl.FTePayPosSdkImpl;

import fr.mikado.calypso.SWDecoder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.codec.DecoderException;

import ru.elsatra.PMCore.Devices.BaseBluetoothDevice;
import ru.elsatra.PMCore.Devices.Readers.CardTypes;
import ru.elsatra.PMCore.Helpers.BuildHelper;
import ru.elsatra.PMCore.PMEngine;

public class Pos600Reader extends BaseBluetoothDevice
{
    static {
        // Loads the native libraries when the class is first initialized, before any
        // EPayPosNatives call below.
        System.loadLibrary("ft_ePayPOSNDK");
        System.loadLibrary("epaypos600_api");
    }

    /**
     * Receives reader-ready and card-data notifications. It must be set before StartTransaction,
     * because the transaction task calls it without checking for null; the serial task does check.
     */
    public Pos600Events Events;

    /**
     * Set only in ConnectBluetoothDevice, so Disconnect, StartTransaction and transactionResult
     * all need a prior Connect.
     */
    private IFTePayPosSdkInterface ftePayPosSdk;
    private final String TAG = "Pos600Reader";

    /**
     * Group argument passed to every native TLV lookup.
     */
    private final int groupIndex = 0;
    private final int autoIncreaseKSN = 0;
    private final int autoIncreaseKSNReal = 1;

    /**
     * Null until the serial task stores a value. The watchdog treats any non-null value as a
     * finished connection, and Disconnect resets it to null.
     */
    public String readerSerial = null;

    /**
     * Written by the SDK connect callback and read by ConnectBluetoothDevice while it waits for an
     * earlier session to close.
     */
    private boolean deviceConnected = false;

    public Pos600Reader(BluetoothDevice device)
    {
        super(device);

        // A Thread can be started only once. A second Connect on the same object therefore throws
        // inside Connect's try and reports the connection error.
        FeitianConnect = new FeitianConnectThread();
    }

    Thread FeitianConnect;
    /**
     * Connection watchdog: polls readerSerial every 100 ms and gives up after 20 s, then
     * disconnects and reports the failure. An interrupt ends it without reporting.
     */
    public class FeitianConnectThread extends Thread {

        final int maxWait = 1000*20;
        final int iteration = 100;

        public void run() {
            // 20000 / 100 gives up to 200 sleeps of 100 ms each.
            for(int i=0;i<maxWait;i+=iteration) {
                try {
                    Thread.sleep(iteration);

                    if(readerSerial != null) {
                        return;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // The connect callback and Disconnect interrupt this thread, and those paths
                    // handle any reporting themselves, so the watchdog stays silent here.
                    return;
                }
            }

            if(readerSerial == null) {
                Disconnect();
                onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
            }
        }
    }

    private void setEventHandler() throws FTPosException
    {
        // Maps SDK notification codes 0 to 17 to text and only logs it at verbose level. Any other
        // code is logged as "unknown notify".
        ftePayPosSdk.setEventHandler(new FTEventCallback() {
            @Override
            public void onEventCallback(int i) {
                String msg = "unknown notify";
                switch (i)
                {
                    case 0:
                        msg = "Device powering off";
                        break;
                    case 1:
                        msg = "Device entring suspend";
                        break;
                    case 2:
                        msg = "Device resumed from suspend";
                        break;
                    case 3:
                        msg = "Low battery";
                        break;
                    case 4:
                        msg = "See phone";
                        break;
                    case 5:
                        msg = "Device started charging";
                        break;
                    case 6:
                        msg = "Device stopped charging";
                        break;
                    case 7:
                        msg = "Device USB connected";
                        break;
                    case 8:
                        msg = "Device USB removed";
                        break;
                    case 9:
                        msg = "24 Hour security check";
                        break;
                    case 10:
                        msg = "Start PIN entry";
                        break;
                    case 11:
                        msg = "PIN verify finished";
                        break;
                    case 12:
                        msg = "Wait card";
                        break;
                    case 13:
                        msg = "Request IC card transaction";
                        break;
                    case 14:
                        msg = "Request EMV contactless transaction";
                        break;
                    case 15:
                        msg = "Request Mag transaction";
                        break;
                    case 16:
                        msg = "Application selection";
                        break;
                    case 17:
                        msg = "Transaction start";
                        break;
                }
                Log.v("Pos600ReaderEventHandle", msg);
            }
        });
    }

    protected void ConnectBluetoothDevice(final Context context) throws IOException
    {
        // Waits in steps of one second, five at most, for the disconnect callback of a previous
        // session to clear deviceConnected, then carries on either way.
        int waitForDisconnect = 0;
        while(deviceConnected && waitForDisconnect < 5000)
        {
            Log.w(TAG, "Device still connected, sleeping and waiting for disconnect");
            waitForDisconnect += 1000;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop still counts the full second.
                e.printStackTrace();
            }
        }

        if(deviceConnected){
            Log.e(TAG, "Device may be still connected (no disconnect callback received). Strange things may happen!");
        }

        ftePayPosSdk = FTePayPosSdkImpl.getInstance();

        ftePayPosSdk.initialize(context);
        try {
            // A failure to install the event handler is only logged, and the connect still goes
            // ahead.
            setEventHandler();
        } catch (FTPosException e) {
            e.printStackTrace();
        }

        FTBluetoothDevice.Builder builder = new FTBluetoothDevice.Builder(device);
        builder.setBtDevName(device.getName());
        builder.setBtDevAddress(device.getAddress());

        // This local shadows the inherited BluetoothDevice field. The callback logs the SDK
        // device's name.
        final FTBluetoothDevice device = builder.build();
        ftePayPosSdk.connectDevice(context,device,new FTPosCallback<Integer, Void>() {

            @Override
            public void onResult(int status, Integer result, Void idata) {

                // A non-zero status means the connect attempt failed. A zero status carries the
                // link state in result.
                if (status == 0) {
                    // 0 - connected, 1 - disconnected
                    if (result.intValue() == 0) {
                        deviceConnected = true;
                        Log.v(TAG, "Device connected: " + device.getBtDevName());
                        // The serial is fetched only after the link is up. Once it is stored, the
                        // watchdog returns.
                        new GetTerminalSerialAsync().execute();
                    } else if (result.intValue() == 1) {
                        Log.e(TAG, "Device disconnected");
                        deviceConnected = false;
                        // Stops the watchdog so it does not also report a timeout for this
                        // session.
                        FeitianConnect.interrupt();
                    }
                } else {
                    Log.e(TAG, "connect fail:" + String.format("0x%x", status));
                    // Reports the error here and interrupts the watchdog so the user sees it once.
                    onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
                    FeitianConnect.interrupt();
                }
            }
        });

    }

    public void Connect(final Context context)
    {
        try {
            // The watchdog starts before the connect call, so its 20 s limit covers the whole
            // asynchronous attempt. The return then skips the error report, because success or
            // failure arrives later through the callback.
            FeitianConnect.start();
            ConnectBluetoothDevice(context);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
    }

    public void StartTransaction(long amountCent)
    {
        TransactionBean transaction = new TransactionBean();
        transaction.setTagValue("transType", "00");
        transaction.setTagValue("cardType", "0B");

        // Amount in cents is turned into major units with three decimals, for example 12345
        // becomes "123.450". Locale.US keeps a dot as the separator on any device locale.
        String amountStr = FTStrUtil.doubletoStrMoney(String.format(Locale.US, "%.3f", (double) amountCent / 100 ));
        transaction.setTagValue("amount", amountStr );
        transaction.setTagValue("otherAmount", FTStrUtil.doubletoStrMoney(""));

        final byte[] transData = transaction.getBytes();
        byte[] cardtype = new byte[]{0,0x0B};

        StartTransactionAsync asyncTask = new StartTransactionAsync();
        asyncTask.cardtype = cardtype;
        asyncTask.transData = transData;
        // Runs off the calling thread. The result reaches the caller only through
        // Events.ICEDataReceived or onErrorOccured.
        asyncTask.execute();
    }

    /*
     * Check interaction point
     */
    private int checkInteractionPiont(final int timeout, byte []pbData,int []uiDataLen,byte []respData,int []uiLen) {
        // Loop: find tag 1F 7F in the current reply. If its 3-byte value ends in a byte other than
        // 0xFF, the interaction is over: copy the reply to respData and return 0. If it ends in
        // 0xFF, look up the value's second byte in the interaction-point table, continue the
        // transaction and search the new reply. A missing tag or a length other than 3 copies the
        // current data out and returns nRet. That value is 0 when the tag was found with another
        // length.
        byte abPinInfo[] = new byte[1024];
        int uiPinInfoLen[] = new int[1];

        uiPinInfoLen[0] = abPinInfo.length;
        int length = uiDataLen[0];
        int nRet = 0;
        while (nRet == 0) {
            Log.i("checkInteractionPiont", "pbData len =="+pbData.length);
            // Searches only the first length bytes. After each round trip, length is the latest
            // reply's length.
            nRet = EPayPosNatives.native_TLVFindGetDataPtr((byte)groupIndex,pbData,length , new byte[]{(byte)0x1F, (byte)0x7F},null,uiPinInfoLen, abPinInfo);
            if(nRet == 0 && uiPinInfoLen[0] == 3) {

                if(abPinInfo[2] != (byte)0xff) {
                    System.arraycopy(pbData, 0, respData, 0, length);
                    uiLen[0] = length;
                    Log.v("checkInteractionPiont", "ok");
                    return 0;
                }

                int index = 0;
                while (true) {
                    // The table ends with a "0000" row. If no row matches,
                    // setTransactionParameters is skipped, but the transaction still continues.
                    if(InteractionPointBean.tlv[index][0].equals("0000")) {
                        break;
                    }

                    byte[] mByte = FTStrUtil.hexStringToBytes(InteractionPointBean.tlv[index][0].substring(0, 2));
                    // Compares the first hex byte of the row's code with the second byte of the
                    // tag value.
                    if (abPinInfo[1] == mByte[0]) {
                        try {
                            ftePayPosSdk.setTransactionParameters(pbData,0);
                        } catch (FTPosException e) {
                            // A parameter failure is logged, and continueTransaction is still
                            // attempted.
                            Log.e("checkInteractionPiont","fail2 - FTPosException:");
                            e.printStackTrace();
                        }
                        break;
                    }
                    index++;
                }

                try {
                    byte[] res = ftePayPosSdk.continueTransaction(pbData, 0, timeout);
                    Log.i("continueTransaction", "pbData len =="+pbData.length);
                    // The reply overwrites the start of pbData so the next lookup reads it. The
                    // callers' 1024-byte buffers must hold it, or arraycopy throws.
                    System.arraycopy(res, 0, pbData, 0, res.length);
                    length = res.length;
                    System.arraycopy(res, 0, respData, 0, res.length);
                    uiLen[0] = res.length;
                } catch (FTPosException e) {
                    onErrorOccured("Не удалось провести транзакцию!");

                    Log.e("checkInteractionPiont","fail 2");
                    // The raw SDK error code is returned, and callers turn it into text with
                    // SWDecoder.
                    return e.errorCode;
                }
            } else {
                System.arraycopy(pbData, 0, respData, 0, length);
                uiLen[0] = length;
                Log.e("checkInteractionPiont","fail 1");

                return nRet;
            }
        }
        Log.v("checkInteractionPiont","ok");
        return 0;
    }

    @Override
    public void Disconnect() {
        Log.d(TAG,"disconnecting");

        try {
            // Interrupting first keeps the watchdog from reporting a timeout for a session that is
            // being closed on purpose.
            FeitianConnect.interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ftePayPosSdk.disconnectDevice();

        // Clearing the serial lets the next Connect's watchdog wait for a fresh value.
        readerSerial = null;
    }

    public String transactionResult(boolean isSuccess,String emvData)
    {
        String data30 ="";

        // The host's EMV response, as hex, is sent unchanged. Without it, a fixed 8A tag with two
        // value bytes is sent, which differ for success and failure.
        if(emvData != null && !emvData.equals(""))
        {
            // Returns null only on success. Error text is returned when hex decoding,
            // continueTransaction or the interaction check fails.
            if(BuildHelper.isDev)Log.d("PMCore","[transactionResult] emv_data exists - sending to card as raw");
            data30 += emvData;
        }
        else
        {
            if(BuildHelper.isDev)Log.d("PMCore","[transactionResult] emv_data not exists - sending to card generated success/unsuccess string");
            data30 += ((isSuccess) ? "8A023030" : "8A025A33");
        }

        byte transData[]={(byte)0x8a, 0x02, 0x30, 0x30,(byte)0x1f,0x17, 0x01, 0x00};
        int i;
        byte[] transData2 = null;

        try {
             transData2 = PMEngine.hexStringToByteArray(data30);

        } catch (DecoderException e) {
            e.printStackTrace();
            return "Не удалось провести транзакцию!";
        }

        byte[] resultData2; // Результат выполнения транзакции 2
        try {
            // The reply from this call seeds the interaction loop below.
            resultData2 = ftePayPosSdk.continueTransaction(transData2, transData2.length, 1);
            Log.v(TAG,"resultData2: " + PMEngine.bytesToHex(resultData2));
        } catch (FTPosException e) {
            Log.e(TAG,"ftePayPosSdk.continueTransaction FTPosException:");

            e.printStackTrace();

            Log.e(TAG,SWDecoder.decode(e.errorCode) + "("+ String.format("0x%x", e.errorCode) +")");
            // Error text is the decoded status followed by its hex code, for example errorCode 255
            // gives a suffix of "(0xff)".
            return SWDecoder.decode(e.errorCode) + "("+ String.format("0x%x", e.errorCode) +")";
        }

        final byte[] transtmp3=new byte[1024];
        byte [] respData = new byte[1024];
        int [] resplen=new int[1];
        int timeout = 0;
        resplen[0]=respData.length;

        // Copied into a 1024-byte buffer because checkInteractionPiont writes each new reply back
        // into the buffer it is given.
        System.arraycopy(resultData2, 0, transtmp3, 0, resultData2.length);

        i = checkInteractionPiont(timeout, transtmp3,new int[]{resultData2.length},respData,resplen);

        if (i != 0) {
            Log.e(TAG,"checkInteractionPiont 2 fail");

            return SWDecoder.decode(i) + "("+ String.format("0x%x", i) +")";
        }
        return null;
    }

    private boolean ExternalAuth() {
        return true;
    }

    private class StartTransactionAsync extends AsyncTask<Void, Void, String> {
        /**
         * Filled in by StartTransaction before execute.
         */
        byte[] transData;
        byte[] cardtype;

        private String TAG = "StartTransactionAsync";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        private CardTypes getCardType(byte[] raw)
        {
            // Card type logic: use the 3-byte value of tag 1F 12 when present. Otherwise infer the
            // type from which other tags the reply lacks.
            CardTypes cardType = CardTypes.Unknown;
            byte[] respData = new byte[1024];
            int resplen[] = new int[1];
            resplen[0]= respData.length;

            int i = EPayPosNatives.native_TLVFindGetDataPtr((byte)groupIndex,raw,raw.length, new byte[]{(byte)0x1F, (byte)0x12},null,resplen,respData);

            if(i == 0 && resplen[0] == 3)
            {
                Log.v(TAG, "getting card type by {0x1F, 0x12}");

                // 0x01 0x01 - EMV, 0x0B 0x01 - PayPass, anything else - magnetic stripe
                if(respData[0]== 1 && respData[1] == 1) cardType=CardTypes.EMV;
                else if(respData[0]== 11 && respData[1] == 1) cardType=CardTypes.PayPass;
                else cardType=CardTypes.Magnet;
            }
            else {
                Log.w(TAG, "fetching {0x1F, 0x12} fail: "+SWDecoder.decode(i) + "("+ String.format("0x%x", i) +") - getting card type by secondary data");

                // Here r is true when the lookup fails, that is, the tag is absent. A reply
                // without 1F 45 counts as magnetic stripe, one without 8E as PayPass, and one with
                // both as EMV.
                boolean r = (EPayPosNatives.native_TLVFindGetDataPtr((byte)groupIndex,raw,raw.length, new byte[]{(byte)0x1F, (byte)0x45},null,resplen,respData) != 0);
                if(r) cardType = CardTypes.Magnet;
                else
                {
                    r = (EPayPosNatives.native_TLVFindGetDataPtr((byte)groupIndex,raw,raw.length, new byte[]{(byte)0x8E},null,resplen,respData) != 0);
                    if(r) cardType = CardTypes.PayPass;
                    else
                    {
                        cardType = CardTypes.EMV;
                    }
                }
            }

            return cardType;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Запускаем транзакцию
            byte[] resultData; // Результат выполнения транзакции
            try {
                // Any SDK failure ends the task with decoded error text after onErrorOccured is
                // raised. Events are not called.
                resultData = ftePayPosSdk.startTransaction(transData, transData.length, 0);
            } catch (FTPosException e) {
                Log.e(TAG,"ftePayPosSdk.startTransaction FTPosException:");

                e.printStackTrace();
                onErrorOccured("Не удалось провести транзакцию!");
                return SWDecoder.decode(e.errorCode) + "("+ String.format("0x%x", e.errorCode) +")";
            }

            final byte[] outData = new byte[1024];
            int [] outLen=new int[1];
            outLen[0]= outData.length;

            final byte[] transtmp3=new byte[1024];

            // The first reply must fit in 1024 bytes for the copy and the interaction loop.
            System.arraycopy(resultData, 0, transtmp3, 0, resultData.length);
            int [] transData2Len= new int[] {resultData.length};
            int i = checkInteractionPiont(0, transtmp3,transData2Len,outData,outLen);
            if (i != 0) {
                Log.e(TAG,"checkInteractionPiont 1 fail");
                onErrorOccured("Не удалось провести транзакцию!");
                return SWDecoder.decode(i) + "("+ String.format("0x%x", i) +")";
            }

            // Card type is read from this buffer after checkInteractionPiont has overwritten it
            // with the last reply. Only the reply length is scanned.
            CardTypes cardType = this.getCardType(Arrays.copyOf(transtmp3, outLen[0]));
            // Only the card type is logged here. The reply itself is not.
            Log.v(TAG, "Card type: " + cardType.toString());

            // Only the first outLen[0] bytes are hex-encoded.
            Events.ICEDataReceived(null,PMEngine.bytesToHex(Arrays.copyOf(outData, outLen[0])), cardType, null);

            return "ok";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }


    private class GetTerminalSerialAsync extends AsyncTask<Void, Void, Integer>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            Log.d(TAG,"fetching device serial");
            byte[] mRfu_TagByte = new byte[]{(byte) 0x1F, (byte) 0x79};
            Log.d(TAG, "Asking for serial with tag " + Arrays.toString(mRfu_TagByte)+ " length "+ String.valueOf(mRfu_TagByte.length));
            byte[] Response = null;
            try {
                Response = ftePayPosSdk.getTerminalInfo(mRfu_TagByte, mRfu_TagByte.length);
                readerSerial = new String(Response);
                // Without a NUL, or with 3 characters or fewer, the whole string is kept and
                // parsed as it is.
                if(readerSerial.length()>3 && readerSerial.indexOf(0)!=-1) {
                    readerSerial = readerSerial.substring(3, readerSerial.indexOf(0));
                }
                else
                {
                    Log.e(TAG,"Strange reader serial: " +readerSerial);
                }

                Log.v(TAG,"Reader serial: "+readerSerial);

                // Non-digits or values above Integer.MAX_VALUE throw NumberFormatException.
                // readerSerial still holds the unparsed text, so the watchdog exits and the error
                // comes from the handler below.
                readerSerial = Integer.toHexString (Integer.valueOf(readerSerial, 10));
                Log.v(TAG,"Reader hex: "+readerSerial);

                // ReaderReady fires only when the serial parsed and a listener is set.
                if(Events!=null) Events.ReaderReady();

            } catch (FTPosException e) {
                onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
                Log.e(TAG,"Failed to get reader serial");
                Log.e(TAG,"Error code: "+String.valueOf(e.errorCode));
                e.printStackTrace();
                // Returns the SDK error code as the task result. onPostExecute does nothing with
                // it.
                return e.errorCode;
            } catch (NumberFormatException e) {
                onErrorOccured("Не удалось подключиться к Pin-Pad'у! Не удалось получить серийный номер.");
                Log.e(TAG,"Failed to get reader serial");
                e.printStackTrace();
                return -1;
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
        }
    }
}
