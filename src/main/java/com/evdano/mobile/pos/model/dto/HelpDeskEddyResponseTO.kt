/*
 * Wraps a HelpDeskEddyResponseData object in a single data field.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

@Keep
data class HelpDeskEddyResponseTO(
        val data: HelpDeskEddyResponseData
)
