/*
 * Boolean feature flags; ToggleRegion lists RU on three of them, and its runtime retention lets
 * reflection read that list.
 */
package com.evdano.mobile.region

data class RegionalToggles(
    @ToggleRegion([Region.RU])
    val isKktEnabled: Boolean,
    val isChestnyLocalEnabled: Boolean,
    val isPaymentForMarkingRequired: Boolean,
    @ToggleRegion([Region.RU])
    val isAcquiringEnabled: Boolean,
    @ToggleRegion([Region.RU])
    val isAdvancesEnabled: Boolean,
    val isSaleByDebtEnabled: Boolean,
    val isMarkingModeShowingRequired: Boolean
)
