/*
 * Serializes a list of strings as a plain array of their Base64 forms. On write, each string is
 * encoded to UTF-8 bytes and then to Base64. On read, each element is decoded back the same way.
 */
package com.evdano.esp.utils

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalEncodingApi::class)
internal object Base64CisListSerializer : KSerializer<List<String>> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Base64StringList")

    override fun serialize(encoder: Encoder, value: List<String>) {
        val encodedList: List<String> = value.map {
            Base64.encode(it.encodeToByteArray())
        }
        // Uses the standard list serializer, so ["ab"] is written as ["YWI="].
        encoder.encodeSerializableValue(ListSerializer(String.serializer()), encodedList)
    }

    override fun deserialize(decoder: Decoder): List<String> {
        // Base64.decode throws on an element that is not valid Base64, so one malformed entry
        // fails the whole list.
        return decoder
            .decodeSerializableValue(ListSerializer(String.serializer()))
            .map { Base64.decode(it).decodeToString() }
    }
}
