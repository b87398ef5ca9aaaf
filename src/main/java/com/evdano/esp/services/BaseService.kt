/*
 * Sends a request body as JSON to one fixed path through a shared Ktor HttpClient and decodes the
 * reply into the caller's reified response type.
 */
package com.evdano.esp.services

import com.evdano.esp.exceptions.HttpCodeException

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.path

internal class BaseService(
    val client: HttpClient,
    val path: String,
) {

    // Posts the request as JSON and fails with HttpCodeException on any status other than 200
    suspend inline fun <reified Request, reified Response> post(request: Request): Response {
        return client.post {
            url.path(path)
            contentType(ContentType.Application.Json)
            setBody(request)
        }.let {
            // The status is checked before decoding, so a non-200 reply body is never parsed as
            // Response and the caller gets the numeric code instead.
            if (it.status != HttpStatusCode.OK) throw HttpCodeException(it.status.value)
            it.call.body()
        }
    }
}
