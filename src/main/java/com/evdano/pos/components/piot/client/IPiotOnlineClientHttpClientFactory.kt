/*
 * Builds a Ktor HttpClient, taking a request timeout that may be null.
 */
package com.evdano.pos.components.piot.client

import io.ktor.client.HttpClient

interface IPiotOnlineClientHttpClientFactory {

    fun makeHttpClient(requestTimeout: Long?): HttpClient
}
