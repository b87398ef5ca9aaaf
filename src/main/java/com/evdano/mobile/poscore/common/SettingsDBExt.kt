/*
 * Produces the next number for a document type from the last number and sync date stored in
 * SettingsDB, passing both to numberCounter. Numbering restarts yearly only when
 * operationNumbering equals RENUMBER_YEARLY, and a type with no stored number gets the default
 * five-digit start.
 */
package com.evdano.mobile.poscore.common

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.poscore.common.PosCoreUtils.DEFAULT_NUMBER_STR
import com.evdano.mobile.poscore.common.PosCoreUtils.numberCounter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

const val RENUMBER_YEARLY = "YEARLY"

/**
 * Locks on the file's generated class, so concurrent calls from any thread run one at a time.
 */
@Synchronized
fun SettingsDB.getNumber(
        entityType: EntityType,
        currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    ): String {
    val demandNum = retailDemand.num
    val shiftNum = retailShift.num
    val cashInNum = retailCashIn.num
    val cashOutNum = retailCashOut.num
    val salesReturnNum = retailSalesReturn.num
    val advanceNum = retailAdvance.num
    val advanceReturnNum = retailAdvanceRefund.num

    val isNumberingWrapping = operationNumbering == RENUMBER_YEARLY

    // Each branch needs both the matching type and a non-null last number. Any other type, or a
    // missing number, falls through to DEFAULT_NUMBER_STR without going through numberCounter.
    return when {
        entityType == EntityType.DEMAND && demandNum != null ->
                numberCounter(demandNum, getYear(retailDemand.date), currentYear, isNumberingWrapping)
        entityType == EntityType.SHIFT && shiftNum != null ->
                numberCounter(shiftNum, getYear(retailShift.date), currentYear, isNumberingWrapping)
        entityType == EntityType.DRAWER_CASH_IN && cashInNum != null ->
                numberCounter(cashInNum, getYear(retailCashIn.date), currentYear, isNumberingWrapping)
        entityType == EntityType.DRAWER_CASH_OUT && cashOutNum != null ->
                numberCounter(cashOutNum, getYear(retailCashOut.date), currentYear, isNumberingWrapping)
        entityType == EntityType.SALES_RETURN && salesReturnNum != null ->
                numberCounter(salesReturnNum, getYear(retailSalesReturn.date), currentYear, isNumberingWrapping)
        entityType == EntityType.ADVANCE && advanceNum != null ->
                numberCounter(advanceNum, getYear(retailAdvance.date), currentYear, isNumberingWrapping)
        entityType == EntityType.ADVANCE_RETURN && advanceReturnNum != null ->
                numberCounter(advanceReturnNum, getYear(retailAdvanceRefund.date), currentYear, isNumberingWrapping)
        else -> DEFAULT_NUMBER_STR
    }
}

private fun getYear(date: Date?): Int {
    // A null date counts as the current year, so with the default currentYear the yearly restart
    // cannot trigger for it.
    return SimpleDateFormat("yyyy").format(date ?: Date()).toInt()
}
