/*
 * Checks marking codes by posting a request to one of the hosts supplied by a CDN cache service,
 * moving to another host on failure until the number of attempts reaches the host count.
 * checkMarks first initializes the cache with the API key, then the chain
 * makeRequestWithErrorResume, makeRequest, runRequest and executeRequest shares one RequestContext
 * holding the attempt count, the used hosts passed to host lookup, and the current host. Each
 * attempt builds its own HttpClient and closes it afterwards. It logs the exchange and turns the
 * HTTP status or transport error into a specific throwable, marking the host unreachable on 5xx or
 * 429.
 */
package com.evdano.pos.components.piot.client

import com.evdano.pos.components.piot.CDNCacheService
import com.evdano.pos.components.piot.dto.ChestnyZnakBaseResponseTO
import com.evdano.pos.components.piot.dto.ChestnyZnakMarkingCodeResultTO
import com.evdano.pos.components.piot.dto.RequestMarksCheckTO
import com.evdano.pos.components.piot.exception.isConnectException
import com.evdano.pos.components.piot.exceptions.PiotOnlineValidationThrowable
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.loggers.ValidationLoggerOnline

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException

class PiotOnlineClient(
    private val apiKey: String?,
    private val cdnCacheService: CDNCacheService,
    private val piotOnlineClientHttpClientFactory: IPiotOnlineClientHttpClientFactory,
    private val debugLogger: DebugLogger,
    private val validationLogger: ValidationLoggerOnline,
    private val timeoutMillis: Int?,
) : IPiotOnlineClient {
    companion object {
        private const val LOG_TAG = "PiotOnlineClient"
        private const val PATH: String = "/api/v4/true-api/codes/check"
        /**
         * These statuses are turned into a timeout throwable rather than a generic external error.
         */
        private val STATUSES_FOR_UNKNOWN: List<HttpStatusCode> =
            listOf(HttpStatusCode.RequestTimeout, HttpStatusCode.GatewayTimeout)
    }

    override suspend fun checkMarks(request: RequestMarksCheckTO): ChestnyZnakMarkingCodeResultTO {
        val requestContext = RequestContext(request)

        // A null key is sent as an empty string; if initialization fails, the error is logged with
        // a placeholder URL and status 0 and rethrown, so no host is tried.
        val cdnCacheInitResult: Result<Unit> =
            cdnCacheService.initializeCache(apiKey.orEmpty())
        cdnCacheInitResult.exceptionOrNull()?.let { throwable: Throwable ->
            currentCoroutineContext().ensureActive()
            validationLogger.log(
                "POST",
                "https://unknown",
                requestContext.getLogRequest(),
                0,
                throwable.message ?: throwable.toString()
            )
            throw throwable
        }

        return makeRequestWithErrorResume(requestContext)
    }

    // Повторяет запрос на следующем хосте, пока не будут перебраны все доступные хосты
    private suspend fun makeRequestWithErrorResume(
        requestContext: RequestContext,
    ): ChestnyZnakMarkingCodeResultTO {
        try {
            return makeRequest(requestContext)
        } catch (throwable: Throwable) {
            currentCoroutineContext().ensureActive()
            // Any throwable is retried, not only network ones. With 3 hosts, attempts 1 and 2 fail
            // and retry; after attempt 3 fails, 3 >= 3 and the error is rethrown, so recursion
            // depth stays bounded by hostsCount.
            if (requestContext.getRetryCount() >= cdnCacheService.hostsCount()) {
                debugLogger.logInfo(
                    "${LOG_TAG} All available hosts have been exhausted.",
                )
                throw throwable
            }
        }
        // Reached only after a caught failure with attempts remaining.
        return makeRequestWithErrorResume(requestContext)
    }

    private suspend fun makeRequest(requestContext: RequestContext): ChestnyZnakMarkingCodeResultTO {
        // Counted before host lookup, so a failed lookup still uses up an attempt.
        requestContext.incrementRetryCount()
        val hostResult: Result<String> =
            cdnCacheService.getHost(requestContext.usedHosts)
        val host: String = hostResult.getOrElse { throwable: Throwable ->
            throw PiotOnlineClientThrowable.NoAvailableHostThrowable(throwable)
        }
        requestContext.setCurrentHost(host)
        debugLogger.logInfo(
            "$LOG_TAG Starting attempt #${requestContext.getRetryCount()} to validate marks using host: $host",
        )
        return runRequest(requestContext)
    }

    private suspend fun runRequest(
        requestContext: RequestContext
    ): ChestnyZnakMarkingCodeResultTO {
        // A null timeout is passed to the factory as null; `use` closes the client even when
        // executeRequest throws.
        val httpClient = piotOnlineClientHttpClientFactory.makeHttpClient(timeoutMillis?.toLong())

        return httpClient.use { client: HttpClient ->
            executeRequest(
                httpClient = client,
                requestContext = requestContext,
                logRequest = requestContext.getLogRequest(),
                host = requestContext.getCurrentHost(),
                url = "${requestContext.getCurrentHost()}${PATH}"
            )
        }
    }

    private suspend fun executeRequest(
        httpClient: HttpClient,
        requestContext: RequestContext,
        logRequest: String,
        host: String,
        url: String,
    ): ChestnyZnakMarkingCodeResultTO {
        // handleRequestFailure returns Nothing, so the catch branch always throws and response is
        // always a real HttpResponse.
        val response: HttpResponse = try {
            httpClient.post(Url(url)) {
                setBody(requestContext.requestMarksCheckTO)
            }
        } catch (throwable: Throwable) {
            currentCoroutineContext().ensureActive()
            handleRequestFailure(
                throwable = throwable,
                url = url,
                logRequest = logRequest,
            )
        }
        val code = response.status
        validationLogger.log(
            "POST",
            url,
            logRequest,
            code.value,
            response.body<String>()
        )

        //Если пришел ответ с ошибкой 5хх или 429, помечаем хост недоступным
        if (code.is5xx() || code == HttpStatusCode.TooManyRequests) {
            // Runs before the status checks below, so a 504 marks the host even though it then
            // throws a timeout; a 408 does not mark it.
            cdnCacheService.markAsUnreachable(host)
        }

        // Проверка на таймаут 408/504 от ЧЗ
        if (code in STATUSES_FOR_UNKNOWN) {
            throw PiotOnlineClientThrowable.ChestnyZnakTimeoutException
        }

        if (code.is5xx()) {
            //Выбрасываем исключения для 5хх кодов
            val errorCheckBase = response.body<ChestnyZnakBaseResponseTO>()

            //Если ЧЗ отвечает кодом 5хх и в теле ответа приходит код 5000, считаем это таймаутом
            if (errorCheckBase.code == 5000) {
                throw PiotOnlineClientThrowable.ChestnyZnakTimeoutException
            }
            // Any other 5xx, or a body code other than 5000, ends up here.
            throw PiotOnlineClientThrowable.ChestnyZnakExternalUnknownException
        } else if (code == HttpStatusCode.Unauthorized) {
            throw PiotOnlineClientThrowable.ChestnyZnakUnauthorizedException
        } else if (code == HttpStatusCode.NonAuthoritativeInformation) {
            // Status 203 is read as the service's emergency mode.
            throw PiotOnlineValidationThrowable.ChestnyZnakEmergencyModeException
        } else if (code == HttpStatusCode.TooManyRequests) {
            // Only reached for 429, which the check above has already marked unreachable.
            throw PiotOnlineValidationThrowable.ChestnyZnakNoConnectionException
        } else if (code.is4xx()) {
            throw PiotOnlineClientThrowable.ChestnyZnakExternalException
        }

        // Every status not caught above, 2xx as well as 1xx and 3xx, is parsed as a check result.
        val entity: ChestnyZnakMarkingCodeResultTO = response.body()

        return entity
    }

    private fun handleRequestFailure(
        throwable: Throwable,
        url: String,
        logRequest: String
    ): Nothing {
        // Timeout types must be checked before the IOException test below, because
        // SocketTimeoutException is an IOException and would otherwise be logged as "no
        // connection".
        when (throwable) {
            is HttpRequestTimeoutException, is ConnectTimeoutException, is SocketTimeoutException -> {
                validationLogger.log(
                    "POST",
                    url,
                    logRequest,
                    0,
                    "Превышено время ожидания ответа"
                )
                throw PiotOnlineClientThrowable.ChestnyZnakTimeoutException
            }

            else -> {
                // The original throwable is rethrown unwrapped, unlike timeouts, which become
                // ChestnyZnakTimeoutException.
                if (throwable.isConnectException() || throwable is IOException || throwable is UnresolvedAddressException) {
                    validationLogger.log(
                        "POST",
                        url,
                        logRequest,
                        0,
                        "Нет соединения"
                    )
                    throw throwable
                }

                // A null message is logged as the string "null".
                validationLogger.log(
                    "POST",
                    url,
                    logRequest,
                    0,
                    throwable.message.toString()
                )

                throw throwable
            }
        }
    }

    /**
     * Both ranges are inclusive, so 400 and 499 count as 4xx.
     */
    private fun HttpStatusCode.is4xx() = this.value in 400..499
    private fun HttpStatusCode.is5xx() = this.value in 500..599
}
