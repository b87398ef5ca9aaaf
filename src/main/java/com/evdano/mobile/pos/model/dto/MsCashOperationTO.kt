/*
 * Describes a cash operation tied to a retail shift and moment, with a BigDecimal sum and optional
 * cheque and environment details.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.posstate.ChequeTO
import com.evdano.mobile.pos.model.dto.posstate.EnvironmentTO

import java.math.BigDecimal

/**
 * isExpenseReceipt is a nullable Boolean, so true, false and null are distinct states; name and
 * description default to null.
 */
class MsCashOperationTO(
        val meta: MetaTO,
        val retailShift: RetailShiftTO,
        val name: String? = null,
        val moment: String,
        val description: String? = null,
        val sum: BigDecimal,
        val isExpenseReceipt: Boolean?,
        val cheque: ChequeTO?,
        val environment: EnvironmentTO?
)
