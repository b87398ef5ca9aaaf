/*
 * Drives an Atol fiscal register through the driver's IFptr interface. initializeDevice builds and
 * opens one driver instance for the Bluetooth, USB or Wi-Fi connection data it was given, then
 * caches the FFD versions, device info, serial number, model and autonomous flag. Every later call
 * reuses that instance until disconnect clears it. Most operations work the same way:
 * AtolJsonFabric serializes a request into a string parameter, processJson runs it, and the reply
 * is read back from that same parameter and decoded with Gson. Driver errors become
 * DriverException subtypes through checkError. Marking-code checks run as a sequence on the
 * device: begin, poll status, then accept or reject.
 */
package com.evdano.mobile.components.kkm.atol.wrapper

import android.content.Context
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.evdano.mobile.components.R
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atol.AtolModel
import com.evdano.mobile.components.kkm.atol.AtolShiftOpenCloseFiscalParamsMapper
import com.evdano.mobile.components.kkm.atol.DeviceHasOldFwAndDoesntSetSettingsCorrectly
import com.evdano.mobile.components.kkm.atol.json.AtolJsonFabric
import com.evdano.mobile.components.kkm.atol.json.dto.CheckResultTO
import com.evdano.mobile.components.kkm.atol.json.dto.CorrectionOperationType
import com.evdano.mobile.components.kkm.atol.json.mappers.DeviceStateMapper
import com.evdano.mobile.components.kkm.atol.json.responseTOs.AcceptResponseTO
import com.evdano.mobile.components.kkm.atol.json.responseTOs.BeginMarkingCodeValidationResponseTO
import com.evdano.mobile.components.kkm.atol.json.responseTOs.DeviceInfoResponseTO
import com.evdano.mobile.components.kkm.atol.json.responseTOs.FnInfoResponseTO
import com.evdano.mobile.components.kkm.atol.json.responseTOs.GetMarkingValidationStatusTO
import com.evdano.mobile.components.kkm.atol.json.responseTOs.OfdExchangeResponseTO
import com.evdano.mobile.components.kkm.atol.json.responseTOs.OperationResponseTO
import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseResponseTO
import com.evdano.mobile.components.kkm.exceptions.DeviceNotInitialized
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.FirmwareTooOld
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.helpers.TimeZoneHelper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitData
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.components.kkm.model.ShiftStateType
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.PojoResourceDelegate
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.github.g00fy2.versioncompare.Version

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

import ru.atol.drivers10.fptr.Fptr
import ru.atol.drivers10.fptr.IFptr

/**
 * Owns one driver instance at a time. Apart from disconnect, beep and the is/check-shift and
 * marking-code calls, the public methods call checkThread first, so they throw if invoked on the
 * Android main thread.
 */
class AtolWrapper(private val mContext: Context,
                  private val mDeviceInitData: DeviceInitData,
                  private val gson: Gson,
                  private val shiftOpenCloseFiscalParamsMapper: AtolShiftOpenCloseFiscalParamsMapper) {

    private val resourceDelegate: IPojoResourceDelegate = PojoResourceDelegate(mContext)

    /**
     * Filled by initializeDevice through provideDeviceInfo and reset to null by disconnect.
     * performProductOperation reads its kktAllowsScanMarkingCodes flag.
     */
    var deviceInfo: DeviceInfo? = null
        private set

    var deviceModel: String? = null
        private set

    var serialNumber: String? = null
        private set

    var stateListener: StateListener? = null

    /**
     * Null until initializeDevice assigns a setup result, and null again after disconnect.
     * isInitialized is derived from it, and nearly every method throws DeviceNotInitialized while
     * it is null.
     */
    private var mFptr: IFptr? = null
    val jsonProvider = AtolJsonFabric(gson)
    var isAutonomous: Boolean? = null
        private set

    val isInitialized: Boolean
        get() = mFptr != null

    /**
     * Three strings from provideFfdVersions. The first is reformatted with a dot after its first
     * digit, so a device value of 105 is stored as "1.05". The other two are plain integer
     * strings.
     */
    private var ffdVersions: List<String>? = null

    /**
     * Computed once, on first access, from the current driver instance. It is true when the
     * firmware is 5.8.3 or lower, and false when the version cannot be read. Because the delegate
     * is lazy, the value stays fixed for the life of this wrapper, even across disconnect and
     * initializeDevice. If no instance exists on first access, getFwVersion throws and the value
     * is computed again on the next access.
     */
    private val isOldUnitlessFwVersion: Boolean by lazy {
        checkThread()
        getFwVersion()?.let { version -> !version.isHigherThan("5.8.3") } ?: false
    }

    companion object {
        private val TAG = "Atol wrapper"

        /**
         * Device setting ids that enableEmergencyMode and disableEmergencyMode write to 0 and to
         * 5.
         */
        private val CODE_VALIDATION_REPEATS_NUMBER_SETTING_ID = 1004
        private val CODE_VALIDATION_RESULT_WAITING_TIME_SETTING_ID = 1006

        /**
         * JSON names for ExpectedOperationResult; they are used both by the SerializedName
         * annotations and by toString.
         */
        private const val SINGLE_SOLD_STR = "itemPieceSold"
        private const val MEASURED_IN_SALE_STR = "itemDryForSale"
        private const val SINGLE_RETURNED_STR = "itemPieceReturn"
        private const val PARTIALLY_RETURNED_STR = "itemDryReturn"
        private const val NOT_CHANGED_STR = "itemStatusUnchanged"

        /**
         * isFfd12 returns this when no FFD versions are cached or when the check itself throws.
         */
        private const val FFD_1_2_FALLBACK = true
        private const val FFD_105_STRING_VALUE = "1.05"
        private const val FFD_110_STRING_VALUE = "1.10"

        /**
         * Setting id and the two values written by setDeviceOFDChannel.
         */
        private const val DEVICE_OFD_CHANNEL_PARAM_KEY = 276
        private const val DEVICE_OFD_CHANNEL_EOT = 5
        private const val DEVICE_OFD_CHANNEL_WI_FI = 3

        /**
         * Throws for any nonzero error code and has no receipt-cancel branch. Setup code uses it
         * on instances that are not yet stored in mFptr, which the member checkError cannot reach.
         */
        private fun IFptr.checkError() {
            val errCode = errorCode()
            if (errCode != 0) {
                throw DriverException.create(errorDescription(), errCode, KkmDeviceType.ATOL)
            }
        }
    }

    /**
     * Prints one text block as its own nonfiscal document, centered and word-wrapped by default. A
     * failed print is routed through the member checkError, which either throws or cancels an open
     * receipt and lets the document be ended.
     */
    fun printText(text: String, alignment: Int = IFptr.LIBFPTR_ALIGNMENT_CENTER, wrap: Int = IFptr.LIBFPTR_WRAP_WORD) {
        checkThread()
        val fptr = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        fptr.beginNonfiscalDocument()
        fptr.setParam(IFptr.LIBFPTR_PARAM_TEXT, text)
        fptr.setParam(IFptr.LIBFPTR_PARAM_ALIGNMENT, alignment)
        fptr.setParam(IFptr.LIBFPTR_PARAM_TEXT_WRAP, wrap)
        if (fptr.printText() < 0) {
            checkError()
        }
        fptr.endNonfiscalDocument()
    }

    /**
     * Cancels the receipt that is open on the device. Only the member checkError calls it, for the
     * error codes that method lists.
     */
    private fun closePreviousCheque() {
        val fptr: IFptr = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        if (fptr.cancelReceipt() < 0) {
            // The extension throws for every code, so a failed cancel does not call back here.
            fptr.checkError()
        }
    }

    /**
     * Sends one sale or return receipt and returns the device's raw JSON reply, which
     * getRecentCheque(String) can parse. When validationResults is null and the device reports
     * that it does not allow scanning marking codes, an empty map is passed instead. Otherwise
     * null is passed through unchanged. The request also carries the firmware-unit flag and the
     * FFD 1.2 flag.
     */
    fun performProductOperation(operationType: ProductOperationType,
                                cashier: CashierKkm, chequeData: KkmChequeData,
                                validationResults: Map<TrackingCodeValidator.TypedAndQuantifiedCode,
                                        CheckResult>?, reqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>): String {
        checkThread()
        val fptr = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        fptr.setParam(65645, jsonProvider.provideProductOperationRequest(
                operationType,
                cashier,
                chequeData,
                //Для новых касс в проверке/подтверждении КМ нет смысла, надо просто добавить значения по умолчанию
                validationResults
                        ?: (if (deviceInfo?.kktAllowsScanMarkingCodes == false) emptyMap<TrackingCodeValidator.TypedAndQuantifiedCode, CheckResult>() else null),
                isOldUnitlessFwVersion,
                isFfd12(),
                chequeData.electronically,
                reqParamsMap))
        // The code and description are captured before checkError runs, because checkError may
        // cancel the receipt for some codes and then return. With the saved values, the original
        // error is still thrown with its own code after that cancel.
        if (fptr.processJson() < 0) {
            val errCode = fptr.errorCode()
            val errDescription = fptr.errorDescription()
            checkError()
            if (errCode != 0) {
                throw DriverException.create(errDescription, errCode, KkmDeviceType.ATOL)
            }
        }
        return fptr.getParamString(65645)
    }

    /**
     * Example: a cached first version of "1.05" or "1.10" gives false, "1.20" gives true, and no
     * cached list gives the fallback.
     */
    private fun isFfd12() = try {
        when (ffdVersions?.getOrNull(0)) {
            null -> FFD_1_2_FALLBACK
            FFD_105_STRING_VALUE,
            FFD_110_STRING_VALUE -> false
            else -> true
        }
    } catch (e: Throwable) {
        FFD_1_2_FALLBACK
    }

    /**
     * Takes an explicit instance so that setup code can call it before mFptr is assigned. Every
     * failure becomes null: the query failing, a missing string, or a version the parser rejects.
     * Callers treat null as "unknown".
     */
    private fun getFwVersion(fptr: IFptr? = null): Version? {
        val instance = fptr ?: mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        checkThread()
        instance.setParam(65587, 2)
        instance.setParam(65609, 1)
        if (instance.queryData() < 0)
            return null
        val version = instance.getParamString(65604) ?: return null
        return try {
            Version(version, true)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Only report types 1 and 3 build a request, and the same number is passed through to the JSON
     * provider.
     */
    fun report(reportType: Int, cashier: CashierKkm?) {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        when (reportType) {
            1 -> instance.setParam(65645,
                    jsonProvider.provideReportRequest(1, cashier))
            3 -> instance.setParam(65645,
                    jsonProvider.provideReportRequest(3, cashier))
        }

        if (instance.processJson() < 0) {
            checkError()
        }
    }

    /**
     * Sends the shift request with true for opening. The reply's fiscal parameters are mapped to
     * the domain model, and a reply without them yields null.
     */
    fun openShift(cashieName: CashierKkm?): ShiftOpenCloseFiscalParams? {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideShiftOperationRequest(cashieName, true))
        if (instance.processJson() < 0) {
            checkError()
        }
        val operationResponseJSON = instance.getParamString(65645)
        val fiscalParams = gson.fromJson(operationResponseJSON, ShiftOpenCloseResponseTO::class.java).fiscalParams
        return fiscalParams?.let { shiftOpenCloseFiscalParamsMapper.toDomain(it) }
    }

    /**
     * Same flow as openShift, with false selecting the close request.
     */
    fun closeShift(cashieName: CashierKkm?): ShiftOpenCloseFiscalParams? {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideShiftOperationRequest(cashieName, false))
        if (instance.processJson() < 0) {
            checkError()
        }
        val operationResponseJSON = instance.getParamString(65645)
        val fiscalParams = gson.fromJson(operationResponseJSON, ShiftOpenCloseResponseTO::class.java).fiscalParams
        return fiscalParams?.let { shiftOpenCloseFiscalParamsMapper.toDomain(it) }
    }

    /**
     * true tells the JSON provider that this is a cash deposit. cashOutcome passes false for a
     * withdrawal.
     */
    fun cashIncome(summ: Double, cashierName: CashierKkm?) {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideCashOperationRequest(true, summ, cashierName))
        if (instance.processJson() < 0) {
            checkError()
        }
    }

    fun cashOutcome(summ: Double, cashier: CashierKkm?) {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideCashOperationRequest(false, summ, cashier))
        if (instance.processJson() < 0) {
            checkError()
        }
    }

    /**
     * The integer is converted through CorrectionOperationType.Helper.fromInt before the request
     * is built.
     */
    fun printCorrectionCheque(correctionOpType: Int, chequeCorrection: ChequeCorrection) {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideCorrectionChequeRequest(CorrectionOperationType.Helper.fromInt(correctionOpType), chequeCorrection))
        if (instance.processJson() < 0) {
            checkError()
        }
    }

    /**
     * Uses the driver's direct report call with a report type parameter rather than a JSON
     * request.
     */
    fun printOfdConnectionReport() {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65546, 6)

        if (instance.report() < 0) {
            checkError()
        }
    }

    /**
     * Example: if the device reports 120 and the two FN values are 105 and 120, the result is
     * ["1.20", "105", "120"]. A single-digit device value such as 5 is kept as "5".
     */
    private fun provideFfdVersions(): List<String> {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        Log.v(TAG, "provideFfdVersions")
        instance.setParam(65622, 7)
        if (instance.fnQueryData() < 0) {
            checkError()
        }
        var kktVersion = instance.getParamInt(65627).toString()
        // A dot is inserted after the first digit only when there is more than one digit.
        if (kktVersion.length > 1) kktVersion = kktVersion[0].toString() + "." + kktVersion.substring(1)

        return listOf(kktVersion, instance.getParamInt(65628).toString(),
                instance.getParamInt(65629).toString())
    }

    /**
     * Sends the JSON device-info request and decodes the whole reply. provideDeviceInfo uses it
     * for the model name and serial.
     */
    private fun provideKktInfo(): DeviceInfoResponseTO {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideKktInfoRequest())
        if (instance.processJson() < 0) {
            checkError()
        }
        val operationResponseJSON = instance.getParamString(65645)
        return gson.fromJson(operationResponseJSON, DeviceInfoResponseTO::class.java)
    }

    private fun provideSerialNumber(): String {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65587, 16)
        if (instance.queryData() < 0) {
            checkError()
        }
        return instance.getParamString(65559)
    }

    private fun provideDeviceModel(): String {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65587, 17)
        if (instance.queryData() < 0) {
            checkError()
        }
        return instance.getParamString(65603)
    }

    /**
     * Reads the offline-mode flag under the FiscalDocTags tag id after a fiscal storage query.
     */
    private fun provideIsAutonomous(): Boolean {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65622, 9)
        if (instance.fnQueryData() < 0) {
            checkError()
        }
        return instance.getParamBool(FiscalDocTags.TAG_OFFLINE_MODE_SIGN.value)
    }

    /**
     * Picks the setup overload by the init data subtype, and any other subtype throws. The Wi-Fi
     * overload returns null when the address or port is missing; mFptr then stays null and
     * provideFfdVersions throws DeviceNotInitialized. The queries run in order, because
     * provideDeviceInfo needs ffdVersions already set.
     */
    fun initializeDevice() {
        Log.v(TAG, "initializeDevice")
        checkThread()
        mFptr = when (mDeviceInitData) {
            is DeviceInitData.AtolBluetoothDeviceInitData -> setupDevice(mContext, mDeviceInitData.deviceAddress)
            is DeviceInitData.AtolUsbDeviceInitData -> setupDevice(mContext)
            is DeviceInitData.AtolWifiDeviceInitData -> {
                // Destructured by component order: address, port, model and connection type.
                val (ipAddress, port, atolModel, connectionType) = mDeviceInitData
                setupDevice(mContext, ipAddress, port, atolModel, connectionType)
            }
            else -> throw DriverException("Illegal argument exception: "
                    + mDeviceInitData.javaClass.simpleName, type = KkmDeviceType.ATOL)
        }

        ffdVersions = provideFfdVersions()
        deviceInfo = provideDeviceInfo()
        serialNumber = provideSerialNumber()
        deviceModel = provideDeviceModel()
        isAutonomous = provideIsAutonomous()
    }

    /**
     * Connects over USB; hardware cash accounting is disabled after connecting.
     * @param context appcontext
     */
    private fun setupDevice(context: Context): IFptr? {

        checkThread()

        // Settings are staged one by one and take effect together when applySingleSettings runs.
        val instance = Fptr(context)

        Log.v(TAG, "Загрузка настроек")
        instance.setSingleSetting("Port", "1")
        instance.setSingleSetting("BaudRate", "4800")
        instance.setSingleSetting("OfdChannel", "2")
        instance.setSingleSetting("TimeZone", TimeZoneHelper.getAtolTimeZone().toString())

        // Any failure after the instance exists closes and destroys it, and then rethrows the
        // original error. The instance is returned only after the connection, the firmware check
        // and both device settings have succeeded.
        try {
            if (instance.applySingleSettings() < 0) {
                instance.checkError()
            }
            Log.v(TAG, "Установка соединения...")

            open(instance)

            Log.v(TAG, "OK")
            disableHwCashAccounting(instance)
            // USB is not WIFI_CONNECTION, so setDeviceOFDChannel writes the EOT value.
            setDeviceOFDChannel(KkmConnectionType.USB_CONNECTION, instance)
        } catch (e: Throwable) {
            closeAfterFailedSetup(instance)
            throw e
        }

        return instance
    }

    /**
     * Closes and destroys a driver instance whose setup failed. Close errors are only logged, so
     * the setup error is what reaches the caller.
     */
    private fun closeAfterFailedSetup(instance: IFptr) {
        try {
            instance.close()
            instance.destroy()
        } catch (closeError: Throwable) {
            Logger.wtf(javaClass.simpleName, "error closing fptr", closeError)
        }
    }

    /**
     * Writes one device setting to 0. A failed write with a nonzero code becomes a
     * DriverException. If the firmware is also below 5.8.17, that exception is replaced by
     * DeviceHasOldFwAndDoesntSetSettingsCorrectly and logged. Example: firmware 5.8.10 with a
     * failed write throws the old-firmware error; 5.8.20 throws the plain driver error. A failed
     * write whose error code is 0 throws nothing.
     */
    private fun disableHwCashAccounting(instance: IFptr) {
        instance.setParam(65650, 56)
        instance.setParam(65651, 0)

        var possibleError: DriverException? = null
        if (instance.writeDeviceSetting() < 0) {
            val errCode = instance.errorCode()
            if (errCode != 0) {
                possibleError = DriverException.create(instance.errorDescription(), errCode, KkmDeviceType.ATOL)
            }

            getFwVersion(instance)?.let { version ->
                if (possibleError != null && version.isLowerThan("5.8.17")) {
                    possibleError = DeviceHasOldFwAndDoesntSetSettingsCorrectly.create(resourceDelegate, possibleError!!).also {
                        Logger.wtf(javaClass.simpleName, "error disabling hw cash accounting due to old kkt firmware", it)
                    }
                }
            }
        }
        possibleError?.let { throw it }
    }

    /**
     * Opens the connection, throwing on any driver error, and then rejects firmware that
     * checkFirmwareIsNotAncient refuses.
     */
    private fun open(instance: IFptr) {
        if (instance.open() < 0) {
            instance.checkError()
        }

        checkFirmwareIsNotAncient(instance)
    }

    /**
     * Passes only when the model-flags bool is true and the firmware version does not consist of a
     * single number. Example: "5.8.20" has three numbers and passes, while a bare "3" fails. An
     * unreadable version does not count as single-numbered. On rejection the instance is closed,
     * with close errors only logged, and FirmwareTooOld carries a localized message.
     */
    private fun checkFirmwareIsNotAncient(instance: IFptr) {
        if (instance.readModelFlags() < 0) {
            instance.checkError()
        }

        val isSupportedPlatform = instance.getParamBool(65736)
        val hasSingleVersionNumber = getFwVersion(instance)?.subversionNumbers?.size == 1

        if (isSupportedPlatform && !hasSingleVersionNumber)
            return

        try {
            instance.close()
        } catch (e: Throwable) {
            Logger.wtf(javaClass.simpleName, "error closing fptr", e)
        }
        throw FirmwareTooOld(KkmDeviceType.ATOL, resourceDelegate.getString(R.string.old_atol_platform))
    }

    /**
     * Connects over Bluetooth; hardware cash accounting is disabled after connecting.
     *
     * @param context appcontext
     */
    private fun setupDevice(context: Context, deviceAddress: String): IFptr? {
        checkThread()
        val instance = Fptr(context)

        Log.v(TAG, "Загрузка настроек")
        instance.setSingleSetting("Port", "3")
        instance.setSingleSetting("BaudRate", "4800")
        instance.setSingleSetting("OfdChannel", "2")
        // The Bluetooth MAC address comes straight from the init data.
        instance.setSingleSetting("MACAddress", deviceAddress)
        instance.setSingleSetting("AutoEnableBluetooth", "1")
        instance.setSingleSetting("AutoDisableBluetooth", "0")
        instance.setSingleSetting("TimeZone", TimeZoneHelper.getAtolTimeZone().toString())

        try {
            if (instance.applySingleSettings() < 0) {
                instance.checkError()
            }

            Log.v(TAG, "Установка соединения...")

            open(instance)

            Log.v(TAG, "OK")
            disableHwCashAccounting(instance)
            setDeviceOFDChannel(KkmConnectionType.BLUETOOTH_CONNECTION, instance)
        } catch (e: Throwable) {
            closeAfterFailedSetup(instance)
            throw e
        }

        return instance
    }

    private fun setupDevice(context: Context, ipAddress: String?, port: String?, model: AtolModel, connectionType: KkmConnectionType): IFptr? {
        checkThread()
        // Returns null before any driver instance is created when the address or port is missing.
        if (ipAddress == null || port == null) return null

        val instance = Fptr(context)

        Log.v(TAG, "Загрузка настроек")
        instance.setSingleSetting("Port", "2")
        instance.setSingleSetting("BaudRate", "4800")
        instance.setSingleSetting("OfdChannel", "0")
        instance.setSingleSetting("IPPort", port)
        instance.setSingleSetting("IPAddress", ipAddress)
        // The model id from AtolModel is passed as a string setting.
        instance.setSingleSetting("Model", model.id.toString())
        instance.setSingleSetting("AutoEnableBluetooth", "1")
        instance.setSingleSetting("AutoDisableBluetooth", "0")
        instance.setSingleSetting("TimeZone", TimeZoneHelper.getAtolTimeZone().toString())
        try {
            if (instance.applySingleSettings() < 0) {
                instance.checkError()
            }

            Log.v(TAG, "Установка соединения...")

            open(instance)

            Log.v(TAG, "OK")

            disableHwCashAccounting(instance)
            // The caller's connection type decides the channel value, so only WIFI_CONNECTION gets
            // the Wi-Fi value here.
            setDeviceOFDChannel(connectionType, instance)
        } catch (e: Throwable) {
            closeAfterFailedSetup(instance)
            throw e
        }
        return instance
    }

    /**
     * Writes one device setting. WIFI_CONNECTION selects the Wi-Fi value, and every other
     * connection type, including USB and Bluetooth, selects the EOT value.
     */
    private fun setDeviceOFDChannel(type: KkmConnectionType, instance: IFptr) {
        instance.setParam(65650, DEVICE_OFD_CHANNEL_PARAM_KEY)
        when (type) {
            KkmConnectionType.WIFI_CONNECTION -> instance.setParam(65651, DEVICE_OFD_CHANNEL_WI_FI)
            else -> instance.setParam(65651, DEVICE_OFD_CHANNEL_EOT)
        }

        if (instance.writeDeviceSetting() < 0) {
            instance.checkError()
        }
    }

    /**
     * Does nothing when no instance exists. Errors go through the extension checkError, so any
     * nonzero code throws.
     */
    fun beep() {
        mFptr?.let {
            it.beep()
            it.checkError()
        }
    }

    /**
     * Returns null instead of throwing when there is no instance. The two requests share one
     * parameter, so each reply is read before the next request overwrites it. DeviceStateMapper
     * then combines the fiscal storage info with the OFD exchange status.
     */
    fun getDeviceState(): DeviceState? {
        checkThread()
        val instance = mFptr ?: return null

        instance.setParam(65645, jsonProvider.provideFnInfoRequest())
        if (instance.processJson() < 0) {
            checkError()
        }
        val fnInfoOperationResponseJson = instance.getParamString(65645)
        val fnInfo = gson.fromJson(fnInfoOperationResponseJson, FnInfoResponseTO::class.java)

        instance.setParam(65645, jsonProvider.provideOfdExchangeStatusRequest())
        if (instance.processJson() < 0) {
            checkError()
        }
        val ofdExchangeStatusJson = instance.getParamString(65645)
        val ofdExchangeStatus = gson.fromJson(ofdExchangeStatusJson, OfdExchangeResponseTO::class.java)

        return DeviceStateMapper().apply(fnInfo, ofdExchangeStatus)
    }

    /**
     * Reads the last fiscal document from fiscal storage. The cheque type is used as an index into
     * ChequeType.values(), so the enum's declaration order decides the printable name, and a code
     * outside that range throws.
     */
    fun getRecentCheque(): RecentCheque {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65622, 4)
        if (instance.fnQueryData() < 0) {
            checkError()
        }
        val fDocNumber = instance.getParamInt(65598)
        val fChequeType = instance.getParamInt(65545)
        val fTotal = instance.getParamDouble(65600)
        val fFiscalSign = instance.getParamString(65626)
        val fDate = instance.getParamDateTime(65590)

        return RecentCheque(fDocNumber.toString(),
                ChequeType.values()[fChequeType.toInt()].printable, BigDecimal.valueOf(fTotal), fDate, fFiscalSign)
    }

    /**
     * Takes the JSON reply of a receipt operation. When the reply carries fiscal parameters, the
     * total, sign, storage number, document number, URL, registration and shift come from the
     * reply. Document number, type and date still come from fiscal storage. A reply without fiscal
     * parameters falls back to the query-only overload.
     */
    fun getRecentCheque(operationResponseJSON: String): RecentCheque {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65622, 4)
        if (instance.fnQueryData() < 0) {
            checkError()
        }
        val fiscalParams = gson.fromJson(operationResponseJSON, OperationResponseTO::class.java).fiscalParams
        if (fiscalParams == null) return getRecentCheque()
        val fDocNumber = instance.getParamInt(65598)
        val fChequeType = instance.getParamInt(65545)
        val fDate = instance.getParamDateTime(65590)

        return RecentCheque(fDocNumber.toString(), ChequeType.values()[fChequeType.toInt()].printable, fiscalParams.total, fDate,
                fiscalParams.fiscalDocumentSign, fiscalParams.fnNumber, fiscalParams.fiscalDocumentNumber,
                fiscalParams.fnsUrl, fiscalParams.registrationNumber, fiscalParams.shiftNumber)
    }

    /**
     * Requires ffdVersions, so initializeDevice sets it first. The firmware string is read before
     * provideKktInfo runs, because that JSON call changes the driver's parameters.
     */
    private fun provideDeviceInfo(): DeviceInfo {
        checkThread()

        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        val versions = ffdVersions ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        val info = DeviceInfo()

        Log.v("FFD", "Low kkt" + versions[0])
        Log.v("FFD", "High kkt" + instance.getParamString(65627))

        Log.v("FFD", "Low fn" + versions[1])
        Log.v("FFD", "High fn" + instance.getParamString(65628))

        instance.setParam(65587, 2)
        instance.setParam(65609, 1)

        instance.queryData()
        val firmWare = instance.getParamString(65604)

        val kktInfo = provideKktInfo()
        val deviceInfo = kktInfo.deviceInfo

        info.apply {
            vendor = "АТОЛ"
            name = deviceInfo.modelName
            serial = deviceInfo.serial
            deviceFfdVersion = versions[0]
            // The second cached version goes through getFormattedFFdVersion, so "105" is stored as
            // "1.05".
            fiscalFfdVersion = getFormattedFFdVersion(versions[1])
            driverName = "АТОЛ"
            driverVersion = "10.10.8.0"
            firmwareVersion = firmWare

            // The licence flag is queried only when the firmware string starts with "3".
            if (firmWare.startsWith("3")) {
                instance.setParam(65587, 4)
                instance.setParam(65610, 10)
                instance.queryData()
                isKz10LicenceEntered = instance.getParamBool(65611)
            }

            // FN tag 1290, bit 8 of its value
            instance.setParam(65622, 0)
            instance.setParam(65623, 0x0512)
            instance.fnQueryData()
            // Example: a value of 0x100 shifts to 1 and gives true, while 0xFF shifts to 0 and
            // gives false.
            kktAllowsScanMarkingCodes = ((instance.getParamInt(65624) shr 8) and 0x01) != 0L
        }
        return info
    }

    /**
     * Divides by 100 and always prints two decimals with a dot, whatever the device locale.
     * Example: "105" becomes "1.05" and "12" becomes "0.12". A non-numeric string such as "1.2a"
     * is returned unchanged.
     */
    private fun getFormattedFFdVersion(ffdVersion: String): String {
        return try {
            NumberFormat.getInstance(Locale.US).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
            }.format(ffdVersion.toFloat() / 100)
        } catch (ignored: NumberFormatException) {
            ffdVersion
        } catch (ignored: ArithmeticException) {
            ffdVersion
        }
    }

    /**
     * Closes and destroys the instance, then clears the cached fields. Exceptions are only logged,
     * so this never throws.
     */
    fun disconnect() {
        Log.v(TAG, "disconnect")
        try {
            mFptr?.close()
            mFptr?.destroy()
            mFptr = null
            deviceInfo = null
            deviceModel = null
            serialNumber = null
            ffdVersions = null
        } catch (e: Exception) {
            Log.e(TAG, "disconnect error", e)
        }
    }

    /**
     * Compares the current thread id with the main looper's thread. The DriverException carries
     * code 0.
     */
    private fun checkThread() {

        if (Thread.currentThread().id == Looper.getMainLooper().thread.id) {
            throw DriverException("Call KKM Fptr on Main Thread", 0,
                    type = KkmDeviceType.ATOL)
        }
    }

    /**
     * Any state other than closed counts as open, so an expired shift returns true.
     */
    fun isShiftOpen(): Boolean {

        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65587, 0)
        instance.queryData()
        val shiftState = instance.getParamInt(65592)
        Log.v(TAG, "Get shift state: $shiftState")
        return shiftState != IFptr.LIBFPTR_SS_CLOSED.toLong()
    }

    /**
     * Maps the device state to an exception and a ShiftStateType, and throws only when that state
     * is not in the expected set. Example: with the expected set {SHIFT_OPENED}, a closed shift
     * throws ShiftAlreadyClosedException. An unrecognized state maps to null and never throws.
     */
    fun checkShift(expectedCurrentState: Set<ShiftStateType>) {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65587, 0)
        instance.queryData()
        checkError()
        val shiftState = instance.getParamInt(65592)
        Log.v(TAG, "Get shift state: $shiftState")

        val toThrow = when (shiftState) {
            IFptr.LIBFPTR_SS_CLOSED.toLong() -> {
                ShiftAlreadyClosedException(type = KkmDeviceType.ATOL) to ShiftStateType.SHIFT_CLOSED
            }
            IFptr.LIBFPTR_SS_OPENED.toLong() -> {
                ShiftAlreadyOpenedException(KkmDeviceType.ATOL) to ShiftStateType.SHIFT_OPENED
            }
            IFptr.LIBFPTR_SS_EXPIRED.toLong() -> {
                ShiftExpiredException(KkmDeviceType.ATOL) to ShiftStateType.SHIFT_EXPIRED
            }
            else -> null to null
        }

        val exception: DriverException? = toThrow.first

        if (!expectedCurrentState.contains(toThrow.second)) {
            exception?.apply { throw this }
        }
    }

    /**
     * Throws ShiftAlreadyOpenedException for an opened or an expired shift. It returns normally
     * only for a closed or unrecognized state.
     */
    fun checkShiftIsOpened() {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65587, 0)
        instance.queryData()
        val shiftState = instance.getParamInt(65592)
        Log.v(TAG, "Get shift state: $shiftState")
        if (shiftState == IFptr.LIBFPTR_SS_OPENED.toLong() || shiftState == IFptr.LIBFPTR_SS_EXPIRED.toLong()) {
            throw ShiftAlreadyOpenedException(KkmDeviceType.ATOL)
        }
    }

    fun clearCodeValidationResults() {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        instance.setParam(65645, jsonProvider.provideClearCodeValidationResults())
        if (instance.processJson() < 0) {
            checkError()
        }
    }

    /**
     * Starts a marking-code check for the given code and the expected result. If processJson fails
     * and checkError does not throw, the result is UNKNOWN. A device that reports it did not check
     * offline also gives UNKNOWN. A true offline result gives SUCCESS, and anything else,
     * including a missing offline block, gives FAIL.
     */
    fun startCodeVerification(code: String, expectedOperationResult: ExpectedOperationResult, quantity: BigDecimal?, measurementUnit: String?, fractionalQuantity: Pair<Long, Long>?): OfflineVerificationResult {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        instance.setParam(65645, jsonProvider.provideBeginMarkingCodeValidation(
                code, expectedOperationResult, quantity, measurementUnit, fractionalQuantity))

        if (instance.processJson() < 0) {
            checkError()
            return OfflineVerificationResult.UNKNOWN
        } else {
            val responseTO = instance.getParamString(65645).let {
                gson.fromJson(it, BeginMarkingCodeValidationResponseTO::class.java)
            }
            return responseTO?.offlineValidation?.let {
                when {
                    it.fmCheck == false -> OfflineVerificationResult.UNKNOWN
                    it.fmCheckResult == true -> OfflineVerificationResult.SUCCESS
                    else -> OfflineVerificationResult.FAIL
                }
            } ?: OfflineVerificationResult.FAIL
        }
    }

    fun cancelCodeValidation() {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideCancelMarkingValidation())
        if (instance.processJson() < 0) {
            checkError()
        }
    }

    /**
     * The driverError code is read first, and a malformed reply counts as 0. Codes 402 and 421 map
     * to Timeout, and 403 maps to ValidationInterrupted. After that, a missing finished flag or a
     * missing online result gives DeviceInteractionFailure, and false gives InProgress, meaning
     * the status can be requested again. A check flag of false gives SuccessfullyDidNotCheck, a
     * correct estimated status gives Success, and anything else gives Failure.
     */
    fun getValidationStatus(): ValidationStatus {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideGetMarkingValidationStatus())
        if (instance.processJson() < 0) {
            checkError()
            return ValidationStatus.DeviceInteractionFailure
        } else {
            val errorCode = try {
                gson.fromJson(instance.getParamString(65645), JsonObject::class.java)?.getAsJsonObject("driverError")?.getAsJsonPrimitive("code")?.asInt ?: 0
            } catch (e: JsonParseException) {
                0
            } catch (e: IllegalStateException) {
                0
            }
            when (errorCode) {
                402, 421 -> return ValidationStatus.Timeout
                403 -> return ValidationStatus.ValidationInterrupted
            }
            val responseTO = instance.getParamString(65645).let {
                gson.fromJson(it, GetMarkingValidationStatusTO::class.java)
            } ?: return ValidationStatus.DeviceInteractionFailure
            // Only the first and fourth components of the reply are used.
            val (finished, _, _, onlineValidation) = responseTO

            (finished ?: return ValidationStatus.DeviceInteractionFailure).let {
                val itemInfoCheckResult = onlineValidation?.itemInfoCheckResult
                return if (!it) ValidationStatus.InProgress
                else if (itemInfoCheckResult == null) ValidationStatus.DeviceInteractionFailure
                else if (!it) ValidationStatus.InProgress
                else if (itemInfoCheckResult.imcCheckFlag == false) ValidationStatus.SuccessfullyDidNotCheck
                else if (itemInfoCheckResult.imcEstimatedStatusCorrect == true)
                    ValidationStatus.Success
                else
                    ValidationStatus.Failure()
            }
        }
    }

    /**
     * Returns the device's item check result from the accept reply, or null when the reply or that
     * result is missing.
     */
    fun acceptCode(): CheckResult? {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65645, jsonProvider.provideAcceptMarkingCode())
        if (instance.processJson() < 0) {
            checkError()
        }
        val responseTO = instance.getParamString(65645).let {
            gson.fromJson(it, AcceptResponseTO::class.java)
        } ?: return null
        return responseTO.itemInfoCheckResult?.let { CheckResult(it) }
    }

    fun rejectCode() {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        instance.setParam(65645, jsonProvider.provideDeclineMarkingCode())
        if (instance.processJson() < 0) {
            checkError()
        }
    }

    /**
     * Returns when there is no error. For the three listed codes it cancels the open receipt and
     * returns without throwing, so callers continue after it. Every other code throws. It always
     * runs checkThread, so methods that skip their own thread check still refuse the main thread
     * once they reach this.
     */
    private fun checkError() {
        checkThread()
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)
        val errCode = instance.errorCode()
        if (errCode != 0) {
            when (errCode) {
                64, 67, 69 -> {
                    closePreviousCheque()
                }
                else -> throw DriverException.create(instance.errorDescription(), errCode, KkmDeviceType.ATOL)
            }
        }
    }

    /**
     * Both code-validation settings are written to 0 first, and commitSettings runs once after
     * both writes. disableEmergencyMode follows the same order with the value 5.
     */
    suspend fun enableEmergencyMode() {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65650, CODE_VALIDATION_REPEATS_NUMBER_SETTING_ID)
        instance.setParam(65651, 0)
        if (instance.writeDeviceSetting() < 0) {
            checkError()
        }

        instance.setParam(65650, CODE_VALIDATION_RESULT_WAITING_TIME_SETTING_ID)
        instance.setParam(65651, 0)
        if (instance.writeDeviceSetting() < 0) {
            checkError()
        }

        if (instance.commitSettings() < 0) {
            checkError()
        }
    }

    suspend fun disableEmergencyMode() {
        val instance = mFptr ?: throw DeviceNotInitialized(KkmDeviceType.ATOL)

        instance.setParam(65650, CODE_VALIDATION_REPEATS_NUMBER_SETTING_ID)
        instance.setParam(65651, 5)
        if (instance.writeDeviceSetting() < 0) {
            checkError()
        }

        instance.setParam(65650, CODE_VALIDATION_RESULT_WAITING_TIME_SETTING_ID)
        instance.setParam(65651, 5)
        if (instance.writeDeviceSetting() < 0) {
            checkError()
        }

        if (instance.commitSettings() < 0) {
            checkError()
        }
    }

    data class CheckResult(val result: CheckResultTO)

    /**
     * UNKNOWN covers both a failed request and a device that did not perform the offline check.
     */
    enum class OfflineVerificationResult {
        SUCCESS, FAIL, UNKNOWN
    }

    /**
     * Gson serializes each constant under its SerializedName, and toString returns the same
     * string, so both uses give identical text.
     */
    enum class ExpectedOperationResult(private val str: String) {
        @SerializedName(SINGLE_SOLD_STR)
        SINGLE_SOLD(SINGLE_SOLD_STR),
        @SerializedName(MEASURED_IN_SALE_STR)
        MEASURED_IN_SALE(MEASURED_IN_SALE_STR),
        @SerializedName(SINGLE_RETURNED_STR)
        SINGLE_RETURNED(SINGLE_RETURNED_STR),
        @SerializedName(PARTIALLY_RETURNED_STR)
        PARTIALLY_RETURNED(PARTIALLY_RETURNED_STR),
        @SerializedName(NOT_CHANGED_STR)
        NOT_CHANGED(NOT_CHANGED_STR);

        override fun toString(): String {
            return str
        }
    }

}
