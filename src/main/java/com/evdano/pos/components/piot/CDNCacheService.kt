/*
 * Declares a CDN host cache that is loaded with an API key, hands out one host at a time and
 * records hosts that failed.
 */
package com.evdano.pos.components.piot

interface CDNCacheService {
    suspend fun initializeCache(apiKey: String): Result<Unit>
    fun hostsCount(): Int
    fun getHost(excluded: Set<String> = emptySet()): Result<String>
    fun markAsUnreachable(host: String)
}
