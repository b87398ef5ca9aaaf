/*
 * Decodes JSON into the matching result variant by inspecting the object's keys.
 */
package com.evdano.esp.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object ESPPiotResultTOV1Serializer :
    JsonContentPolymorphicSerializer<ESPPiotResultTOV1>(ESPPiotResultTOV1::class) {
    override fun selectDeserializer(
        element: JsonElement
    ): KSerializer<out ESPPiotResultTOV1> {
        // Key presence alone decides: {} becomes Error with defaulted fields, and a non-object
        // element makes jsonObject throw.
        return if ("codesResponse" in element.jsonObject) {
            ESPPiotResultTOV1.Success.serializer()
        } else {
            ESPPiotResultTOV1.Error.serializer()
        }
    }
}
