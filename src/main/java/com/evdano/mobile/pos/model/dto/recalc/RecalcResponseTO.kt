/*
 * Data holder for a recalculation reply: bonus balance and amounts, per-position results and
 * receipt sums.
 */
package com.evdano.mobile.pos.model.dto.recalc

import java.math.BigDecimal

/**
 * Nullable fields may be absent from the reply, and BigDecimal keeps money amounts exact.
 */
data class RecalcResponseTO(
    val agentBonusBalance: BigDecimal,
    val receiptExtraInfo: String?,
    val bonusValueToEarn: BigDecimal,
    val bonusValueToSpend: BigDecimal,
    val positions: List<RecalcResponsePositionsTO>,
    val bonusProgram: BonusProgram?,
    val chequeSumWithoutDiscount: BigDecimal,
    val paidByDiscountWithoutBonus: BigDecimal?,
    val paidWithBonusPoints: BigDecimal?,
    val valueToPay: BigDecimal,
    val needVerification: Boolean?
)
