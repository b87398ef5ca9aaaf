/*
 * Declares the contract for managing the KKM device. It covers exposing the current device and its
 * state as RxJava streams, saving a connection description and trying to connect, disconnecting,
 * and producing log files. Callers register for connection error messages through setListener.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.model.DeviceCredentials
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import java.io.File
import java.util.Optional

interface IKkmDeviceManager {

    @get:CheckReturnValue
    val hasPermittedUsbDevice: Flowable<Boolean>

    /**
     * This property is nullable, unlike getDeviceState(), which returns a non-null Observable.
     */
    @get:CheckReturnValue
    val currentDeviceState: Observable<DeviceState>?

    @get:CheckReturnValue
    val currentRegistrableDevice: Maybe<RegistrableDevice>

    val deviceInfo: DeviceInfo?

    @get:CheckReturnValue
    val currentDevice: Maybe<KkmDevice>

    val preferenceStore: IKkmPrefHelper

    fun setListener(listener: KkmDeviceConnectionListener)

    fun onApplicationStartup()

    @CheckReturnValue
    fun observeDevice(): Flowable<Optional<KkmDevice>>

    /**
     * Maybe lets the call complete empty, with no device. doPassErrors defaults to false when
     * omitted.
     */
    @CheckReturnValue
    fun waitForDevice(doPassErrors: Boolean = false): Maybe<KkmDevice>

    fun getDeviceState(): Observable<DeviceState>

    fun isAnyDeviceSetUp(): Boolean

    /**
     * connectionDescription is star-projected, so a description with any type argument is accepted
     * here, whatever deviceType is.
     */
    @CheckReturnValue
    fun saveAndTryConnect(deviceType: KkmDeviceType, connectionDescription: KkmConnectionDescription<*>): Maybe<DeviceCredentials>

    @CheckReturnValue
    fun disconnectDevice(): Completable

    /**
     * Single emits exactly one File or an error.
     */
    @CheckReturnValue
    fun provideLogs(logFileType: KkmLogFileType, externalFilesDirPath: String): Single<File>

    interface KkmDeviceConnectionListener {

        fun onKkmConnectionError(message: String)
    }

    @Deprecated(message = "Можно использовать как временное решение. Нужно такую логику выносить в настройки, не привязывая к конкретной платформе")
    fun checkIfOrangeBox(): Boolean

    fun initIntegratedDevice(deviceType: KkmDeviceType): Completable

    fun isBluetoothDeviceConfigured():Boolean
}
