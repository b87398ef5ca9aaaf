/*
 * Gets the server's error details from a failed request by reading the raw error body through
 * RetrofitErrors and parsing it with Gson as an ErrorList. Only the first entry is used, either as
 * its error text or as a whole ErrorTO, and getErrorCode takes its code from that ErrorTO.
 */
package com.evdano.mobile.pos.common.extensions

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.model.dto.ErrorList
import com.evdano.mobile.pos.model.dto.ErrorTO
import javax.inject.Inject

class PosapErrorMapper @Inject constructor(private val gson: Gson) {

    fun map(e: Throwable): String? {
        return RemoteApiManager.RetrofitErrors.getErrorBodyString(e)?.run {
            try {
                gson.fromJson(this, ErrorList::class.java)?.errors?.getOrNull(0)?.error
            } catch (e: JsonParseException) {
                null
            }
        }
    }

    fun mapErrorDTO(e: Throwable): ErrorTO? {
        return RemoteApiManager.RetrofitErrors.getErrorBodyString(e)?.run {
            try {
                gson.fromJson(this, ErrorList::class.java)?.errors?.firstOrNull()
            } catch (e: JsonParseException) {
                null
            }
        }
    }

    /**
     * Parses the body again on each call; the result is null when there is no body or no first
     * entry.
     */
    fun getErrorCode(e: Throwable): Int? {
        return mapErrorDTO(e)?.code
    }
}
