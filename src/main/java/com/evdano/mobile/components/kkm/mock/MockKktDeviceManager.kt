package com.evdano.mobile.components.kkm.mock

import android.os.Handler
import android.os.Looper

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDevice
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmLogFileType
import com.evdano.mobile.components.kkm.RegistrableDevice
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.exceptions.FirmwareTooOld
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.exceptions.NoRegistrableDeviceFoundException
import com.evdano.mobile.components.kkm.model.DeviceCredentials
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.logger.Logger

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.Optional

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

class MockKktDeviceManager @Inject constructor(private val preferences: IKkmPrefHelper,
                                               private val config: ModuleConfiguration.KktMockConfig,
                                               private val codeValidator: TrackingCodeValidator) : IKkmDeviceManager, StateListener {

    private val usbDevices: MutableSet<KkmDevice> = linkedSetOf()
    private val usbConnectionState: Subject<Boolean> = BehaviorSubject.createDefault(false)
    private val connectedDevice: BehaviorSubject<Optional<KkmDevice>> = BehaviorSubject.create()
    private val stateListener: MutableList<StateListener> = CopyOnWriteArrayList()
    private val deviceStateSubject: BehaviorSubject<DeviceState> = BehaviorSubject.create()

    private var isInitializing: Boolean = false

    private fun onDeviceGetting(kkmDeviceObservable: Maybe<KkmDevice>): Maybe<DeviceCredentials> =
            kkmDeviceObservable
                    .map {
                        with(it) {
                            val deviceCredentials = DeviceCredentials(
                                    KkmDeviceType.ATOL,
                                    KkmConnectionType.USB_CONNECTION,
                                    getDeviceSerialNum(),
                                    getDeviceModel(),
                                    getDeviceInfo().driverVersion,
                                    isAutonomous(),
                                    getDeviceInfo().firmwareVersion,
                                    getDeviceInfo().isKz10LicenceEntered,
                                    true,
                                    config.deviceFfdVersion,
                                    config.fiscalFfdVersion,
                                    true,
                                    true,
                                    true
                            )
                            with(preferences) {
                                kktDeviceType = KkmDeviceType.ATOL
                                kktConnectionType = KkmConnectionType.USB_CONNECTION
                                kktSerialNumber = deviceCredentials.serialNumber ?: ""
                                kktModel = deviceCredentials.model ?: ""
                                kktDriverVersion = deviceCredentials.driverVersion ?: ""
                                kktFirmwareVersion = deviceCredentials.firmwareVersion ?: ""
                                isEmergencyModeSupportedByKkt = deviceCredentials.isEmergencyModeSupported

                                deviceFfdVersion = deviceCredentials.deviceFfdVersion ?: ""
                                fiscalFfdVersion = deviceCredentials.fiscalFfdVersion ?: ""

                                isCodeVerificationSupported = deviceCredentials.isCodeVerificationSupported
                            }
                            return@map deviceCredentials
                        }
                    }

    override fun onApplicationStartup() {
        usbDevices.add(MockKktDevice(object : StateListener {
            override fun onStateChanged(deviceState: DeviceState) = deviceStateSubject.onNext(deviceState)
        }, codeValidator, config.expensePrintDelayMillis))
        usbConnectionState.onNext(true)
        onDeviceGetting(Maybe.just(usbDevices.first())).ignoreElement().subscribe()
    }

    override fun initIntegratedDevice(deviceType: KkmDeviceType): Completable {
        return Completable.complete()
    }

    override fun observeDevice() = connectedDevice.onErrorReturnItem(Optional.empty()).toFlowable(BackpressureStrategy.BUFFER)!!

    override fun provideLogs(logFileType: KkmLogFileType, externalFilesDirPath: String): Single<File> =
            Single.fromCallable { File(externalFilesDirPath, logFileType.logFilePath) }

    override val currentDeviceState: Observable<DeviceState>? get() = usbDevices.firstOrNull()?.observeDeviceState()

    override val hasPermittedUsbDevice: Flowable<Boolean> get() = usbConnectionState.toFlowable(BackpressureStrategy.LATEST)!!

    override fun saveAndTryConnect(deviceType: KkmDeviceType,
                                   connectionDescription: KkmConnectionDescription<*>):
            Maybe<DeviceCredentials> =
            Maybe.defer { onDeviceGetting(Maybe.just(usbDevices.first())) }

    override fun setListener(listener: IKkmDeviceManager.KkmDeviceConnectionListener) {
        this.listener = listener
    }

    override val currentRegistrableDevice: Maybe<RegistrableDevice> get() =
            Maybe.error(NoRegistrableDeviceFoundException())

    private var listener: IKkmDeviceManager.KkmDeviceConnectionListener? = null

    override val currentDevice: Maybe<KkmDevice> get() = Maybe.defer {
        if (isInitializing) {
            return@defer waitForDeviceImpl()
        }

        connectedDevice.value?.takeIf { it.isPresent }
                ?.let { return@defer Maybe.just(it.get()) }

        isInitializing = true

        return@defer Maybe.just(usbDevices.first())
                .doOnSuccess { connectedDevice.onNext(Optional.of(it)) }
                .doOnError {
                    if (it is NoKkmDeviceFoundException || it is FirmwareTooOld) {
                        Logger.v(javaClass.simpleName, "no device found")
                        connectedDevice.onNext(Optional.empty())
                    } else {
                        Logger.e(javaClass.simpleName, "error connecting device", it)
                        connectedDevice.onError(it)
                    }
                }
                .doFinally { isInitializing = false }
    }

    override fun waitForDevice(doPassErrors: Boolean): Maybe<KkmDevice> =
            if (doPassErrors) {
                waitForDeviceImpl()
            } else {
                waitForDeviceImpl()
                        .onErrorResumeNext(Maybe.never())
            }

    override val deviceInfo: DeviceInfo? get() = usbDevices.firstOrNull()?.getDeviceInfo()

    override fun isAnyDeviceSetUp(): Boolean = true

    @Deprecated("")
    override fun checkIfOrangeBox(): Boolean = false

    override fun isBluetoothDeviceConfigured(): Boolean = false

    private fun waitForDeviceImpl(): Maybe<KkmDevice> = connectedDevice.take(1).singleOrError()
            .map<State<Optional<KkmDevice>>> { maybeDevice -> Done(maybeDevice) }
            .onErrorReturn { Error(it) }
            .flatMapMaybe {
                when (it) {
                    is Done -> {
                        if (it.value.isPresent) {
                            Maybe.just(it.value.get())
                        } else {
                            Maybe.error(NoKkmDeviceFoundException())
                        }
                    }
                    is Error -> Maybe.error(it.error)
                }
            }

    override val preferenceStore: IKkmPrefHelper get() = preferences

    override fun onStateChanged(deviceState: DeviceState) {
        Handler(Looper.getMainLooper()).also { handler ->
            stateListener.forEach { handler.post { it.onStateChanged(deviceState) } }
        }
    }

    override fun disconnectDevice(): Completable {
        return usbDevices.firstOrNull()?.disconnect() ?: Completable.complete()
    }

    // Outcome of waiting for the connected device: either the observed value or the error
    private sealed class State<out R>
    private class Done<out R>(val value: R) : State<R>()
    private class Error(val error: Throwable) : State<Nothing>()

    override fun getDeviceState(): Observable<DeviceState> {
        return Observable.just(DeviceState(StateType.NORMAL))
    }
}
