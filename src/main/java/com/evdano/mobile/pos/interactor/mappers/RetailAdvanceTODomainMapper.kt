/*
 * Converts one retail advance history record, along with its nested refund records, into a
 * UniversalOperation. An advance object is built first. The operation is then created with an
 * empty demand-refund part and no advance, and its apply block attaches the advance, copies the
 * advance's id, name, description and moment onto the operation and fills in the cheque, amount,
 * contacts, tax system and payment info. Each entry in returns becomes a refund that is appended
 * to advanceRefunds and points back to the advance's id. Order inside the apply block matters: id
 * must be set before the cheque is mapped, and the cheque must exist before phone and email are
 * chosen.
 */
package com.evdano.mobile.pos.interactor.mappers

import android.text.TextUtils
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.domain.UniversalOperationAdvance
import com.evdano.mobile.domain.UniversalOperationAdvanceRefund
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailAdvanceHistoryTO
import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper
import com.evdano.mobile.settings.mappers.TaxSystemMapper
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RetailAdvanceTODomainMapper @Inject constructor(
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val advanceVatMapper: AdvanceVatMapper,
    private val taxSystemMapper: TaxSystemMapper,
    private val operationChequeMapper: OperationChequeMapper,
    private val shiftToMapper: ShiftTODomainMapper,
    private val metaMapper: MetaMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoTODomainMapper
) {
    fun map(advanceHistory: RetailAdvanceHistoryTO): UniversalOperation {

        // This uses the same id rule as the refund mapper: a non-empty id gives a BaseId with an
        // empty second field and the meta type, and otherwise the id is resolved from meta.
        val advanceId = if (!TextUtils.isEmpty(advanceHistory.id)) {
            BaseId(
                advanceHistory.id,
                "",
                advanceHistory.meta.type,
            )
        } else {
            metaMapper(advanceHistory.meta)
        }
        val advance = UniversalOperationAdvance().apply {
            id = advanceId
            name = advanceHistory.name
            moment = DateFormatter.parse(advanceHistory.moment)
            // Counterparty id and name are set only when an agent is present, and otherwise they
            // keep their defaults.
            advanceHistory.agent?.let {
                counterpartyId = metaMapper(it.meta)
                counterpartyName = it.name
            }
            description = advanceHistory.description
            vat = advanceVatMapper.mapToDomainValue(advanceHistory.vat)
            isVatEnabled = advanceHistory.vatEnabled
        }
        // Certificates, prepayment and full-QR are zero here, and the same sum feeds the operation
        // and the advance's amount.
        val sum = ComplexSum(
            cash = advanceHistory.cashSum,
            noCash = advanceHistory.noCashSum,
            qr = advanceHistory.qrSum,
            certificates = BigDecimal.ZERO,
            prepayment = BigDecimal.ZERO,
            fullQr = BigDecimal.ZERO
        )

        val retailShift = shiftToMapper.toDomain(advanceHistory.retailShift)
        return UniversalOperation(
            universalOperationDemandRefund = UniversalOperationDemandRefund(),
            shift = retailShift,
            advance = null,
            sum = sum,
            cashierName = advanceHistory.cashier.cashierName,
            shareReceipt = null,
            trackingCode = null
        ).apply {
            this.advance = advance
            // The index comes from the advance id assigned above, and the !! throws a
            // NullPointerException if that id is null.
            index = advance.id?.generateIndex()!!
            id = advance.id
            name = advance.name
            desctiption = advance.description
            moment = advance.moment

            cashierName = advanceHistory.cashier.cashierName
            // A cheque is produced only when both the operation id has a type and the record has a
            // cheque, and otherwise it stays null.
            cheque = id?.type?.let { type ->
                advanceHistory.cheque?.let { chequeTO ->
                    OperationChequeMapper().apply(chequeTO, type)
                }
            }

            // The amount is the combined total of the ComplexSum rather than a single field of the
            // record.
            advance.amount = sum.total
            // Contacts printed on the cheque take priority over the agent's, and the value is null
            // when neither source has one.
            advance.phone = cheque?.phone ?: advanceHistory.agent?.phone
            advance.email = cheque?.email ?: advanceHistory.agent?.email

            advance.taxSystem = taxSystemMapper.fromApi(advanceHistory.taxSystem)
            advanceHistory.cardTransaction?.let {
                advance.cardPaymentInfo = cardPaymentInfoMapper.toDomain(it)
            }
            advanceHistory.qrTransaction?.let {
                // The advance's QR info is mapped together with the record's qrSum, while refunds
                // below use the one-argument form.
                advance.qrPaymentInfo = qrTransactionMapper.toDomain(it, advanceHistory.qrSum)
            }
            // When returns is null, no refunds are added.
            advanceHistory.returns?.forEach {
                val advanceRefundId = if (!TextUtils.isEmpty(it.id)) {
                    BaseId(it.id, "", it.meta.type)
                } else {
                    metaMapper(it.meta)
                }
                advanceRefunds.add(
                    UniversalOperationAdvanceRefund().apply {
                        id = advanceRefundId
                        index = advanceRefundId.generateIndex()
                        name = it.name
                        moment = DateFormatter.parse(it.moment)
                        // Inside this block, it is the refund's agent, which shadows the refund
                        // record.
                        it.agent?.let {
                            counterpartyId = metaMapper(it.meta)
                            counterpartyName = it.name
                        }
                        qrPaymentInfo = it.qrTransaction?.let { tao ->
                            qrTransactionMapper.toDomain(tao)
                        }
                        cardPaymentInfo =  it.cardTransaction?.let {cardTransactionTO ->
                            cardPaymentInfoMapper.toDomain(cardTransactionTO)
                        }
                        cashierId = it.cashier.meta?.let { metaReturn -> metaMapper(metaReturn) }
                        description = it.description
                        amount = it.sum
                        // The left side is the refund's own property, and the right side is the
                        // local advanceId of the parent advance, which links each refund to its
                        // advance.
                        this.advanceId = advanceId
                        vat = advanceVatMapper.mapToDomainValue(it.vat)
                        isVatEnabled = it.vatEnabled
                        // The refund cheque is typed by the refund's own id, not by the advance's
                        // id.
                        cheque = it.cheque?.let { returnCheck ->
                            operationChequeMapper.apply(returnCheck, advanceRefundId.type)
                        }
                        taxSystem = taxSystemMapper.fromApi(it.taxSystem)
                        // Only cash, non-cash and QR are passed, so the other ComplexSum parts
                        // take their defaults.
                        totalSum = ComplexSum(
                            cash = it.cashSum,
                            noCash = it.noCashSum,
                            qr = it.qrSum,
                        )
                    }
                )
            }
        }.apply {
            // The upload status is stamped with the current time in milliseconds after all fields
            // are filled.
            uploadStatus = UploadingStatus(Date().time, true, "")
        }
    }
}
