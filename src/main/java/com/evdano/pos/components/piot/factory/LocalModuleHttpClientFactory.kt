/*
 * Builds Ktor HTTP clients preset for the local module: lenient JSON parsing, a JSON content type
 * and credentials on every request, full request and response logging into DebugLogger, and
 * 5-second limits. Each create call returns a new client, and its tag prefixes that client's log
 * lines.
 */
package com.evdano.pos.components.piot.factory

import com.evdano.pos.components.piot.loggers.DebugLogger

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

class LocalModuleHttpClientFactory(
    private val debugLogger: DebugLogger,
    private val authorization: String,
    private val httpClientBuilder: (HttpClientConfig<*>.() -> Unit) -> HttpClient = { HttpClient(it) }
) {
    fun create(logTag: String): HttpClient = httpClientBuilder {
        install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                }
            )
        }
        install(DefaultRequest) {
            header(HttpHeaders.ContentType, CONTENT_TYPE_JSON)
            header(HttpHeaders.Connection, HEADER_CLOSE)
            // The authorization string is sent as given after the Basic prefix, e.g. "abc" becomes
            // "Basic abc", so any encoding has to be done by the caller.
            header(HttpHeaders.Authorization, "$HEADER_AUTH_PREFIX $authorization")
        }
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    debugLogger.logInfo("[$logTag] ${message}")
                }
            }
            level = LogLevel.ALL
            // Keep the credentials out of the debug log
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }

        // Connect, whole-request and socket-idle limits are all 5000 ms; exceeding one makes the
        // call fail with a timeout exception.
        install(HttpTimeout) {
            connectTimeoutMillis = TIMEOUT_5_SECONDS_MILLIS
            requestTimeoutMillis = TIMEOUT_5_SECONDS_MILLIS
            socketTimeoutMillis = TIMEOUT_5_SECONDS_MILLIS
        }
    }

    companion object{
        private const val HEADER_AUTH_PREFIX = "Basic"
        private const val CONTENT_TYPE_JSON = "application/json"
        private const val HEADER_CLOSE = "close"

        private const val TIMEOUT_5_SECONDS_MILLIS = 5000L
    }
}
