/*
 * Mutable purchase outcome holding the status, card payment details and slip cheque, each null by
 * default.
 */
package com.evdano.mobile.acquiring.model

import com.evdano.mobile.domain.CardPaymentInfo

data class PurchaseTransactionResult(
        var transactionStatus: ProcessingStatus? = null,
        var purchaseResult: CardPaymentInfo? = null,
        var slipChequeForPrint: SlipChequeForPrint? = null)
