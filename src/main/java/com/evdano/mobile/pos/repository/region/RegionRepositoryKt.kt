/*
 * Preference keys shared by RegionRepository; the toggle key is a prefix.
 */
@file:JvmName("RegionRepositoryKt")

package com.evdano.mobile.pos.repository.region

internal const val CURRENT_REGION_PREFERENCE = "current_region"
internal const val REGION_TOGGLE_CURRENT_VALUE = "regional_toggles_"
