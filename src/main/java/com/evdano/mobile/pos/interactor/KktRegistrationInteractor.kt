/*
 * Implements registration by keeping the data as Gson JSON in app preferences and by mapping it
 * through RegistrationDataMapper before passing it to the current registrable device from
 * IKkmDeviceManager. Preference work runs on the io scheduler, and all four methods deliver their
 * results on the Android main thread.
 */
package com.evdano.mobile.pos.interactor

import android.content.Context

import com.google.gson.Gson
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.interactor.mappers.RegistrationDataMapper
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationData
import com.evdano.mobile.poscore.exceptions.EmptyResultException

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class KktRegistrationInteractor(
        val context: Context,
        val kkmDeviceManager: IKkmDeviceManager,
        val appPreferences: IAppPreferences,
        val gson: Gson)  : IKktRegistrationInteractor {

    override fun saveKKtRegistrationData(kktRegistrationData: KktRegistrationData): Completable {
        // Serialization and the preference write happen only on subscription, on the io scheduler;
        // a Gson failure ends the Completable with an error.
        return Completable.fromAction {
            val serialized = gson.toJson(kktRegistrationData)
            appPreferences.setOrangeBoxRegistrationData(serialized)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getLocalKKtRegistrationData(): Single<KktRegistrationData> {
        return Single.fromCallable {
            // A missing stored value fails the Single with EmptyResultException instead of passing
            // null to Gson.
            val deserialized = appPreferences.getOrangeBoxRegistrationData() ?: throw EmptyResultException()
            gson.fromJson(deserialized, KktRegistrationData::class.java)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun correctRegistration(correctReason: Int, kktRegistrationData: KktRegistrationData): Completable {
        return Single.just(kktRegistrationData)
                .map(RegistrationDataMapper())
                .flatMapCompletable {
                    kkmDeviceManager.getCurrentRegistrableDevice()
                            .flatMapCompletable { device -> device.correctDeviceRegistration(correctReason, it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun register(kktRegistrationData: KktRegistrationData): Completable {
        return Single.just(kktRegistrationData)
                .map(RegistrationDataMapper())
                .flatMapCompletable {
                    kkmDeviceManager.getCurrentRegistrableDevice()
                            .flatMapCompletable { device -> device.registerDevice(it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
