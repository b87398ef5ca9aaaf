/*
 * Gets an Atol Online token by sending the login and password through the unauthenticated client,
 * then hands the token to AtolOnlineClient so that later authenticated calls use it.
 */
package com.evdano.mobile.components.kkm.atolonline.delegates

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.AtolOnlinePrinter
import com.evdano.mobile.components.kkm.atolonline.api.AtolOnlineClient
import com.evdano.mobile.components.kkm.basedelegates.BaseAuthorizedDelegate
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken
import com.evdano.mobile.pos.model.dto.kkm.atolonline.AuthTO

import io.reactivex.Single

internal class AtolOnlineAuthorizedDelegate : BaseAuthorizedDelegate<AtolOnlinePrinter> {

    override var printer: AtolOnlinePrinter? = null

    @Deprecated(message = "Использовалось при разработке Атол Онлайн. Если не понадобится - избавиться")
    override fun getToken(authorizeData: AtolOnlineAuthorizeData, infoData: AtolOnlineInfoData): Single<AtolOnlineToken> {
        // getNoAuthApi reuses any client it already created, so infoData.isDebug takes effect only
        // on the first call in the process.
        return AtolOnlineClient
                .getNoAuthApi(infoData.isDebug)
                .getToken(AuthTO(authorizeData.login, authorizeData.password))
                .map {
                    // An error object in the response wins over any token fields. It becomes a
                    // DriverException with the server code and text, and because it is thrown
                    // inside map, the Single fails with it.
                    it.error?.let {
                        throw DriverException("${it.code}: ${it.text} ", type = KkmDeviceType.ATOL_ONLINE)
                    } ?: run {
                        val token = it.token
                        val timestamp = it.timestamp
                        if (token != null && timestamp != null)
                            // Both token and timestamp must be present. Storing the token in
                            // AtolOnlineClient also discards any authenticated client built with
                            // the old token, before the new token is emitted.
                            AtolOnlineToken(token, timestamp).also { AtolOnlineClient.updateToken(it) }
                        else
                            throw DriverException("Authorized value receiving error", type = KkmDeviceType.ATOL_ONLINE)
                    }
                }
    }

}
