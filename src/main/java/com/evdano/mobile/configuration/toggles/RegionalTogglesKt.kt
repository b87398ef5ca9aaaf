/*
 * Provides a ready-made RegionalToggles value, visible to Java through RegionalTogglesKt.
 */
@file:JvmName("RegionalTogglesKt")

package com.evdano.mobile.configuration.toggles

/**
 * Each of the six flags is set to true.
 */
val REGIONAL_TOGGLES_ALL_ENABLED = RegionalToggles(
        isKktEnabled = true,
        isChestnyLocalEnabled = true,
        isPaymentForMarkingRequired = true,
        isAcquiringEnabled = true,
        isAdvancesEnabled = true,
        isSaleByDebtEnabled = true
)
