/*
 * Builds the JSON request strings sent to an ATOL fiscal register: shift open and close, reports,
 * correction receipts, product operations, cash in and out, device queries, and marking-code
 * validation steps. Requests that take parameters are built as DTO objects and serialized with the
 * injected Gson. Requests without parameters are fixed strings from the companion object. Cashier
 * data becomes an OperatorTO through one shared OperatorToMapper. Product operation bodies are
 * delegated to a new ProductOperationMapper on each call.
 */
package com.evdano.mobile.components.kkm.atol.json

import android.util.Base64

import com.google.gson.Gson
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atol.json.dto.BeginMarkingCodeValidationTO
import com.evdano.mobile.components.kkm.atol.json.dto.CashOperationTO
import com.evdano.mobile.components.kkm.atol.json.dto.CashOperationType
import com.evdano.mobile.components.kkm.atol.json.dto.CodeTypeTO
import com.evdano.mobile.components.kkm.atol.json.dto.CorrectionOperation
import com.evdano.mobile.components.kkm.atol.json.dto.CorrectionOperationType
import com.evdano.mobile.components.kkm.atol.json.dto.CorrectionType
import com.evdano.mobile.components.kkm.atol.json.dto.OperationReport
import com.evdano.mobile.components.kkm.atol.json.dto.OperationReportType
import com.evdano.mobile.components.kkm.atol.json.dto.OperatorTO
import com.evdano.mobile.components.kkm.atol.json.dto.PaymentTO
import com.evdano.mobile.components.kkm.atol.json.dto.ShiftOperation
import com.evdano.mobile.components.kkm.atol.json.dto.ShiftOperationType
import com.evdano.mobile.components.kkm.atol.json.dto.TaxVal
import com.evdano.mobile.components.kkm.atol.json.mappers.OperatorToMapper
import com.evdano.mobile.components.kkm.atol.json.mappers.ProductOperationMapper
import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.components.kkm.model.ChestnyZnakReqParams
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import java.math.BigDecimal

/**
 * Whether null fields, such as a missing operator, appear in the output depends on how the
 * injected Gson is configured.
 */
class AtolJsonFabric(private val gson: Gson) {

    /**
     * One mapper instance serves every call; both provideOperator and the correction request use
     * it.
     */
    private val mapper = OperatorToMapper()


    /**
     * The operation type here comes from the enum constant's toString(), while the other requests
     * use its opname.
     */
    fun provideShiftOperationRequest(cashier: CashierKkm?, openShift: Boolean): String =
            gson.toJson(ShiftOperation(
                    if (openShift) ShiftOperationType.OPEN.toString() else ShiftOperationType.CLOSE.toString(),
                    provideOperator(cashier)
            ))

    /**
     * The numeric report code is turned into an operation name by
     * OperationReportType.Helper.fromInt; what an unknown number does depends on fromInt.
     */
    fun provideReportRequest(type: Int, cashier: CashierKkm?): String =
            gson.toJson(OperationReport(OperationReportType.Helper.fromInt(type).opname, provideOperator(cashier)))

    fun provideCorrectionChequeRequest(correctionOperationType: CorrectionOperationType,
                                       chequeCorrection: ChequeCorrection): String {
        val type = correctionOperationType.opname
        // A correction made by order gets the INSTRUCTION type; any other correction gets SELF.
        val correctionType = if (chequeCorrection.isByOrder) CorrectionType.INSTRUCTION.opname
        else CorrectionType.SELF.opname
        // Both the cash and the cashless payment are always listed, even when one of the sums is
        // zero.
        val payments = mutableListOf(
                PaymentTO(TYPE_CASH, BigDecimal(chequeCorrection.cashSumm)),
                PaymentTO(TYPE_CASHLESS, BigDecimal(chequeCorrection.nonCashSumm))
        )
        // Every correction declares one tax entry "none" with a sum of 0.0, whatever the receipt
        // contains.
        val taxes = listOf(
                TaxVal("none", 0.0)
        )
        // Unlike provideOperator, this maps any non-null cashier, even one whose name is empty.
        val operation = CorrectionOperation(
                type,
                correctionType,
                payments,
                taxes,
                chequeCorrection.cashier?.let { mapper.apply(it) }
        )
        // The date is written as year, month and day with dots between them, four-digit year
        // first.
        operation.correctionBaseDate = DateFormatter.dateFormat(chequeCorrection.date, "yyyy.MM.dd")
        operation.correctionBaseName = chequeCorrection.description
        operation.correctionBaseNumber = chequeCorrection.number
        return gson.toJson(operation)
    }

    /**
     * [isOldUnitlessFwVersion] – всегда отправлять как штуки.
     */
    fun provideProductOperationRequest(
        productOperationType: ProductOperationType,
        cashier: CashierKkm,
        chequeData: KkmChequeData,
        validationResults: Map<TrackingCodeValidator.TypedAndQuantifiedCode, AtolWrapper.CheckResult>?,
        isOldUnitlessFwVersion: Boolean,
        isFfd12: Boolean,
        electronically: Boolean,
        reqParamsMap: Map<FullTrackingCode, ChestnyZnakReqParams>
    ): String {
        // All parameters are passed through unchanged to a new mapper, and its result is
        // serialized with the same Gson.
        val json = ProductOperationMapper().toAtolTO(
            productOperationType,
            cashier,
            chequeData,
            validationResults,
            isOldUnitlessFwVersion,
            isFfd12,
            electronically,
            reqParamsMap
        ).let { gson.toJson(it) }
        return json
    }

    /**
     * The sum goes into the DTO as a Double, whereas correction payments are wrapped in
     * BigDecimal.
     */
    fun provideCashOperationRequest(isCashIn: Boolean, summ: Double, cashier: CashierKkm?): String =
            gson.toJson(CashOperationTO(
                    if (isCashIn) CashOperationType.CASH_IN.opname else CashOperationType.CASH_OUT.opname,
                    provideOperator(cashier),
                    summ
            ))

    /**
     * A missing cashier, or one whose name is null or "", gives a null operator, so the request
     * names no operator.
     */
    private fun provideOperator(cashier: CashierKkm?): OperatorTO? {
        return if (cashier == null || cashier.name.isNullOrEmpty()) null
        else mapper.apply(cashier)
    }

    /**
     * These fixed requests hold only a type field and carry no operator.
     */
    fun provideKktInfoRequest(): String = JSON_KKT_INFO
    fun provideFnInfoRequest(): String = JSON_FN_INFO
    fun provideOfdExchangeStatusRequest(): String = JSON_OFD_STATUS
    fun provideClearCodeValidationResults(): String = JSON_CLEAR_CODE_VALIDATION_RESULTS


    /**
     * Kotlin's toByteArray() encodes the code as UTF-8 before Base64. The code type is always
     * CodeTypeTO.Auto.
     */
    fun provideBeginMarkingCodeValidation(
        code: String,
        expectedOperationResult: AtolWrapper.ExpectedOperationResult,
        quantity: BigDecimal?,
        measurementUnit: String?,
        fractionalQuantity: Pair<Long, Long>?
    ): String {
        // A fractional quantity Pair(1L, 3L) becomes the string "1/3"; a null pair leaves that
        // field null.
        return gson.toJson(BeginMarkingCodeValidationTO(
            "beginMarkingCodeValidation",
            BeginMarkingCodeValidationTO.CodeTO(
                CodeTypeTO.Auto,
                Base64.encodeToString(code.toByteArray(), Base64.DEFAULT),
                expectedOperationResult,
                0L,
                fractionalQuantity?.let { "${it.first}/${it.second}" },
                quantity,
                measurementUnit
            )
        ))
    }
    /**
     * These validation steps send fixed bodies with no code in them.
     */
    fun provideCancelMarkingValidation(): String = JSON_CANCEL_MARKING_VALIDATION
    fun provideGetMarkingValidationStatus(): String = JSON_GET_MARKING_VALIDATION_STATUS
    fun provideAcceptMarkingCode(): String = JSON_ACCEPT_MARKING_CODE
    fun provideDeclineMarkingCode(): String = JSON_DECLINE_MARKING_CODE

    companion object {
        /**
         * Payment type identifiers used only for the two correction receipt payments.
         */
        private const val TYPE_CASH = "cash"
        private const val TYPE_CASHLESS = "6"

        /**
         * Ready-made request bodies, each holding only a type field.
         */
        private const val JSON_KKT_INFO = "{\"type\": \"getDeviceInfo\"}"
        private const val JSON_FN_INFO = "{\"type\": \"getFnInfo\"}"
        private const val JSON_OFD_STATUS = "{\"type\": \"ofdExchangeStatus\"}"
        private const val JSON_CLEAR_CODE_VALIDATION_RESULTS = "{\"type\":\"clearMarkingCodeValidationResult\"}"
        private const val JSON_CANCEL_MARKING_VALIDATION = "{\"type\":\"cancelMarkingCodeValidation\"}"
        private const val JSON_GET_MARKING_VALIDATION_STATUS = "{\"type\":\"getMarkingCodeValidationStatus\"}"
        private const val JSON_ACCEPT_MARKING_CODE = "{\"type\":\"acceptMarkingCode\"}"
        private const val JSON_DECLINE_MARKING_CODE = "{\"type\":\"declineMarkingCode\"}"
    }
}
