package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.common.PosCoreUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Synchronized
fun SettingsDB.getNumber(entityType: EntityType, currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)): String {
    val demandNum = this.retailDemand.num
    val shiftNum = this.retailShift.num
    val cashInNum = this.retailCashIn.num
    val cashOutNum = this.retailCashOut.num
    val salesReturnNum = this.retailSalesReturn.num
    // Only the exact string "YEARLY" enables yearly numbering; null or any other value does not.
    val isYearly = this.operationNumbering == "YEARLY"


    return when {
        // Each branch applies only when a number is stored for that type; otherwise the shared
        // fallback below is used.
        entityType == EntityType.DEMAND && demandNum != null -> PosCoreUtils.numberCounter(demandNum, retailDemand.date.getYear(), currentYear, isYearly)
        entityType == EntityType.SHIFT && shiftNum != null -> PosCoreUtils.numberCounter(shiftNum, retailShift.date.getYear(), currentYear, isYearly)
        entityType == EntityType.DRAWER_CASH_IN && cashInNum != null -> PosCoreUtils.numberCounter(cashInNum, retailCashIn.date.getYear(), currentYear, isYearly)
        entityType == EntityType.DRAWER_CASH_OUT && cashOutNum != null -> PosCoreUtils.numberCounter(cashOutNum, retailCashOut.date.getYear(), currentYear, isYearly)
        entityType == EntityType.SALES_RETURN && salesReturnNum != null -> PosCoreUtils.numberCounter(salesReturnNum, retailSalesReturn.date.getYear(), currentYear, isYearly)
        // No previous number stored for this type: start from the first one
        else -> "00001"
    }
}

/**
 * A null date counts as today, so its year equals the default currentYear.
 */
private fun Date?.getYear(): Int {
    // A new formatter is built per call, using the default time zone.
    return SimpleDateFormat("yyyy").format(this ?: Date()).toInt()
}
