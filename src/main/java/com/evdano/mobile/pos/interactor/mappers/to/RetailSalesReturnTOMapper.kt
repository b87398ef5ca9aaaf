/*
 * Converts a DemandRefund into the RetailSalesReturnTO sent to the server. Positions go through
 * PositionTOMapper with isPayerVat set to true, and each payment sum is the refund's own amount
 * plus the demand's prepayment of that type. The source demand is linked by href, and the cheque,
 * QR and card payment info are mapped only when present.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.PositionTO
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.QrTransactionTODomainMapper
import com.evdano.mobile.pos.model.mappers.ReceiptTODomainMapper
import com.evdano.mobile.processing.processingcloud.data.mapper.PositionTOMapper
import dagger.Reusable
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import javax.inject.Inject

@Reusable
class RetailSalesReturnTOMapper @Inject constructor(
    private val positionMapper: PositionTOMapper,
    private val chequeMapper: ReceiptTODomainMapper,
    private val qrTransactionMapper: QrTransactionTODomainMapper,
    private val cardTransactionMapper: CardPaymentInfoTODomainMapper
) {

    /**
     * doMapWithTrimmedCodes is forwarded to the position mapper, and each position's VAT is sent as it stands.
     */
    fun toNetwork(operation: DemandRefund, apiUrl: String, doMapWithTrimmedCodes: Boolean): RetailSalesReturnTO {
        val positionTOs = arrayListOf<PositionTO>()
        // Remote demands are referenced by server id, local ones by sync id
        val demandId = operation.demandId?.let { if (it.isRemote()) it.getMsIdHref(apiUrl) else it.getSyncIdHref(apiUrl) }
        // The demand object is always built; a refund with no demandId sends a MetaTO whose href
        // is null.
        val demand = RetailDemandTO(MetaTO(demandId))

        var total = ZERO

        operation.positions.forEach {
            positionTOs += positionMapper.toNetwork(it, apiUrl, isPayerVat = true, doMapWithTrimmedCodes = doMapWithTrimmedCodes)
            // The unit price after discount is rounded to whole units before the quantity is
            // applied, e.g. price 199.50 with discount 10 gives 199.50 × 0.9 = 179.55, rounded to
            // 180, and quantity 3 gives 540.
            val positionSum = (it.price.multiply(BigDecimal.ONE - it.discount.divide(BigDecimal(100))).setScale(0, BigDecimal.ROUND_HALF_UP) * it.quantity).setScale(0, RoundingMode.HALF_UP)
            Logger.d("SalesReturn", "pos sum - $positionSum discount = ${it.discount}")
            total += positionSum
        }

        // A missing totalSum counts every payment type as zero, so only the prepayments remain.
        val cash = operation.totalSum?.cash ?: ZERO
        val nonCash = operation.totalSum?.nonCash ?: ZERO
        val qr = operation.totalSum?.qr ?: ZERO

        val prepayCash = operation.demandPrepaymentCash
        val prepayNonCash = operation.demandPrepaymentNoCash
        val prepayQr = operation.demandPrepaymentQr

        // Example: a cash refund of 500 with a cash prepayment of 200 sends cashSum 700.
        val totalCash = cash + prepayCash
        val totalNonCash = nonCash + prepayNonCash
        val totalQr = qr + prepayQr

        // A null cheque, QR or card info leaves the matching field null.
        val cheque = operation.cheque?.let(chequeMapper::toTO)
        val qrInfo = operation.qrPaymentInfo?.let(qrTransactionMapper::toTO)
        val cardInfo = operation.cardPaymentInfo?.let(cardTransactionMapper::toTO)

        return RetailSalesReturnTO(
            meta = MetaTO(operation.id?.getSyncIdHref(apiUrl)),
            retailShift = RetailShiftTO().apply {
                // A missing shift or shift id yields a null href here rather than throwing, unlike
                // the moment, whose formatted value is asserted non-null.
                meta = MetaTO(operation.shift?.id?.getSyncIdHref(apiUrl))
            },
            name = operation.name,
            moment = DateFormatter.dateServerFormat(operation.moment)!!,
            description = operation.desctiption,
            positions = positionTOs,
            cashSum = totalCash,
            noCashSum = totalNonCash,
            qrSum = totalQr,
            demand = demand,
            cheque = cheque,
            qrTransaction = qrInfo,
            cardTransaction = cardInfo
        )
    }
}
