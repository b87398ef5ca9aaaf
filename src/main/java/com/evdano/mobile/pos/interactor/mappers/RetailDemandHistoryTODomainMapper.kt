/*
 * Converts a retail demand history transfer object into a domain Demand, handing the shift,
 * receipt, card, QR, gift card, position and meta conversion to the injected mappers. The demand's
 * id comes from its own non-empty id, or else from its meta. That id's type is also passed to the
 * receipt mapper as the currency name. Payment totals are gathered into a ComplexSum. Attached
 * sales returns go through the private helpers below, which use the same id rule, and the result
 * is stamped as uploaded at the current time.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.UniversalOperationDemandRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.RetailDemandHistoryTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnHistoryTO
import com.evdano.mobile.pos.model.dto.byGiftCardSum
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class RetailDemandHistoryTODomainMapper @Inject constructor(
    private val qrTransactionMapper: QrPaymentInfoTODomainMapper,
    private val cardPaymentMapper: CardPaymentInfoTODomainMapper,
    private val shiftToMapper: ShiftTODomainMapper,
    private val giftCardTOMapper: GiftCardPaymentTODomainMapper,
    private val metaMapper: MetaMapper,
    private val positionMapper: UniversalOperationPositionTODomainMapper,
    private val operationChequeMapper: ChequeTOReceiptMapper
) {

    fun map(t: RetailDemandHistoryTO): Demand {
        // Despite its name, this holds the demand's own id, not the agent's; the agent's id is
        // mapped separately through metaMapper inside the Demand call.
        val counterpartyId: BaseId = if (!t.id.isNullOrEmpty()) {
            BaseId(t.id.orEmpty(), "", t.meta.type)
        } else {
            metaMapper(t.meta)
        }
        val retailShift = shiftToMapper.toDomain(t.retailShift)
        val currencyName = counterpartyId.type
        // Null when the demand has no cheque; when present, its phone and email take priority over
        // the agent's below.
        val receipt = t.cheque?.let { operationChequeMapper.toDomain(it, currencyName) }
        // Only the cash part is reduced by prepayment cash: cashSum 100 and prepaymentCash 30 give
        // cash 70, while non-cash and QR are taken as they stand; missing advance and debt sums
        // become zero.
        val complexSum = ComplexSum(
            t.cashSum.subtract(t.prepaymentCash ?: BigDecimal.ZERO),
            t.noCashSum,
            t.qrSum,
            t.advancePaymentSum ?: BigDecimal.ZERO,
            t.giftCards.byGiftCardSum(giftCardTOMapper),
            t.debtSum ?: BigDecimal.ZERO
        )
        // The index is generated from the same id, the moment is parsed without a second argument,
        // and the upload status carries the current time in milliseconds.
        return Demand(
            counterpartyId,
            counterpartyId.generateIndex(),
            DateFormatter.parse(t.moment, null),
            t.name,
            t.description,
            counterpartyId = t.agent?.let {
                // The agent's id is always derived from its meta, never from a plain id string.
                metaMapper(it.meta)
            },
            counterpartyName = t.agent?.name,
            positions = positionMapper.toDomainList(t.positions.rows),
            cardPaymentInfo = t.cardTransaction?.let { cardPaymentMapper.toDomain(it) },
            qrPaymentInfo = t.qrTransaction?.let { qrTransactionMapper.toDomain(it, t.qrSum) },
            phone = receipt?.phone ?: t.agent?.phone,
            email = receipt?.email ?: t.agent?.email,
            prepaymentCash = t.prepaymentCash ?: BigDecimal.ZERO,
            prepaymentNoCash = t.prepaymentNoCash ?: BigDecimal.ZERO,
            prepaymentQr = t.prepaymentQrSum ?: BigDecimal.ZERO,
            giftCardPayments = t.giftCards?.map { giftCardTOMapper.toDomain(it) }.orEmpty(),
            cashierName = t.cashier.cashierName,
            shift = retailShift,
            shiftIndex = retailShift.id.generateIndex(),
            totalSum = complexSum,
            uploadStatus = UploadingStatus(Date().time, true, ""),
            salesReturns = mapSalesReturns(t),
            cheque = receipt
        )
    }

    /**
     * A demand without returns yields an empty list rather than null.
     */
    private fun mapSalesReturns(demandTO: RetailDemandHistoryTO) =
        demandTO.returns?.map { mapSalesReturn(it, demandTO) }.orEmpty()

    private fun mapSalesReturn(
        salesReturn: RetailSalesReturnHistoryTO,
        retailDemand: RetailDemandHistoryTO
    ): UniversalOperationDemandRefund {
        // Fields are assigned one by one on a fresh refund object, so any property not set here
        // keeps the refund's own default; counterparty fields stay untouched when the return has
        // no agent.
        return UniversalOperationDemandRefund().apply {
            // As for the demand: the return's own non-empty id is used as is with its meta type;
            // otherwise the whole id is taken from its meta.
            id = if (!salesReturn.id.isNullOrEmpty()) {
                BaseId(salesReturn.id.orEmpty(), "", salesReturn.meta.type)
            } else {
                metaMapper(salesReturn.meta)
            }
            name = salesReturn.name
            moment = DateFormatter.parse(salesReturn.moment, null)
            salesReturn.agent?.let { agentTO ->
                counterpartyId = metaMapper(agentTO.meta)
                counterpartyName = agentTO.name
            }
            positions = positionMapper.toDomainList(salesReturn.positions?.rows!!).toMutableList()
            // Unlike the demand's QR mapping, no sum is passed for the return's QR transaction.
            qrPaymentInfo = salesReturn.qrTransaction?.let { qrTransactionMapper.toDomain(it) }
            cardPaymentInfo = salesReturn.cardTransaction?.let { cardPaymentMapper.toDomain(it) }
        }

    }
}
