/*
 * Carries an error message and code, with an optional field name and field error.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val error: String,
    val errorCode: Int,
    val fieldName: String?,
    val fieldError: String?,
)
