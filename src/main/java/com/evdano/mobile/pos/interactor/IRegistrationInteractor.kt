/*
 * Registration contract where register takes an optional email and phone plus a required region
 * and yields replies as an RxJava Observable.
 */
package com.evdano.mobile.pos.interactor

import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.model.dto.RegistrationReplyTO
import com.evdano.mobile.region.Region

import io.reactivex.Observable

interface IRegistrationInteractor : Interactor {
    fun setRemoteApiNoAuth()
    fun register(email: String?, phone: String?, region: Region) : Observable<RegistrationReplyTO>
}
