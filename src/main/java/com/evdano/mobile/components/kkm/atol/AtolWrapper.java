/*
 * Drives a fiscal cash register through the ATOL IFptr driver: each wrapper owns at most one
 * driver instance, which initiateDevice builds from the DeviceInitData given at construction and
 * disconnect releases. initiateDevice picks a setupDevice overload by connection kind. Each
 * overload applies connection settings, opens the device and writes a fixed series of device
 * settings, and initiateDevice then caches FFD versions, device info, serial number and model read
 * back from the device. Many operations build a JSON request with AtolJsonFabric, pass it in
 * driver parameter 65645, run processJson and read any reply from that same parameter. A negative
 * driver return leads to checkError, which either cancels an open receipt or pushes a fresh device
 * state to the StateListener and throws AtolDriverException.
 */
package com.evdano.mobile.components.kkm.atol;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.evdano.mobile.components.R;
import com.evdano.mobile.components.kkm.KkmDeviceManager;
import com.evdano.mobile.components.kkm.StateListener;
import com.evdano.mobile.components.kkm.atol.json.AtolJsonFabric;
import com.evdano.mobile.components.kkm.atol.json.dto.CorrectionOperationType;
import com.evdano.mobile.components.kkm.atol.json.dto.ProductOperationType;
import com.evdano.mobile.components.kkm.atol.json.mappers.DeviceStateMapper;
import com.evdano.mobile.components.kkm.atol.json.responseTOs.DeviceInfoResponseTO;
import com.evdano.mobile.components.kkm.atol.json.responseTOs.FnInfoResponseTO;
import com.evdano.mobile.components.kkm.atol.json.responseTOs.OfdExchangeResponseTO;
import com.evdano.mobile.components.kkm.exceptions.AtolDriverException;
import com.evdano.mobile.components.kkm.exceptions.AtolInitDeviceException;
import com.evdano.mobile.components.kkm.exceptions.DriverException;
import com.evdano.mobile.components.kkm.model.ChequePosition;
import com.evdano.mobile.components.kkm.model.ChequeType;
import com.evdano.mobile.components.kkm.model.DeviceInfo;
import com.evdano.mobile.components.kkm.model.DeviceInitData;
import com.evdano.mobile.components.kkm.model.DeviceState;
import com.evdano.mobile.components.kkm.model.RecentCheque;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.atol.drivers10.fptr.Fptr;
import ru.atol.drivers10.fptr.IFptr;

/**
 * Holds one driver session: mFptr stays null until initiateDevice assigns it and is set back to
 * null by a disconnect that completes, so isInitiated reflects exactly that field.
 */
public class AtolWrapper {

    public static final String TAG = "Atol wrapper";

    private final Context mContext;
    /**
     * Decides which setupDevice overload initiateDevice uses; any subtype other than the four Atol
     * variants makes initiateDevice throw.
     */
    private final DeviceInitData mDeviceInitData;

    /**
     * The live driver handle shared by every operation; most public methods throw
     * AtolInitDeviceException while it is null, and getDeviceState and beep quietly do nothing
     * instead.
     */
    @Nullable
    private IFptr mFptr;
    /**
     * This field and the four below are filled by initiateDevice and cleared by disconnect, so
     * their getters return null before initiation and after a disconnect.
     */
    @Nullable
    private DeviceInfoResponseTO mKktInfo;
    @Nullable
    private String mDeviceModel;
    @Nullable
    private String mSerialNumber;
    @Nullable
    private String[] mFfdVersions;
    @Nullable
    private DeviceInfo mDeviceInfo;
    /**
     * Only checkDeviceStateWithoutErrorCheck notifies this listener, and it does so on the error
     * path of checkError.
     */
    @Nullable
    private StateListener mListener;

    /**
     * Stores the connection description only; no driver call happens until initiateDevice.
     */
    AtolWrapper(Context context, @NotNull DeviceInitData initData) {
        mContext = context;
        mDeviceInitData = initData;
    }

    /**
     * Defaults to the UART variant, so initiateDevice will use the fixed serial-port overload of
     * setupDevice.
     */
    AtolWrapper(Context context) {
        mContext = context;
        mDeviceInitData = new DeviceInitData.AtolUartDeviceInitData();
    }

    public boolean isInitiated(){
        return mFptr != null;
    }

    /**
     * Turns the driver's last error code into an outcome: zero returns normally, the three listed
     * codes cancel the open receipt, and any other code throws. When the receipt cancel succeeds,
     * checkError returns and the calling operation finishes without an exception.
     */
    private void checkError() throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        int errNumber = mFptr.errorCode();
        if (errNumber != 0) {
            if (errNumber == 0x40 || errNumber == 0x43 || errNumber == 0x45) {
                // для этих кодов вместо исключения отменяем открытый чек
                closePreviousCheque();
            } else {
                // The code and description are captured before checkDeviceStateWithoutErrorCheck
                // issues its own processJson calls, so the exception carries the failure of the
                // original call.
                String error = mFptr.errorDescription();
                checkDeviceStateWithoutErrorCheck();
                throw new AtolDriverException(errNumber, error);
            }
        }
    }

    /**
     * Sets the text, alignment and code parameters, then prints; only a negative printText result
     * is checked, so a non-negative return is taken as success.
     */
    public void printText(String text, int alignment, int code) throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }

        mFptr.setParam(65536, text);
        mFptr.setParam(65538, alignment);
        mFptr.setParam(65537, code);
        int res = mFptr.printText();
        if (res < 0)
            checkError();
    }

    public void printText(String text) throws AtolDriverException {
        // Delegates with alignment 1 and code 1 as the defaults.
        printText(text, 1, 1);
    }

    /**
     * Cashier name and INN may be null and are passed to setParam unchanged; the receipt type is
     * written before openReceipt reads it.
     */
    public void openCheck(int type, @Nullable String cashierName, @Nullable String cashierInn) throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        mFptr.setParam(1021, cashierName);
        mFptr.setParam(1203, cashierInn);
        mFptr.setParam(65545, type);
        int resp = mFptr.openReceipt();
        if (resp < 0) {
            checkError();
        }
    }

    /**
     * Cancels whatever receipt is open; unlike most operations it does not call checkThread
     * itself, though its caller checkError does.
     */
    public void closePreviousCheque() throws AtolDriverException {
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        int resp = mFptr.cancelReceipt();
        if (resp < 0) {
            int errNumber = mFptr.errorCode();
            // Throwing here for the same three codes keeps checkError from calling back into
            // closePreviousCheque, which would repeat the failing cancel without end.
            if (errNumber == 0x40 || errNumber == 0x43 || errNumber == 0x45) {
                throw new AtolDriverException(errNumber, mFptr.errorDescription());
            }
            // For any other non-zero code checkError throws; a zero code lets this method return
            // normally.
            checkError();
        }
    }


    /**
     * Converts operationType through ProductOperationType.Helper.fromInt, builds the full JSON
     * request from the positions, e-mail, total, payment sign and VAT, and returns the driver's
     * JSON reply as a raw string.
     */
    public String performProductOperation(
            int operationType, String productName, List<ChequePosition> tags,
            String ofdEmail, @NotNull BigDecimal totalSum, int paymentSign, String nds
    ) throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        String productOperationRequest = AtolJsonFabric.provideProductOperationRequest(
                ProductOperationType.Helper.fromInt(operationType),
                productName,
                tags,
                ofdEmail,
                totalSum,
                paymentSign,
                nds
        );
        mFptr.setParam(65645, productOperationRequest);
        int errorCode = mFptr.processJson();
        if (errorCode < 0) {
            checkError();
        }
        // The reply is read from the same parameter that carried the request, since processJson
        // leaves its response there.
        return mFptr.getParamString(65645);
    }

    public void report(int reportType, String cashiersName) throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // меняем пароль кассира
        mFptr.setSingleSetting("UserPassword", "30");
        // The setting is written with the cashier password selected; this call checks errors with
        // the static checkError, so the three receipt codes throw here instead of cancelling a
        // receipt.
        mFptr.setParam(65547, 4L);
        int res = mFptr.writeDeviceSetting();
        if (res < 0) {
            checkError(mFptr);
        }

        // Type 0 builds a shift operation request with false, the counterpart of openShift's true;
        // types 1 and 3 pass their number straight to provideReportRequest.
        switch (reportType) {
            case 0:
                mFptr.setParam(65645, AtolJsonFabric.provideShiftOperationRequest(cashiersName, false));
                break;
            case 1:
                mFptr.setParam(65645, AtolJsonFabric.provideReportRequest(1, cashiersName));
                break;
            case 3:
                mFptr.setParam(65645, AtolJsonFabric.provideReportRequest(3, cashiersName));
                break;
            default:
                break;
        }
        int errorCode = mFptr.processJson();
        if (errorCode < 0) {
            checkError();
        }
    }

    public void printFooter() throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // Printing the cliche goes through a dedicated driver call rather than a JSON request.
        int errorCode = mFptr.printCliche();
        if (errorCode < 0) {
            checkError();
        }
    }

    public void openShift(String operator) throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // Uses the same shift request builder as report type 0, with true as the flag.
        mFptr.setParam(65645, AtolJsonFabric.provideShiftOperationRequest(operator, true));
        int errorCode = mFptr.processJson();
        if (errorCode < 0) {
            checkError();
        }
    }

    public void cashIncome(double sum, String comments) throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // Income and outcome share provideCashOperationRequest, distinguished only by the boolean:
        // true here, false in cashOutcome.
        mFptr.setParam(65645, AtolJsonFabric.provideCashOperationRequest(true, sum, comments));
        int errorCode = mFptr.processJson();
        if (errorCode < 0) {
            checkError();
        }
    }

    public void cashOutcome(double sum, String comments) throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // Same request as cashIncome with the flag set to false.
        mFptr.setParam(65645, AtolJsonFabric.provideCashOperationRequest(false, sum, comments));
        int errorCode = mFptr.processJson();
        if (errorCode < 0) {
            checkError();
        }
    }

    /**
     * Precondition: initiateDevice must have run, because mFptr is used without the
     * AtolInitDeviceException guard the other operations have. The type int goes through
     * CorrectionOperationType.Helper.fromInt, and all other arguments go straight into the JSON
     * request.
     */
    public void printCorrectionCheque(
            int type,
            boolean isSell,
            @NotNull String name,
            double totalSum,
            double vatSum,
            String invoiceNumber,
            Date date,
            String vendorToCasherInn,
            String revertDate
    ) throws DriverException {
        checkThread();
        mFptr.setParam(65645, AtolJsonFabric.provideCorrectionChequeRequest(
                CorrectionOperationType.Helper.fromInt(type),
                isSell,
                name,
                totalSum,
                vatSum,
                invoiceNumber,
                date,
                vendorToCasherInn,
                revertDate
        ));
        int errorCode = mFptr.processJson();
        if (errorCode < 0) {
            checkError();
        }
    }

    public void printOfdConnectionReport() throws DriverException {
        checkThread();
        // Selects report kind 6 and runs the driver's report call directly; like
        // printCorrectionCheque it needs an initiated wrapper.
        mFptr.setParam(65546, 6L);
        int errorCode = mFptr.report();
        if (errorCode < 0) {
            checkError();
        }
    }

    /**
     * Formats an amount as ten digits in five space-separated pairs. For example, 5.0 becomes 500,
     * which is padded to 0000000500 and returned as 00 00 00 05 00.
     */
    private String double2AtolBcd(double sum) {

        // Multiplies by 100 to work in hundredths, and longValue then truncates any fractional
        // remainder left by the double arithmetic.
        long l = new BigDecimal(sum * 100).longValue();
        StringBuilder stringBuilder = new StringBuilder("");
        // Peels digits from the low end into the front of the builder; the loop stops at values up
        // to 10, and the remaining value, which can be the two digits of 10, is inserted whole.
        while (l > 10) {
            stringBuilder.insert(0, l % 10);
            l = l / 10;
        }
        stringBuilder.insert(0, l);
        // Left-pads with zeros to ten characters; longer numbers are not cut, so only values below
        // 10^10 keep the five-pair shape.
        while (stringBuilder.length() < 10) {
            stringBuilder.insert(0, 0);
        }

        // Inserts at 2, 5, 8 and 11 because each earlier space shifts the later positions by one.
        for (int i = 0; i < 4; i++) {
            stringBuilder.insert(2 + i * 3, " ");
        }
        return stringBuilder.toString();
    }

    public int getResultCode() throws AtolDriverException {
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // Returns the code of the most recent driver call, whichever operation made it.
        return mFptr.errorCode();
    }

    public DeviceInfoResponseTO getKktInfo() {
        return mKktInfo;
    }

    /**
     * Sends the device-info JSON request and parses the reply with Gson into DeviceInfoResponseTO;
     * it assumes mFptr is already set.
     */
    private DeviceInfoResponseTO provideKktInfo() throws AtolDriverException {
        checkThread();
        String kkmInfoRequest = AtolJsonFabric.provideKktInfoRequest();
        mFptr.setParam(65645, kkmInfoRequest);
        int errorCode = mFptr.processJson();
        if (errorCode < 0) {
            checkError();
        }
        String result = mFptr.getParamString(65645);
        Gson gson = new Gson();
        return gson.fromJson(result, DeviceInfoResponseTO.class);
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    private String provideSerialNumber() throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // Query kind 16 is answered in parameter 65559, which is returned as the serial number.
        mFptr.setParam(65587, 16L);
        int code = mFptr.queryData();
        if (code < 0) {
            checkError();
        }
        return mFptr.getParamString(65559);
    }

    public String getDeviceModel() {
        return mDeviceModel;
    }

    private String provideDeviceModel() throws AtolDriverException {
        checkThread();
        if (mFptr == null){
            throw new AtolInitDeviceException();
        }
        // Query kind 17 is answered in parameter 65603, which is returned as the model.
        mFptr.setParam(65587, 17L);
        int code = mFptr.queryData();
        if (code < 0) {
            checkError();
        }
        return mFptr.getParamString(65603);
    }


    /**
     * Builds and configures the driver for the connection kind, then fills the cached device data.
     * If setupDevice throws, mFptr keeps its previous value and no cache is refreshed.
     */
    public void initiateDevice() throws AtolDriverException {
        checkThread();
        Log.d(TAG, "initiateDevice");
        if (mDeviceInitData instanceof DeviceInitData.AtolBluetoothDeviceInitData) {
            mFptr = setupDevice(mContext, ((DeviceInitData.AtolBluetoothDeviceInitData) mDeviceInitData).getDevice());
        } else
        if (mDeviceInitData instanceof DeviceInitData.AtolUsbDeviceInitData) {
            mFptr = setupDevice(mContext, ((DeviceInitData.AtolUsbDeviceInitData) mDeviceInitData).getDevice());
        } else
        if (mDeviceInitData instanceof DeviceInitData.AtolUartDeviceInitData) {
            mFptr = setupDevice(mContext);
        } else
        if (mDeviceInitData instanceof DeviceInitData.AtolWifiDeviceInitData) {
            DeviceInitData.AtolWifiDeviceInitData wifiData = (DeviceInitData.AtolWifiDeviceInitData)mDeviceInitData;
            mFptr = setupDevice(mContext, wifiData.getIpAdress(), wifiData.getPort(), wifiData.getModel(), wifiData.getConnectionType());
        } else {
            throw new AtolDriverException("Illegal argument exception: " + mDeviceInitData.getClass().getSimpleName());
        }
        // The order matters: mFptr must be set before any query, and mFfdVersions must be filled
        // before provideDeviceInfo reads it through getFfdVersions.
        mFfdVersions = provideFfdVersions();
        mDeviceInfo = provideDeviceInfo();
        mKktInfo = provideKktInfo();
        mSerialNumber = provideSerialNumber();
        mDeviceModel = provideDeviceModel();
    }


    private String[] getFfdVersions() throws AtolDriverException {
        return mFfdVersions;
    }


    /**
     * Runs fiscal-storage query kind 7 and collects three integer results as strings, with indexes
     * 0 and 1 later used by provideDeviceInfo.
     */
    private String[] provideFfdVersions() throws AtolDriverException {
        checkThread();
        android.util.Log.d(TAG,"provideFfdVersions");
        mFptr.setParam(65622, 7L);
        int errorCode = mFptr.fnQueryData();
        if (errorCode < 0) {
            checkError();
        }

        return new String[] {
                String.valueOf(mFptr.getParamInt(65627)),
                String.valueOf(mFptr.getParamInt(65628)),
                String.valueOf(mFptr.getParamInt(65629))
        };
    }

    IFptr fptr;

    /**
     * USB setup: a null device makes it return null without opening anything, and otherwise the
     * connection settings are applied before open so the driver connects with them.
     */
    private IFptr setupDevice(@NotNull Context context, UsbDevice device) throws AtolDriverException {
        checkThread();
        IFptr fptr = new Fptr(context);

        if (device != null) {
            android.util.Log.d(TAG,"Загрузка настроек");
            fptr.setSingleSetting("Port", String.valueOf(1));
            fptr.setSingleSetting("BaudRate", String.valueOf(4800));
            fptr.setSingleSetting("OfdChannel", String.valueOf(2));
            int resp = fptr.applySingleSettings();
            if (resp < 0) checkError(fptr);

            android.util.Log.d(TAG,"Установка соединения...");
            open(fptr);
            android.util.Log.d(TAG,"OK");
            // --------------------- Настройки принтера --------------------------/
            // меняем пароль кассира
            fptr.setSingleSetting("UserPassword", "30");
            // Password value 4 selects the cashier password for the writes that follow; the later
            // write with 0 puts it back, so both must stay paired around the settings.
            fptr.setParam(65547, 4L);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            // изменяем тип оплаты платежными средствами
            String paymentTypeName = !fptr.getSingleSetting("Model").equals(AtolSupportedModels.ATOL_15F.toString())
                    ? context.getString(R.string.atol_card_payment_type) : "";
            // Writes setting 225 with the card payment name from resources for every model except
            // ATOL_15F, which gets an empty string.
            fptr.setParam(65650, 225L);
            fptr.setParam(65651, paymentTypeName);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            // Writes one raw setting through four parameters, using a separate driver call from
            // the ordinary settings.
            fptr.setParam(65618, 2L);
            fptr.setParam(65619, 1L);
            fptr.setParam(65620, 115L);
            fptr.setParam(65621, "1");
            resp = fptr.writeDeviceSettingRaw();
            if (resp < 0) checkError(fptr);

            // возврат пароля на место
            fptr.setSingleSetting("UserPassword", "30");
            fptr.setParam(65547, 0L);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            // --------------------- end Настройки принтера --------------------------/
            return fptr;
        } else return null;
    }

    /**
     * Opens the connection and throws through the static checkError on a negative result.
     */
    private void open(IFptr fptr) throws AtolDriverException {
        int res = fptr.open();
        if (res < 0)
            checkError(fptr);
    }

    /**
     * UART setup: uses fixed port, baud rate and serial device file values, so unlike the other
     * overloads it never returns null.
     */
    private IFptr setupDevice(@NotNull Context context) throws AtolDriverException {
        checkThread();
        IFptr fptr = new Fptr(context);

        android.util.Log.d(TAG,"Загрузка настроек");

        fptr.setSingleSetting("Port", String.valueOf(0));
        fptr.setSingleSetting("BaudRate", String.valueOf(115200));
        fptr.setSingleSetting("OfdChannel", String.valueOf(2));
        fptr.setSingleSetting("MACAddress", "ttyMT1:115200");
        fptr.setSingleSetting("ComFile", "/dev/ttyMT1");

        int resp = fptr.applySingleSettings();
        if (resp < 0) checkError(fptr);

        android.util.Log.d(TAG,"Установка соединения...");
        open(fptr);
        android.util.Log.d(TAG,"OK");
        // --------------------- Настройки принтера --------------------------/
        // меняем пароль кассира
        fptr.setSingleSetting("UserPassword", "30");
        fptr.setParam(65547, 4L);
        resp = fptr.writeDeviceSetting();
        if (resp < 0) checkError(fptr);

        // изменяем тип оплаты платежными средствами
        String paymentTypeName = !fptr.getSingleSetting("Model").equals(AtolSupportedModels.ATOL_15F.toString())
                ? context.getString(R.string.atol_card_payment_type) : "";
        fptr.setParam(65650, 225L);
        fptr.setParam(65651, paymentTypeName);
        resp = fptr.writeDeviceSetting();
        if (resp < 0) checkError(fptr);

        fptr.setParam(65618, 2L);
        fptr.setParam(65619, 1L);
        fptr.setParam(65620, 115L);
        fptr.setParam(65621, "1");
        resp = fptr.writeDeviceSettingRaw();
        if (resp < 0) checkError(fptr);

        // возврат пароля на место
        fptr.setSingleSetting("UserPassword", "30");
        fptr.setParam(65547, 0L);
        resp = fptr.writeDeviceSetting();
        if (resp < 0) checkError(fptr);

        // --------------------- end Настройки принтера --------------------------/
        return fptr;
    }

    /**
     * Bluetooth setup: the MAC address comes from the paired device and the driver may switch
     * Bluetooth on but not off; a null device returns null.
     */
    private IFptr setupDevice(@NotNull Context context, BluetoothDevice device) throws AtolDriverException {
        checkThread();
        IFptr fptr = new Fptr(context);

        if (device != null) {
            android.util.Log.d(TAG,"Загрузка настроек");
            fptr.setSingleSetting("Port", String.valueOf(3));
            fptr.setSingleSetting("BaudRate", String.valueOf(4800));
            fptr.setSingleSetting("OfdChannel", String.valueOf(2));
            fptr.setSingleSetting("MACAddress", device.getAddress());
            fptr.setSingleSetting("AutoEnableBluetooth","1");
            fptr.setSingleSetting("AutoDisableBluetooth","0");

            int resp = fptr.applySingleSettings();
            if (resp < 0) checkError(fptr);

            android.util.Log.d(TAG,"Установка соединения...");
            open(fptr);
            android.util.Log.d(TAG,"OK");
            // --------------------- Настройки принтера --------------------------/
            // меняем пароль кассира
            fptr.setSingleSetting("UserPassword", "30");
            fptr.setParam(65547, 4L);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            // изменяем тип оплаты платежными средствами
            String paymentTypeName = !fptr.getSingleSetting("Model").equals(AtolSupportedModels.ATOL_15F.toString())
                    ? context.getString(R.string.atol_card_payment_type) : "";
            fptr.setParam(65650, 225L);
            fptr.setParam(65651, paymentTypeName);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            fptr.setParam(65618, 2L);
            fptr.setParam(65619, 1L);
            fptr.setParam(65620, 115L);
            fptr.setParam(65621, "1");
            resp = fptr.writeDeviceSettingRaw();
            if (resp < 0) checkError(fptr);

            // возврат пароля на место
            fptr.setSingleSetting("UserPassword", "30");
            fptr.setParam(65547, 0L);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            // --------------------- end Настройки принтера --------------------------/
            return fptr;
        } else return null;
    }

    /**
     * Network setup used for both Ethernet and Wi-Fi; a null address or port returns null before
     * any driver call.
     */
    private IFptr setupDevice(
            @NotNull Context context, String ipAdress, String ipPort,
            AtolModel atolModel, KkmDeviceManager.KkmConnectionType connectionType
    ) throws AtolDriverException {
        checkThread();
        IFptr fptr = new Fptr(context);
        if (ipAdress != null && ipPort != null) {
            android.util.Log.d(TAG,"Загрузка настроек");
            fptr.setSingleSetting("Port", String.valueOf(2));
            fptr.setSingleSetting("BaudRate", String.valueOf(4800));
            fptr.setSingleSetting("OfdChannel", String.valueOf(0));
            fptr.setSingleSetting("IPPort", ipPort);
            fptr.setSingleSetting("IPAddress", ipAdress);
            // The model is set explicitly here, so the ATOL_15F comparison further down checks the
            // model that was configured.
            fptr.setSingleSetting("Model", String.valueOf(atolModel.getId()));
            fptr.setSingleSetting("AutoEnableBluetooth","1");
            fptr.setSingleSetting("AutoDisableBluetooth","0");

            int resp = fptr.applySingleSettings();
            if (resp < 0) checkError(fptr);

            android.util.Log.d(TAG,"Установка соединения...");
            open(fptr);
            android.util.Log.d(TAG,"OK");
            // --------------------- Настройки принтера --------------------------/
            // меняем пароль кассира
            fptr.setSingleSetting("UserPassword", "30");
            fptr.setParam(65547, 4L);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            // изменяем тип оплаты платежными средствами
            String paymentTypeName = !fptr.getSingleSetting("Model").equals(AtolSupportedModels.ATOL_15F.toString())
                    ? context.getString(R.string.atol_card_payment_type) : "";
            fptr.setParam(65650, 225L);
            fptr.setParam(65651, paymentTypeName);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            fptr.setParam(65618, 2L);
            fptr.setParam(65619, 1L);
            fptr.setParam(65620, 115L);
            fptr.setParam(65621, "1");
            resp = fptr.writeDeviceSettingRaw();
            if (resp < 0) checkError(fptr);

            // возврат пароля на место
            fptr.setSingleSetting("UserPassword", "30");
            fptr.setParam(65547, 0L);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);

            // тип адаптера канала связи с ОФД в зависимости от типа подключения
            fptr.setParam(65650, 276L);
            int setting;
            // Setting 276 gets 5 for Ethernet and 3 for Wi-Fi; any other connection type throws
            // IllegalArgumentException, which is unchecked and so outside the declared
            // AtolDriverException.
            switch (connectionType) {
                case ETH_CONNECTION:
                    setting = 5;
                    break;
                case WIFI_CONNECTION:
                    setting = 3;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            fptr.setParam(65651, setting);
            resp = fptr.writeDeviceSetting();
            if (resp < 0) checkError(fptr);
            return fptr;
        } else return null;
    }

    /**
     * Used where no instance state is involved, including before mFptr is assigned. It throws only
     * when the error code is non-zero and never cancels an open receipt.
     */
    private static void checkError(IFptr fptr) throws AtolDriverException {
        int errNumber = fptr.errorCode();
        fptr.errorDescription();
        if (errNumber != 0) {
            throw new AtolDriverException(errNumber, fptr.errorDescription());
        }
    }

    /**
     * Creates a temporary driver only to read its settings string, and destroys it before
     * returning.
     */
    private static String getDefaultSettings(@NotNull Context context) {
        IFptr fptr = new Fptr(context);
        String settings = fptr.getSettings();
        fptr.destroy();
        return settings;
    }

    /**
     * Accepts null and then does nothing; no error check follows the beep.
     */
    public static void beep(IFptr fptr) {
        if (fptr != null) fptr.beep();
    }

    /**
     * A no-op when not initiated; otherwise the beep's error code is checked with the static
     * checkError, so no receipt is ever cancelled here.
     */
    public void beep() throws AtolDriverException {
        if (mFptr != null) {
            mFptr.beep();
            checkError(mFptr);
        }
    }

    public void setStateListener(StateListener listener) {
        mListener = listener;
    }

    /**
     * Runs two JSON queries, fiscal storage info then OFD exchange status, and maps both into a
     * DeviceState; it returns null when not initiated.
     */
    public DeviceState getDeviceState() throws AtolDriverException {
        checkThread();
        if (mFptr != null) {
            FnInfoResponseTO fnInfoResponseTO;
            mFptr.setParam(65645, AtolJsonFabric.provideFnInfoRequest());
            int errorCode = mFptr.processJson();
            if (errorCode < 0) {
                checkError();
            }
            String fnResult = mFptr.getParamString(65645);
            Gson gson = new Gson();
            fnInfoResponseTO = gson.fromJson(fnResult, FnInfoResponseTO.class);

            OfdExchangeResponseTO ofdExchangeResponseTO;
            mFptr.setParam(65645, AtolJsonFabric.provideOfdExchangeStatusRequest());
            errorCode = mFptr.processJson();
            if (errorCode < 0) {
                checkError();
            }
            String ofdResult = mFptr.getParamString(65645);
            ofdExchangeResponseTO = new Gson().fromJson(ofdResult, OfdExchangeResponseTO.class);
            // Both responses are non-null here because each query's failure path goes through
            // checkError first.
            return new DeviceStateMapper().apply(fnInfoResponseTO, ofdExchangeResponseTO);
        } else {
            return null;
        }
    }

    /**
     * Reads the last document from fiscal storage (query kind 4), taking number, type, sum,
     * storage number and date from the result parameters.
     */
    RecentCheque getRecentCheque() throws AtolDriverException {
        checkThread();

        mFptr.setParam(65622, 4L);
        int errorCode = mFptr.fnQueryData();
        if (errorCode < 0) {
            checkError();
        }

        long chequeNumber = mFptr.getParamInt(65598);
        long chequeType = mFptr.getParamInt(65545);
        double chequeSum = mFptr.getParamDouble(65600);
        String fsNumber = mFptr.getParamString(65626);
        Date date = mFptr.getParamDateTime(65590);

        // The type code is used as an ordinal of ChequeType, so a code outside its range throws
        // ArrayIndexOutOfBoundsException.
        return new RecentCheque(
                String.valueOf(chequeNumber),
                ChequeType.values()[(int)chequeType].getPrintable(),
                chequeSum, date, fsNumber
        );

    }

    /**
     * Best-effort state refresh used while an error is being reported: failed queries leave their
     * response null, and no exception is thrown from here.
     */
    private void checkDeviceStateWithoutErrorCheck() {
        if (mFptr != null) {
            FnInfoResponseTO fnInfoResponseTO = null;
            mFptr.setParam(65645, AtolJsonFabric.provideFnInfoRequest());
            int errorCode = mFptr.processJson();
            if (errorCode >= 0) {
                String result = mFptr.getParamString(65645);
                Gson gson = new Gson();
                fnInfoResponseTO = gson.fromJson(result, FnInfoResponseTO.class);
            }

            OfdExchangeResponseTO ofdExchangeResponseTO = null;
            mFptr.setParam(65645, AtolJsonFabric.provideOfdExchangeStatusRequest());
            errorCode = mFptr.processJson();
            if (errorCode >= 0) {
                String result = mFptr.getParamString(65645);
                Gson gson = new Gson();
                ofdExchangeResponseTO = gson.fromJson(result, OfdExchangeResponseTO.class);
            }
            // The mapper may receive one or both responses as null; the listener is informed only
            // if one is registered.
            DeviceState result = new DeviceStateMapper().apply(fnInfoResponseTO, ofdExchangeResponseTO);
            if (mListener != null) {
                mListener.onStateChanged(result);
            }
        }
    }

    public StateListener getStateListener() {
        return mListener;
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * Needs mFfdVersions to be filled already, since ffd[0] and ffd[1] are read straight from the
     * cached array.
     */
    private DeviceInfo provideDeviceInfo() throws AtolDriverException {
        if (mFptr == null) throw new AtolInitDeviceException();
        checkThread();
        String[] ffd = getFfdVersions();
        DeviceInfo res = new DeviceInfo();

        Log.d("FFD", "Low kkt" + ffd[0]);
        // Reads parameters left by the last fnQueryData from provideFfdVersions, since no driver
        // call runs in between.
        Log.d("FFD", "High kkt" + mFptr.getParamString(65627));
        Log.d("FFD", "Low fn" + ffd[1]);
        Log.d("FFD", "High fn" + mFptr.getParamString(65628));

        // Sends its own device-info request, so initiateDevice queries this information twice.
        DeviceInfoResponseTO deviceInfoResponseTO = provideKktInfo();

        res.setVendor("АТОЛ");
        res.setName(deviceInfoResponseTO.getDeviceInfo().getModelName());
        res.setSerial(deviceInfoResponseTO.getDeviceInfo().getSerial());
        res.setDeviceFfdVersion(ffd[0]);
        res.setFiscalFfdVersion(ffd[1]);
        res.setDriverVersion(deviceInfoResponseTO.getDeviceInfo().getFirmwareVersion());
        return res;
    }

    /**
     * Closes and destroys the driver, then drops every cached value. If close or destroy throws,
     * the trace is printed and the remaining fields keep their values, so isInitiated still
     * returns true.
     */
    public void disconnect() {
        Log.d("Atol wrapper","disconnect");
        if (mFptr != null) {
            try {
                mFptr.close();
                mFptr.destroy();
                mFptr = null;
                mKktInfo = null;
                mDeviceInfo = null;
                mDeviceModel = null;
                mSerialNumber = null;
                mFfdVersions = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void checkThread() throws AtolDriverException {
        // Compares the current thread id with the main looper's thread id, so any caller on the
        // main thread gets an AtolDriverException before the driver is touched.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()){
            throw new AtolDriverException("Call KKM Fptr on Main Thread");
        }
    }

}
