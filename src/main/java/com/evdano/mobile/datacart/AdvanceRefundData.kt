package com.evdano.mobile.datacart

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Advance
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.TaxSystem
import java.math.BigDecimal

/**
 * Groups an advance with its cheque data, its index, an external id, the cash, non-cash and QR
 * amounts as BigDecimal, a comment, the tax system and card payment info, which defaults to null.
 */
data class AdvanceRefundData(
    val externalId: BaseId,
    val chequeData: KkmChequeData.Advance,
    val advance: Advance,
    val advanceIndex: String,
    val cash: BigDecimal,
    val nonCash: BigDecimal,
    val qr: BigDecimal,
    val comment: String,
    val taxSystem: TaxSystem,
    val cardPaymentInfo: CardPaymentInfo? = null
)
