/*
 * Holds a required token and optional kpp, fiasId and inst.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitBody(
    @Json(name = "token")
    val token: String,
    @Json(name = "kpp")
    val kpp: String?,
    @Json(name = "fiasId")
    val fiasId: String?,
    @Json(name = "inst")
    val inst: String?
) {
    init {
        // Either kpp or fiasId, or neither, may be set; giving both throws
        // IllegalArgumentException, including during JSON parsing.
        require(fiasId == null || kpp == null) {
            "kpp and fiasId cannot be specified at the same time"
        }
    }
}
