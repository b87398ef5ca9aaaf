/*
 * Runs one request and reply exchange with a payment terminal over USB, TCP or Bluetooth as an
 * AsyncTask. Each public constructor checks its arguments, picks the communication object, resets
 * the result in initDevice and starts doInBackground at once, so nothing can be configured on the
 * instance after it is constructed. mainLoop sends the request, then keeps receiving packets and
 * answering wait, custom-command and cashier-request packets until some other operation id, an
 * error or cancellation ends the loop. The outcome is stored in mResult and mResponse under sync.
 * A static ConfirmOperationData record, shared by all instances, is attached to the next request
 * that names a terminal and is rewritten after each run. Progress and the final Result reach the
 * caller through IAsynHandler.
 */
package ru.galtatra.connector.lib;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import java.io.IOException;
import java.net.SocketAddress;

import ru.galtatra.communication.android.USBFactory;
import ru.galtatra.connector.utils.Utils;

public class PosExchange extends CommonPosExchange
{
    /**
     * Logged when an instance is built; the same number is also written literally into the header
     * built by addDCInfo, so the two strings have to be changed together.
     */
    public static final String Version = "2.0.21.1";
    private static final String SAVersion = "2";
    /**
     * Operation ids that do not end mainLoop: a wait packet just leads to another receive, while
     * customized commands and forced cashier requests are answered and the loop carries on.
     */
    private static final Integer WAIT_PACKET = SAOperation.SAO_WAIT.getValue();
    private static final Integer CASHIER_REQUEST = SAOperation.SAO_FORCED_REQUEST.getValue();
    private static final Integer CUSTOM_COMMAND = SAOperation.SAO_CUSTOMIZED.getValue();
    /**
     * Outcome codes delivered through OnDone; PROCESSING is the value initDevice puts in mResult
     * while the exchange is still running.
     */
    public enum Result
    {
        PROCESSING,
        DONE,
        ERROR,
        BT_ADAPTER_NOT_FOUND,
        BT_ADAPTER_DISABLED,
        BT_NOT_PAIRED_DEVICES,
        BT_DEVICE_NOT_FOUND,
        DEVICE_CONNECT_ERROR,
        SEND_ERROR,
        READ_ERROR,
        NAK_ERROR,
        CRC_ERROR,
        PACKET_ERROR,
        USB_DEVICE_NOT_FOUND,
        USB_DEVICE_ERROR
    }
    /**
     * Stages forwarded to OnProgress; connect and disconnect publish CONNECTING, CONNECTED,
     * DISCONNECTING and DISCONNECTED.
     */
    public enum Progress
    {
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
        DISCONNECTED,
        SENDING,
        RECEIVING
    }
    /**
     * Keys for the static SetParameter and GetParameter, which forward to Config, so a setting
     * applies process-wide and not to a single instance.
     */
    public enum ParameterId
    {
        CONNECT_TIMEOUT,
        RECEIVE_TIMEOUT,
        ACK_TIMEOUT,
        ACK_COUNT,
        LOG_MODE,
        CALLING_ACTIVITY,
        CALLING_CONTEXT,
        FILE_PATH,
        IP_ADDRESS_GUI,
        FRAGMENT_MANAGER,
        PATH_TO_VID_PID_FILE
    }
    public enum LogMode
    {
        DISABLED(0),
        ERROR(1),
        ADVANCED(2),
        DEBUG(3);

        private final int value;

        LogMode(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }
    /**
     * Caller callbacks invoked from the AsyncTask hooks onProgressUpdate and onPostExecute, which
     * run on the main thread; both calls are skipped when no handler was given.
     */
    public interface IAsynHandler
    {
        void OnProgress(Progress progress);
        void OnDone(Result result);
    }

    /**
     * Static, so the pending confirmation state carries over from one exchange to the next in the
     * same process; it is loaded from storage only while it is still null.
     */
    private static ConfirmOperationData confirmOperationData;
    /**
     * Gates both the attaching of confirmation fields to outgoing requests and their persistence
     * after mainLoop.
     */
    private boolean confirmOperation = true;
    private IAsynHandler handler = null;
    private CashierRequest cashierRequest = null;

    /**
     * USB transport: the device object comes from USBFactory for the given context. The
     * constructor throws IllegalArgumentException when the request is null or empty, or when no
     * device object is returned, in which case initDevice rejects it.
     */
    public PosExchange(Context context, SAParam saParam, IAsynHandler asyncHandler) throws IllegalArgumentException, SecurityException
    {
        this();
        checkSAParam(saParam);

        mCommunication = USBFactory.getCommunication(context, null);
        initDevice(asyncHandler);
        startExchange(saParam);
    }
    /**
     * Restores the backup through VidPidService and only logs the outcome; a failure is not
     * reported to the caller.
     */
    public static void restoreFromBackup()
    {
        if (VidPidService.restoreFromBackup())
        {
            Utils.d("PosExchange restoreFromBackup Восстановление прошло успешно");
        }
        else
        {
            Utils.d("PosExchange restoreFromBackup Ошибка восстановления или резервная копия не найдена");
        }
    }
    public static int GetParameter(ParameterId parameterId) throws IllegalArgumentException
    {
        return Config.GetParameter(parameterId);
    }
    public static void LogClear()
    {
        Utils.LogClear();
    }
    public static void LogToEmail(String[] emails) throws IOException
    {
        Utils.LogToEmail(emails);
    }
    public static void SetParameter(ParameterId parameterId, Object value) throws IllegalArgumentException
    {
        Config.SetParameter(parameterId, value);
    }
    public static void LogToFile(String logFile) throws IOException
    {
        Utils.LogToFile(logFile);
    }
    /**
     * Common setup that each public constructor runs first. The GUI address and fragment manager
     * are read from Config here, so SetParameter calls must come before construction to take
     * effect. The stored confirmation record is loaded only once per process.
     */
    private PosExchange()
    {
        SocketAddress socketAddress = Config.getIpAddressGUI();
        FragmentManager fragmentManager = Config.getFragmentManager();
        cashierRequest = new CashierRequest(fragmentManager, socketAddress);

        Utils.e(Version);

        if (confirmOperation)
        {
            if (confirmOperationData == null)
            {
                confirmOperationData = ConfirmOperationData.loadConfirmOperation();
            }
        }
    }
    /**
     * Rejects a null or empty request; because it runs after this(), the cashier setup and the
     * static load have already happened even when it throws.
     */
    private void checkSAParam(SAParam saParam) throws IllegalArgumentException
    {
        if (saParam == null || saParam.isEmpty())
        {
            Utils.e("SAParam parameter not valid");
            throw new IllegalArgumentException("SAParam parameter not valid");
        }
    }
    /**
     * Runs on the background thread; only the first element is used, and startExchange passes
     * exactly one request.
     */
    @Override
    protected Result doInBackground(SAParam... saParams)
    {

        Utils.d("doInBackground started");

        Result res = mainLoop(saParams[0]);

        Utils.d("doInBackground finished");

        return res;

    }
    /**
     * Returns the final Result and stores it, together with the last received packet, for later
     * retrieval. The response object is reused for every receive, so on DONE it holds the packet
     * that ended the loop.
     */
    private Result mainLoop(SAParam request)
    {
        CustomCommand customCommand;
        Result res = Result.ERROR;
        SAParam response = new SAParam();
        SAParam requestCashierRequest;
        Integer operId;
        SAParam guiParam;
        String terminalId = null;
        String devId = null;
        try
        {
            // an empty request is not sent, res stays ERROR
            if (!request.isEmpty())
            {
                // The terminal id from the outgoing request is kept as a fallback for the
                // confirmation record written after the exchange.
                devId = request.getString(SAParam.ID.SAF_TERMINAL_ID);
                addDCInfo(request);

                // Only requests that name a terminal carry the confirmation fields from the
                // previous exchange; when no record is stored, both fields are sent as "0".
                if (confirmOperation && !request.isEmpty(SAParam.ID.SAF_TERMINAL_ID))
                {
                    Utils.e("confirmOperationData is " + confirmOperationData);
                    if (confirmOperationData != null)
                    {
                        request.putString(SAParam.ID.SAF_SETT_CRED_VOID_CNT, confirmOperationData.slipNumber);
                        request.putString(SAParam.ID.SAF_SETT_DEB_VOID_CNT, confirmOperationData.termResponseStatus);
                    }
                    else
                    {
                        request.putString(SAParam.ID.SAF_SETT_CRED_VOID_CNT, "0");
                        request.putString(SAParam.ID.SAF_SETT_DEB_VOID_CNT, "0");
                    }
                }

                res = send(request);
            }
            // The receive loop runs only after a successful send; an empty request keeps ERROR and
            // skips it entirely.
            if (res == Result.DONE)
            {
                customCommand = new CustomCommand();
                // Example trace: receiving ids 21, 52, then 1 means keep waiting, answer the
                // cashier, then stop with res DONE and response holding the id-1 packet.
                while (!isCancelled())
                {
                    res = recv(response);
                    if (res != Result.DONE)
                    {
                        break;
                    }
                    operId = response.getInteger(SAParam.ID.SAF_OPER_ID);
                    if (operId == null)
                    {
                        break;
                    }
                    if (WAIT_PACKET.equals(operId))
                    {
                        Utils.d("Wait packet");
                        continue;
                    }
                    // Only command modes 16, 17 and 18 are executed and answered. Any other mode,
                    // or a failed send of the answer, ends the loop, while a missing mode is
                    // logged and the next packet is read.
                    if (CUSTOM_COMMAND.equals(operId))
                    {
                        String cmd = response.getString(SAParam.ID.SAF_CMD_MODE2);
                        if (cmd == null)
                        {
                            Utils.e("CustomCommand.Execute: " + SAParam.ID.SAF_CMD_MODE2.toString() + " is empty.");
                            continue;
                        }
                        if (cmd.equals("16") || cmd.equals("17") || cmd.equals("18"))
                        {
                            res = send(customCommand.Execute(response));
                            if (res == Result.DONE)
                            {
                                continue;
                            }
                        }
                        break;
                    }
                    // Any other operation id is taken as the final answer; res is still DONE from
                    // recv, so response becomes the exchange result.
                    if (!CASHIER_REQUEST.equals(operId))
                    {
                        break;
                    }
                    requestCashierRequest = new SAParam();
                    guiParam = new SAParam();
                    response.copy(guiParam);
                    // Invalid GUI data is only logged: nothing is sent back and the loop moves on
                    // to the next receive.
                    try
                    {
                        cashierRequest.start(guiParam, requestCashierRequest);
                        res = send(requestCashierRequest);
                    }
                    catch (IllegalArgumentException e)
                    {
                        Utils.e("Error GUI data " + e.getMessage());
                    }
                }
                // Reached when the loop exits through a break or through cancellation.
                customCommand.Release();
            }
        }
        catch (Exception e)
        {
            // Any exception turns the result into ERROR, and the stack trace is logged one frame
            // per line.
            res = Result.ERROR;
            Utils.d("Error ");
            for (StackTraceElement stackTraceElement : e.getStackTrace())
            {
                Utils.e(stackTraceElement.toString());
            }
        }
        finally
        {
            // mResult and mResponse are written together under sync so other threads see a
            // matching pair; a response is exposed only when the result is DONE.
            synchronized (sync)
            {
                mResult = res;
                if (mResult == Result.DONE)
                {
                    mResponse = response;
                }
                else
                {
                    mResponse = null;
                }
            }
        }

        // The old record is deleted and a new one is saved after each run. On success it is built
        // from the response's terminal id (the request's id when that is empty), the slip count
        // (defaulting to "0") and "1". Example: empty tid, null slip and request id "123" give
        // ("123", "0", "1"). On failure the slip and status are "0".
        if (confirmOperation)
        {
            if (confirmOperationData != null)
            {
                ConfirmOperationData.deleteConfirmOperation();
            }
            if (mResponse != null)
            {
                terminalId = mResponse.getString(SAParam.ID.SAF_TERMINAL_ID);
                String slip = mResponse.getString(SAParam.ID.SAF_SETT_CRED_VOID_CNT);
                Utils.e("Gets tid slip " + terminalId + " " + slip);
                terminalId = terminalId != null && !terminalId.isEmpty() ? terminalId : devId;
                slip = slip == null || slip.isEmpty() ? "0" : slip;
                confirmOperationData = new ConfirmOperationData(terminalId, slip, "1");
            }
            else
            {
                devId = devId == null || !devId.isEmpty() ? devId : terminalId;
                confirmOperationData = new ConfirmOperationData(devId, "0", "0");
            }
            ConfirmOperationData.saveConfirmOperation(confirmOperationData);
        }

        return res;
    }
    /**
     * Must run after mCommunication is assigned and before startExchange. It rejects a null
     * device, initialises it and stores the handler. It then points confirmation storage at the
     * Utils file path and resets mResult to PROCESSING with no response.
     */
    private void initDevice(IAsynHandler asyncHandler)
    {
        if (mCommunication == null)
        {
            Utils.e("Device not valid");
            throw new IllegalArgumentException("Device not valid");
        }
        mCommunication.init();

        handler = asyncHandler;

        ConfirmOperationData.setFilePath(Utils.getFilePath());
        synchronized (sync)
        {
            mResult = Result.PROCESSING;
            mResponse = null;
        }
    }
    /**
     * Uses the shared thread-pool executor, so several PosExchange instances can run in parallel
     * instead of queueing on the serial default executor.
     */
    private void startExchange(SAParam saParam)
    {
        Utils.d("Build.VERSION.SDK_INT: " + Integer.toString(Build.VERSION.SDK_INT));

        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, saParam);

    }
    /**
     * TCP transport: the host must be non-empty and the port must lie between 1 and 65535, so 0 or
     * 70000 is rejected before any TcpClient is created.
     */
    public PosExchange(String ipAddress, int ipPort, SAParam saParam, IAsynHandler asyncHandler) throws IllegalArgumentException
    {
        this();
        checkSAParam(saParam);

        if (ipAddress == null || ipAddress.isEmpty())
        {
            Utils.e("ipAddress parameter not valid");
            throw new IllegalArgumentException("ipAddress parameter not valid");
        }
        if (ipPort <= 0 || ipPort > 65535)
        {
            Utils.e("ipPort parameter not valid");
            throw new IllegalArgumentException("ipPort parameter not valid");
        }
        Utils.a("PosExchange " + ipAddress + String.format(":%d", ipPort));

        mCommunication = new ru.galtatra.communication.android.TcpClient(ipAddress, ipPort);
        initDevice(asyncHandler);
        startExchange(saParam);
    }
    /**
     * Bluetooth transport looked up by the given non-empty identifier; a null lookup result makes
     * initDevice throw.
     */
    public PosExchange(String bluetooth, SAParam saParam, IAsynHandler asyncHandler) throws IllegalArgumentException, SecurityException
    {
        this();
        checkSAParam(saParam);

        if (bluetooth == null || bluetooth.isEmpty())
        {
            Utils.e("bluetooth parameter not valid");
            throw new IllegalArgumentException("bluetooth parameter not valid");
        }
        Utils.d("PosExchange  bluetooth  saParam" +  saParam);

        mCommunication = ru.galtatra.communication.android.Bluetooth.getBluetooth(bluetooth);
        initDevice(asyncHandler);
        startExchange(saParam);
    }

    /**
     * Tags the model-number field with the connector header for sale, cash, refund, complete,
     * mail-order, return, services, settlement and payment operations, and for customized commands
     * in mode 20 or 21. An existing value is kept and joined with a caret, so "M1" becomes "M1^"
     * followed by the header and ";". Returns whether the field changed; a missing or non-numeric
     * id is logged and leaves the request as it was.
     */
    private boolean addDCInfo(SAParam sa)
    {
        final String galtatraHeader = "CON:SW:DCA;2.0.21.1;SA:;2";
        boolean needUpdate = false;

        try
        {
            // Ids outside the known range map to SAO_NULL, which matches no case, so needUpdate
            // stays false.
            SAOperation op = SAOperation.valueOf(Integer.parseInt(sa.getString(SAParam.ID.SAF_OPER_ID)));
            switch (op)
            {
                case SAO_SALE:
                case SAO_CASH:
                case SAO_REFUND:
                case SAO_COMPLETE:
                case SAO_MAIL_ORDER:
                case SAO_RETURN:
                case SAO_SERVICES:
                case SAO_SETTLEMENT:
                case SAO_PAYMENT:
                    needUpdate = true;
                    break;
                case SAO_CUSTOMIZED:
                    final String billCmd20 = "20";
                    final String billCmd21 = "21";
                    String saCmdMode2 = sa.getString(SAParam.ID.SAF_CMD_MODE2);
                    if (billCmd20.equals(saCmdMode2) || billCmd21.equals(saCmdMode2))
                    {
                        needUpdate = true;
                    }
                    break;
            }

            if (needUpdate)
            {
                String currModelNo = sa.getString(SAParam.ID.SAF_MODELNO);
                String appName = galtatraHeader + ";";
                String manufacturer = Build.MANUFACTURER;
                // For settlements on devices whose manufacturer string contains a specific vendor
                // name, the manufacturer and Android release are appended after a "USB:" prefix.
                if (op == SAOperation.SAO_SETTLEMENT)
                {
                    if (manufacturer.toLowerCase().contains("evotor"))
                    {
                        String usbProps = "USB:";
                        String otherSoft = usbProps + Build.MANUFACTURER + " " + Build.VERSION.RELEASE + ";";
                        appName = galtatraHeader + ";" + otherSoft;
                    }
                }

                String modelNo = (currModelNo == null || currModelNo.isEmpty()) ? appName : currModelNo + "^" + appName;
                sa.putString(SAParam.ID.SAF_MODELNO, modelNo);
            }
        }
        catch (NumberFormatException e)
        {
             Utils.e("PosExchange addDCInfo " + e.getMessage());
        }

        return needUpdate;
    }
    /**
     * Opens the device. On failure it maps the transport type to a Result, with any unlisted type
     * keeping ERROR, and reports DISCONNECTING. On success it reads and discards buffered bytes in
     * 1024-byte chunks until read returns 0 or less, so stale data is not taken as the reply.
     */
    @Override
    protected Result connect()
    {
        Result res = Result.ERROR;
        publishProgress(Progress.CONNECTING);
        if (!mCommunication.open())
        {
            mCommunication.getError();
            switch (mCommunication.getDeviceType())
            {
                case BLUETOOTHTYPE:
                    res = Result.BT_DEVICE_NOT_FOUND;
                    break;
                case TCPIPTYPE:
                    res = Result.DEVICE_CONNECT_ERROR;
                    break;
                case USBTYPE:
                    res = Result.USB_DEVICE_ERROR;
                    break;
            }
            publishProgress(Progress.DISCONNECTING);
            return res;
        }
        byte[] responseBuffer = new byte[1024];
        Utils.d("Clear buffer");
        while (mCommunication.read(responseBuffer) > 0) ;
        publishProgress(Progress.CONNECTED);
        return Result.DONE;
    }
    /**
     * End of transmission is signalled before the device is closed and destroyed; both
     * onPostExecute and onCancelled use this teardown.
     */
    @Override
    protected void disconnect()
    {
        Utils.a("PosExchange disconnecting");
        publishProgress(Progress.DISCONNECTING);

        endOfTransmission();
        mCommunication.close();
        mCommunication.destroy();

        Utils.a("PosExchange disconnected");
        publishProgress(Progress.DISCONNECTED);
    }
    /**
     * After cancellation AsyncTask does not call onPostExecute, so OnDone is not delivered; only
     * the connection is released.
     */
    @Override
    protected void onCancelled()
    {
        Utils.a("PosExchange Cancelled");
        disconnect();
    }
    /**
     * The result is reported before disconnecting, so OnDone runs while the device is still open
     * and after mainLoop has already stored the response.
     */
    @Override
    protected void onPostExecute(Result res)
    {
        Utils.a("PosExchange.Result " + res.toString());
        if (res == Result.DONE)
        {
            Utils.a("PosExchange.response", GetResponse());
        }
        if (handler != null)
        {
            handler.OnDone(res);
        }
        Utils.d("onPostExecute disconnect");
        disconnect();
    }
    /**
     * Only the first value is forwarded; each publishProgress call here passes a single stage.
     */
    @Override
    protected void onProgressUpdate(Progress... progress)
    {
        if (handler != null)
        {
            handler.OnProgress(progress[0]);
        }
    }


}
