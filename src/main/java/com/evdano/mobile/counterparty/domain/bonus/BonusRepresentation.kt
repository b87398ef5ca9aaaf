/*
 * Serializable bonus calculation result with the balance, amounts to earn and spend, per-position
 * results and payment split. Java serialization also requires PositionRecalcResult to be
 * Serializable.
 */
package com.evdano.mobile.counterparty.domain.bonus

import java.io.Serializable
import java.math.BigDecimal

data class BonusRepresentation(
    val agentBonusBalance: BigDecimal,
    val receiptExtraInfo: String?,
    val bonusValueToEarn: BigDecimal,
    val bonusValueToSpend: BigDecimal,
    val positions: List<PositionRecalcResult>,
    val bonusProgram: BonusProgram?,
    val chequeSumWithoutDiscount: BigDecimal,
    val paidWithDiscountWithoutBonus: BigDecimal,
    val paidWithBonusPoint: BigDecimal,
    val valueToPay: BigDecimal,
    val isCodeConfirmationRequired: Boolean
) : Serializable
