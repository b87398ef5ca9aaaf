/*
 * Preset RegionalToggles with all seven flags set to true, for use where every feature should be
 * on.
 */
@file:JvmName("RegionalTogglesKt")

package com.evdano.mobile.region

val REGIONAL_TOGGLES_ALL_ENABLED = RegionalToggles(
    isKktEnabled = true,
    isChestnyLocalEnabled = true,
    isPaymentForMarkingRequired = true,
    isAcquiringEnabled = true,
    isAdvancesEnabled = true,
    isSaleByDebtEnabled = true,
    isMarkingModeShowingRequired = true
)
