/*
 * Builds fiscal-register refund receipts: apply turns return positions into a receipt with cash
 * and non-cash totals, and advanceSumToKkmChequeData turns a refunded advance into a receipt with
 * one position. Both methods pass the counterparty name to ClientInfo only when the INN passes the
 * length check. Each position comes from the injected KkmReturnPositionMapper. Payment totals are
 * written onto the receipt object only after every position has been added.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.ClientInfo
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.common.marking.separateForMarkingPositions
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.ReturnPosition

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

class KkmRefundReceiptMapper
@Inject constructor(

        private val kkmReturnPositionMapper: KkmReturnPositionMapper
) {
    // Builds the receipt with zero payment fields first, then fills its positions, and then sets
    // cash, noCash and prepayment. ChequeCreationException comes from the position mapper, for
    // example when a VAT rate is not supported.
    @Throws(ChequeCreationException::class)
    fun apply(sumType: SumType,
              cashSum: java.math.BigDecimal,
              nonCashSum: java.math.BigDecimal,
              prepaymentSum: java.math.BigDecimal,
              timestamp: Date,
              externalId: String,
              counterpartyEmail: String?,
              counterpartyPhone: String?,
              counterpartyName: String?,
              counterpartyInn: String?,
              electronically: Boolean,
              returnPositions: List<ReturnPosition>,
              isKktSetUp: Boolean): KkmChequeData.OperationWithPositions {

        // An INN that fails the length check is dropped, and the name is then dropped with it, so
        // ClientInfo never carries a name without an INN.
        val checkedInn = if (Utils.isInnLengthValid(counterpartyInn)) counterpartyInn else null
        val clientInfo = ClientInfo(counterpartyEmail,
                counterpartyPhone,
                if (checkedInn != null) counterpartyName else null,
                checkedInn)

        val receiptData = KkmChequeData.OperationWithPositions(
                cash = BigDecimal.ZERO,
                noCash = BigDecimal.ZERO,
                prepayment = BigDecimal.ZERO,
                byAdvance = BigDecimal.ZERO,
                timestamp = timestamp,
                externalId = externalId,
                clientInfo = clientInfo,
                electronically = electronically,
                noCashInformation = null
        )

        returnPositions.forEach { position ->
            if (position.isTracking) {

                // A tracked position is split into separate positions, and each one is mapped and
                // added on its own, so one return line can become several receipt positions.
                position.separateForMarkingPositions().forEach { separatedPosition ->
                    val mappedGood = kkmReturnPositionMapper.apply(separatedPosition, isKktSetUp)
                    receiptData.positions.add(mappedGood)
                }
            } else {
                val mappedGood = kkmReturnPositionMapper.apply(position, isKktSetUp)
                receiptData.positions.add(mappedGood)
            }
        }

        // For CASH, NOCASH and QR, the totals are the sum of every position's amount() times 100,
        // so an amount of 12.50 adds 1250. QR counts as non-cash. MIXED, BY_ADVANCE, BY_GIFT_CARD,
        // ZERO and BY_DEBT add nothing in this loop.
        var cash = BigDecimal.ZERO
        var noCash = BigDecimal.ZERO

        receiptData.positions.forEach { position ->
            when (sumType) {
                SumType.CASH -> cash = cash.add(position.amount().multiply(BigDecimal(100)))
                SumType.NOCASH -> noCash = noCash.add(position.amount().multiply(BigDecimal(100)))
                SumType.QR -> noCash = noCash.add(position.amount().multiply(BigDecimal(100)))
                SumType.MIXED,
                SumType.BY_ADVANCE,
                SumType.BY_GIFT_CARD,
                SumType.ZERO,
                SumType.BY_DEBT -> {
                }
            }
        }

        // For MIXED and BY_ADVANCE, the caller's cashSum and nonCashSum replace the computed
        // totals. BY_GIFT_CARD, ZERO and BY_DEBT keep both totals at zero.
        when (sumType) {
            SumType.MIXED -> {
                cash = cashSum
                noCash = nonCashSum
            }
            SumType.BY_ADVANCE -> {
                cash = cashSum
                noCash = nonCashSum
            }
            else -> {/*do nothing*/
            }

        }

        receiptData.cash = cash
        receiptData.noCash = noCash
        // prepaymentSum is set for every sum type, not only for BY_ADVANCE.
        receiptData.prepayment = prepaymentSum

        return receiptData
    }

    // Builds a receipt with one advance position whose total is the sum of all three refund parts.
    fun advanceSumToKkmChequeData(
            timestamp: Date,
            externalId: String,
            counterpartyEmail: String?,
            counterpartyPhone: String?,
            counterpartyName: String?,
            counterpartyInn: String?,
            electronically: Boolean,
            refundCash: BigDecimal,
            refundNoCash: BigDecimal,
            refundQr: BigDecimal,
            advanceVat: Int,
            isKktSetUp: Boolean): KkmChequeData.Advance {

        val innToSend = if (Utils.isInnLengthValid(counterpartyInn)) counterpartyInn else null

        val clientInfo = ClientInfo(counterpartyEmail,
                counterpartyPhone,
                if (innToSend != null) counterpartyName else null,
                innToSend)

        val receiptData = KkmChequeData.Advance(
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                timestamp,
                externalId,
                clientInfo,
                electronically
        )

        // Cash 1000, non-cash 500 and QR 200 give a position total of 1700.
        val position = kkmReturnPositionMapper.advanceSumToReceiptPosition(
                refundCash.add(refundNoCash).add(refundQr), advanceVat, isKktSetUp)

        receiptData.positions.add(position)
        receiptData.cash = refundCash
        // QR is folded into non-cash, so the example above gives cash 1000 and noCash 700.
        receiptData.noCash = refundNoCash.add(refundQr)
        return receiptData
    }
}
