/*
 * Describes one receipt line: name, kind, quantity as BigDecimal, unit price, total sum and unit
 * of measure.
 */
package com.evdano.mobile.expencereceipt.model

import com.evdano.mobile.domain.Amount
import com.evdano.mobile.domain.UnitType
import java.math.BigDecimal

data class ExpenseReceiptPosition(
    val name: String,
    val type: ExpensePositionType,
    val quantity: BigDecimal,
    val price: Amount,
    val sum: Amount,
    val unitType: UnitType
)
