/*
 * Holds an immutable snapshot of screen values; the last three fields default when omitted.
 */
package com.evdano.mobile.pos.view.counterparty.data

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount

/**
 * Nullable selectedIndex and errorText use null to mean no selection and no error.
 */
data class State(
    val selectedIndex: String?,
    val isOfflineWarningShown: Boolean,
    val isInProgress: Boolean,
    val isSearchOpen: Boolean,
    val searchString: String,
    val discounts: List<Discount>,
    val errorText: String?,
    val isCreateCounterpartyButtonVisible: Boolean,
    val currentCounterparty: Counterparty? = null,
    val isDebtEnabled: Boolean = false,
    val isKebabMenuVisible: Boolean = false
)
