package com.evdano.mobile.configuration.toggles

/**
 * Feature toggle flags that depend on the region.
 */
data class RegionalToggles(
        val isKktEnabled: Boolean,
        val isChestnyLocalEnabled: Boolean,
        val isPaymentForMarkingRequired: Boolean,
        val isAcquiringEnabled: Boolean,
        val isAdvancesEnabled: Boolean,
        val isSaleByDebtEnabled: Boolean,
)
