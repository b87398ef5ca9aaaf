/*
 * Builds the list of payment entries for a cheque, branching on whether the cheque data is an
 * advance or an operation with positions. Each amount is divided by 100 and rounded half-up to two
 * decimals. Cash and non-cash entries appear only for amounts above zero. The list order is
 * prepaid, then cash, then non-cash.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers

import com.evdano.mobile.components.kkm.atol.json.dto.PaymentTO
import com.evdano.mobile.components.kkm.atol.utils.mapToAtolValue
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.PaymentType
import com.evdano.mobile.domain.utils.isNotZero

import java.math.BigDecimal

class PaymentsTOMapper {

    fun toPaymentsList(chequeData: KkmChequeData): List<PaymentTO> {
        return when (chequeData) {
            is KkmChequeData.OperationWithPositions -> fromDemand(chequeData)
            is KkmChequeData.Advance -> fromAdvance(chequeData)
        }
    }

    private fun fromAdvance(chequeData: KkmChequeData.Advance): List<PaymentTO> {
        // An advance cheque never gets a prepaid entry, so cash 0 and noCash 5000 yield one
        // non-cash entry of 50.00.
        val cashPayment = if (chequeData.cash > BigDecimal.ZERO) getCashPaymentTO(chequeData) else null
        val nonCashPayment = if (chequeData.noCash > BigDecimal.ZERO) getNonCashPaymentTO(chequeData) else null

        return listOfNotNull(
                cashPayment,
                nonCashPayment
        )
    }

    private fun fromDemand(chequeData: KkmChequeData.OperationWithPositions): List<PaymentTO> {
        val prepaidPayment = if (chequeData.prepaymentAndByAdvance.isNotZero()) {
            // A prepaymentAndByAdvance of 12345 becomes a PREPAID entry of 123.45.
            PaymentTO(
                    type = PaymentType.PREPAID.mapToAtolValue(),
                    sum = chequeData.prepaymentAndByAdvance!!.divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
            )
        } else null
        // отправляем платеж наличными или безналичный, только если чек не оплачен полностью предоплатой или зачетом аванса
        val cashPayment = if (chequeData.isNotFullPrepaymentNorByAdvance && chequeData.cash > BigDecimal.ZERO) getCashPaymentTO(chequeData) else null
        // With the flag false, the result holds at most the prepaid entry.
        val nonCashPayment = if (chequeData.isNotFullPrepaymentNorByAdvance && chequeData.noCash > BigDecimal.ZERO) getNonCashPaymentTO(chequeData) else null

        return listOfNotNull(
                prepaidPayment,
                cashPayment,
                nonCashPayment
        )
    }

    /**
     * Used by both branches, so a cash of 1005 is sent as 10.05, and a fractional 100.5 rounds
     * half-up from 1.005 to 1.01.
     */
    private fun getCashPaymentTO(chequeData: KkmChequeData): PaymentTO {
        return PaymentTO(
                type = PaymentType.CASH.mapToAtolValue(),
                sum = chequeData.cash.divide(
                        BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP
                )
        )
    }

    /**
     * Mirrors the cash builder but reads noCash and tags the entry NONCASH.
     */
    private fun getNonCashPaymentTO(chequeData: KkmChequeData): PaymentTO {
        return PaymentTO(
                type = PaymentType.NONCASH.mapToAtolValue(),
                sum = chequeData.noCash.divide(
                        BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP
                )
        )
    }
}
