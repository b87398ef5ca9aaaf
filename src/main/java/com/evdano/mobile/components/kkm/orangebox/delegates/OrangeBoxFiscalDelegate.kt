/*
 * Sends fiscal operations to an OrangeBox device through the IFiscalCore driver: shift open and
 * close, X and OFD exchange reports, cash in and out, correction receipts, and sale and advance
 * receipts. Each device step goes through orangeBoxExecutor.tryToExecute with the current printer
 * and either an inline lambda or a prepared action built from this delegate. Every driver call
 * receives exceptionCallback. Actions that produce a value write it into a Ref holder that the
 * caller reads after the executor returns. A demand receipt is built as a fixed sequence of
 * separate executor calls that starts with the header and ends with CloseRec.
 */
package com.evdano.mobile.components.kkm.orangebox.delegates

import com.evdano.mobile.components.common.formatters.DateFormatter
import com.evdano.mobile.components.common.utils.isNotZero
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.components.kkm.basedelegates.BaseDeviceInformationDelegate
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalDelegate
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyClosedException
import com.evdano.mobile.components.kkm.exceptions.ShiftAlreadyOpenedException
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.ReportType
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxExceptionCallback
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxCurrentDocType
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxDocType
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxFNState
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxOperationMode
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxReceiptState
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxReceiptTypes
import com.evdano.mobile.components.kkm.orangebox.utils.FiscalDocInfo
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxExecutor
import com.evdano.mobile.components.kkm.utils.FiscalDocTags
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import com.zenvilin.drivers.fiscalcore.IOismResultCallback
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

internal class OrangeBoxFiscalDelegate(
    private val orangeBoxExecutor: OrangeBoxExecutor,
    val exceptionCallback: OrangeBoxExceptionCallback,
    private val oismCallback: IOismResultCallback,
    deviceInformationDelegate: BaseDeviceInformationDelegate<IFiscalCore>
) : BaseFiscalDelegate<IFiscalCore> {

    override var printer: IFiscalCore? = null

    /**
     * Computed on first access by checking device information against the marking device list,
     * then cached for the lifetime of the delegate.
     */
    val isCodeVerificationSupported: Boolean by lazy {
        deviceInformationDelegate.checkOnList(
            OrangeBoxDeviceList.Companion.MarkingDeviceList.values(),
            RequestVersionSourceTag.MARKING_CODE_SUPPORTED
        )
    }

    /**
     * Voids the receipt if one is still open, or if the fiscal storage reports a current document
     * other than NO_DOC, so that a new receipt does not start on top of an unfinished one.
     */
    override fun closePreviousCheque() {
        orangeBoxExecutor.tryToExecute(printer, {
            if (it.GetRecState(exceptionCallback) == OrangeBoxReceiptState.OPENED.value
                || it.FNGetCurrentDocType(exceptionCallback) != OrangeBoxCurrentDocType.NO_DOC.value
            ) {
                it.RecVoid(exceptionCallback)
            }
        })
    }

    /**
     * Only the X and OFD_EXCHANGE_STATUS report types are handled; each is one driver print call.
     */
    override fun report(cashier: Cashier?, reportType: ReportType) {
        when (reportType) {
            ReportType.X -> orangeBoxExecutor.tryToExecute(printer, { it.PrintXReport(exceptionCallback) })
            ReportType.OFD_EXCHANGE_STATUS ->
                orangeBoxExecutor.tryToExecute(printer, { it.PrintCalculationsReport(exceptionCallback) })
        }
    }

    @Deprecated(message = "Не использовать. Подход изменён при реализации автоматической обработке ошибок ККТ (PA-2281)")
    override fun isShiftOpened(): Boolean {
        // The action writes the shift state into this holder; if it never sets it, the default
        // false is returned.
        val isShiftOpened = Ref.BooleanRef()
        orangeBoxExecutor.tryToExecute(printer, isShiftOpenedAction(ref = isShiftOpened, delegate = this))
        return isShiftOpened.element
    }

    /**
     * Throws ShiftAlreadyOpenedException before any open attempt when the device reports an open
     * shift. Returns null if the action did not fill the holder.
     */
    override fun openShift(cashier: Cashier): ShiftOpenCloseFiscalParamsTO? {
        checkShiftIsOpened()
        val fiscalParamsTO = Ref.ObjectRef<ShiftOpenCloseFiscalParamsTO?>()
        orangeBoxExecutor.tryToExecute(printer, openShiftAction(cashier, this, fiscalParamsTO))
        return fiscalParamsTO.element
    }

    override fun closeShift(cashier: Cashier): ShiftOpenCloseFiscalParamsTO? {
        // Still relies on the deprecated check; a closed shift ends in ShiftAlreadyClosedException
        // and nothing is sent to the device.
        if (!isShiftOpened()) {
            throw ShiftAlreadyClosedException(deviceType = KkmDeviceType.ORANGE)
        }
        val fiscalParamsTO = Ref.ObjectRef<ShiftOpenCloseFiscalParamsTO?>()
        orangeBoxExecutor.tryToExecute(printer, closeShiftAction(cashier, this, fiscalParamsTO))
        return fiscalParamsTO.element
    }

    // Reads the fiscal params of the last shift open/close document
    fun IFiscalCore.getShiftFiscalParams(docType: OrangeBoxDocType): ShiftOpenCloseFiscalParamsTO {
        // Compares the ordinal of docType with the DAY_OPEN and DAY_CLOSE values and throws
        // IllegalArgumentException on any other match.
        require(docType.ordinal == OrangeBoxDocType.DAY_OPEN.value ||
                docType.ordinal == OrangeBoxDocType.DAY_CLOSE.value) { "Invalid shift doc type" }
        // The last fiscal document number is taken as the shift document. It is queried first so
        // that the following FDI_ calls read that document's data.
        val shiftOpenFdNo = FNGetLastFDNum(exceptionCallback).toInt()
        QueryFiscalDocInfo(shiftOpenFdNo, exceptionCallback)
        FDI_GetDocType(exceptionCallback)
        val shiftFiscalDocInfo = FiscalDocInfo.fromJsonString(FDI_GetDocJSON())
        val shiftTimestamp = FNGetLastDocDateTime(exceptionCallback)
        // Each tag lookup yields null when the tag is absent. The numeric values go through the
        // BigDecimal constructor, which throws NumberFormatException on non-numeric text.
        val fnSerial = shiftFiscalDocInfo.data.find { it.tag == FiscalDocTags.TAG_FN_NUM.value }?.value
        val fpd = shiftFiscalDocInfo.data.find { it.tag == FiscalDocTags.TAG_FISCAL_SIGN.value }?.value
        val kktSerial = shiftFiscalDocInfo.data.find { it.tag == FiscalDocTags.TAG_REG_NUM.value }?.value
        val shiftNumber = shiftFiscalDocInfo.data.find { it.tag == FiscalDocTags.TAG_SHIFT_NUM.value }?.value?.let { BigDecimal(it) }
        // For a close document, the shift counters tag holds its own JSON, which is parsed again
        // to read the receipt count. For an open document the count stays null.
        val notClearedDocsCount = if (docType == OrangeBoxDocType.DAY_CLOSE) {
            shiftFiscalDocInfo.data
                .find { it.tag == FiscalDocTags.TAG_SHIFT_COUNTERS.value }?.value
                ?.let { FiscalDocInfo.fromJsonString(it) }?.data
                ?.find { it.tag == FiscalDocTags.TAG_REC_COUNT.value }?.value
                ?.let { BigDecimal(it) }
        } else null

        // The shift number is passed as fnNumber, and the timestamp is reformatted to the ISO-like
        // pattern with milliseconds and a trailing Z.
        return ShiftOpenCloseFiscalParamsTO(
            docId = BigDecimal(shiftOpenFdNo),
            docSign = fpd,
            docTimestamp = DateFormatter.orderDateReverseFormat(shiftTimestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            fnNumber = shiftNumber,
            fnSerial = fnSerial,
            kktSerial = kktSerial,
            notClearedDocumentsCount = notClearedDocsCount
        )
    }

    override fun cashIncome(summ: Double, cashier: Cashier) {
        provideCashOperation(OrangeBoxReceiptTypes.PAY_IN, summ, cashier)
    }

    override fun cashOutcome(summ: Double, cashier: Cashier) {
        provideCashOperation(OrangeBoxReceiptTypes.PAY_OUT, summ, cashier)
    }

    /**
     * PAY_IN and PAY_OUT share this path and differ only in the receipt type passed to the action.
     */
    private fun provideCashOperation(recType: OrangeBoxReceiptTypes, summ: Double, cashier: Cashier) {
        orangeBoxExecutor.tryToExecute(printer, cashOperationAction(cashier, this, recType, summ))
    }

    override fun printCorrectionCheque(correction: ChequeCorrection) {
        orangeBoxExecutor.tryToExecute(printer, printCorrectionChequeAction(correction, this))
    }

    override fun printDemandCheque(
        chequeData: KkmChequeData.Demand,
        cashier: Cashier,
        operationType: ProductOperationType,
        chestnyZnakReqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>?
    ) {
        // An electronic cheque is registered without printing on paper.
        val withPrint = !chequeData.electronically
        val printChequeHeaderAction = printDemandChequeHeader(withPrint, this, cashier, operationType)
        orangeBoxExecutor.tryToExecute(printer, printChequeHeaderAction)

        // Each position is sent in its own executor call, in list order, with the marking request
        // parameters for its tracking codes when the map is given.
        chequeData.positions.forEach { position ->
            orangeBoxExecutor.tryToExecute(
                printer,
                chequePositionAction(position, this, chestnyZnakReqParamsMap)
            )
        }

        chequeData.extraTextInfo?.let {
            orangeBoxExecutor.tryToExecute(printer, extraTextInfoAction(it, this))
        }

        // The client address is sent only when the fiscal storage is in fiscal mode, the operation
        // mode of the current registration number is not AUTONOMOUS, and the contact is non-empty.
        orangeBoxExecutor.tryToExecute(printer, { printer ->
            val currentRegCount = printer.FNGetRegistrationsMade(exceptionCallback)
            val clientContact = chequeData.clientContact
            if (printer.FNGetState(exceptionCallback) == OrangeBoxFNState.FISCAL_MODE.value &&
                printer.FNGetOpModeByNum(currentRegCount, exceptionCallback) != OrangeBoxOperationMode.AUTONOMOUS.value &&
                !clientContact.isNullOrEmpty()
            ) {
                printer.SendClientAddress(clientContact, exceptionCallback)
            }
        })

        // Client info is sent only when both INN and name are non-blank; otherwise the step is
        // skipped.
        chequeData.clientInfo
            ?.takeIf { !it.inn.isNullOrBlank() && !it.name.isNullOrBlank() }
            ?.let {
                orangeBoxExecutor.tryToExecute(printer, clientInfoAction(it, this))
            }

        // The total is printed before payments are registered, and the receipt is closed only
        // after all payment steps.
        orangeBoxExecutor.tryToExecute(printer, { it.PrintRecTotal(exceptionCallback) })

        // The prepayment or advance offset is registered only when isNotZero holds for the amount.
        chequeData.prepaymentAndByAdvance.takeIf { isNotZero(it) }?.let {
            orangeBoxExecutor.tryToExecute(printer, prepaymentAction(it, this))
        }

        // Cash and non-cash are registered separately and only when positive. For example, cash
        // 100 and noCash 0 with isNotFullPrepaymentNorByAdvance true gives only the cash action.
        if (chequeData.isNotFullPrepaymentNorByAdvance && chequeData.cash > BigDecimal.ZERO) {
            orangeBoxExecutor.tryToExecute(printer, cashAction(chequeData, this))
        }
        if (chequeData.isNotFullPrepaymentNorByAdvance && chequeData.noCash > BigDecimal.ZERO) {
            orangeBoxExecutor.tryToExecute(printer, noCashAction(chequeData, this))
        }

        orangeBoxExecutor.tryToExecute(printer, { it.CloseRec(exceptionCallback) })
    }

    override fun printAdvanceCheque(
        chequeData: KkmChequeData.Advance,
        cashier: Cashier,
        operationType: ProductOperationType
    ) {
        val withPrint = !chequeData.electronically
        // singleOrNull yields null for both an empty list and a list of two or more positions, so
        // either case throws DriverException before anything reaches the device.
        val chequePosition = chequeData.positions.singleOrNull()
            ?: throw DriverException(
                "expected exactly one position in an advance operation",
                deviceType = KkmDeviceType.ORANGE
            )
        orangeBoxExecutor.tryToExecute(
            printer,
            advanceAction(withPrint, this, cashier, operationType, chequePosition, chequeData)
        )
    }

    private fun checkShiftIsOpened() {
        // The action writes the shift state into this holder, which is checked after the executor
        // returns. An open shift is reported as ShiftAlreadyOpenedException.
        val isShiftOpened = Ref.BooleanRef()
        orangeBoxExecutor.tryToExecute(
            printer,
            checkShiftIsOpenedAction(ref = isShiftOpened, delegate = this)
        )
        if (isShiftOpened.element) throw ShiftAlreadyOpenedException(deviceType = KkmDeviceType.ORANGE)
    }
}
