/*
 * Caches the Atol Online API clients in one process-wide object: an unauthenticated client for
 * getting a token, and an authenticated client built from the stored token. The first getNoAuthApi
 * call fixes the debug flag, which picks the test or production host for both clients. When the
 * token changes, call updateToken or reset before getApi, because getApi otherwise returns the
 * client it already built.
 */
package com.evdano.mobile.components.kkm.atolonline.api

import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineTokenNotReceived
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken
import com.evdano.mobile.pos.api.remote.AtolOnlineApi
import com.evdano.mobile.pos.api.remote.AtolOnlineNoAuthApi
import com.evdano.mobile.pos.api.remote.RemoteApiManager

/**
 *
 * Получение клинта и(или) обновление токена
 *
 * {@link AtolOnlineClient#getApi()} - получение аутентифицированноно api (нужно передать токен)
 *
 * {@link AtolOnlineClient#updateToken(AtolOnlineToken)} - обновление токена
 *
 *
 */
object AtolOnlineClient {

    private const val TEST_ATOL_ONLINE_URL = "https://testonline.atol.ru"
    private const val ATOL_ONLINE_URL = "https://online.atol.ru"

    private var noAuthInstance: AtolOnlineNoAuthApi? = null

    private var instance: AtolOnlineApi? = null
    private var token: AtolOnlineToken? = null

    /**
     * Set only when the first no-auth client is created; if getApi runs before any getNoAuthApi
     * call, it stays false and selects the production host.
     */
    private var isDebugConfig = false

    fun updateToken(newToken: AtolOnlineToken) {
        token = newToken
        // Drops the cached client so that the next getApi builds one carrying the new token value.
        instance = null
    }

    fun reset() {
        instance = null
        token = null
    }


    fun isApiInitiated(): Boolean = instance != null

    fun getNoAuthApi(isDebug: Boolean): AtolOnlineNoAuthApi {
        // Once a client exists, it is returned whatever isDebug is passed, so later calls cannot
        // switch hosts.
        noAuthInstance?.let { return it }

        isDebugConfig = isDebug

        val url = if (isDebugConfig) TEST_ATOL_ONLINE_URL else ATOL_ONLINE_URL
        noAuthInstance = RemoteApiManager.Atol.createNoAuthApiInterface(url)

        return noAuthInstance!!
    }

    @Throws(AtolOnlineTokenNotReceived::class)
    fun getApi(): AtolOnlineApi {
        instance?.let { return it }

        // With no stored token, for example after reset, no client is built and
        // AtolOnlineTokenNotReceived is thrown.
        token?.let {
            val url = if (isDebugConfig) TEST_ATOL_ONLINE_URL else ATOL_ONLINE_URL
            instance = RemoteApiManager.Atol.createApiInterface(url, it.value)
            return instance!!
        } ?: throw AtolOnlineTokenNotReceived()
    }

}
