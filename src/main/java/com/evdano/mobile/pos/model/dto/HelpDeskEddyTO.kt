package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

/**
 * Name and email may be null; neither has a default value.
 */
@Keep
data class HelpDeskEddyTO(
        val name: String?,
        val email: String?
)
