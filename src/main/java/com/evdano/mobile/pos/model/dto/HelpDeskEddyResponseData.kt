/*
 * Holds an id and an expires value, both as plain strings.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

@Keep
data class HelpDeskEddyResponseData(
        val id: String,
        val expires: String
)
