/*
 * Settings record whose onlineFiscalization defaults to OnlineFiscalization(false, null,
 * emptyList()).
 */
package com.evdano.mobile.domain

import java.util.Date

data class Configuration(
    var isMarkingRuActive: Boolean,
    var lastUpdated: Date?,
    val onlineFiscalization: OnlineFiscalization = OnlineFiscalization(false, null, emptyList())
)
