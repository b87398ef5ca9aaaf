/*
 * Pairs a reversed card payment with its optional slip cheque for printing.
 */
package com.evdano.mobile.acquiring.model

import com.evdano.mobile.domain.CardPaymentInfo

data class ReverseTransactionResult(
        var cardPaymentInfo: CardPaymentInfo,
        var slipCheque: SlipChequeForPrint?
)
