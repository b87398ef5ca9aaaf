/*
 * Preference keys for RegionRepository; toggle keys are this prefix plus the caller's key.
 */
@file:JvmName("RegionRepositoryKt")

package com.evdano.mobile.region

internal const val CURRENT_REGION_PREFERENCE = "current_region"

internal const val REGION_TOGGLE_CURRENT_VALUE = "regional_toggles_"
