/*
 * Sealed settings type for creating the SDK. ESP carries host, credentials, name and version, with
 * an optional INN and timeout.
 */
package com.evdano.factory

sealed class PiotConfig {
    data class ESP(
        val id: String,
        val token: String,
        val inn: String?,
        val host: String,
        val requestTimeout: Int?,
        val name: String,
        val version: String
    ) : PiotConfig()
}
