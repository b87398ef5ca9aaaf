/*
 * Declares the order-side decision for a marking string, using the moment for the EMC check and
 * the entered price.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.pos.model.domain.MrpAddingDecision

import java.math.BigDecimal
import java.util.Date

interface IMakeMrpAddingDecisionInOrderUC {
    suspend fun execute(mrpString: String, moment: Date, price: BigDecimal): MrpAddingDecision
}
