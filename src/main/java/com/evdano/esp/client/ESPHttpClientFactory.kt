/*
 * Builds Ktor HTTP clients set up for a single host. Each request defaults to that base URL and
 * sends JSON content type with a Connection: close header. JSON bodies decode while skipping
 * unknown keys, exchange logs go to the injected DebugLogger, and timeouts are applied. Every
 * makeHttpClient call builds a new client, so the caller owns that instance and is responsible for
 * closing it.
 */
package com.evdano.esp.client

import com.evdano.esp.loggers.DebugLogger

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

internal class ESPHttpClientFactory(
    private val host: String,
    private val requestTimeout: Long?,
    private val debugLogger: DebugLogger
) : IESPHttpClientFactory {

    companion object {
        private const val LOG_TAG = "PiotHttpClient"
        /**
         * Connect timeout is fixed at 2000 ms and cannot be changed through the constructor.
         */
        private const val CONNECTION_TIMEOUT = 2L * 1000 // 2 секунды
        /**
         * Used only when the constructor's requestTimeout is null.
         */
        private const val REQUEST_TIMEOUT = 30L * 1000 // 30 секунд
        private const val HEADER_CONTENT_TYPE = "application/json"
        private const val HEADER_CLOSE = "close"
    }

    override fun makeHttpClient(): HttpClient =
        HttpClient {
            install(ContentNegotiation) {
                json(Json {
                    // Extra fields in server replies are dropped instead of failing
                    // deserialization.
                    ignoreUnknownKeys = true
                })
            }
            install(DefaultRequest) {
                header(HttpHeaders.ContentType, HEADER_CONTENT_TYPE)
                // Asks the server to close the connection after each response, so connections are
                // not kept alive for reuse.
                header(HttpHeaders.Connection, HEADER_CLOSE)
                // Relative request paths resolve against this host.
                url(host)
            }
            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        debugLogger.logInfo("$LOG_TAG $message")
                    }
                }
                // INFO passes the method, URL and status of every exchange to debugLogger, each
                // line prefixed with LOG_TAG.
                level = LogLevel.INFO
            }
            install(HttpTimeout) {
                connectTimeoutMillis = CONNECTION_TIMEOUT
                // For example, a null requestTimeout gives 30000 ms, and 5000 gives 5000 ms.
                requestTimeoutMillis = requestTimeout ?: REQUEST_TIMEOUT
            }
        }
}
