/*
 * Fetches a host list from a remote CDN info endpoint over HTTP. getHosts wraps one request in
 * retryPolicy, which turns the block into a single-value flow and runs it again on any thrown
 * error. first() then collects that flow, returning the parsed body or rethrowing the last error.
 * Each attempt builds its own HttpClient from the configuration and closes it afterwards, so no
 * connection state carries over between attempts. retrieveHostsResponseBody maps response statuses
 * to domain exceptions.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.dto.HostsResponseTO
import com.evdano.pos.components.piot.exceptions.PiotOnlineValidationThrowable
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.models.PiotOnlineConfiguration
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import kotlinx.serialization.json.Json

class PiotOnlineCDNClient(
    private val config: PiotOnlineConfiguration,
    private val debugLogger: DebugLogger
) : IPiotOnlineCDNClient {

    // Runs the block, retrying on failure up to retryCount times with retryDelayMs between attempts
    private fun <T> retryPolicy(block: suspend () -> T): Flow<T> {
        // attempt counts from 0, so with retryCount 3 the block runs up to four times in total,
        // and each retry first waits retryDelayMs.
        return block.asFlow().retryWhen { cause, attempt ->
            if (attempt < config.retryCount.toLong()) {
                delay(config.retryDelayMs)
                debugLogger.logInfo("$LOG_TAG Retrying request to Chestny Znak for the ${attempt.inc()} time")
                true
            } else {
                // Returning false rethrows cause to whoever collects the flow, here first() in
                // getHosts.
                if (cause is SocketTimeoutException) debugLogger.logInfo("$LOG_TAG Connection timed out")
                false
            }
        }
    }

    /**
     * Exceptions thrown by retrieveHostsResponseBody, including the mapped status errors such as
     * Unauthorized, also trigger a retry.
     */
    override suspend fun getHosts(apiKey: String): HostsResponseTO = retryPolicy {
        // use closes the client after the attempt, whether it returns or throws.
        makeHttpClient(config).use { client ->
            val url = Url("${config.host}$HOSTS_PATH")
            val request = HttpRequestBuilder().apply {
                url(url)
                method = HttpMethod.Get
                header(HttpHeaders.ContentType, HEADER_CONTENT_TYPE)
                header(HttpHeaders.Connection, HEADER_CLOSE)
                // The raw apiKey travels in this header, and the logging plugin masks it by name.
                header(HEADER_AUTH, apiKey)
            }

            val rawResponse = client.request(request)
            retrieveHostsResponseBody(rawResponse)
        }
    }.first()

    private suspend fun retrieveHostsResponseBody(rawResponse: HttpResponse): HostsResponseTO {
        return when (rawResponse.status) {
            HttpStatusCode.Unauthorized -> {
                throw PiotOnlineValidationThrowable.Unauthorized()
            }
            // 203 counts as a success status, so it must be matched before the isSuccess check
            // below, or its body would be parsed instead.
            HttpStatusCode.NonAuthoritativeInformation -> {
                throw PiotOnlineValidationThrowable.ChestnyZnakEmergencyModeException
            }
            HttpStatusCode.TooManyRequests -> {
                throw PiotOnlineValidationThrowable.ChestnyZnakNoConnectionException
            }
            else -> {
                // For example, 200 parses the body into HostsResponseTO, while 500 throws
                // ChestnyError.
                if (rawResponse.status.isSuccess()) {
                    rawResponse.body<HostsResponseTO>()
                } else {
                    throw PiotOnlineValidationThrowable.ChestnyError
                }
            }
        }
    }

    private fun makeHttpClient(configuration: PiotOnlineConfiguration): HttpClient =
        HttpClient {
            install(ContentNegotiation) {
                // Unknown JSON fields in the response are skipped instead of failing decoding.
                json(Json { ignoreUnknownKeys = true })
            }

            install(DefaultRequest) {
                header(HttpHeaders.ContentType, HEADER_CONTENT_TYPE)
                header(HttpHeaders.Connection, HEADER_CLOSE)
            }

            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        debugLogger.logInfo("$LOG_TAG $message")
                    }
                }
                // ALL also logs request and response bodies through debugLogger.
                level = LogLevel.ALL
                // Keep the API key out of the logs
                sanitizeHeader { header -> header.equals(HEADER_AUTH, ignoreCase = true) }
            }

            // When responseTimeout is null, no HttpTimeout plugin is installed. Otherwise the same
            // millisecond value bounds connecting, the whole request and socket inactivity.
            configuration.responseTimeout?.let { timeout ->
                install(HttpTimeout) {
                    connectTimeoutMillis = timeout
                    requestTimeoutMillis = timeout
                    socketTimeoutMillis = timeout
                }
            }
        }

    private companion object {
        private const val LOG_TAG = "PiotOnlineCDNClient"
        private const val HEADER_AUTH = "X-API-KEY"
        private const val HOSTS_PATH = "/api/v4/true-api/cdn/info"
        private const val HEADER_CONTENT_TYPE = "application/json"
        private const val HEADER_CLOSE = "close"
    }
}
