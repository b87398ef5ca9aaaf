/*
 * Builds a domain bonus representation from a recalculation response. Positions go through the
 * recalc position mapper, and the bonus program is built from its meta id only when present.
 * Missing discount-paid and bonus-paid sums become zero, and a missing verification flag means no
 * code confirmation is required.
 */
package com.evdano.mobile.pos.interactor.mappers.bonus

import com.evdano.mobile.counterparty.domain.bonus.BonusProgram
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponseTO
import com.evdano.mobile.pos.model.mappers.MetaMapper

import java.math.BigDecimal

import javax.inject.Inject

class BonusRepresentationMapper @Inject constructor(
        private val recalcPositionMapper: RecalcPositionMapper,
        private val metaMapper: MetaMapper
) {

    fun fromNetwork(recalcResponseTO: RecalcResponseTO): BonusRepresentation {
        return BonusRepresentation(
                agentBonusBalance = recalcResponseTO.agentBonusBalance,
                receiptExtraInfo = recalcResponseTO.receiptExtraInfo,
                bonusValueToEarn = recalcResponseTO.bonusValueToEarn,
                bonusValueToSpend = recalcResponseTO.bonusValueToSpend,
                positions = recalcResponseTO.positions.map {
                    // Every response position is mapped, so the list keeps the response's size and
                    // order; the applier later drops null entries with filterNotNull.
                    recalcPositionMapper.toDomain(it)
                },
                bonusProgram = recalcResponseTO.bonusProgram?.meta?.let { BonusProgram(metaMapper(it)) },
                chequeSumWithoutDiscount = recalcResponseTO.chequeSumWithoutDiscount,
                paidWithDiscountWithoutBonus = recalcResponseTO.paidByDiscountWithoutBonus ?: BigDecimal.ZERO,
                paidWithBonusPoint = recalcResponseTO.paidWithBonusPoints ?: BigDecimal.ZERO,
                valueToPay = recalcResponseTO.valueToPay,
                isCodeConfirmationRequired = recalcResponseTO.needVerification ?: false
        )
    }
}
