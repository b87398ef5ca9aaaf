package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager.KkmDeviceConnectionListener
import com.evdano.mobile.components.kkm.atol.AtolDevice
import com.evdano.mobile.components.kkm.exceptions.DeviceNotInitialized
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.exceptions.NoRegistrableDeviceFoundException
import com.evdano.mobile.components.kkm.helpers.IKktSupport5and7VatValidator
import com.evdano.mobile.components.kkm.helpers.IKktSupportEmergencyModeValidator
import com.evdano.mobile.components.kkm.integrated.IIntegratedDeviceDelegate
import com.evdano.mobile.components.kkm.migration.SettingsMigrator
import com.evdano.mobile.components.kkm.model.DeviceCredentials
import com.evdano.mobile.components.kkm.model.DeviceInfo
import com.evdano.mobile.components.kkm.model.DeviceInitResult
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.ErrorHelper
import com.evdano.mobile.components.kkm.model.atolmodel.AtolErrorData
import com.evdano.mobile.components.kkm.orangebox.writeAndUploadRegistrationDataLogs
import com.evdano.mobile.components.kkm.probe.IDeviceProvider
import com.evdano.mobile.components.kkm.probe.usb.permission.IUsbPermissionDelegate
import com.evdano.mobile.components.kkm.uc.IIsKkt22VatSupportedUC
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.rx.mapError
import com.evdano.mobile.pos.counters.LogCounters

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject

import java.util.Optional

import java.io.File

internal class KkmDeviceManager(
    private val kkmDrivers: Map<KkmDeviceType, KkmDriver<*, *>>,
    proberFactory: IDeviceProvider.Factory<out IDeviceProvider>,
    private val integratedDeviceDelegate: IIntegratedDeviceDelegate,
    private val usbPermissionDelegate: IUsbPermissionDelegate,
    private val preferences: IKkmPrefHelper,
    private val settingsMigrator: SettingsMigrator,
    private val kktSupportEmergencyModeValidator: IKktSupportEmergencyModeValidator,
    private val kktSupport5and7VatValidator: IKktSupport5and7VatValidator,
    private val isKkt22VatSupportedUC: IIsKkt22VatSupportedUC
) :
    AtolDevice.AtolDeviceEventsListener,
    IKkmDeviceManager {

    /**
     * Класс содержит в себе всю информацию показывающую состояние подключенного устройства,
     * начиная от того, что его еще не были создан и заканчивая полностью проинициализированным.
     */
    private sealed class DeviceInitState {
        abstract val device: KkmDevice?

        /**
         * Изначальное состояние. В данный момент нет подключенных устройств.
         */
        object None : DeviceInitState() {
            override val device: KkmDevice?
                get() = null
        }

        /**
         * Процесс поиска устройства был начат, но еще результат не пришел.
         * В данный момент нет устройств.
         */
        object BeingCreated : DeviceInitState() {
            override val device: KkmDevice?
                get() = null
        }

        /**
         * Устройство было успешно найдено, но еще не инициализировано.
         */
        data class Created(override val device: KkmDevice) : DeviceInitState()

        /**
         * Устройство было успешно найдено и полностью инициализировано.
         */
        data class Initialized(override val device: KkmDevice) : DeviceInitState()
    }

    private var mListener: KkmDeviceConnectionListener? = null
    private val prober: IDeviceProvider = proberFactory.create(object : StateListener {
        override fun onStateChanged(deviceState: DeviceState) {
            deviceStateSubject.onNext(deviceState)
        }
    })
    private val storedDevice = BehaviorSubject.createDefault<DeviceInitState>(DeviceInitState.None)
    private val deviceStateSubject: BehaviorSubject<DeviceState> = BehaviorSubject.create()
    private val migrationSubject = CompletableSubject.create()

    /**
     * Метод, который вызывается при загрузке приложения.
     */
    override fun onApplicationStartup() {
        Logger.d("-- Dagger Configuration", "kkt onApplicationStartup $this")

        usbPermissionDelegate.start()

        // После загрузки приложения надо сразу же запустить поиск внутреннего устройства
        integratedDeviceDelegate.checkIntegratedConnection(::initIntegratedDevice)

        settingsMigrator.runMigrations()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                usbPermissionDelegate.start()
            }
            .observeOn(Schedulers.single())
            .subscribe(migrationSubject)
    }

    /**
     * Метод инициализации устройства, которое встроено в мобильное устройство.
     */
    override fun initIntegratedDevice(deviceType: KkmDeviceType): Completable {
        return saveAndTryConnect(
            deviceType = deviceType,
            connectionDescription = kkmDrivers[deviceType]!!.connectionDescriptionProvider.getConnectionDescription(
                deviceType,
                KkmConnectionType.INTEGRATED_CONNECTION
            )
        )
            .ignoreElement()
            .subscribeOn(Schedulers.single())
    }

    override fun getDeviceState(): Observable<DeviceState> = deviceStateSubject

    @Deprecated("Можно использовать как временное решение. Нужно такую логику выносить в настройки, не привязывая к конкретной платформе")
    override fun checkIfOrangeBox(): Boolean {
        return integratedDeviceDelegate.getIntegratedKkmDeviceType() == KkmDeviceType.ORANGE
    }

    override fun provideLogs(logFileType: KkmLogFileType, externalFilesDirPath: String): Single<File> {
        val state = storedDevice.value!!
        val device = state.device
        return if (logFileType == KkmLogFileType.ORANGE_LOG_FILE && device is RegistrableDevice) {
            writeAndUploadRegistrationDataLogs(externalFilesDirPath, device)
        } else {
            com.evdano.mobile.components.kkm.provideLogs(externalFilesDirPath, logFileType)
        }
    }

    override val hasPermittedUsbDevice: Flowable<Boolean> get() =
        usbPermissionDelegate
            .observeAllowedDeviceState()
            .toFlowable(BackpressureStrategy.LATEST)

    /**
     * Производит поиск-и-подключение к устройству и в случае успеха выстригает все полученные параметры
     * из найденного устройства.
     *
     */
    override fun saveAndTryConnect(
        deviceType: KkmDeviceType,
        connectionDescription: KkmConnectionDescription<*>,
        ): Maybe<DeviceCredentials> =
        getAndInitializeDevice(connectionDescription, deviceType, true, false).map { it.second }

    /**
     * Метод, который ищет, подключается и инициализирует устройство, полученное из prober'а.
     * После инициализации сохраняет все полученные параметры из найденного устройства в SharedPref'ы.
     */
    private fun getAndInitializeDevice(
        connectionDescription: KkmConnectionDescription<*>,
        deviceType: KkmDeviceType,
        isSavingCredentials: Boolean,
        doSetInitialized: Boolean,
    ): Maybe<Pair<KkmDevice, DeviceCredentials>> {
        val maybe = if (storedDevice.value !is DeviceInitState.None) {
            return waitForDeviceImpl().map { kkmDevice ->
                kkmDevice to mapCredentials(connectionDescription, deviceType, kkmDevice)
            }
        } else {
            storedDevice.onNext(DeviceInitState.BeingCreated)

            getDevice(deviceType, connectionDescription)
                .flatMap { kkmDevice ->
                    initDevice(kkmDevice)
                        .map { kkmDevice }
                        .defaultIfEmpty(kkmDevice)
                }
                .map { kkmDevice ->
                    val credentials = mapCredentials(connectionDescription, deviceType, kkmDevice)
                    credentials to kkmDevice
                }
        }

        return maybe
            .saveState(
                isSavingCredentials = isSavingCredentials,
                doSetInitialized = doSetInitialized
            )
            .mapError { it ->
                Logger.wtfWithCrashlytics("PAX", "getAndInitializeDevice", it)
                when (it) {
                    is DeviceNotInitialized -> NoKkmDeviceFoundException()
                    else -> it
                }
            }
            .subscribeOn(Schedulers.single())
    }

    private fun getDevice(
        deviceType: KkmDeviceType,
        connectionDescription: KkmConnectionDescription<*>
    ): Maybe<out KkmDevice> =
        migrationSubject.andThen(
            prober.probe(deviceType, connectionDescription)
        )

    private fun initDevice(it: KkmDevice): Maybe<DeviceInitResult> =
        if (it.isInitiated()) {
            Maybe.empty()
        } else {
            it.initDevice().toMaybe()
                .doOnSubscribe { LogCounters.kkmConnectAttempted.inc() }
                .doOnSuccess { LogCounters.kkmConnected.inc(); Logger.i("kkm", "kkm connected after ${LogCounters.kkmConnectAttempted.get()} attempts", null, true) }
                .doOnError { error -> Logger.e("kkm", "kkm initialization error", error, true) }
        }

    private fun mapCredentials(
        connectionDescription: KkmConnectionDescription<*>,
        deviceType: KkmDeviceType,
        kkmDevice: KkmDevice
    ): DeviceCredentials {
        return DeviceCredentials(
            deviceType = deviceType,
            connectionType = connectionDescription.connectionType,
            serialNumber = kkmDevice.getDeviceSerialNum(),
            model = kkmDevice.getDeviceModel(),
            driverVersion = kkmDevice.getDeviceInfo()?.driverVersion ?: "",
            isAutonomous = kkmDevice.isAutonomous(),
            firmwareVersion = kkmDevice.getDeviceInfo()!!.firmwareVersion,
            isKz10LicenceEntered = kkmDevice.getDeviceInfo()!!.isKz10LicenceEntered,
            isEmergencyModeSupported = kktSupportEmergencyModeValidator.validate(kkmDevice.getDeviceInfo(), deviceType),
            deviceFfdVersion = kkmDevice.getDeviceInfo()!!.deviceFfdVersion,
            fiscalFfdVersion = kkmDevice.getDeviceInfo()!!.fiscalFfdVersion,
            isCodeVerificationSupported = kkmDevice.getDeviceInfo()!!.isCodeVerificationSupported,
            is5and7VatSupported = kktSupport5and7VatValidator.validate(kkmDevice.getDeviceInfo(), deviceType),
            is22VatSupported = isKkt22VatSupportedUC.execute(kkmDevice.getDeviceInfo(), deviceType)
        )
    }

    private fun Maybe<Pair<DeviceCredentials, KkmDevice>>.saveState(
        isSavingCredentials: Boolean,
        doSetInitialized: Boolean
    ): Maybe<Pair<KkmDevice, DeviceCredentials>> =
        this.doOnSuccess { (credentials, device) ->
            if (isSavingCredentials) {
                preferences.kktDeviceType = credentials.deviceType
                preferences.kktConnectionType = credentials.connectionType
                preferences.kktSerialNumber = credentials.serialNumber ?: ""
                preferences.kktModel = credentials.model ?: ""
                preferences.kktDriverVersion = credentials.driverVersion ?: ""
                preferences.isKktAutonomous = credentials.isAutonomous == true
                preferences.kktFirmwareVersion = credentials.firmwareVersion ?: ""
                preferences.isKktKz10Entered = (credentials.isKz10LicenceEntered == true)
                preferences.isEmergencyModeSupportedByKkt = credentials.isEmergencyModeSupported
                preferences.isCodeVerificationSupported = credentials.isCodeVerificationSupported

                preferences.deviceFfdVersion = credentials.deviceFfdVersion ?: ""
                preferences.fiscalFfdVersion = credentials.fiscalFfdVersion ?: ""
                preferences.is5and7VatSupported = credentials.is5and7VatSupported
                preferences.is22VatSupported = credentials.is22VatSupported
            }

            storedDevice.onNext(
                (if (doSetInitialized) {
                    DeviceInitState.Initialized(device)
                } else {
                    DeviceInitState.Created(device)
                })
            )
        }
            .doOnError { t ->
                Logger.wtfWithCrashlytics(TAG, "Error saving state", t)

                if (isSavingCredentials) {
                    preferences.kktSerialNumber = ""
                    preferences.kktModel = ""
                    preferences.kktDriverVersion = ""
                    preferences.isKktAutonomous = false
                    preferences.kktFirmwareVersion = ""
                    preferences.isKktKz10Entered = false
                    preferences.isEmergencyModeSupportedByKkt = false
                }

                storedDevice.onNext(DeviceInitState.None)
            }.map {
                it.second to it.first
            }

    /**
     * Метод возвращает текущее подключенное устройство.
     * Если в данный момент нет устройства, то он его пытается найти то есть если в данный
     * момент производится поиск, то ждет его и возвращает найденное.
     */
    override val currentDevice: Maybe<KkmDevice> get() = Maybe.defer {
            val storedValue = storedDevice.value

            when {
                // Ранее устройство было найдено, но не помечено инициализированным: помечаем его сейчас
                storedValue is DeviceInitState.Created ->
                    Completable.fromAction {
                        storedDevice.onNext(
                            DeviceInitState.Initialized(storedValue.device)
                        )
                    }
                        .andThen(Maybe.just(storedValue.device))
                // В настройках ничего нет про устройство
                !isAnyDeviceSetUp() -> Maybe.empty<KkmDevice>()
                else -> {
                    // Есть сохранённые настройки для устройства, пытаемся подключиться к нему
                    val deviceType = preferences.kktDeviceType!!
                    val connectionType = preferences.kktConnectionType

                    getAndInitializeDevice(
                        connectionDescription = kkmDrivers[deviceType]!!.connectionDescriptionProvider.getConnectionDescription(
                            deviceType,
                            connectionType
                        ),
                        deviceType = deviceType,
                        isSavingCredentials = false,
                        doSetInitialized = true
                    )
                        .map { it.first }
                }
            }
        }.subscribeOn(Schedulers.single())

    override fun waitForDevice(doPassErrors: Boolean): Maybe<KkmDevice> {
        return if (doPassErrors) {
            waitForDeviceImpl()
        } else {
            // Ошибки не пробрасываются: подписчик продолжает ждать устройство
            waitForDeviceImpl()
                .onErrorResumeNext(Maybe.never())
        }
    }

    private fun waitForDeviceImpl(): Maybe<KkmDevice> {
        return Maybe
            .fromCallable<BehaviorSubject<DeviceInitState>> {
                when {
                    !isAnyDeviceSetUp() -> null
                    else -> storedDevice
                }
            }
            .flatMapObservable { it }
            .filter { it is DeviceInitState.Initialized }
            .map { (it as DeviceInitState.Initialized).device }
            .take(1)
            .map<Pair<Throwable?, KkmDevice?>> { null to it }
            .singleOrError()
            .onErrorReturn {
                it to null
            }
            .flatMapMaybe { (error, device) ->
                when {
                    device != null -> Maybe.just(device)
                    error != null -> Maybe.error(error)
                    else -> Maybe.error(IllegalStateException())
                }
            }
            .doOnError {
                storedDevice.onNext(DeviceInitState.None)
            }
    }

    override fun observeDevice(): Flowable<Optional<KkmDevice>> =
        storedDevice
            .concatMap {
                when (it) {
                    is DeviceInitState.Initialized -> Observable.just(Optional.of(it.device))
                    is DeviceInitState.None -> Observable.just(Optional.ofNullable(it.device))

                    else -> Observable.empty()
                }
            }
            .toFlowable(BackpressureStrategy.LATEST)

    override val currentRegistrableDevice: Maybe<RegistrableDevice> get() = currentDevice
            .flatMap { device ->
                when (device) {
                    is RegistrableDevice -> Maybe.just(device)
                    else -> Maybe.error(NoRegistrableDeviceFoundException())
                }
            }

    companion object {
        private const val TAG = "KkmDeviceManager"
    }

    override fun setListener(listener: KkmDeviceConnectionListener) {
        mListener = listener
    }

    override fun onAtolConnectionError(e: DriverException) {
        if (mListener == null) return
        mListener!!.onKkmConnectionError(ErrorHelper.getMessage(AtolErrorData(e.message)))
    }

    override val currentDeviceState: Observable<DeviceState>? get() {
        try {
            val state = storedDevice.value!!

            return when {
                state !is DeviceInitState.Initialized -> {
                    Logger.w(
                        tag = TAG,
                        message = "getCurrentDeviceState() called before device initialization",
                        exception = Exception()
                    )
                    null
                }
                else -> {
                    return state.device.observeDeviceState()
                }
            }
        } catch (e: Throwable) {
            Logger.e(
                tag = TAG,
                message = "error getting device state",
                exception = e,
            )

            return null
        }
    }

    override fun disconnectDevice(): Completable {
        val deviceObject = storedDevice.value!!.device

        return if (deviceObject != null) {
            // Сначала сбрасываем сохранённое устройство, затем отключаем его
            Completable.fromAction {
                storedDevice.onNext(DeviceInitState.None)
            }
                .andThen(deviceObject.disconnect())
        } else {
            Completable.complete()
        }.andThen(
            clearKktPrefs()
        )
    }

    /**
     * При отвязке ККТ удаляет настройки её драйвера и сбрасывает сохранённые данные о ней.
     */
    private fun clearKktPrefs() = Maybe
        .fromCallable { preferences.kktDeviceType }
        .filter { it !is KkmDeviceType.UNKNOWN }
        .flatMapCompletable { type ->
            kkmDrivers[type]!!.settingsController?.delete() ?: Completable.complete()
        }
        .andThen(
            Completable.fromAction {
                preferences.kktDeviceType = KkmDeviceType.UNKNOWN
                preferences.kktConnectionType = KkmConnectionType.UNKNOWN
                preferences.kktSerialNumber = ""
                preferences.kktModel = ""
                preferences.isKktAutonomous = false
                preferences.kktFirmwareVersion = ""
                preferences.isEmergencyModeSupportedByKkt = false
                preferences.isEmergencyModeEnabled = false
            }
        )

    override val deviceInfo: DeviceInfo? get() {
        return try {
            val state = storedDevice.value as? DeviceInitState.Initialized
            val deviceObject = state?.device

            return when (deviceObject == null) {
                true -> {
                    Logger.e(
                        tag = TAG,
                        message = "getDeviceInfo() called before device initialization",
                        exception = Exception(),
                    )

                    null
                }

                else -> deviceObject.getDeviceInfo()
            }
        } catch (ex: Exception) {
            Logger.e(
                tag = TAG,
                message = "error getting device info",
                exception = ex,
            )

            null
        }
    }

    override val preferenceStore get() = preferences

    override fun isBluetoothDeviceConfigured(): Boolean =
        preferences.kktConnectionType == KkmConnectionType.BLUETOOTH_CONNECTION

    override fun isAnyDeviceSetUp(): Boolean = preferences.hasAttachedDevice()
}
