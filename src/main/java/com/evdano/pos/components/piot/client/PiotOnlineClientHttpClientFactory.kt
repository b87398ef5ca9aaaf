/*
 * Builds the Ktor HttpClient used for PIOT online requests. It decodes JSON responses and skips
 * unknown fields, and it puts the same content-type, connection and API-key headers on every
 * request. Logging goes through DebugLogger with a tag prefix. Timeouts are fixed for connecting,
 * and the caller may override the one for the whole request.
 */
package com.evdano.pos.components.piot.client

import com.evdano.pos.components.piot.loggers.DebugLogger
import io.ktor.client.HttpClient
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

internal class PiotOnlineClientHttpClientFactory(
    private val apiKey: String?,
    private val debugLogger: DebugLogger
) : IPiotOnlineClientHttpClientFactory {

    companion object {
        private const val LOG_TAG = "PiotOnlineClient"
        /**
         * Used as the request timeout when makeHttpClient gets null, so a null argument allows 30
         * seconds per request.
         */
        private const val REQUEST_TIMEOUT = 30_000L
        private const val CONNECTION_TIMEOUT = 2_000L
        private const val HEADER_AUTH = "X-API-KEY"
        private const val HEADER_CONTENT_TYPE = "application/json"
        private const val HEADER_CLOSE = "close"
    }

    override fun makeHttpClient(requestTimeout: Long?): HttpClient {
        return HttpClient {
            install(ContentNegotiation) {
                json(Json {
                    // Lets responses carry fields the DTOs do not declare without failing
                    // deserialization.
                    ignoreUnknownKeys = true
                })
            }
            install(DefaultRequest) {
                header(HttpHeaders.ContentType,  HEADER_CONTENT_TYPE)
                // Asks the server to close the connection after each response, so connections are
                // not kept alive between requests.
                header(HttpHeaders.Connection, HEADER_CLOSE)
                // A null apiKey still sends the header, with an empty value.
                header(HEADER_AUTH, apiKey ?: "")
            }
            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        debugLogger.logInfo("$LOG_TAG $message")
                    }
                }
                // ALL logs headers and bodies; the X-API-KEY value is masked below.
                level = LogLevel.ALL
                // Keep the API key out of the logs
                sanitizeHeader { header -> header.equals(HEADER_AUTH, ignoreCase = true) }
            }
            install(HttpTimeout) {
                connectTimeoutMillis = CONNECTION_TIMEOUT
                // A caller value of 5_000 gives a 5-second limit, while null falls back to
                // REQUEST_TIMEOUT.
                requestTimeoutMillis = requestTimeout ?: REQUEST_TIMEOUT
            }
        }
    }

}
