/*
 * Declares a deprecated delegate contract that adds to the shared printer property a way to get an
 * Atol Online token from authorize and info data.
 */
package com.evdano.mobile.components.kkm.basedelegates

import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineToken

import io.reactivex.Single

@Deprecated("Избавиться от делегата")
interface BaseAuthorizedDelegate<T>: BaseDelegate<T> {
    /**
     * Both inputs are non-null, and the token is returned wrapped in an RxJava Single instead of
     * directly.
     */
    fun getToken(authorizeData: AtolOnlineAuthorizeData, infoData: AtolOnlineInfoData): Single<AtolOnlineToken>
}
