/*
 * Carries a list of ErrorTO values in a single errors field.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

@Keep
data class ErrorList(
        val errors: List<ErrorTO>
)
