package com.evdano.mobile.pos.usecase.emc

import com.evdano.mobile.pos.repository.ILegalInformationRepository
import com.evdano.mobile.poscore.exceptions.EmptyResultException

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

/**
 * Проверяет, что МРП не меньше ЕМС на момент продажи.
 * До даты смены ЕМС берётся меньшее из старого и текущего значений.
 */
class ValidateMrpByEmcUC @Inject constructor(
        private val legalInformationRepository: ILegalInformationRepository
) : IValidateMrpByEmcUC {

    override suspend fun execute(moment: Date, mrp: BigDecimal): Boolean {
        try {
            val emc = legalInformationRepository.getEmc()
            // A sale exactly at emc.moment already uses currentEmc.
            val currentEmc = if (moment >= emc.moment) {
                emc.currentEmc
            } else {
                // E.g. old 100, current 110: an MRP of 105 passes here.
                minOf(emc.currentEmc, emc.oldEmc)
            }
            return mrp >= currentEmc
        } catch (e: EmptyResultException) {
            throw IValidateMrpByEmcUC.NoEmcInfo()
        }
    }
}
