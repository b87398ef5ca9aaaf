/*
 * Decodes the online fiscalization block of the configuration, which arrives as raw JSON, into
 * domain settings. A missing or malformed block falls back to inactive, with no name and no
 * payment types.
 */
package com.evdano.mobile.api_impl.posapi.mappers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.evdano.mobile.domain.OnlineFiscalization
import com.evdano.mobile.domain.OnlineFiscalizationPaymentType
import com.evdano.mobile.pos.model.dto.ConfigurationTO

import javax.inject.Inject

class OnlineFiscalizationTOMapper @Inject constructor(
) {
    private val gson = Gson()

    fun toDomain(json: JsonElement?): OnlineFiscalization {
        val fiscalizationTO = try {
            gson.fromJson(json, ConfigurationTO.OnlineFiscalization::class.java)
        } catch (ignore: JsonParseException) {
            null
        }
        // A payment type name is kept only when it equals an enum entry name exactly, including
        // case; any other name is dropped.
        return OnlineFiscalization(
            active = fiscalizationTO?.active ?: false,
            name = fiscalizationTO?.name,
            availablePaymentTypes = fiscalizationTO?.availablePaymentTypes
                ?.mapNotNull { name -> OnlineFiscalizationPaymentType.entries.find { it.name == name } }.orEmpty()
        )
    }
}
