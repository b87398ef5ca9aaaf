/*
 * Produces a Ktor HttpClient; ESPHttpClientFactory is one implementation.
 */
package com.evdano.esp.client

import io.ktor.client.HttpClient

interface IESPHttpClientFactory {
    fun makeHttpClient(): HttpClient
}
