/*
 * Error payload with optional global and field error lists and a required success flag.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
        val globalErrors: List<Error>?,
        val fieldErrors: List<Error>?,
        val success: Boolean
)
