/*
 * Immutable row data for the counterparty list, holding display-ready strings. The debt fields
 * default to no text and false, so callers may omit them.
 */
package com.evdano.mobile.pos.view.counterparty.adapter.viewitem

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.view.common.viewelements.ViewElement

data class CounterpartyItem(
        val id: BaseId?,
        val index: String?,
        val name: String?,
        val percent: String?,
        val phone: String?,
        val email: String?,
        val discountCardNumber: String?,
        val info: String?,
        val debtAmount: String? = null,
        val hasNonZeroDebt: Boolean = false
) : ViewElement
