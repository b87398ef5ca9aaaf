/*
 * Holds the per-request state for one marks-check call: the payload, a retry counter, the current
 * host and every host tried so far. getLogRequest renders the payload as JSON with a timestamp
 * added for logging.
 */
package com.evdano.pos.components.piot.client

import com.evdano.pos.components.piot.date.getMoscowTimeString
import com.evdano.pos.components.piot.dto.RequestMarksCheckTO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

data class RequestContext(
    val requestMarksCheckTO: RequestMarksCheckTO,
    private var retryCount: Int = 0,
    private var currentHost: String = "",
    val usedHosts: MutableSet<String> = mutableSetOf()
) {

    fun getRetryCount(): Int = retryCount

    fun incrementRetryCount() {
        retryCount++
    }

    // Every host that becomes current is remembered as used
    fun setCurrentHost(currentHost: String) {
        this.currentHost = currentHost
        // Because it is a set, picking the same host again does not add a duplicate entry.
        usedHosts.add(currentHost)
    }

    fun getCurrentHost(): String = currentHost


    /**
     * Encodes the payload to a JsonObject and merges in a "moment" key, so a payload {"a":1}
     * becomes {"a":1,"moment":<Moscow time string>}. Map plus lets the new moment replace any
     * existing key of that name.
     */
    fun getLogRequest(): String {
        return try {
            val appendElement: Map<String, JsonElement> = mapOf(
                "moment" to JsonPrimitive(getMoscowTimeString())
            )

            val addMomentJson = JsonObject(appendElement)

            Json.encodeToString(
                JsonObject.serializer(), JsonObject(
                    Json.encodeToJsonElement(
                        requestMarksCheckTO
                    ).jsonObject + addMomentJson
                )
            )

        } catch (e: Throwable) {
            // If building the object fails, the payload is logged without the moment field.
            Json.encodeToString(RequestMarksCheckTO.serializer(), requestMarksCheckTO)
        }
    }

}
