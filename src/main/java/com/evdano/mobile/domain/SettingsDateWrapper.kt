/*
 * Pairs an optional num string with an optional Date, both null by default.
 */
package com.evdano.mobile.domain

import java.util.Date

data class SettingsDateWrapper(
    val num: String? = null,
    val date: Date? = null
)
