/*
 * Converts any throwable from Atol Online calls into a DriverException. For HTTP errors recognized
 * by RemoteApiManager.RetrofitErrors, the body is parsed as ResponseTO and its error code is
 * mapped by parseError to a typed exception. Network failures, thrown directly or as the cause,
 * become a network error. Other DriverExceptions pass through, and anything else is wrapped.
 */
package com.evdano.mobile.components.kkm.atolonline.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineDocumentAlredyRegistredException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineGroupException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineNotSupportedGroup
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineTokenException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineUnknownException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineWrongLoginPassword
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ErrorTO
import com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection.ResponseTO

import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Service error codes read from the error object in a response body and matched in parseError.
 */
private const val DOCUMENT_ALREADY_REGISTERED = 33

private const val MISSING_TOKEN = 10

private const val EXPIRED_TOKEN = 11

private const val WRONG_LOGIN_OR_PASSWORD = 12

private const val GROUP_CODE_AND_TOKEN_DONT_MATCH = 20

private const val NOT_SUPPORTED_GROUP_CODE_FOR_PROTOCOL = 21

/**
 * The checks run in order: HTTP error body, then the throwable itself, then its direct cause, then
 * the fallback. The first match decides the result.
 */
internal fun provideException(t: Throwable): DriverException {
    if (RemoteApiManager.RetrofitErrors.check(t)) {
        // A body that is not valid JSON yields null, so the generic server error is returned
        // instead of the parse failure.
        val responseTO = try {
            GsonBuilder()
                    .serializeNulls()
                    .create()
                    .fromJson<ResponseTO>(RemoteApiManager.RetrofitErrors.getErrorBodyString(t), ResponseTO::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // The fallback below is reached when the body failed to parse or has no error object, and
        // it uses code -1.
        val error = responseTO?.error?.let { parseError(it) }
        if (error != null) return error
        return DriverException(
                responseTO?.error?.text?.let {
                    it + " id ошибки=" + (responseTO?.error?.errorId ?: "")
                } ?: "Ошибка сервера",
                -1,
                KkmDeviceType.ATOL_ONLINE
        )
    }

    // Network failures thrown directly, such as a socket timeout, get the network error message.
    when (t) {
        is UnknownHostException,
        is ConnectException,
        is NoRouteToHostException,
        is SocketTimeoutException -> return AtolOnlineUnknownException(t, "Ошибка сети")
    }
    // The same check on the direct cause covers these exceptions when they are wrapped one level
    // deep. Deeper nesting is not unwrapped.
    when (t.cause) {
        is UnknownHostException,
        is ConnectException,
        is NoRouteToHostException,
        is SocketTimeoutException -> return AtolOnlineUnknownException(t, "Ошибка сети")
    }

    // A DriverException is returned unchanged. Other throwables are wrapped, keeping their message
    // when there is one.
    return when (t) {
        is DriverException -> t
        else -> AtolOnlineUnknownException(t, t.message ?: "Неизвестная ошибка")
    }
}

/**
 * Codes 10 and 11 (missing or expired token), 12, 33, 20 and 21 get dedicated exceptions. Any
 * other code becomes a plain DriverException with that code. For example, code 40 with text T and
 * error id 7 gives the message "T id ошибки=7".
 */
fun parseError(errorTO: ErrorTO): DriverException = when (errorTO.code) {
    MISSING_TOKEN, EXPIRED_TOKEN -> AtolOnlineTokenException(errorTO.text)
    WRONG_LOGIN_OR_PASSWORD -> AtolOnlineWrongLoginPassword(errorTO.text)
    DOCUMENT_ALREADY_REGISTERED -> AtolOnlineDocumentAlredyRegistredException(errorTO.text, errorTO.code)
    GROUP_CODE_AND_TOKEN_DONT_MATCH -> AtolOnlineGroupException(errorTO.text, errorTO.code)
    NOT_SUPPORTED_GROUP_CODE_FOR_PROTOCOL -> AtolOnlineNotSupportedGroup(errorTO.text, errorTO.code)
    else -> DriverException(
            errorTO.text + " id ошибки=" + errorTO.errorId,
            errorTO.code,
            KkmDeviceType.ATOL_ONLINE
    )
}
