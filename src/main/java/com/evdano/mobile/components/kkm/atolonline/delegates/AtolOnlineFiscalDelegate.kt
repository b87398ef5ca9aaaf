/*
 * Performs fiscal operations against the Atol Online cloud register by blocking on RxJava calls. A
 * sale or correction document is registered, its returned uuid is used to fetch the report, and
 * the report payload becomes the printer's recentCheque. Both document-sending methods need
 * printer to be set, or they throw AtolOnlineAuthException. recentChequeType is written before any
 * request, so it reflects the attempted operation even when that request fails. Failures are
 * turned into driver exceptions through provideException and parseError.
 */
package com.evdano.mobile.components.kkm.atolonline.delegates

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.AtolOnlinePrinter
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineAuthException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineRecentChequeException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineServerSideError
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineUnknownException
import com.evdano.mobile.components.kkm.atolonline.json.mappers.RecentChequeMapper
import com.evdano.mobile.components.kkm.atolonline.json.mappers.chequecorrection.ChequeCorrectionTOMapper
import com.evdano.mobile.components.kkm.atolonline.json.mappers.registerdoc.RegisterDocTOMapper
import com.evdano.mobile.components.kkm.atolonline.json.mappers.registerdoc.registerDocOperationTypeMapper
import com.evdano.mobile.components.kkm.atolonline.utils.parseError
import com.evdano.mobile.components.kkm.atolonline.utils.provideException
import com.evdano.mobile.components.kkm.atolonline.utils.repeater
import com.evdano.mobile.components.kkm.atolonline.utils.toAtolOnlineJsonValue
import com.evdano.mobile.components.kkm.atolonline.utils.toChequeType
import com.evdano.mobile.components.kkm.basedelegates.BaseFiscalDelegate
import com.evdano.mobile.components.kkm.exceptions.NotSupportedByDeviceException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.components.kkm.model.ReportType
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.components.kkm.model.atolonlinemodel.ReportResponseStatus
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ReportResponseTO
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

/**
 * Фискальные операции через облачную кассу Атол Онлайн:
 * документ отправляется на сервер, затем ожидается отчёт о его обработке.
 */
internal class AtolOnlineFiscalDelegate : BaseFiscalDelegate<AtolOnlinePrinter> {

    /**
     * Assigned from outside. Null is treated as not authorised by both document-sending methods.
     */
    override var printer: AtolOnlinePrinter? = null

    //============================
    // Режимы работ
    //============================

    override fun printAdvanceCheque(chequeData: KkmChequeData.Advance, cashier: CashierKkm?, operationType: ProductOperationType) {
        throw NotSupportedByDeviceException(KkmDeviceType.ATOL_ONLINE)
    }


    override fun printDemandCheque(chequeData: KkmChequeData.OperationWithPositions, cashier: CashierKkm?, operationType: ProductOperationType, chestnyZnakReqParamsMap: MutableMap<FullTrackingCode, ChestnyZnakReqParams>?) {
        val currentPrinter = printer ?: throw AtolOnlineAuthException()

        val registerDocOperationType = registerDocOperationTypeMapper(operationType).type
        // requireNotNull makes a null cashier fail with IllegalArgumentException before any
        // request is sent.
        val registerDocTO = RegisterDocTOMapper().apply(chequeData, requireNotNull(cashier), currentPrinter.infoData)

        currentPrinter.recentChequeType = operationType.toChequeType()

        val response = try {
            currentPrinter.registerDocument(
                    currentPrinter.infoData.groupCode,
                    registerDocOperationType,
                    registerDocTO
            )
                    .blockingGet()
        } catch (e: Exception) {
            // Any exception from the blocking registration request is converted by
            // provideException before it leaves the method.
            throw provideException(e)
        }

        // Without a uuid, no report can be fetched. A server error object is parsed into a
        // specific exception, and a response with neither uuid nor error yields
        // AtolOnlineServerSideError.
        val uuid = response?.uuid
                ?: throw (response?.error?.let { parseError(it) } ?: AtolOnlineServerSideError())

        val reportResponse = try {
            // The report call goes through repeater() before blocking, so the value taken here is
            // whatever that transformer finally emits.
            currentPrinter.getReport(currentPrinter.infoData.groupCode, uuid)
                    .compose(repeater())
                    .blockingGet()
        } catch (e: Exception) {
            val driverException = provideException(e)
            // At this point the document has been accepted and has a uuid. An unrecognised failure
            // is therefore reported as AtolOnlineRecentChequeException carrying the original
            // cause, while recognised driver exceptions are rethrown unchanged.
            if (driverException is AtolOnlineUnknownException) {
                throw AtolOnlineRecentChequeException(e)
            } else {
                throw driverException
            }
        }

        // Any status other than DONE counts as failure. The report's error is parsed when present;
        // otherwise AtolOnlineServerSideError is thrown.
        if ((reportResponse as ReportResponseTO).status != ReportResponseStatus.DONE.jsonValue) {
            throw (reportResponse.error?.let { parseError(it) } ?: AtolOnlineServerSideError())
        }

        val payload = reportResponse.payload
        // Success needs both a payload and a cheque that RecentChequeMapper can build from it. The
        // method returns only after storing that cheque on the printer.
        if (payload != null) {
            val recentCheque = RecentChequeMapper(operationType.toChequeType()).apply(payload)
            if (recentCheque != null) {
                currentPrinter.recentCheque = recentCheque
                return
            }
        }

        // A DONE report without a usable payload still fails, as AtolOnlineRecentChequeException
        // without a cause.
        throw AtolOnlineRecentChequeException()
    }

    @Deprecated(message = "Не использовать. Подход изменён при реализации автоматической обработке ошибок ККТ (PA-2281)")
    override fun isShiftOpened(): Boolean {
        return true
    }

    override fun openShift(cashier: CashierKkm?): ShiftOpenCloseFiscalParams? {
        return null
    }

    override fun closeShift(cashier: CashierKkm?): ShiftOpenCloseFiscalParams? {
        return null
    }

    override fun report(cashier: CashierKkm?, reportType: ReportType) = Unit // заглушка

    override fun cashIncome(summ: Double, cashier: CashierKkm) = Unit // заглушка

    override fun cashOutcome(summ: Double, cashier: CashierKkm) = Unit // заглушка

    override fun closePreviousCheque() = Unit // по сути заглушка

    override fun printCorrectionCheque(correction: ChequeCorrection) {
        val currentPrinter = printer ?: throw AtolOnlineAuthException()

        // Corrections follow the same register-then-fetch-report sequence as sale cheques. The
        // correction type, converted to its JSON value, selects the operation.
        val correctionTO = ChequeCorrectionTOMapper().apply(correction, currentPrinter.infoData)

        // NOT_USED is also passed to RecentChequeMapper below, so the stored cheque and
        // recentChequeType agree.
        currentPrinter.recentChequeType = ChequeType.NOT_USED // для корректировонного чека...

        val correctionResponse = try {
            currentPrinter.chequeCorrection(
                    currentPrinter.infoData.groupCode,
                    correction.correctionType.toAtolOnlineJsonValue(),
                    correctionTO
            )
                    .blockingGet()
        } catch (e: Exception) {
            throw provideException(e)
        }

        val uuid = correctionResponse?.uuid
                ?: throw (correctionResponse?.error?.let { parseError(it) } ?: AtolOnlineServerSideError())

        val response = try {
            currentPrinter.getReport(currentPrinter.infoData.groupCode, uuid)
                    .compose(repeater())
                    .blockingGet()
        } catch (e: Exception) {
            val driverException = provideException(e)

            // As for sale cheques, an unrecognised failure after registration becomes
            // AtolOnlineRecentChequeException with the cause.
            if (driverException is AtolOnlineUnknownException) {
                throw AtolOnlineRecentChequeException(e)
            } else {
                throw driverException
            }
        }

        if (response.status != ReportResponseStatus.DONE.jsonValue) {
            // Unlike the sale path, a non-DONE report without an error object ends in
            // AtolOnlineRecentChequeException rather than AtolOnlineServerSideError.
            throw (response.error?.let { parseError(it) } ?: AtolOnlineRecentChequeException())
        }

        val payload = response.payload
        if (payload != null) {
            // The result is stored only when the mapper yields a cheque. A missing payload or a
            // null mapping falls through to the exception below.
            val recentCheque = RecentChequeMapper(ChequeType.NOT_USED).apply(payload)
            if (recentCheque != null) {
                currentPrinter.recentCheque = recentCheque
                return
            }
        }

        throw AtolOnlineRecentChequeException()
    }


}
