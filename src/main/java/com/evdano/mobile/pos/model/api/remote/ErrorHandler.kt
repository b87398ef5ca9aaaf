/*
 * Turns a failed network call's Throwable into an Error. HTTP failures recognised by
 * RemoteApiManager.RetrofitErrors are mapped by status code, with selected 4xx bodies parsed as an
 * ErrorList. Socket and DNS failures get a fixed connection message, and anything else gets the
 * exception's class and message. The helpers return null when they cannot classify, and
 * parseConnectionError then falls back to a generic message.
 */
@file:JvmName("ErrorHandler")

package com.evdano.mobile.pos.model.api.remote

import com.google.gson.GsonBuilder
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.model.api.remote.Error.BaseError
import com.evdano.mobile.pos.model.dto.ErrorList
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error code inside a parsed body that selects LimitReachedError.
 */
const val LIMIT_REACHED_CODE = 47000

fun parseConnectionError(t: Throwable): Error {
    return when {
        RemoteApiManager.RetrofitErrors.check(t) -> {
            // Null here covers unlisted statuses such as 400, and 4xx bodies that failed to parse.
            parseHttpException(t) ?: BaseError("Неизвестная ошибка:" + t.javaClass.simpleName + "::" + t.message)
        }
        t.isConnectionError()      -> BaseError("Ошибка подключения к сети интернет")
        else                       -> BaseError(t.javaClass.simpleName + "::" + t.message)
    }
}

fun Throwable.isConnectionError(): Boolean {
    return this is UnknownHostException
            || this is ConnectException
            || this is NoRouteToHostException
            || this is SocketTimeoutException
}

fun parseHttpException(t: Throwable): Error? {
    if (!RemoteApiManager.RetrofitErrors.check(t)) {
        return null
    }

    return when (RemoteApiManager.RetrofitErrors.getCode(t)) {
        // Only these client codes have their body read, while 5xx codes get a fixed message; for
        // example, 418 yields null.
        412, 401, 403, 404, 409 -> parseErrorMessage(t)
        500, 501, 502, 503, 504, 505 -> BaseError("Сервер временно недоступен")
        else                    -> null
    }
}

@Suppress("SwallowedException")
private fun parseErrorMessage(t: Throwable): Error? {
    if (!RemoteApiManager.RetrofitErrors.check(t)) {
        return null
    }

    return try {
        // Any exception from reading or parsing the body, or from a null parse result, is caught
        // below and becomes null.
        val errorList = GsonBuilder().create().fromJson(RemoteApiManager.RetrofitErrors.getErrorBodyString(t), ErrorList::class.java)

        val error = errorList.errors.firstOrNull()

        when {
            // Only the first listed error is inspected.
            error?.code == LIMIT_REACHED_CODE -> Error.LimitReachedError
            else -> BaseError(error?.error ?: "")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
