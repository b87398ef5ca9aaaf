/*
 * Sealed configuration with one ESP variant holding connection data; inn and requestTimeout may be
 * null.
 */
package com.evdano.mobile.pos.piot.models

sealed class PiotConfig {
    data class ESP(
        val id: String,
        val token: String,
        val inn: String?,
        val host: String,
        val requestTimeout: Int?,
        val name: String,
        val version: String
    ): PiotConfig()
}
