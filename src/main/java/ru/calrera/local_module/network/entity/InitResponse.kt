/*
 * Holds credentials, configDbName, a list of url strings and inst, none of them nullable.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitResponse(
    val credentials: String,
    val configDbName: String,
    val urls: List<String>,
    val inst: String,
)
