/*
 * Declares the cash-register registration contract: saving and reading registration data locally,
 * plus registering and correcting registration, each run lazily as an RxJava Completable or
 * Single.
 */
package com.evdano.mobile.pos.interactor

import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationData

import io.reactivex.Completable
import io.reactivex.Single

interface IKktRegistrationInteractor : Interactor{
    fun saveKKtRegistrationData(kktRegistrationData: KktRegistrationData): Completable
    fun getLocalKKtRegistrationData(): Single<KktRegistrationData>
    fun correctRegistration(correctReason: Int, kktRegistrationData: KktRegistrationData): Completable
    fun register(kktRegistrationData: KktRegistrationData): Completable
}
