/*
 * Drives a fiscal cash register through the `classic_interface` driver: receipts, cash deposits
 * and withdrawals, shift open and close, X reports, device info, recent-cheque lookup and
 * tracking-code validation. Each public operation builds a fresh `classic_interface` and runs the
 * same cycle on it: `connect`, then setter calls that stage parameters on the driver object, then
 * a command that consumes them, then `importantDisconnect` in a `finally` block. Because commands
 * read whatever the setters last left on the object, the order of `Set_*` calls before each
 * command matters, and helpers such as `getByteTagAsTLV` overwrite tag fields as a side effect.
 * Receipt printing first normalises the session with `prepareSession`, then opens a check,
 * registers positions (with marking-code checks for tracked goods), sets payment sums and closes
 * the check.
 */
package com.evdano.mobile.components.kkm.pax

import android.os.Build

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode.SinglePDSale
import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus.Failure
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus.Success
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus.Timeout
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.exceptions.ShiftExpiredException
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.components.kkm.pax.exceptions.NoValidationResultException
import com.evdano.mobile.components.kkm.pax.exceptions.PaxException
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.evdano.mobile.components.kkm.utils.convertUomToTagValue
import com.evdano.mobile.logger.Logger
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Single

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

import ru.talrevo.fr_drv_ng.classic_interface.classic_interface
import ru.talrevo.fr_drv_ng.classic_interface.classic_interface.PrinterMode.PM_OpenedDocument
import ru.talrevo.fr_drv_ng.classic_interface.classic_interface.PrinterMode.PM_SessionOpen
import ru.talrevo.fr_drv_ng.classic_interface.classic_interface.PrinterMode.PM_SessionOpenOver24h
import ru.talrevo.fr_drv_ng.classic_interface.classic_interface.TagTypeEnumeration.TT_STLV
import ru.talrevo.fr_drv_ng.classic_interface.classic_interface.TagTypeEnumeration.TT_String

@Suppress("MagicNumber", "LongMethod", "TooGenericExceptionCaught")
class PaxWrapper {

    enum class TypeWhenSendKkt(val registerNum: Int) {
        SALE(148), REFUND(150);
    }

    /**
     * Loopback TCP connection URI handed to `Set_ConnectionURI` by `connect`. Its query carries
     * the driver timeout and protocol parameters, and it is the same for every operation.
     */
    private val urlToDevice: String = "tcp://127.0.0.1:12345?timeout=15000&protocol=v2"

    /**
     * Creates a new driver object for each call and passes it to the block. No device state is
     * kept between operations, so each block must call `connect` itself and disconnect afterwards.
     */
    private fun print(f: (classic_interface) -> Unit) {
        val device = classic_interface()
        f(device)
    }

    /**
     * Exceptions from connecting, checking status or printing are printed and not rethrown, so the
     * caller gets no signal of failure. The device is still disconnected in `finally`.
     */
    fun printX() {
        print { device ->
            try {
                connect(device)
                scanStatus(device)
                cancelPreviousIfItNeeds(device)
                device.PrintReportWithoutCleaning()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                importantDisconnect(device)
            }
        }
    }

    /**
     * Uses the same connect, status and cancel-open-check sequence as `printX`, then issues the
     * two calculation-state report commands in the order shown. Errors are printed and not
     * rethrown.
     */
    fun printStatusOfSending() {
        print { device ->
            try {
                connect(device)
                scanStatus(device)
                cancelPreviousIfItNeeds(device)
                device.FNBuildCalculationStateReport()
                device.FNBeginCalculationStateReport()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                importantDisconnect(device)
            }
        }
    }

    /**
     * Every result starts as an empty string. If any driver call in the inner try throws, the
     * exception is printed and swallowed, so the returned `DeviceInfo` can carry empty `serial`,
     * `driverVersion` or FFD version values instead of failing.
     */
    fun getDeviceInfo(): DeviceInfo {
        val device = classic_interface()
        var serial: String = ""
        var driverVersion: String = ""
        var deviceFfdVersion: String = ""

        try {
            with(device) {
                try {
                    connect(this)
                    serial = Get_SerialNumber()
                    driverVersion = Get_DriverVersion()
                    // The table and field that hold the FFD version are not fixed here. They are
                    // looked up from the model parameters `DPE_FFDVersionTableNumber` and
                    // `DPE_FFDVersionFieldNumber`, and each value is set before `ReadTable` reads
                    // row 1.
                    Set_ModelParamNumber(classic_interface.DevicePropertiesEnumeration.DPE_FFDVersionTableNumber.swigValue())
                    ReadModelParamValue()
                    Set_TableNumber(Get_ModelParamValue())
                    Set_RowNumber(1)
                    Set_ModelParamNumber(classic_interface.DevicePropertiesEnumeration.DPE_FFDVersionFieldNumber.swigValue())
                    ReadModelParamValue()
                    Set_FieldNumber(Get_ModelParamValue())
                    Get_ValueOfFieldInteger()
                    ReadTable()
                    val result = Get_ValueOfFieldInteger().toString()
                    // The integer is turned into a string before mapping. For example, a field
                    // value of 4 becomes "4", which maps to "1.2".
                    deviceFfdVersion = mapFfdByteToString(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } finally {
            importantDisconnect(device)
        }

        // Vendor and model come from the Android `Build` constants, not from the device.
        // `fiscalFfdVersion` reuses the device FFD version, and the scanning flags are set to true
        // without asking the device.
        return DeviceInfo().apply {
            this.serial = serial
            vendor = Build.MANUFACTURER
            name = Build.MODEL
            this.driverVersion = driverVersion
            this.deviceFfdVersion = deviceFfdVersion
            this.driverName = "PAX"
            fiscalFfdVersion = deviceFfdVersion
            isKz10LicenceEntered = false
            fiscalCoreVersionAllowsScanMarkingCodes = true
            kktAllowsScanMarkingCodes = true
        }
    }

    /**
     * Known codes are "1" to "1.05", "3" to "1.1" and "4" to "1.2". Any other string, including
     * "2" or an empty string, yields "0.0".
     */
    private fun mapFfdByteToString(ffdByteValue: String): String {
        return when (ffdByteValue) {
            "1" -> "1.05"
            "3" -> "1.1"
            "4" -> "1.2"
            else -> "0.0"
        }
    }

    /**
     * Sets the `DFE_SkipAllPrinting` device function, whose value is the inverse of the flag. For
     * example, an electronic receipt passes `shouldPrint = false`, so the value written is 1 and
     * printing is skipped. `true` writes 0.
     */
    private fun shouldPrint(device: classic_interface, shouldPrint: Boolean) {
        device.apply {
            Set_DeviceFunctionNumber(classic_interface.DeviceFunctionEnumeration.DFE_SkipAllPrinting.swigValue())
            Set_ValueOfFunctionInteger(if (shouldPrint) 0 else 1)
            SetDeviceFunction()
        }
    }

    private fun retrieveStatus(device: classic_interface) = device.Get_ECRMode()

    /**
     * Refreshes both the register and FN status before reading `Get_ECRMode`, so the returned mode
     * reflects the device after the command just issued. `prepareSession` and `openShift` depend
     * on this after each transition.
     */
    private fun reloadStatus(device: classic_interface): Int {
        checkResult(device, device.GetECRStatus())
        checkResult(device, device.FNGetStatus())
        return retrieveStatus(device)
    }


    fun cashIncome(sum: Double) {
        cashIncome(classic_interface(), sum)
    }

    /**
     * The exception is rethrown after printing, so callers see failures, while `finally` still
     * disconnects.
     */
    private fun cashIncome(device: classic_interface, amount: Double) {
        try {
            connect(device)
            // Converts to hundredths with truncation. `Double.toBigDecimal` goes through the
            // double's decimal string, so 12.34 becomes 1234 and 12.345 becomes 1234 after
            // `toLong` drops the fraction.
            device.Set_Summ1(amount.toBigDecimal().movePointRight(2).toLong())
            device.CashIncome()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            importantDisconnect(device)
        }
    }

    fun cashOutcome(sum: Double) {
        cashOutcome(classic_interface(), sum)
    }

    /**
     * Mirrors `cashIncome`: the same conversion to hundredths, the same rethrow and the same
     * disconnect, but with `CashOutcome`.
     */
    fun cashOutcome(device: classic_interface, amount: Double) {
        try {
            connect(device)
            device.Set_Summ1(amount.toBigDecimal().movePointRight(2).toLong())
            device.CashOutcome()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            importantDisconnect(device)
        }
    }

    /**
     * Must run before any other command on a fresh driver object. It stages both passwords and the
     * URI, then the result of `Connect` goes through `checkResult` before the printing delay is
     * set.
     */
    fun connect(device: classic_interface) {
        device.Set_Password(30)
        device.Set_SysAdminPassword(30)
        device.Set_ConnectionURI(urlToDevice)
        val connect = device.Connect()
        checkResult(device, connect)
        device.Set_WaitForPrintingDelay(20)
    }

    /**
     * Chooses an action from the raw mode number returned by `Get_ECRMode`. Modes without a branch
     * fall through with no action.
     */
    @Throws(ShiftExpiredException::class)
    private fun preparePrinter(device: classic_interface) {
        when (retrieveStatus(device)) {
            4 -> openTurn(device)
            8 -> cancelPrevious(device)
            22 -> throw ShiftExpiredException(KkmDeviceType.PAX)
            107 -> device.ContinuePrint()
        }
    }

    /**
     * Cancels through `CancelCheck` only when the current mode equals 8. Any other mode leaves the
     * device untouched.
     */
    private fun cancelPreviousIfItNeeds(device: classic_interface) {
        val mode = retrieveStatus(device)
        if (mode == 8) {
            cancelPrevious(device)
        }
    }

    private fun scanStatus(device: classic_interface) {
        checkResult(device, device.GetECRStatus())
    }

    private fun cancelPrevious(device: classic_interface) {
        checkResult(device, device.CancelCheck())
    }

    private fun openTurn(device: classic_interface) {
        shouldPrint(device, false)
        checkResult(device, device.OpenSession())
    }

    /**
     * Writes the name as a string into table 2, row 30, field 2 with `WriteTable`. The public
     * print methods do this before `prepareSession`, so the name is already set when a session
     * might be opened.
     */
    private fun setCashierName(device: classic_interface, name: String) {
        device.Set_TableNumber(2)
        device.Set_RowNumber(30)
        device.Set_FieldNumber(2)
        device.Set_ValueOfFieldString(name)
        checkResult(device, device.WriteTable())
    }

    /**
     * A null agent type sends nothing. Otherwise tag 1222 is staged with type `TAG_TYPE_INT32` and
     * sent with `FNSendTag`.
     */
    private fun setAgentType(device: classic_interface, agentType: Long?) {
        if (agentType != null) {
            device.apply {
                Set_TagNumber(1222)
                Set_TagType(TAG_TYPE_INT32)
                Set_TagValueInt(BigInteger.valueOf(agentType))
                FNSendTag()
            }
        }
    }

    /**
     * Zeroes all four tax fields before `FNCloseCheckEx`. The payment sums must already be set by
     * the caller, as `printDemand` and `printAdvance` do just before calling this.
     */
    private fun closeCheck(device: classic_interface) {
        printEmptyLine(device)
        device.Set_Tax1(0)
        device.Set_Tax2(0)
        device.Set_Tax3(0)
        device.Set_Tax4(0)
        checkResult(device, device.FNCloseCheckEx())
    }

    private fun openCheck(device: classic_interface) {
        checkResult(device, device.OpenCheck())
        device.Set_CheckType(1)
    }

    /**
     * Runs in every public operation's `finally`, so its `checkResult` is applied even when the
     * main body threw.
     */
    private fun importantDisconnect(device: classic_interface) {
        checkResult(device, device.Disconnect())
    }

    private fun printEmptyLine(device: classic_interface) {
        device.Set_StringForPrinting(" ")
    }

    private fun waitForPreviousOperation(device: classic_interface) {
        device.WaitForPrinting()
    }

    /**
     * Waits for pending printing, then subtracts register `REGISTER_SALE_RETURN` from
     * `REGISTER_SALE`. For example, 50000 in sales and 12000 in returns gives 38000.
     */
    private fun getSum(device: classic_interface): Long {
        waitForPreviousOperation(device)
        val saleSum = getCashRegisterValue(device, REGISTER_SALE)
        val saleReturnSum = getCashRegisterValue(device, REGISTER_SALE_RETURN)
        return saleSum - saleReturnSum
    }

    /**
     * Adds one to the driver's session number. A reported session 41 yields 42, while
     * `getLastShiftNumber` returns 41 unchanged.
     */
    private fun getShiftNumber(device: classic_interface): Int = device.Get_SessionNumber() + 1

    /**
     * Selects the register first, because `GetCashReg` reads whichever register number is
     * currently staged.
     */
    private fun getCashRegisterValue(device: classic_interface, registerNumber: Int): Long {
        device.Set_RegisterNumber(registerNumber)
        checkResult(device, device.GetCashReg())
        return device.Get_ContentsOfCashRegister()
    }

    /**
     * Entry point for a demand receipt. It enables or disables paper printing from
     * `data.electronically`, writes the cashier name (an empty string when it is null), brings the
     * session to the open state, then delegates to the device-level `printDemand`.
     */
    fun printDemand(
        data: KkmChequeData.Demand,
        cashier: Cashier,
        sell: ProductOperationType,
        validationResults: Set<TypedAndQuantifiedCode>?,
        reqParamsStore: Map<FullTrackingCode, ChestnyZnakReqParams>?
    ) {
        print { device ->
            try {
                connect(device)
                val cashierName = ""
                shouldPrint(device, !data.electronically)
                setCashierName(device, cashier.name ?: cashierName)
                prepareSession(device)
                printDemand(device, data, sell, validationResults, reqParamsStore)
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                importantDisconnect(device)
            }
        }
    }

    /**
     * Same connection and session sequence as the public `printDemand`, but it delegates to the
     * device-level `printAdvance`.
     */
    fun printAdvance(
        data: KkmChequeData.Advance,
        cashier: Cashier
    ) {
        print { device ->
            try {
                connect(device)
                val cashierName = ""
                shouldPrint(device, !data.electronically)
                setCashierName(device, cashier.name ?: cashierName)
                prepareSession(device)
                printAdvance(device, data)
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                importantDisconnect(device)
            }
        }
    }

    /**
     * Expects a connected device in an open session. A SELL operation opens the check with type 0
     * and every other operation with type 2. Each position is then staged and registered with
     * `FNOperation`, and finally payments are set and the check is closed.
     */
    fun printDemand(
        device: classic_interface,
        data: KkmChequeData.Demand,
        sell: ProductOperationType,
        validationResults: Set<TypedAndQuantifiedCode>?,
        reqParamsStore: Map<FullTrackingCode, ChestnyZnakReqParams>?
    ) {
        if (sell == ProductOperationType.SELL) {
            setCheckType(device, 0)
        } else {
            setCheckType(device, 2)
        }
        executeAndHandleError(device) { device.OpenCheck() }

        printEmptyLine(device)

        // Every field is restaged for each position, because `FNOperation` consumes the values
        // currently on the driver object.
        for (position in data.positions) {
            device.Set_StringForPrinting(position.name)
            // Price in hundredths, for example 99.90 becomes 9990. For tracked items,
            // `processTrackableData` may later overwrite the price.
            val priceInKop = position.price.movePointRight(2)

            // Per-position check types use a different numbering from the opening type. SELL to
            // BUY_RETURN map to 1 through 4, and any other operation keeps the value set before
            // `OpenCheck`.
            when (sell) {
                ProductOperationType.SELL -> device.Set_CheckType(1)
                ProductOperationType.SELL_RETURN -> device.Set_CheckType(2)
                ProductOperationType.BUY -> device.Set_CheckType(3)
                ProductOperationType.BUY_RETURN -> device.Set_CheckType(4)
                else -> {}
            }

            device.Set_Price(priceInKop.toLong())
            device.Set_TaxValueEnabled(false)
            device.Set_Tax1(taxMapper(position))
            device.Set_PaymentTypeSign(4)
            device.Set_PaymentItemSign(position.type.value)
            device.Set_Department(1)

            // For a tracked position, `processTrackableData` must finish the marking-code exchange
            // before `FNOperation`, because it restages the item status, quantity and unit that
            // `FNOperation` reads.
            if (position.trackingCode != null) {
                device.Set_MeasureUnit(0)
                try {
                    processTrackableData(device, sell, position, validationResults, reqParamsStore)
                } catch (e: NoValidationResultException) {
                    Logger.wtf(device.javaClass.simpleName, e.errorDescription, e)
                    device.Set_MeasureUnit(convertUomToTagValue(position.uom))
                    val quantity = position.quantity.toDouble()
                    device.Set_Quantity(quantity)
                }
            } else {
                device.Set_MeasureUnit(convertUomToTagValue(position.uom))
                val quantity = position.quantity.toDouble()
                device.Set_Quantity(quantity)
            }
            executeAndHandleError(device) { device.FNOperation() }
        }

        // `Summ1` receives cash and `Summ2` non-cash exactly as passed, without scaling. All other
        // sums are zeroed so no stale values from earlier operations carry into the close.
        device.Set_Summ1Enabled(true)
        device.Set_Summ1(data.cash.toLong())
        device.Set_Summ2(data.noCash.toLong())
        device.Set_Summ3(0L)
        device.Set_Summ4(0L)
        device.Set_Summ5(0L)
        device.Set_Summ6(0L)
        device.Set_Summ7(0L)
        device.Set_Summ8(0L)
        device.Set_Summ9(0L)
        device.Set_Summ10(0L)
        device.Set_Summ11(0L)
        device.Set_Summ12(0L)
        device.Set_Summ13(0L)
        // `Summ14` receives the prepayment amount only for SELL. For other operations it is not
        // set here.
        if (sell == ProductOperationType.SELL) {
            device.Set_Summ14(data.prepaymentAndByAdvance.toLong())
        }
        device.Set_Summ15(0L)
        device.Set_Summ16(0L)

        closeCheck(device)
        executeAndHandleError(device) { device.WaitForPrinting() }
    }

    fun printAdvance(
        device: classic_interface,
        data: KkmChequeData.Advance
    ) {
        // `singleOrNull` returns null both for an empty list and for more than one position, and
        // either case raises `DriverException` before the check is opened.
        val item = data.positions.singleOrNull()
            ?: throw DriverException(
                "expected exactly one position in an advance operation",
                deviceType = KkmDeviceType.PAX
            )

        setCheckType(device, 0)
        executeAndHandleError(device) { device.OpenCheck() }

        printEmptyLine(device)

        device.Set_StringForPrinting(item.name)
        val priceInKop = item.price.movePointRight(2)

        device.Set_CheckType(1)

        device.Set_Price(priceInKop.toLong())
        device.Set_TaxValueEnabled(false)
        device.Set_Tax1(taxMapper(item))
        // Payment type sign 3 and item sign 10 are fixed for every advance, unlike `printDemand`,
        // which takes the item sign from the position. The measure unit is staged as 0 whatever
        // the item's unit.
        device.Set_PaymentTypeSign(3)
        device.Set_PaymentItemSign(10)
        device.Set_Department(1)

        device.Set_MeasureUnit(0)
        val quantity = item.quantity.toDouble()
        device.Set_Quantity(quantity)

        executeAndHandleError(device) { device.FNOperation() }

        device.Set_Summ1Enabled(true)
        device.Set_Summ1(data.cash.toLong())
        device.Set_Summ2(data.noCash.toLong())
        device.Set_Summ3(0L)
        device.Set_Summ4(0L)
        device.Set_Summ5(0L)
        device.Set_Summ6(0L)
        device.Set_Summ7(0L)
        device.Set_Summ8(0L)
        device.Set_Summ9(0L)
        device.Set_Summ10(0L)
        device.Set_Summ11(0L)
        device.Set_Summ12(0L)
        device.Set_Summ13(0L)
        device.Set_Summ14(0L)
        device.Set_Summ15(0L)
        device.Set_Summ16(0L)

        closeCheck(device)
        executeAndHandleError(device) { device.WaitForPrinting() }
    }

    @Throws(NoValidationResultException::class)
    private fun processTrackableData(
        device: classic_interface,
        sell: ProductOperationType,
        item: ChequePosition,
        validationResults: Set<TypedAndQuantifiedCode>?,
        reqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>?,
    ) {
        // Finds the first validation result whose code equals the position's tracking code. If
        // `validationResults` is null or has no match, the elvis throw raises
        // `NoValidationResultException`, which `printDemand` catches.
        validationResults?.firstOrNull { item.trackingCode == it.code }?.let { result ->
            val isDisposable = result is SinglePDSale
            // Industry data is sent only when the params map has an entry for this code. A missing
            // entry or a null map skips it silently.
            reqParamsMap?.get(result.code)?.let { params ->
                processKMValidation(device, params)
            }

            // For a `SinglePDSale`, the staged price is the line total: price 10.50 with quantity
            // 2 gives 1050 × 2 = 2100. The quantity is expressed as a fraction, with the numerator
            // set to `sale.quantity` and the denominator set to `sale.packSize`.
            if (isDisposable) {
                val sale = result as SinglePDSale
                device.Set_ItemStatus(2)
                val priceKops = item.price
                    .movePointRight(2)
                    .multiply(item.quantity)
                device.Set_Price(priceKops.toLong())
                device.Set_BarCode(result.code.restoreFullStringCode())
                device.Set_DivisionalQuantity(true)
                device.Set_Numerator(sale.quantity.toBigInteger())
                device.Set_Denominator(sale.packSize.toBigInteger())
                // `makeItemBarcodeAdditionalTLV` itself stages tag number and type fields on the
                // device. Building it inside the argument completes that work before `Set_TLVData`
                // stores the bytes.
                device.Set_TLVData(makeItemBarcodeAdditionalTLV(device, sale))
            } else {
                // For ordinary tracked items, the TLV carries the unit value from
                // `convertUomToTagValue` under tag 2108 and the position quantity under tag 1023.
                // An item with no tracking code here sends an empty barcode.
                device.Set_DivisionalQuantity(false)
                val barcode = item.trackingCode?.restoreFullStringCode().orEmpty()
                device.Set_BarCode(barcode)
                device.Set_ItemStatus(2)
                val uomBuy = BigInteger.valueOf(convertUomToTagValue(item.uom).toLong())
                device.Set_TLVData(
                    getByteTagAsTLV(device, 2108, uomBuy) +
                            getDoubleTagAsTLV(device, 1023, item.quantity.toDouble())
                )
            }

            // The three marking-code commands run in this order: check the barcode, accept it,
            // then send it. Each goes through `executeAndHandleError`.
            executeAndHandleError(device) { device.FNCheckItemBarcode() }
            executeAndHandleError(device) { device.FNAcceptMakringCode() }
            executeAndHandleError(device) { device.FNSendItemBarcode() }

            // After the barcode exchange, the fields that `FNOperation` reads are restaged.
            // Fractional sales get the numerator and denominator again with item status 1, and
            // other items get their unit and quantity back.
            if (isDisposable) {
                val sale = result as SinglePDSale
                device.Set_DivisionalQuantity(true)
                device.Set_Numerator(sale.quantity.toBigInteger())
                device.Set_Denominator(sale.packSize.toBigInteger())
                device.Set_ItemStatus(1)
            } else {
                device.Set_MeasureUnit(convertUomToTagValue(item.uom))
                val quantity = item.quantity.toDouble()
                device.Set_Quantity(quantity)
            }
        } ?: throw NoValidationResultException("No validationResults for item ${item.name} ${item.trackingCode} ${item.isTrackable}")
    }

    /**
     * Builds one structured tag under `TAG_INDUSTRY_INFO`. It opens the container with
     * `FNBeginSTLVTag`, adds four string subtags with `FNAddTag`, then sends the whole structure
     * with `FNSendSTLVTagOperation`. Tags added after the begin call become part of that
     * container.
     */
    private fun processKMValidation(
        device: classic_interface,
        params: ChestnyZnakReqParams
    ) {
        device.Set_TagNumber(FiscalDocTags.TAG_INDUSTRY_INFO.value)
        device.Set_TagType(TT_STLV.swigValue())
        checkResult(device, device.FNBeginSTLVTag())

        device.Set_TagNumber(FiscalDocTags.TAG_INDUSTRY_INFO_FOIS.value)
        device.Set_TagType(TT_String.swigValue())
        // The values for the first three subtags are fixed strings. Only the industry attribute
        // depends on the passed params.
        device.Set_TagValueStr("030")
        device.FNAddTag()

        device.Set_TagNumber(FiscalDocTags.TAG_INDUSTRY_INFO_DATE.value)
        device.Set_TagType(TT_String.swigValue())
        device.Set_TagValueStr("21.11.2023")
        device.FNAddTag()

        device.Set_TagNumber(FiscalDocTags.TAG_INDUSTRY_INFO_NUMBER.value)
        device.Set_TagType(TT_String.swigValue())
        device.Set_TagValueStr("1944")
        device.FNAddTag()

        device.Set_TagNumber(FiscalDocTags.TAG_INDUSTRY_ATTRIBUTE.value)
        device.Set_TagType(TT_String.swigValue())
        device.Set_TagValueStr(params.toIndustryAttribute())
        device.FNAddTag()

        val result = device.FNSendSTLVTagOperation()
        checkResult(device, result)
    }

    /**
     * Maps the position's tax rate to the driver's tax index. For example, 20 or 18 gives 1, 120
     * gives 5 and -1 gives 0. Any rate not listed throws `PaxException` with code -99 and the item
     * name in the message.
     */
    private fun taxMapper(item: ChequePosition): Int {
        return when (val taxRateIn: Int = item.taxRate) {
            -1 -> 0
            7 -> 8
            10 -> 2
            18, 20 -> 1
            5 -> 7
            0 -> 3
            110 -> 6
            118, 120 -> 5
            105 -> 9
            107 -> 10
            else -> throw PaxException(
                -99, "Недопустимая ставка НДС - $taxRateIn у товара ${item.name}",
            )
        }
    }

    private fun setCheckType(device: classic_interface, type: Int) {
        device.Set_CheckType(type)
    }

    /**
     * Moves the device step by step into `PM_SessionOpen`, refreshing the mode after each step. An
     * opened document is cancelled, a session over 24 hours is closed, and any state other than
     * open then triggers `OpenSession`.
     */
    private fun prepareSession(device: classic_interface) {
        var status = retrieveStatus(device)

        if (status == PM_OpenedDocument.swigValue()) {
            device.SysAdminCancelCheck()
            status = reloadStatus(device)
        }
        if (status == PM_SessionOpenOver24h.swigValue()) {
            checkResult(device, device.FNCloseSession())
            device.WaitForPrinting()
            status = reloadStatus(device)
        }
        if (status != PM_SessionOpen.swigValue()) {
            checkResult(device, device.OpenSession())
            device.WaitForPrinting()
            status = reloadStatus(device)
        }
        // If the mode is still not `PM_SessionOpen` after these steps, the method throws
        // `PaxException` with code -1.
        if (status != PM_SessionOpen.swigValue()) {
            throw PaxException(
                -1,
                "Внутренняя ошибка: Не смогли перейти в состояние \"Сессия открыта\""
            )
        }
    }

    /**
     * Each call uses its own driver object, connected and disconnected inside `innerGetFN`.
     */
    fun getRecentCheque(): RecentCheque {
        val inner = classic_interface()
        return innerGetFN(inner)
    }

    private fun innerGetFN(device: classic_interface): RecentCheque {
        try {
            connect(device)
            // `prepareSession` runs before the document lookup, so reading the recent cheque can
            // cancel an open document, close an expired session or open a new one.
            prepareSession(device)
            device.apply {
                // The password is restaged before the status commands and `FNFindDocument`, whose
                // results the getters below read from the driver object.
                Set_Password(30)
                checkResult(device, GetECRStatus())
                checkResult(device, FNGetStatus())
                checkResult(device, FNFindDocument())
            }

            // All these getters read values left on the driver by `FNFindDocument` and the status
            // calls. The table reads in `getFn`, `getAddress` and `getRegistrationNumber` change
            // table fields but not the found document's sum and type fields.
            val fpd = getFPD(device)
            val fdNumber = getFDNumber(device)
            val fs = getFn(device)
            val companyAddress = getAddress(device)
            val fdDate = getFDDate(device)
            val registerNumber = getRegistrationNumber(device)
            val chequeSum = getChequeSum(device)
            val operationType = getCheckType(device)
            val shiftNumber = getShiftNumber(device).toBigDecimal()

            return RecentCheque(
                chequeId = fdNumber.toString(),
                operationType = operationType,
                sum = chequeSum,
                fdDate = fdDate,
                fpd = fpd,
                fs = fs,
                fdNumber = fdNumber.toString(),
                trName = registerNumber,
                trAddress = companyAddress,
                shiftNumber = shiftNumber
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        } finally {
            importantDisconnect(device)
        }
    }

    /**
     * Reads a string from table 13, row 1, field 4 after staging table, row and field for
     * `ReadTable`. `getAddress` and `getRegistrationNumber` follow the same pattern with fields 9
     * and 3.
     */
    private fun getFn(device: classic_interface): String {
        device.Set_TableNumber(13)
        device.Set_RowNumber(1)
        device.Set_FieldNumber(4)
        device.Get_ValueOfFieldInteger()
        device.ReadTable()

        return device.Get_ValueOfFieldString()
    }

    private fun getAddress(device: classic_interface): String {
        device.Set_TableNumber(13)
        device.Set_RowNumber(1)
        device.Set_FieldNumber(9)
        device.Get_ValueOfFieldInteger()
        device.ReadTable()

        return device.Get_ValueOfFieldString()
    }

    private fun getRegistrationNumber(device: classic_interface): String {
        device.Set_TableNumber(13)
        device.Set_RowNumber(1)
        device.Set_FieldNumber(3)
        device.Get_ValueOfFieldInteger()
        device.ReadTable()
        return device.Get_ValueOfFieldString()
    }

    private fun getFPD(device: classic_interface): String {
        return device.Get_FiscalSign().toString()
    }

    private fun getFDDate(device: classic_interface): Date {
        return device.Get_Date()
    }

    private fun getFDNumber(device: classic_interface): Long {
        return device.Get_DocumentNumber()
    }

    /**
     * Adds `Summ1` and `Summ2` and converts from hundredths. For example, 1000 + 250 = 1250
     * becomes 12.50.
     */
    private fun getChequeSum(device: classic_interface): BigDecimal {
        return (device.Get_Summ1() + device.Get_Summ2()).toBigDecimal().movePointLeft(2)
    }

    /**
     * Driver types 0 to 3 map to INCOME, INCOME_RETURN, OUTCOME and OUTCOME_RETURN. Any other
     * value gives NOT_USED, and the result is that enum's `printable` value as a string.
     */
    private fun getCheckType(device: classic_interface): String {

        val type: Int = device.Get_CheckType()

        return when (type) {
            0 -> ChequeType.INCOME
            1 -> ChequeType.INCOME_RETURN
            2 -> ChequeType.OUTCOME
            3 -> ChequeType.OUTCOME_RETURN
            else -> ChequeType.NOT_USED
        }.printable.toString()
    }

    @Throws(ShiftAlreadyOpenedException::class)
    fun openShift(): ShiftOpenCloseFiscalParamsTO {
        return openShift(classic_interface())
    }

    /**
     * Unlike `prepareSession`, this method enables printing and throws
     * `ShiftAlreadyOpenedException` when it reaches `PM_SessionOpen` instead of accepting it. An
     * opened document is still cancelled, and a session over 24 hours is still closed first.
     */
    @Suppress("THROW_CAN_BE_AVOIDED")
    @Throws(ShiftAlreadyOpenedException::class)
    fun openShift(device: classic_interface): ShiftOpenCloseFiscalParamsTO {
        try {
            connect(device)
            shouldPrint(device, true)
            var status = retrieveStatus(device)

            if (status == PM_OpenedDocument.swigValue()) {
                device.SysAdminCancelCheck()
                status = reloadStatus(device)
            }
            if (status == PM_SessionOpenOver24h.swigValue()) {
                checkResult(device, device.FNCloseSession())
                device.WaitForPrinting()
                status = reloadStatus(device)
            }
            val statusSessionOpen = PM_SessionOpen.swigValue()
            if (status == statusSessionOpen) {
                throw ShiftAlreadyOpenedException(KkmDeviceType.PAX)
            }
            checkResult(device, device.OpenSession())

            // Status is refreshed after `OpenSession`, so the session number and document fields
            // read next describe the shift just opened.
            device.WaitForPrinting()
            checkResult(device, device.GetECRStatus())
            checkResult(device, device.FNGetStatus())

            // `getShiftNumber` adds one to the driver's session number. `closeShift` uses the raw
            // number instead.
            val shiftNumber = getShiftNumber(device)
            val fdNumber = getFDNumber(device)
            val fdDate = getFDDate(device)
            val fsNumber = getFn(device)
            val registrationNumber = getRegistrationNumber(device)
            val companyAddress = getAddress(device)

            return ShiftOpenCloseFiscalParamsTO(
                shiftInvoiceNumverForClose = fdNumber.toBigDecimal(),
                shiftDateForClose = fdDate,
                shiftNumber = shiftNumber.toBigDecimal(),
                fs = fsNumber,
                address = companyAddress,
                trName = registrationNumber
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e is PaxException) {
                // device error code 184 is treated as a shift that is already open
                if (e.errorCode == 184) {
                    throw ShiftAlreadyOpenedException(KkmDeviceType.PAX)
                }
            }
            throw e
        } finally {
            importantDisconnect(device)
        }
    }

    fun closeShift(): ShiftOpenCloseFiscalParamsTO {
        return closeShift(classic_interface())
    }

    /**
     * Closes the session without checking the current mode first. Any failure is printed and
     * rethrown, and the device is still disconnected.
     */
    fun closeShift(device: classic_interface): ShiftOpenCloseFiscalParamsTO =
        try {
            connect(device)
            shouldPrint(device, true)
            checkResult(device, device.FNCloseSession())
            checkResult(device, device.GetECRStatus())
            checkResult(device, device.FNGetStatus())
            // After a close, the driver's session number is used as is through
            // `getLastShiftNumber`, with no increment.
            val shiftNumber = getLastShiftNumber(device)
            val fdNumber = getFDNumber(device)
            val fdDate = getFDDate(device)
            val fsNumber = getFn(device)
            val registrationNumber = getRegistrationNumber(device)
            val companyAddress = getAddress(device)

            ShiftOpenCloseFiscalParamsTO(
                shiftInvoiceNumverForClose = fdNumber.toBigDecimal(),
                shiftDateForClose = fdDate,
                shiftNumber = shiftNumber.toBigDecimal(),
                fs = fsNumber,
                address = companyAddress,
                trName = registrationNumber
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            throw e
        } finally {
            importantDisconnect(device)
        }

    private fun getLastShiftNumber(device: classic_interface) = device.Get_SessionNumber()

    /**
     * The `when` is exhaustive over the three code kinds. Each branch gets a new driver object, so
     * every validation is a separate connection.
     */
    fun validate(code: TypedAndQuantifiedCode): ValidationStatus {
        return when (code) {
            is TypedAndQuantifiedCode.SingleSale -> validateAsDemand(classic_interface(), code)
            is TypedAndQuantifiedCode.SinglePDSale -> validateAsPDSale(classic_interface(), code)
            is TypedAndQuantifiedCode.SingleReturn -> validateAsReturn(classic_interface(), code)
        }
    }

    /**
     * Only valid for `SingleSale`, because of the cast below. It stages the barcode with item
     * status 2 and a TLV holding the unit and a quantity of 1.0, runs `FNCheckItemBarcode`, logs
     * any local error message, then maps the server result to a `ValidationStatus`.
     */
    private fun validateAsDemand(
        device: classic_interface,
        single: TypedAndQuantifiedCode
    ): ValidationStatus {
        return try {

            connect(device)
            val square = single.code.restoreFullStringCode()
            device.Set_BarCode(square)
            device.Set_ItemStatus(2)
            val uomBuy = BigInteger.valueOf(convertUomToTagValue((single as TypedAndQuantifiedCode.SingleSale).uom).toLong())
            device.Set_TLVData(getByteTagAsTLV(device, 2108, uomBuy) + getDoubleTagAsTLV(device, 1023, 1.0))
            // The return value of `FNCheckItemBarcode` is not checked. The outcome is read only
            // from the local error and the KM server fields below.
            device.FNCheckItemBarcode()

            val localError = device.Get_CheckItemLocalError()
            val msg = when (localError) {
                2 -> "ФН не содержит ключи проверки кода проверки этого КМ"
                3 -> "Проверка невозможна, так как отсутствуют идентификаторы применения GS1 91 и/или 92 или их формат неверный"
                4 -> "Проверка невозможна по неизвестной причине"
                else -> ""
            }
            Logger.i("pax validation", msg, null, false)
            val kmServerErrorCode = device.Get_KMServerErrorCode()
            val errorCode = device.Get_KMServerCheckingStatus()
            val bit0 = errorCode.getBit(0)
            val bit1 = errorCode.getBit(1)
            val bit2 = errorCode.getBit(2)

            // Checks run in order: server error 255 gives `Timeout`, -1 gives
            // `Failure("Unknown")`, and status bit 0 clear gives `Failure("Unknown")`. Only bits 0
            // to 2 all set give `Success`. For example, status 7 gives Success, 3 gives
            // `Failure("Failed")` and 6 gives `Failure("Unknown")`.
            when {
                kmServerErrorCode == 255 -> Timeout
                kmServerErrorCode == -1 -> Failure("Unknown")
                bit0 == 0 -> Failure("Unknown")
                Triple(bit0, bit1, bit2) == Triple(1, 1, 1) -> Success
                else -> Failure("Failed")
            }
        } catch (t: Throwable) {
            Logger.e(device.javaClass.simpleName, "error validate single demand", t)
            throw t
        } finally {
            importantDisconnect(device)
        }
    }

    /**
     * Same flow and status mapping as `validateAsDemand`, but the quantity is fractional: the
     * numerator is `single.quantity` and the denominator is `single.packSize`.
     */
    private fun validateAsPDSale(
        device: classic_interface,
        single: TypedAndQuantifiedCode.SinglePDSale
    ): ValidationStatus {
        return try {
            connect(device)
            val square = single.code.restoreFullStringCode()
            device.Set_BarCode(square)
            device.Set_ItemStatus(2)
            // The fractional-quantity settings here match those `processTrackableData` stages for
            // a `SinglePDSale` sale.
            device.Set_DivisionalQuantity(true)
            device.Set_Numerator(single.quantity.toBigInteger())
            device.Set_Denominator(single.packSize.toBigInteger())
            // the unit-of-measure tag is sent as zero for partial disposal
            val uomBuy = BigInteger.ZERO
            device.Set_TLVData(getByteTagAsTLV(device, 2108, uomBuy) + getDoubleTagAsTLV(device, 1023, 1.0))
            device.FNCheckItemBarcode()

            val localError = device.Get_CheckItemLocalError()
            val msg = when (localError) {
                2 -> "ФН не содержит ключи проверки кода проверки этого КМ"
                3 -> "Проверка невозможна, так как отсутствуют идентификаторы применения GS1 91 и/или 92 или их формат неверный"
                4 -> "Проверка невозможна по неизвестной причине"
                else -> ""
            }
            Logger.i("pax validation", msg, null, false)
            val kmServerErrorCode = device.Get_KMServerErrorCode()
            val errorCode = device.Get_KMServerCheckingStatus()
            val bit0 = errorCode.getBit(0)
            val bit1 = errorCode.getBit(1)
            val bit2 = errorCode.getBit(2)

            when {
                kmServerErrorCode == 255 -> Timeout
                kmServerErrorCode == -1 -> Failure("Unknown")
                bit0 == 0 -> Failure("Unknown")
                Triple(bit0, bit1, bit2) == Triple(1, 1, 1) -> Success
                else -> Failure("Failed")
            }
        } catch (t: Throwable) {
            Logger.e(device.javaClass.simpleName, "error validate partial disposable", t)
            throw t
        } finally {
            importantDisconnect(device)
        }
    }

    /**
     * Same flow and mapping as `validateAsDemand`, except the unit comes from the `SingleReturn`
     * cast and errors are logged as a return validation.
     */
    private fun validateAsReturn(
        device: classic_interface,
        single: TypedAndQuantifiedCode
    ): ValidationStatus {
        try {
            connect(device)
            val square = single.code.restoreFullStringCode()
            device.Set_BarCode(square)
            device.Set_ItemStatus(2)
            val uomBuy = BigInteger.valueOf(convertUomToTagValue((single as TypedAndQuantifiedCode.SingleReturn).uom).toLong())
            device.Set_TLVData(getByteTagAsTLV(device, 2108, uomBuy) + getDoubleTagAsTLV(device, 1023, 1.0))
            device.FNCheckItemBarcode()

            val localError = device.Get_CheckItemLocalError()
            val msg = when (localError) {
                2 -> "ФН не содержит ключи проверки кода проверки этого КМ"
                3 -> "Проверка невозможна, так как отсутствуют идентификаторы применения GS1 91 и/или 92 или их формат неверный"
                4 -> "Проверка невозможна по неизвестной причине"
                else -> ""
            }
            Logger.i("pax validation", msg, null, false)
            val kmServerErrorCode = device.Get_KMServerErrorCode()
            val errorCode = device.Get_KMServerCheckingStatus()
            val bit0 = errorCode.getBit(0)
            val bit1 = errorCode.getBit(1)
            val bit2 = errorCode.getBit(2)

            return when {
                kmServerErrorCode == 255 -> Timeout
                kmServerErrorCode == -1 -> Failure("Unknown")
                bit0 == 0 -> Failure("Unknown")
                Triple(bit0, bit1, bit2) == Triple(1, 1, 1) -> Success
                else -> Failure("Failed")
            }
        } catch (t: Throwable) {
            Logger.e(device.javaClass.simpleName, "error validate single return", t)
            throw t
        } finally {
            importantDisconnect(device)
        }
    }

    /**
     * Uses the driver as an encoder. It stages the tag number, `TT_Byte` type and value, calls
     * `GetTagAsTLV`, and returns the bytes from `Get_TLVData`. This overwrites the staged tag
     * fields and TLV data on the device.
     */
    private fun getByteTagAsTLV(device: classic_interface, tagNumber: Int, tagValue: BigInteger): ByteArray {
        with(device) {
            Set_TagNumber(tagNumber)
            Set_TagType(classic_interface.TagTypeEnumeration.TT_Byte.swigValue())
            Set_TagValueInt(tagValue)
            checkResult(this, GetTagAsTLV())
            return Get_TLVData()
        }
    }

    /**
     * Same encoding as `getByteTagAsTLV`, but with the `TT_FVLN` type and a floating value.
     * Callers concatenate the two byte arrays into one TLV block.
     */
    private fun getDoubleTagAsTLV(device: classic_interface, tagNumber: Int, tagValue: Double): ByteArray {
        with(device) {
            Set_TagNumber(tagNumber)
            Set_TagType(classic_interface.TagTypeEnumeration.TT_FVLN.swigValue())
            Set_TagValueFVLN(tagValue)
            checkResult(this, GetTagAsTLV())
            return Get_TLVData()
        }
    }

    /**
     * Builds the TLV block for a fractional sale. It first concatenates tag 2108 with value 0 and
     * tag 1023 with value 1.0, then appends a structured tag 1291 containing tags 1293 and 1294.
     */
    @Suppress("LocalVariableName")
    private fun makeItemBarcodeAdditionalTLV(
        device: classic_interface,
        single: TypedAndQuantifiedCode.SinglePDSale,
    ): ByteArray {
        val uomBuy = BigInteger.ZERO
        var result = getByteTagAsTLV(device, 2108, uomBuy) + getDoubleTagAsTLV(device, 1023, 1.0)
        with(device) {
            val tag_1291 = 1291
            val tag_1293 = 1293
            val tag_1294 = 1294
            // `FNBeginSTLVTag` opens container 1291, and the following `FNAddTag` calls place 1293
            // and 1294 inside it. With quantity 2 and pack size 10, 1293 carries 2 and 1294
            // carries 10.
            Set_TagNumber(tag_1291)
            Set_TagType(classic_interface.TagTypeEnumeration.TT_STLV.swigValue())
            checkResult(this, FNBeginSTLVTag())

            Set_TagNumber(tag_1293)
            Set_TagValueInt(single.quantity.toBigInteger())
            Set_TagType(classic_interface.TagTypeEnumeration.TT_VLN.swigValue())
            checkResult(this, FNAddTag())

            Set_TagNumber(tag_1294)
            Set_TagValueInt(single.packSize.toBigInteger())
            Set_TagType(classic_interface.TagTypeEnumeration.TT_VLN.swigValue())
            checkResult(this, FNAddTag())
            // `GetTagAsTLV` is called after the subtags are added, and the bytes from
            // `Get_TLVData` are appended to the 2108 and 1023 bytes already built.
            checkResult(this, GetTagAsTLV())
            result += Get_TLVData()
        }
        return result
    }

    /**
     * Shifts right and masks the lowest bit. For 5 (binary 101), position 0 gives 1, position 1
     * gives 0 and position 2 gives 1.
     */
    fun Int.getBit(position: Int): Int = (this shr position) and 1

    /**
     * Returns a `Single` that emits `Success` without contacting the device.
     */
    fun getValidationStatus(): Single<ValidationStatus> {
        return Single.just(Success as ValidationStatus)
    }

    fun acceptCode() {}
    fun rejectCode() {}
    fun clearCodes() {}

    /**
     * `TAG_TYPE_INT32` is the tag type staged by `setAgentType`. The two register numbers are the
     * ones `getSum` subtracts.
     */
    companion object {
        private const val TAG_TYPE_INT32 = 2
        private const val REGISTER_SALE = 121
        private const val REGISTER_SALE_RETURN = 123
    }
}
