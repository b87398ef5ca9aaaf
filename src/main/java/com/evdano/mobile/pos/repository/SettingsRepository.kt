/*
 * Keeps an in-memory, observable snapshot of POS settings built from three sources: the settings
 * row read from the local data repository, live KKM device state and the last login time. The init
 * block subscribes a combineLatest over these sources and then starts an asynchronous database
 * read. Every emission rebuilds a Settings object and pushes it into currentSettings, which
 * callers either read synchronously or observe. requireReload re-reads the database and
 * updateLoginDate pushes a new time; each of these triggers a rebuild. Until the first read
 * succeeds, no Settings exists, so getSettings returns null.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.common.toNullable
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.toBigDecimalOrNull
import kotlinx.coroutines.rx2.rxSingle

@Singleton
@Deprecated(message = "Репозиторий под удаление. Все настройки перенесены в модуль data-settings, их нужно брать из репозиториев в этом модуле")
class SettingsRepository @Inject constructor(
    private val dataRepository: IDataRepository,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val fiscalSettingsRepo: IFiscalSettingsRepo
) : ISettingsRepository {

    /**
     * Filled only by reload and created without an initial value, so combineLatest cannot emit
     * until a database read succeeds.
     */
    private val currentDbSettings = BehaviorSubject.create<SettingsDB>()
    private val currentSettings = BehaviorSubject.create<Settings>()
    private val lastLoginTime: Subject<Date> = BehaviorSubject.createDefault(Date()).toSerialized()
    /**
     * Holds the database read that is in flight, so that a newer reload can dispose the older one.
     */
    private var onceDataSubscription: AtomicReference<Disposable?> = AtomicReference(null)

    private val stateSubscription: Disposable

    /**
     * Starts with a disconnected placeholder so that combineLatest is not held back by the device
     * stream; concatWith then follows the device updates.
     */
    private val kkmConnectionInfo: Observable<KkmConnectionInfo> =
        Observable.just(KkmConnectionInfo(
            isKkmConnected = false,
            isCodeValidationSupportedByKkm = false,
            ffdVersion = null,
            isKktAutonomous = false,
        ))
            .concatWith(
                kkmDeviceManager.observeDevice()
                    .map {
                        val deviceInfo = it.toNullable()?.getDeviceInfo()
                        val ffdVersionKkt = deviceInfo?.deviceFfdVersion
                        val ffdVersionFs = deviceInfo?.fiscalFfdVersion
                        val ffdNumericKkt = deviceInfo?.deviceFfdVersion?.toBigDecimalOrNull()
                        val ffdNumericFs = deviceInfo?.fiscalFfdVersion?.toBigDecimalOrNull()
                        // Picks the lower version when both parse as numbers. For example, KKT
                        // "1.2" and FS "1.1" give "1.1", and equal values give the FS string. If
                        // either value is non-numeric, the result is the shared string when both
                        // are equal, otherwise null.
                        val lowestFfd = when {
                            ffdNumericKkt == null || ffdNumericFs == null -> {
                                if (ffdVersionKkt != null && ffdVersionFs != null && ffdVersionKkt == ffdVersionFs) {
                                    ffdVersionKkt
                                } else {
                                    null
                                }
                            }
                            else -> if (ffdNumericFs > ffdNumericKkt) ffdVersionKkt else ffdVersionFs
                        }
                        KkmConnectionInfo(
                            isKkmConnected = it.isPresent,
                            isCodeValidationSupportedByKkm = deviceInfo?.isCodeVerificationSupported == true,
                            ffdVersion = lowestFfd,
                            isKktAutonomous = kkmDeviceManager.preferenceStore.isKktAutonomous,
                        )
                    }
                    .toObservable()
            )

    init {
        // Because lastLoginTime has a default and kkmConnectionInfo starts with a placeholder, the
        // first Settings comes right after the first successful database read.
        stateSubscription = Observables.combineLatest(
            currentDbSettings,
            kkmConnectionInfo,
            lastLoginTime
        ) { db, kkm, lastLoginTime -> buildSettings(
            db,
            kkm.isKkmConnected,
            kkm.isCodeValidationSupportedByKkm,
            kkm.ffdVersion,
            lastLoginTime,
            kkm.isKktAutonomous
        ) }
            .subscribeBy(
                onError = { Logger.wtf(javaClass.simpleName, "error assembling settings state", it) },
                onNext = currentSettings::onNext,
            )

        reload()
    }

    private fun reload() {
        val once = onceDataSubscription
        var newSub: Disposable? = null
        // doFinally clears the slot only if it still holds this subscription, so a finishing older
        // read cannot erase a newer one.
        newSub = rxSingle {
            // A missing row becomes an error that is only logged, and currentDbSettings keeps its
            // previous value.
            dataRepository.getSettingsOrNull() ?: throw EmptyResultException()
        }.doFinally {
            once.compareAndSet(newSub, null)
        }.subscribeBy(
            onError = { Logger.e(javaClass.simpleName, "error reading settings from db", it) },
            onSuccess = currentDbSettings::onNext
        )
        // Publishes the new subscription and disposes whichever one was stored before it.
        once.getAndSet(newSub)?.dispose()
    }

    private fun buildSettings(
        settingsDB: SettingsDB,
        isKkmConnected: Boolean,
        isCodeValidationSupportedByKkm: Boolean,
        ffdVersion: String?,
        lastLogin: Date,
        isKkmAutonomous: Boolean,
    ): Settings {
        // An exception thrown here ends the combined stream through the onError handler in init,
        // and no later Settings would be built.
        require(isKkmConnected || !isCodeValidationSupportedByKkm) { "impossible combination: kkm is not connected, but can validate codes" }
        return Settings(
            isCodeValidationSupportedByKkm,
            isMinion = fiscalSettingsRepo.fiscalType == FiscalType.CLOUD,
            doValidateCodesInMinionMode = settingsDB.doValidateCodesInMinionMode,
            codeValidationMode = settingsDB.codeValidationMode,
            ffdVersion = ffdVersion,
            isKkmAutonomous = isKkmAutonomous,
            lastLoginTime = lastLogin,
        )
    }

    override fun getSettings(): Settings? {
        return currentSettings.value
    }

    override fun getDbSettings(): SettingsDB? {
        return currentDbSettings.value
    }

    override fun observeDbSettings(): Observable<SettingsDB> {
        return currentDbSettings
    }

    override fun requireSettings(): Settings {
        // Throws a NullPointerException if no Settings has been built yet.
        return currentSettings.value!!
    }

    override fun requireReload() {
        reload()
    }

    override fun observeSettings(): Observable<Settings> {
        return currentSettings
    }

    override fun observeLatestSettings(): Flowable<Settings> {
        // With LATEST, a slow subscriber receives only the most recent Settings.
        return currentSettings.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun updateLoginDate() {
        lastLoginTime.onNext(Date())
    }

    override fun defaultTaxSystem(): TaxSystem {
        // Falls back to FROM_KKM while the database settings are not loaded.
        return getDbSettings()?.defaultTaxSystem ?: TaxSystem.FROM_KKM
    }

    private data class KkmConnectionInfo(
        val isKkmConnected: Boolean,
        val isCodeValidationSupportedByKkm: Boolean,
        val ffdVersion: String?,
        val isKktAutonomous: Boolean,
    )
}
