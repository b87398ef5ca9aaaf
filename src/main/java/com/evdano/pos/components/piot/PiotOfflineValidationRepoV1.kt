/*
 * Talks over HTTP to a local offline validation module, offering initialization, status,
 * validation, stats and config calls. The public calls go through runRequest or
 * runRequestRawResponse. These open a client from the factory, build the URL from host and a path
 * constant, and send the optional body. A non-success status becomes HttpCodeIsNotSuccess with the
 * code, the error code and the body text. Other failures, except cancellation, pass through
 * throwableMapper. validate also writes each attempt to validationLogger, on success and on
 * failure, before returning or rethrowing.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.date.getMoscowTimeString
import com.evdano.pos.components.piot.dto.ErrorResponseDto
import com.evdano.pos.components.piot.dto.InitializationRequestDto
import com.evdano.pos.components.piot.dto.PiotOfflineStatusDtoV1
import com.evdano.pos.components.piot.dto.ValidationRequestDtoV1
import com.evdano.pos.components.piot.dto.ValidationResponseDto
import com.evdano.pos.components.piot.factory.LocalModuleHttpClientFactory
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.loggers.ValidationLogger
import com.evdano.pos.components.piot.mappers.PiotOfflineStatusMapperV1
import com.evdano.pos.components.piot.mappers.PiotOfflineValidationThrowableMapper
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

class PiotOfflineValidationRepoV1(
    private val host: String,
    private val authorization: String,
    private val debugLogger: DebugLogger,
    private val throwableMapper: PiotOfflineValidationThrowableMapper,
    private val statusMapper: PiotOfflineStatusMapperV1,
    //для логов запросов валидации
    private val validationLogger: ValidationLogger,
) : IPiotOfflineValidationRepo {

    companion object {
        const val LOG_TAG = "PiotOfflineValidationRepoV1"
        const val INIT_PATH = "api/v1/init"
        const val GET_STATUS_PATH = "api/v1/status"
        const val VALIDATE_PATH = "api/v1/cis/outCheck"
        const val STATS_PATH = "api/v1/stats"
        const val CONFIG_PATH = "api/v1/config"
    }

    /**
     * Built once per repository with the authorization value; a client is then created from it on
     * every request.
     */
    private val httpClientFactory: LocalModuleHttpClientFactory = LocalModuleHttpClientFactory(debugLogger, authorization);

    /**
     * A non-success status throws inside runRequestRawResponse, so the value returned here is
     * always a success status code.
     */
    override suspend fun initialize(token: String): Int = runRequestRawResponse<InitializationRequestDto>(
        host = host,
        methodPath = INIT_PATH,
        httpMethod = HttpMethod.Post,
        request = InitializationRequestDto(token = token)
    ).status.value

    /**
     * The null request with type Unit means no body is set; the decoded DTO is converted by
     * statusMapper.
     */
    override suspend fun getStatus(): PiotOfflineModuleStatusDetails = statusMapper.toDomain(
        runRequest<Unit, PiotOfflineStatusDtoV1>(
            host = host,
            methodPath = GET_STATUS_PATH,
            httpMethod = HttpMethod.Get,
            request = null
        )
    )

    /**
     * Same endpoint as getStatus, but the body is returned as raw text instead of being mapped.
     */
    override suspend fun getStatusJson(): String = runRequest<Unit, String>(
        host = host,
        methodPath = GET_STATUS_PATH,
        httpMethod = HttpMethod.Get,
        request = null
    )

    override suspend fun validate(cisList: List<String>): ValidationResponseDto {
        val request = ValidationRequestDtoV1(cisList = cisList)

        // Request body for the validation log, with the Moscow time added when possible
        val jsonForLog = runCatching {
            // If encoding or getMoscowTimeString throws, getOrElse falls back to the plain request
            // JSON without the moment field.
            var jsonObj = Json.encodeToJsonElement(request).jsonObject
            // Map plus keeps the right-hand value, so an existing "moment" key in the request
            // would be replaced by the time string.
            jsonObj = JsonObject(jsonObj + JsonObject(mapOf("moment" to JsonPrimitive(getMoscowTimeString()))))
            Json.encodeToString(jsonObj)
        }.getOrElse { Json.encodeToString(request) }

        val response = try {
            runRequestRawResponse<ValidationRequestDtoV1>(
                host = host,
                methodPath = VALIDATE_PATH,
                httpMethod = HttpMethod.Post,
                request = request
            )
        } catch (error: Throwable) {
            // Only HttpCodeIsNotSuccess carries a status and a body; for example, a mapped network
            // error is logged with status 0 and an empty response.
            val (statusCode, responseBodyText) = if (error is PiotOfflineValidationThrowable.HttpCodeIsNotSuccess) {
                Pair(error.code, error.response)
            } else {
                Pair(0, "")
            }

            validationLogger.log(
                method = "POST",
                url = "${host}/${VALIDATE_PATH}",
                body = jsonForLog,
                status = statusCode,
                response = responseBodyText ?: ""
            )

            // Rethrown unchanged after logging, so callers still get the original failure.
            throw error
        }

        // Read as text first only for the log; the same response is then decoded into
        // ValidationResponseDto for the return value.
        val responseBodyText = response.body<String>()

        validationLogger.log(
            method = "POST",
            url = "${host}/${VALIDATE_PATH}",
            body = jsonForLog,
            status = response.status.value,
            response = responseBodyText
        )

        return response.body<ValidationResponseDto>()
    }

    override suspend fun statsJson(): String = runRequest<Unit, String>(
        host = host,
        methodPath = STATS_PATH,
        httpMethod = HttpMethod.Get,
        request = null
    )

    override suspend fun configJson(): String = runRequest<Unit, String>(
        host = host,
        methodPath = CONFIG_PATH,
        httpMethod = HttpMethod.Get,
        request = null
    )

    /**
     * Reified types let setBody and body work with the caller's request and response types. The
     * suppression covers this public inline function reaching private members.
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified Request, reified Response> runRequest(
        host: String,
        methodPath: String,
        request: Request?,
        httpMethod: HttpMethod
    ): Response {
        try {
            val response = runRequestRawResponse<Request>(host, methodPath, request, httpMethod)

            return response.body<Response>()
        } catch (e: Throwable) {
            // Cancellation is rethrown before any mapping, so coroutine cancellation is never
            // wrapped into a module error.
            if (e is CancellationException) {
                throw e
            }
            // Errors already raised by runRequestRawResponse pass through, so throwableMapper only
            // sees other throwables, such as body decoding failures.
            if (e is PiotOfflineValidationThrowable) {
                throw e
            }
            throw throwableMapper.toPiotOfflineValidationException(e)
        }
    }

    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified Request> runRequestRawResponse(
        host: String,
        methodPath: String,
        request: Request?,
        httpMethod: HttpMethod
    ) : HttpResponse {
        // use closes the client when the block exits, so every call gets its own client.
        makeHttpClient().use { httpClient ->
            try {
                val response = httpClient.request(Url("$host/$methodPath")) {
                    method = httpMethod
                    // No body is set when the request is null, as for the GET calls.
                    if (request != null) this.setBody(request)
                }

                if(response.status.isSuccess()) {
                    return response
                }

                // If the error body does not decode as ErrorResponseDto, that exception reaches
                // the catch and is mapped by throwableMapper instead of becoming
                // HttpCodeIsNotSuccess.
                val errorBodyDto = response.body<ErrorResponseDto>()

                throw PiotOfflineValidationThrowable.HttpCodeIsNotSuccess(
                    code = response.status.value,
                    errorCode = errorBodyDto.errorCode,
                    response = response.bodyAsText()
                )
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                if (e is PiotOfflineValidationThrowable) {
                    throw e
                }
                throw throwableMapper.toPiotOfflineValidationException(e)
            }
        }
    }

    private fun makeHttpClient(): HttpClient {
        // Every client is created with LOG_TAG as its logging tag.
        return httpClientFactory.create(LOG_TAG)
    }
}
