/*
 * Builds the HTTP API connection description for the online cash register from stored settings.
 * getConnectionDescription accepts only the ATOL_ONLINE device over ONLINE_CONNECTION, reads the
 * login, password and info, and attaches a cached token from getToken when one exists.
 */
package com.evdano.mobile.components.kkm.atolonline

import com.evdano.mobile.components.ConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken

class AtolOnlineConnectionDescriptionProvider(
    private val settings: IAtolOnlineSettings
) : ConnectionDescriptionProvider<KkmDeviceType.ATOL_ONLINE> {
    override fun getConnectionDescription(
        deviceType: KkmDeviceType,
        connectionType: KkmConnectionType
    ): KkmConnectionDescription<KkmDeviceType.ATOL_ONLINE> {
        // Any other device or connection pair is rejected with IllegalArgumentException before any
        // setting is read.
        if (deviceType != KkmDeviceType.ATOL_ONLINE || connectionType != KkmConnectionType.ONLINE_CONNECTION) {
            throw IllegalArgumentException("unsupported device type or connection type")
        }
        // The !! operators throw NullPointerException if login, password or info is unset, so
        // those settings must be filled in before this is called.
        val data = AtolOnlineAuthorizeData(settings.login!!, settings.password!!)
        val info: AtolOnlineInfoData = settings.info!!
        val token = getToken()

        val settings = KkmConnectionDescription.HttpApi.ApiSettings.AtolOnline(data, info, token)
        return KkmConnectionDescription.HttpApi(settings)
    }

    /**
     * Returns a token only when both the token and its timestamp are stored; if either is missing
     * the result is null and the description carries no token.
     */
    private fun getToken(): AtolOnlineToken? {
        val token = settings.token
        if (token == null) {
            return null
        }

        val tokenTimestamp = settings.tokenTimestamp
        if (tokenTimestamp == null) {
            return null
        }

        return AtolOnlineToken(token, tokenTimestamp)
    }
}
