/*
 * One counterparty menu entry: which action it is and whether it is selectable.
 */
package com.evdano.mobile.pos.usecase.counterparty

data class CounterpartyMenuItem(
    val type: CounterpartyMenuItemType,
    val isEnabled: Boolean
)
