/*
 * Turns thrown network and HTTP failures into Error values or plain text. parseConnectionError
 * tries the HTTP route first through parseHttpException, then known connection exceptions, then
 * falls back to the exception's class name and message. HTTP handling chooses by status code:
 * listed client codes read the JSON error body, listed server codes give a fixed unavailable
 * message.
 */
@file:JvmName("ErrorHandler")

package com.evdano.mobile.pos.utils

import com.google.gson.GsonBuilder
import com.evdano.mobile.pos.api.remote.RemoteApiManager.RetrofitErrors
import com.evdano.mobile.pos.model.dto.ErrorList

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A first error entry with this code becomes LimitReachedError instead of a text error.
 */
const val LIMIT_REACHED_CODE = 47000

fun parseConnectionError(t: Throwable): Error {
    return when {
        // When the status code is unlisted or the body cannot be parsed, the class name and
        // message are reported as unknown.
        RetrofitErrors.check(t) ->
            parseHttpException(t) ?: Error.BaseError("Неизвестная ошибка:" + t.javaClass.simpleName + "::" + t.message)
        t.isConnectionError() -> Error.BaseError("Ошибка подключения к сети интернет")
        else -> Error.BaseError(t.javaClass.simpleName + "::" + t.message)
    }
}

fun Throwable.isConnectionError() = this is UnknownHostException ||
    this is ConnectException ||
    this is NoRouteToHostException ||
    this is SocketTimeoutException

fun parseHttpException(t: Throwable): Error? {
    return if (RetrofitErrors.check(t)) {
        when (RetrofitErrors.getCode(t)) {
            // 400, 422 and 429 are not listed, so they yield null here.
            CODE_UNAUTHORIZED, CODE_FORBIDDEN, CODE_NOT_FOUND, CODE_PRECONDITION_FAILED, CODE_CONFLICT -> parseErrorMessage(t)
            CODE_INTERNAL_SERVER_ERROR, CODE_NOT_IMPLEMENTED, CODE_BAD_GATEWAY, CODE_SERVICE_UNAVAILABLE, CODE_GATEWAY_TIMEOUT, CODE_VERSION_NOT_SUPPORTED -> Error.BaseError("Сервер временно недоступен")
            else -> null
        }
    } else {
        null
    }
}

private fun parseErrorMessage(t: Throwable): Error? {
    if (!RetrofitErrors.check(t)) return null
    return try {
        val error = GsonBuilder().create().fromJson(RetrofitErrors.getErrorBodyString(t), ErrorList::class.java)
        val api = error.errors.firstOrNull()
        when {
            // Only the first entry is read; an empty list gives a BaseError with an empty message.
            api != null && api.code == LIMIT_REACHED_CODE -> Error.LimitReachedError
            else -> Error.BaseError(api?.error ?: "")
        }
    } catch (e: Exception) {
        // A malformed body yields null, so the caller reports it as unknown.
        e.printStackTrace()
        null
    }
}

fun parseFiscalApiErrorText(t: Throwable): String? {
    if (!RetrofitErrors.check(t)) return null
    return try {
        val errorText = GsonBuilder().create().fromJson(RetrofitErrors.getErrorBodyString(t), ErrorList::class.java)
            ?.errors
            ?.firstOrNull()
            ?.error
        if (errorText.isNullOrBlank()) null else errorText
    } catch (ignored: Exception) {
        null
    }
}
