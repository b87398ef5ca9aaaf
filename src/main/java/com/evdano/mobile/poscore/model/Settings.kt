package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.common.PosCoreUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The operationNumbering value that turns on yearly renumbering.
 */
const val RENUMBER_YEARLY = "YEARLY"

/**
 * Формирует номер документа.
 *
 * @param entityType Тип сущности
 * @param currentYear Год для которого формируется следующий номер
 * @return Следующий номер документа для указанного типа сущности,
 * если соответствующее поле отсутствует в настройках, то вернет значение по умолчанию
 */
@Synchronized
fun Settings.getNumber(entityType: EntityType, currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)): String {
    // Copied into locals so the null checks below smart-cast; Settings properties cannot be
    // smart-cast directly.
    val retailDemandLastNum = this.retailDemandLastNum
    val retailShiftLastNum = this.retailShiftLastNum
    val retailCashInLastNum = this.retailCashInLastNum
    val retailCashOutLastNum = this.retailCashOutLastNum
    val retailSalesReturnNum = this.retailSalesReturnNum
    val retailAdvanceLastNum = this.retailAdvanceLastNum
    val retailAdvanceReturnNum = this.retailAdvanceReturnNum
    // Only the exact value "YEARLY" enables yearly renumbering; any other value, including null,
    // disables it.
    val renumberYearly = this.operationNumbering == RENUMBER_YEARLY
    // Any other entity type, or a missing last number, yields the default "00001".
    return when {
        entityType == EntityType.DEMAND && retailDemandLastNum != null -> PosCoreUtils.numberCounter(retailDemandLastNum, getYear(this.retailDemandLastDate), currentYear, renumberYearly)
        entityType == EntityType.SHIFT && retailShiftLastNum != null -> PosCoreUtils.numberCounter(retailShiftLastNum, getYear(this.retailShiftLastDate), currentYear, renumberYearly)
        entityType == EntityType.DRAWER_CASH_IN && retailCashInLastNum != null -> PosCoreUtils.numberCounter(retailCashInLastNum, getYear(this.retailCashInLastDate), currentYear, renumberYearly)
        entityType == EntityType.DRAWER_CASH_OUT && retailCashOutLastNum != null -> PosCoreUtils.numberCounter(retailCashOutLastNum, getYear(this.retailCashOutLastDate), currentYear, renumberYearly)
        entityType == EntityType.SALES_RETURN && retailSalesReturnNum != null -> PosCoreUtils.numberCounter(retailSalesReturnNum, getYear(this.retailSalesReturnDate), currentYear, renumberYearly)
        entityType == EntityType.ADVANCE && retailAdvanceLastNum != null -> PosCoreUtils.numberCounter(retailAdvanceLastNum, getYear(this.retailAdvanceLastDate), currentYear, renumberYearly)
        entityType == EntityType.ADVANCE_RETURN && retailAdvanceReturnNum != null -> PosCoreUtils.numberCounter(retailAdvanceReturnNum, getYear(this.retailAdvanceReturnDate), currentYear, renumberYearly)
        else -> "00001"
    }
}

/**
 * A null date counts as the current year, read in the default time zone.
 */
private fun getYear(date: Date?): Int {
    return SimpleDateFormat("yyyy").format(date ?: Date()).toInt()
}
