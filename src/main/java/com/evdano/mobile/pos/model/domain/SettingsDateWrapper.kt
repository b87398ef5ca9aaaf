/*
 * Pairs an optional stored document number with the date it was recorded.
 */
package com.evdano.mobile.pos.model.domain

import java.util.Date

data class SettingsDateWrapper(val num: String? = null,
                               val date: Date? = null) {
}
