package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

/**
 * Both name and email are non-null strings and have no default values.
 */
@Keep
data class HelpDeskEddyTO(
        val name: String,
        val email: String
)
