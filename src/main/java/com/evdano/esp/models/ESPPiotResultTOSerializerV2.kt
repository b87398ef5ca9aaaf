/*
 * Picks the concrete ESPPiotResultTOV2 subtype for a JSON response by checking its keys before any
 * field is decoded.
 */
package com.evdano.esp.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object ESPPiotResultTOSerializerV2 : JsonContentPolymorphicSerializer<ESPPiotResultTOV2>(ESPPiotResultTOV2::class) {

    override fun selectDeserializer(element: JsonElement): KSerializer<out ESPPiotResultTOV2> {
        // An object with codesResponse decodes as Success and any other object as Error; an
        // element that is not an object fails in jsonObject.
        return when (element.jsonObject.containsKey("codesResponse")) {
            true -> ESPPiotResultTOV2.Success.serializer()
            false -> ESPPiotResultTOV2.Error.serializer()
        }
    }

}
