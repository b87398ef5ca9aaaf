/*
 * Talks over HTTP to a local offline validation module at a configured host, offering init,
 * status, validation, stats and config calls. Every call goes through runRequestRawResponse, which
 * builds a client from the factory, sends one request inside `use`, and turns any non-2xx reply
 * into HttpCodeIsNotSuccess. runRequest builds on it by decoding the body into a reified type,
 * with the same error mapping: cancellations and PiotOfflineValidationThrowable pass through
 * unchanged, and anything else goes through throwableMapper. validate also reports each attempt,
 * failed or not, to validationLogger.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.date.getMoscowTimeString
import com.evdano.pos.components.piot.dto.ErrorResponseDto
import com.evdano.pos.components.piot.dto.InitializationRequestDto
import com.evdano.pos.components.piot.dto.PiotOfflineStatusDtoV2
import com.evdano.pos.components.piot.dto.ValidationRequestCisItemDto
import com.evdano.pos.components.piot.dto.ValidationRequestDtoV2
import com.evdano.pos.components.piot.dto.ValidationResponseDto
import com.evdano.pos.components.piot.factory.LocalModuleHttpClientFactory
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.loggers.ValidationLogger
import com.evdano.pos.components.piot.mappers.PiotOfflineStatusMapperV2
import com.evdano.pos.components.piot.mappers.PiotOfflineValidationThrowableMapper
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.CancellationException

/**
 * host is joined to each endpoint path with a single slash, as "$host/$methodPath". authorization
 * is not used here directly and only reaches the client factory.
 */
class PiotOfflineValidationRepoV2(
    private val host: String,
    private val authorization: String,
    private val debugLogger: DebugLogger,
    private val throwableMapper: PiotOfflineValidationThrowableMapper,
    private val validationLogger: ValidationLogger,
    private val statusMapper: PiotOfflineStatusMapperV2
) : IPiotOfflineValidationRepo {

    /**
     * Paths are relative and have no leading slash, because the request URL adds one between host
     * and path.
     */
    companion object {
        const val LOG_TAG = "PiotOfflineValidationRepoV2"
        const val INIT_PATH = "api/v2/init"
        const val GET_STATUS_PATH = "api/v2/status"
        const val VALIDATE_PATH = "api/v2/cis/outCheck"
        const val STATS_PATH = "api/v2/stats"
        const val CONFIG_PATH = "api/v2/config"
    }

    /**
     * One factory serves the whole repo, but each request gets its own client from makeHttpClient.
     */
    private val httpClientFactory = LocalModuleHttpClientFactory(debugLogger, authorization)


    /**
     * Returns only the HTTP status code. A non-2xx status throws HttpCodeIsNotSuccess instead of
     * being returned, so a value that comes back is always a success code.
     */
    override suspend fun initialize(token: String): Int {
        val dto = InitializationRequestDto(token)

        return runRequestRawResponse(
            host,
            INIT_PATH,
            dto,
            HttpMethod.Post
        ).status.value
    }

    /**
     * The same endpoint as getStatusJson, but the body is decoded into PiotOfflineStatusDtoV2 and
     * then mapped to the domain model.
     */
    override suspend fun getStatus(): PiotOfflineModuleStatusDetails {
        return statusMapper.toDomain(
            runRequest<Any?, PiotOfflineStatusDtoV2>(host, GET_STATUS_PATH, null, HttpMethod.Get)
        )
    }

    /**
     * With String as the response type, the status body comes back as raw text instead of being
     * decoded.
     */
    override suspend fun getStatusJson(): String {
        return runRequest<Any?, String>(host, GET_STATUS_PATH, null, HttpMethod.Get)
    }

    override suspend fun validate(cisList: List<String>): ValidationResponseDto {
        val requestDto = ValidationRequestDtoV2(
            cisList = cisList.map {
                ValidationRequestCisItemDto(
                    cis = it
                )
            }
        )

        // Request body for the log: the DTO plus the current Moscow time, or the plain DTO if merging fails
        val finalJsonBody = runCatching {
            val moment = mapOf(
                "moment" to JsonPrimitive(getMoscowTimeString())
            )
            val momentJsonObject = JsonObject(moment)
            // JsonObject is a Map, so plus adds a "moment" key, or replaces one if the DTO already
            // had it. The timestamp appears only in the logged body. The request itself sends
            // requestDto unchanged.
            val jsonBodyJson = Json.encodeToJsonElement(requestDto).jsonObject.plus(momentJsonObject)
            val jsonBodyObject = JsonObject(jsonBodyJson)
            Json.encodeToString(jsonBodyObject)
        }.getOrElse {
            // If building the merged body fails, the log still gets the DTO, just without the
            // timestamp.
            Json.encodeToString(requestDto)
        }

        val path = VALIDATE_PATH
        // On failure the attempt is logged before the error is rethrown. An HTTP error such as 404
        // logs that code with the raw response text. Any other failure, such as a connection
        // error, logs status 0 and an empty response.
        val response = runCatching {
            runRequestRawResponse(
                host,
                path,
                requestDto,
                HttpMethod.Post
            )
        }.getOrElse { throwable ->
            validationLogger.log(
                method = HttpMethod.Post.value,
                url = "$host/$path",
                body = finalJsonBody,
                status = (throwable as? PiotOfflineValidationThrowable.HttpCodeIsNotSuccess)?.code ?: 0,
                response = (throwable as? PiotOfflineValidationThrowable.HttpCodeIsNotSuccess)?.response.orEmpty()
            )

            throw throwable
        }

        val body = response.call.body<String>()

        validationLogger.log(
            method = HttpMethod.Post.value,
            url = "$host/$path",
            body = finalJsonBody,
            status = response.status.value,
            response = body
        )

        return response.call.body()
    }

    override suspend fun statsJson(): String {
        return runRequest<Any?, String>(
            host,
            STATS_PATH,
            null,
            HttpMethod.Get
        )
    }

    override suspend fun configJson(): String {
        return runRequest<Any?, String>(
            host,
            CONFIG_PATH,
            null,
            HttpMethod.Get
        )
    }

    /**
     * Inline with reified types, so the body type is known at the call site. The suppression
     * allows this public inline function to reach private members. GET callers pass null as an
     * Any? request, which sends no body.
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified Request, reified Response> runRequest(
        host: String,
        methodPath: String,
        request: Request,
        httpMethod: HttpMethod
    ): Response {
        return runCatching {
            runRequestRawResponse(host, methodPath, request, httpMethod).call.body<Response>()
        }.getOrElse { throwable ->
            throw when (throwable) {
                is CancellationException -> throwable
                is PiotOfflineValidationThrowable -> throwable
                else -> throwableMapper.toPiotOfflineValidationException(throwable)
            }
        }
    }

    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    suspend inline fun <reified Request> runRequestRawResponse(
        host: String,
        methodPath: String,
        request: Request,
        httpMethod: HttpMethod
    ): HttpResponse {
        return makeHttpClient().use { client ->
            runCatching {
                val response = HttpStatement(
                    builder = HttpRequestBuilder().apply {
                        url(Url("$host/$methodPath"))
                        this.method = httpMethod
                        // A null request leaves the body unset, which is how the GET endpoints
                        // send no payload.
                        request?.let { setBody(it) }
                    },
                    client = client
                ).execute()
                if (response.status.isSuccess()) {
                    response
                } else {
                    // The error body is parsed as ErrorResponseDto before the raw text is read. If
                    // that parse fails, the parse exception reaches getOrElse and goes through
                    // throwableMapper, so no HttpCodeIsNotSuccess is produced.
                    val errorBody = response.call.body<ErrorResponseDto>()
                    val rawBody = response.bodyAsText()
                    throw PiotOfflineValidationThrowable.HttpCodeIsNotSuccess(
                        code = response.status.value,
                        errorCode = errorBody.errorCode,
                        response = rawBody
                    )
                }
            }.getOrElse { throwable ->
                throw when (throwable) {
                    is CancellationException -> throwable
                    is PiotOfflineValidationThrowable -> throwable
                    else -> throwableMapper.toPiotOfflineValidationException(throwable)
                }
            }
        }
    }

    /**
     * Each client is tagged with LOG_TAG, and the `use` in runRequestRawResponse closes it after
     * one request.
     */
    private fun makeHttpClient(): HttpClient {
        return httpClientFactory.create(LOG_TAG)
    }
}
