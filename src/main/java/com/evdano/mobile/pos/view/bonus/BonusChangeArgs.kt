/*
 * Immutable value holder for a bonus-change request; the last two fields default to false and
 * null, so callers may omit them, and data-class equality compares all six fields.
 */
package com.evdano.mobile.pos.view.bonus

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.model.domain.BonusesData

data class BonusChangeArgs(
    val representationType: TransactionType,
    val counterparty: Counterparty?,
    val isAppIconCross: Boolean,
    val resultKey: String,
    val isDemandWasStoppedByBonusesRecalcError: Boolean = false,
    val preDemandRecalculatedBonusesData: BonusesData? = null
)
