/*
 * Bundles everything recorded for one sales return into a single immutable value: the cheque with
 * its positions, the contact and demand, per-key lists of decimal changes, returned tracking codes
 * grouped by key, and the cash, non-cash and QR amounts.
 */
package com.evdano.mobile.datacart

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Demand
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal

/**
 * As a data class it gets structural equality and copy(). The prepayment amounts default to zero
 * and card payment info defaults to null, so callers may leave them out.
 */
data class SalesReturnData(
    val externalId: BaseId,
    val chequeData: KkmChequeData.OperationWithPositions,
    val contact: Contact,
    val demand: Demand,
    val demandIndex: String,
    val changes: Map<String, List<BigDecimal>>,
    val returnedDataMatrices: Map<String, List<FullTrackingCode>>,
    val cash: BigDecimal,
    val nonCash: BigDecimal,
    val qr: BigDecimal,
    val description: String?,
    val size: Int,
    val prepaymentCash: BigDecimal = BigDecimal.ZERO,
    val prepaymentNoCash: BigDecimal = BigDecimal.ZERO,
    val prepaymentQr: BigDecimal = BigDecimal.ZERO,
    val cardPaymentInfo: CardPaymentInfo? = null
)
