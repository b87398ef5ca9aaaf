/*
 * Reads the first ErrorTO from a failed response's JSON error body with the injected Gson; map and
 * getErrorCode return its text and code.
 */
package com.evdano.mobile.pos.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.evdano.mobile.pos.api.remote.RemoteApiManager.RetrofitErrors
import com.evdano.mobile.pos.model.dto.ErrorList
import com.evdano.mobile.pos.model.dto.ErrorTO

import javax.inject.Inject

/**
 * Маппер для конвертации ошибок из тела ответа в текст
 */
class PosapErrorMapper @Inject constructor(private val gson: Gson) {

    fun map(e: Throwable): String? = mapErrorDTO(e)?.error

    fun mapErrorDTO(e: Throwable): ErrorTO? {
        val errorBodyString = RetrofitErrors.getErrorBodyString(e)

        // A missing body, an empty error list or a JsonParseException all give null, so callers
        // get null instead of an exception.
        return if (errorBodyString != null) {
            try {
                val errorList = gson.fromJson(errorBodyString, ErrorList::class.java)
                errorList?.errors?.firstOrNull()
            } catch (e: JsonParseException) {
                return null
            }
        } else {
            null
        }
    }

    fun getErrorCode(e: Throwable): Int? {
        return mapErrorDTO(e)?.code
    }
}
