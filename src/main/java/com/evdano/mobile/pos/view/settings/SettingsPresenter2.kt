/*
 * Drives the settings screen. It reads regional toggles, fiscal configuration, KKT device state,
 * acquiring device type, sync status, language and marking mode, and pushes each one into
 * SettingsView. Button taps arrive through onButtonClicked and branch out to sync, KKT connect and
 * disconnect, report printing, acquiring service operations and marking checks. Each of these is
 * an RxJava or coroutine chain whose disposable goes into mSubscription, except the sync-status
 * stream, which lives in synchronizeStatusSubscription. onCreate or onRecreate must set mView
 * before subscribe, because nearly every method writes to it. mSettingsViewType, chosen by
 * defineDeviceType, is reused whenever KKT options are redrawn, and mIsInOperation stops print
 * jobs from overlapping.
 */
package com.evdano.mobile.pos.view.settings

import android.app.Activity
import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.api.ISynchronizeUC
import com.evdano.mobile.api.SynchronizeStatus
import com.evdano.mobile.api.SynchronizeStatusSource
import com.evdano.mobile.api.models.TopLevelSyncError
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.FirmwareTooOld
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.exceptions.NoRegistrableDeviceFoundException
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.DeviceStateError
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.model.ErrorHelper
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.components.kkm.orangebox.types.OrangeBoxFNState
import com.evdano.mobile.components.usecase.CheckFfdVersionUC
import com.evdano.mobile.components.usecase.ICheckFfdVersionUC
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.Languages
import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.localsettings.CatalogViewMode
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.piot.mappers.IDiagnosticLastDateMapper
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository
import com.evdano.mobile.piot.uc.ChestnyState
import com.evdano.mobile.piot.uc.IGetPiotDiagnosticsResultUC
import com.evdano.mobile.piot.uc.IMarkingModeUC
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoUC
import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.ISyncPreferences
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.FiscalErrorTranslator
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.common.cnd
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.status.IStatusSender
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalInitUC
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol2.SettingsFragmentPresenter
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol2.SettingsView
import com.evdano.mobile.pos.view.settings.viewstate.AcquiringViewType
import com.evdano.mobile.region.RegionalToggles
import com.evdano.mobile.region.uc.GetRegionalTogglesUC
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.IGetConfigurationUC

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

/**
 * Built by injection. synchronizeUC is a Provider, so the sync use case is resolved only when a
 * sync starts, through get(). The properties marked internal rather than private (mContext,
 * getRegionalTogglesUC, checkFfdVersionUC, piotDiagnosticsRepository, diagnosticLastDateMapper,
 * resources, moduleConfiguration) can be reached by other code in the same module.
 */
class SettingsPresenter2 @Inject constructor(
    internal val mContext: Context,
    private val mAcquiringInteractor: IAcquiringInteractor,
    private val mSettingAcquiringInteractor: ISettingAcquiringInteractor,
    private val writeLogUC: IWriteLogUC,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val settingsInteractor: ISettingsScreenInteractor,
    private val fiscalErrorTranslator: FiscalErrorTranslator,
    private val settingsRepository: ISettingsRepository,
    private val cashierRepository: ICashierRepository,
    private val syncPreferences: ISyncPreferences,
    private val mCommonPref: IKkmPrefHelper,
    private val statusSender: IStatusSender,
    private val synchronizeUC: Provider<ISynchronizeUC>,
    private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
    private val isEmergencyModeAvailableUC: IEmergencyModeAvailableUC,
    private val setEmergencyModeUC: ISetEmergencyModeUC,
    private val chestnyLocalStatusUC: IChestnyLocalStateUC,
    private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC,
    private val chestnyLocalInitUC: IChestnyLocalInitUC,
    internal val getRegionalTogglesUC: GetRegionalTogglesUC,
    private val localSettingsRepo: ILocalSettingsRepo,
    private val markingModeUC: IMarkingModeUC,
    internal val checkFfdVersionUC: CheckFfdVersionUC,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val topLevelSyncErrorMessageMapper: TopLevelSyncErrorMessageMapper,
    private val synchronizeStatusSource: SynchronizeStatusSource,
    private val obtainAndSavePiotDiagnosticInfoUC: IObtainAndSavePiotDiagnosticInfoUC,
    private val getPiotDiagnosticsResultUC: IGetPiotDiagnosticsResultUC,
    internal val piotDiagnosticsRepository: IPiotDiagnosticsRepository,
    internal val diagnosticLastDateMapper: IDiagnosticLastDateMapper,
    internal val resources: IPojoResourceDelegate,
    private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
    private val getConfigurationUC: IGetConfigurationUC,
    internal val moduleConfiguration: ModuleConfiguration
) : BasePresenter(), SettingsFragmentPresenter {

    // Set to true in subscribe before the KKT section is rendered. defineDeviceType returns at
    // once while it is false, so no device probe starts before the screen has subscribed.
    private var isSubscribed: Boolean = false
    // Holds IAcquiringInteractor.isDeviceInit() as read in subscribe. acquiringDisconnect sets it
    // to false right after detaching the device.
    private var mAcquiringConnected: Boolean = false
    // True while a KKT print job runs. X-report and status-of-sending clicks are ignored while it
    // is set. printConnectionOfdReport checks and sets it itself. onPrintComplete clears it on
    // both success and error.
    private var mIsInOperation: Boolean = false
    // Assigned by onCreate or onRecreate. Reading it before either call throws
    // UninitializedPropertyAccessException.
    lateinit var mView: SettingsView
    // Layout variant last chosen by defineDeviceType, COMMON until then. Every showKktOptions call
    // passes it, so redraws after printing, sync or disconnect keep the same variant.
    private var mSettingsViewType: SettingsViewType = SettingsViewType.COMMON
    // Kept apart from mSubscription so the sync-status stream can be cleared in unsubscribe and
    // rebuilt in observeSynchronizeStatus without disposing the other work.
    private val synchronizeStatusSubscription = CompositeDisposable()

    // Rebinds the view without calling the base onCreate. The cast throws ClassCastException if
    // the view is not a SettingsView.
    fun onRecreate(view: BaseView<*>) {
        mView = view as SettingsView
    }

    // Hides any progress and asks for re-authentication. A successful reauth comes back through
    // onReauthSuccess, which starts a full sync.
    override fun onAuthError() {
        super.onAuthError()
        log("onAuthError")
        mView.showProgressBar(false)
        mView.showReauthDialog()
    }

    // Runs on the caller's thread and blocks it while the regional toggles are read. The same
    // toggles object then decides both the KKT section and the acquiring section, so the two
    // cannot disagree within one call.
    override fun subscribe() {
        super.subscribe()
        val toggles = rxSingle {
            getRegionalTogglesUC.execute()
        }.blockingGet()
        // Must come before renderKktSection. The path renderKktSection → setupKktSection →
        // defineDeviceType returns early while isSubscribed is false.
        isSubscribed = true
        mAcquiringConnected = mAcquiringInteractor.isDeviceInit()
        renderKktSection(toggles)
        // With acquiring disabled, both the acquiring block and the additional-settings block are
        // hidden together.
        if (toggles.isAcquiringEnabled) {
            log("Has Acquiring")
            checkAcquiring()
        } else {
            log("Has no Acquiring")
            mView.hideAcquiringSettings()
            mView.hideAdditionalSettings()
        }
        // syncPreferences.lastTime of 0 is shown as "never synced" by showSyncTime.
        showSyncTime(syncPreferences.lastTime)
        showSyncErrorIfNeed()
        mView.setCatalogViewMode(localSettingsRepo.catalogViewMode)
        // Errors from the marking-mode check are swallowed by the empty handler, so a failure just
        // leaves the marking views as they were.
        showMarkingModeCompletable()
            .subscribe({}, {})
            .addTo(mSubscription)
        initLanguageSwitch()
        // Registered last, after the first render, so the re-render it triggers only happens on
        // later sync completions.
        observeSynchronizeStatus()
    }

    // Three outcomes. If the fiscal API is active, only the fiscal solution name is shown and
    // nothing else in the KKT section is touched. If toggles.isKktEnabled is set, options are
    // drawn from stored preferences and then refined by setupKktSection. Otherwise the section is
    // hidden. The configuration and FFD lookups block the calling thread, so
    // observeSynchronizeStatus calls this on the main dispatcher.
    internal fun renderKktSection(toggles: RegionalToggles) {
        val isFiscalApiActive = isFiscalApiActiveUC.execute()
        if (isFiscalApiActive) {
            val fiscalType = rxSingle {
                getConfigurationUC.execute()
            }.blockingGet().onlineFiscalization
            mView.showFiscalSolution(fiscalType.name)
            return
        }

        when {
            toggles.isKktEnabled -> {
                val ffdVersion = rxSingle {
                    checkFfdVersionUC.execute()
                }.blockingGet()
                // Uses the stored attached-device flag, not kkmDeviceManager.isAnyDeviceSetUp().
                // This first draw therefore reflects preferences until defineDeviceType's result
                // redraws through showKktOptions.
                val hasAttachedDevice = mCommonPref.hasAttachedDevice()
                val isEmergencyModeAvailable = isEmergencyModeAvailableUC.execute()
                val isEmergencyModeEnabled = mCommonPref.isEmergencyModeEnabled
                log("kkt enabled ffdVersion $ffdVersion hasAttachedDevice $hasAttachedDevice " +
                        "isEmergencyModeAvailable $isEmergencyModeAvailable " +
                        "isEmergencyModeEnabled $isEmergencyModeEnabled " +
                        "mSettingsViewType $mSettingsViewType")
                // The fourth argument is true only when the FFD check returns FFD_1_2; every other
                // result passes false.
                mView.showKktOptions(
                    hasAttachedDevice,
                    isEmergencyModeAvailable,
                    isEmergencyModeEnabled,
                    ffdVersion == ICheckFfdVersionUC.Result.FFD_1_2,
                    mSettingsViewType
                )
                setupKktSection()
            }
            else -> {
                log("no kkt")
                mView.hideKktSettings()
            }
        }
    }

    // Clears the sync-status stream in addition to whatever the base class disposes.
    override fun unsubscribe() {
        super.unsubscribe()
        synchronizeStatusSubscription.clear()
    }

    // Clearing first means repeated subscribe calls never stack several listeners on the same
    // flow.
    private fun observeSynchronizeStatus() {
        synchronizeStatusSubscription.clear()
        // Only a finished sync that was not upload-only passes the filter. switchMapCompletable
        // cancels a refresh still in flight when the next sync finishes. Each refresh re-reads
        // marking mode, then re-reads the toggles and redraws the KKT section on the main
        // dispatcher. Both handlers are empty, so an error ends this stream until
        // observeSynchronizeStatus runs again.
        synchronizeStatusSource.flow
            .asObservable()
            .filter { it is SynchronizeStatus.Finish && !it.isUploadOnly }
            .switchMapCompletable {
                log("observeSynchronizeStatus showMarkingModeCompletable")
                showMarkingModeCompletable().andThen(rxCompletable {
                    val toggles = getRegionalTogglesUC.execute()
                    withContext(Dispatchers.Main) {
                        renderKktSection(toggles)
                    }
                })
            }
            .subscribe({}, {})
            .addTo(synchronizeStatusSubscription)
    }

    // Maps the app language to a switch position. Only the UZ iso code selects SWITCH_POSITION_UZ
    // and shows the incomplete-translation warning. Every other language selects
    // SWITCH_POSITION_RU and leaves the warning's visibility unchanged here.
    private fun initLanguageSwitch() {
        val currentLanguage = getAppLanguage()
        log("Language $currentLanguage")

        val switchPosition = when (currentLanguage) {
            Languages.UZ.isoCode -> {
                mView.setTranslationNotCompleteWarningVisibility(true)
                SWITCH_POSITION_UZ
            }
            else -> SWITCH_POSITION_RU
        }

        mView.setLanguageSwitchPosition(switchPosition)
    }

    // Takes the first application locale. When the app locale list is empty, LocaleListCompat
    // returns null, so the system default locale is used instead. Only the part before the first
    // '-' is kept and compared with Languages iso codes.
    private fun getAppLanguage(): String {
        val locale = AppCompatDelegate.getApplicationLocales()[0]
        return (locale?.language ?: Locale.getDefault().language)
            .split('-')[0]
    }

    // Saved immediately. subscribe reads it back from localSettingsRepo on the next show.
    override fun onCatalogViewModeChanged(mode: CatalogViewMode) {
        log("onCatalogViewModeChanged $mode")
        localSettingsRepo.catalogViewMode = mode
    }

    // Position 0 selects RU and any other position selects UZ, mirroring the mapping in
    // initLanguageSwitch. AppCompatDelegate then applies the single-language locale list to the
    // app's activities.
    override fun onLanguageChanged(position: Int) {
        val selectedLanguage = when (position) {
            SWITCH_POSITION_RU -> Languages.RU
            else -> Languages.UZ
        }.isoCode

        val localeTags = LocaleListCompat.forLanguageTags(selectedLanguage)
        log("onLanguageChanged $position $selectedLanguage $localeTags")
        AppCompatDelegate.setApplicationLocales(localeTags)

        // The warning is visible for every position except RU, which matches the UZ-only warning
        // in initLanguageSwitch.
        mView.setTranslationNotCompleteWarningVisibility(position != SWITCH_POSITION_RU)
    }

    // Without database settings nothing is probed and the section keeps what renderKktSection
    // drew. A CLOUD fiscal type disconnects any local device. Every other fiscal type probes the
    // device in defineDeviceType.
    private fun setupKktSection() {
        if (settingsRepository.getDbSettings() == null) {
            log("setupKktSection no settings")
        } else {
            when {
                fiscalSettingsRepo.fiscalType == FiscalType.CLOUD -> setKktCloudMode()
                else -> defineDeviceType()
            }
        }
    }

    // Shows the acquiring block for the device type currently reported by the interactor.
    private fun checkAcquiring() {
        mView.showAcquiringOptions(mAcquiringInteractor.getDeviceType().mapToViewType())
    }

    // The when has no else branch, so it must name every AcquiringType value and a new value will
    // not compile until it is mapped here. The QR variants and UNKNOWN all collapse to NONE.
    private fun AcquiringType.mapToViewType(): AcquiringViewType {
        val result = when (this) {
            AcquiringType.SBER -> AcquiringViewType.SBER
            AcquiringType.PAX_INPASS -> AcquiringViewType.PAX
            AcquiringType.MSPOS_SMART_SKY -> AcquiringViewType.MSPOSEF
            AcquiringType.GALTATRA -> AcquiringViewType.GALTATRA
            AcquiringType.PBF -> AcquiringViewType.PBF
            AcquiringType.PAX_INPASS_QR,
            AcquiringType.MSPOS_SMART_SKY_QR, AcquiringType.UNKNOWN -> AcquiringViewType.NONE
        }
        log("AcquiringType $this AcquiringViewType $result")
        return result
    }

    // Disconnects the local device and switches the section to its cloud look. An error only hides
    // the progress bar, so the previous KKT view and error text remain.
    private fun setKktCloudMode() {
        log("setKktCloudMode")
        mView.showProgressBar(true)
        provideKktDisconnectObservable()
            .subscribeBy(
                onError = {
                    mView.showProgressBar(false)
                },
                onNext = {
                    mView.showProgressBar(false)
                    mView.hideKktError()
                    mView.setKktSectionCloudView()
                }
            )
            .addTo(mSubscription)
    }

    // Turns emergency mode off before disconnecting, then emits the current device state paired
    // with a null message, in the same shape defineDeviceType produces for the subscribers.
    private fun provideKktDisconnectObservable(): Observable<Pair<DeviceState?, String?>> {
        return rxCompletable {
            log("disconnect kkt")
            setEmergencyModeUC.execute(false)
        }
            .andThen(kkmDeviceManager.disconnectDevice())
            .andThen(applyDataToDeviceState<String?>(null))
            .applySchedulers(SchedulerType.SINGLE)
    }

    // Probes the registrable device and picks a SettingsViewType plus a message. A device with
    // Orange Box FN state maps through the table below, and no device or no state data gives
    // COMMON with an empty message. Errors are turned into layout variants where possible. The
    // chosen type is stored in mSettingsViewType before the message is paired with the device
    // state. As a result, the onNext handler's showKktOptions already sees the new variant, then
    // it shows the message and checks the device state. The progress bar is shown on subscribe and
    // hidden in doFinally.
    private fun defineDeviceType() {
        log("defineDeviceType")
        // Guards against probing before subscribe; setupKktSection can reach here from sync
        // refreshes too.
        if (!isSubscribed) {
            return
        }
        kkmDeviceManager.currentRegistrableDevice
            .flatMap { device ->
                val orangeBoxFiscalState = device.stateData
                    .toMaybe()
                    .map { (fnState, _, isOfdDocQueueEmpty) ->
                        log("RegistrableDevice OrangeBoxFNState $fnState isOfdDocQueueEmpty $isOfdDocQueueEmpty")
                        // Destructuring takes the FN state from the first component and the OFD
                        // queue flag from the third. Closed, archive-read and not-installed states
                        // all use ORANGE_BOX_FISCAL_CLOSED, differing only in message. FISCAL_MODE
                        // gives ORANGE_BOX_FISCAL, and any other state gives plain ORANGE_BOX,
                        // both with an empty message.
                        val pair = when (fnState) {
                            OrangeBoxFNState.FISCAL_CLOSED -> {
                                // A closed fiscal state with documents still queued for the OFD
                                // gets the OFD-specific message instead of the plain closed one.
                                SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to if (isOfdDocQueueEmpty) {
                                    mContext.getString(R.string.settings_kkt_message_fiscal_closed)
                                } else {
                                    mContext.getString(R.string.settings_kkt_message_fiscal_closed_ofd)
                                }
                            }
                            OrangeBoxFNState.FN_ARCHIVE_READ -> {
                                SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to mContext.getString(R.string.settings_kkt_message_fn_archive_read)
                            }
                            OrangeBoxFNState.FN_NOT_INSTALLED -> {
                                SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to mContext.getString(R.string.settings_kkt_message_fn_not_installed)
                            }
                            OrangeBoxFNState.FISCAL_MODE -> {
                                SettingsViewType.ORANGE_BOX_FISCAL to ""
                            }
                            else -> {
                                SettingsViewType.ORANGE_BOX to ""
                            }
                        }
                        log("RegistrableDevice SettingsViewType ${pair.first} message ${pair.second}")
                        pair
                    }
                orangeBoxFiscalState
            }
            .toSingle(SettingsViewType.COMMON to "")
            .onErrorResumeNext {
                // Order matters. NoKkmDeviceFoundException is checked first and gives
                // KKM_DETACHED. Then, for any other error, an Orange Box gives ORANGE_BOX_ERROR
                // with the error text, and an ONLINE_CONNECTION setting gives ATOL_ONLINE. Only
                // after those do NoRegistrableDeviceFoundException and FirmwareTooOld give PAX on
                // PAX hardware or COMMON elsewhere. For example, FirmwareTooOld on PAX hardware
                // set to ONLINE_CONNECTION ends as ATOL_ONLINE.
                log("defineDeviceType onErrorResumeNext ${it.stackTraceToString()}")
                when (it) {
                    is NoKkmDeviceFoundException -> {
                        // The message comes from it.message.cnd(mCommonPref.hasAttachedDevice()),
                        // so the stored attached-device flag feeds into the text.
                        return@onErrorResumeNext Single.just(
                            SettingsViewType.KKM_DETACHED to it.message.cnd(mCommonPref.hasAttachedDevice())
                        )
                    }
                    else -> {
                        when {
                            kkmDeviceManager.checkIfOrangeBox() -> {
                                Single.just(SettingsViewType.ORANGE_BOX_ERROR to it.message)
                            }
                            mCommonPref.kktConnectionType == KkmConnectionType.ONLINE_CONNECTION -> {
                                Single.just(SettingsViewType.ATOL_ONLINE to "")
                            }
                            it is NoRegistrableDeviceFoundException ||
                                    it is FirmwareTooOld -> {
                                when {
                                    Build.MANUFACTURER == "PAX" -> {
                                        Single.just(SettingsViewType.PAX to "")
                                    }
                                    else -> Single.just(SettingsViewType.COMMON to "")
                                }
                            }
                            else -> {
                                // Any other error reaches the subscriber, which shows the raw
                                // message as the KKT error.
                                Single.error(it)
                            }
                        }
                    }
                }
            }
            .doOnSuccess { mSettingsViewType = it.first }
            .flatMapObservable { (_, second) ->
                applyDataToDeviceState(second)
            }
            .applySchedulers(SchedulerType.SINGLE)
            .doOnSubscribe { mView.showProgressBar(true) }
            .doFinally { mView.showProgressBar(false) }
            .subscribeBy(
                onError = {
                    log("defineDeviceType onError ${it.stackTraceToString()}")
                    mView.showKktError(it.message)
                    mView.showProgressBar(false)
                },
                onNext = { (deviceState, errorMessage) ->
                    log("defineDeviceType deviceState $deviceState errorMessage $errorMessage")
                    showKktOptions()
                    mView.showKktError(errorMessage)
                    checkDeviceState(deviceState)
                    mView.showProgressBar(false)
                }
            )
            .addTo(mSubscription)
    }

    // Pairs the current device state (null when no known device) with the given value
    private fun <T> applyDataToDeviceState(value: T?): Observable<Pair<DeviceState?, T?>> {
        // With a known device type, each state emission is paired with the value. With an UNKNOWN
        // stored type or no current state stream, a single null state is emitted instead. Any
        // error in the state stream becomes one DeviceState(StateType.WITH_ERRORS) paired with the
        // value, so callers get an item instead of an error.
        return (kkmDeviceManager.currentDeviceState?.let { currentDeviceState ->
            if (mCommonPref.kktDeviceType == KkmDeviceType.UNKNOWN) {
                Observable.just<Pair<DeviceState?, T?>>(null to value)
            } else {
                currentDeviceState.map<Pair<DeviceState?, T?>> { it to value }
            }
        } ?: Observable.just<Pair<DeviceState?, T?>>(null to value))
            .onErrorReturnItem(DeviceState(StateType.WITH_ERRORS) to value)
    }

    // Redraws the KKT options from the live device manager, then shows a model line. For an online
    // connection the line holds the stored model and driver version, plus tax warnings. Other
    // connections show model, a formatted connection type and a driver version. The FFD lookup
    // blocks the calling thread.
    private fun showKktOptions() {
        val ffdVersion = rxSingle {
            checkFfdVersionUC.execute()
        }.blockingGet()
        val isAnyDeviceSetUp = kkmDeviceManager.isAnyDeviceSetUp()
        val isEmergencyModeAvailable = isEmergencyModeAvailableUC.execute()
        val isEmergencyModeEnabled = mCommonPref.isEmergencyModeEnabled
        log("showKktOptions ffdVersion $ffdVersion isAnyDeviceSetUp $isAnyDeviceSetUp" +
                " isEmergencyModeAvailable $isEmergencyModeAvailable" +
                " isEmergencyModeEnabled $isEmergencyModeEnabled" +
                " mSettingsViewType $mSettingsViewType")
        mView.showKktOptions(
            isAnyDeviceSetUp,
            isEmergencyModeAvailable,
            isEmergencyModeEnabled,
            ffdVersion == ICheckFfdVersionUC.Result.FFD_1_2,
            mSettingsViewType
        )
        val tempVal = mCommonPref.kktConnectionType.type
        if (tempVal == KkmConnectionType.ONLINE_CONNECTION.type) {
            val kktModelTemplate = mContext.getString(
                R.string.kkt_model_template_online,
                mCommonPref.kktModel,
                mCommonPref.kktDriverVersion
            )
            mView.showKktModel(kktModelTemplate)
            // Each flag is false when there are no database settings. Both warnings are joined
            // with no separator, so with both taxes FROM_KKM the text is the default warning
            // followed directly by the orders warning.
            val shouldShowDefaultTaxesWarning = settingsRepository.getDbSettings()?.defaultTaxSystem == TaxSystem.FROM_KKM
            val shouldShowOrdersTaxesWarning = settingsRepository.getDbSettings()?.ordersTaxSystem == TaxSystem.FROM_KKM
            val warning = (
                if (shouldShowDefaultTaxesWarning) {
                    mContext.getString(R.string.atolonline_v5_default_osn_warning)
                } else {
                    null
                }
                ).orEmpty() + (
                if (shouldShowOrdersTaxesWarning) {
                    mContext.getString(R.string.atolonline_v5_orders_osn_warning)
                } else {
                    null
                }
                ).orEmpty()
            log(
                "showKktOptions kktConnectionType ONLINE_CONNECTION" +
                    " shouldShowDefaultTaxesWarning $shouldShowDefaultTaxesWarning" +
                    " shouldShowOrdersTaxesWarning $shouldShowOrdersTaxesWarning" +
                    " warning $warning"
            )
            // The error line is only written when at least one warning applies, so an earlier
            // error text stays otherwise.
            if (warning.isNotEmpty()) {
                mView.showKktError(warning)
            }
        } else {
            // The Bluetooth type value gets only its first character uppercased; any other type
            // value is uppercased in full, with Locale.ROOT so the result does not depend on the
            // device language.
            val kktConnectionType = if (tempVal == KkmConnectionType.BLUETOOTH_CONNECTION.type) {
                tempVal.replaceFirstChar { it.uppercase(Locale.ROOT) }
            } else {
                tempVal.uppercase(Locale.ROOT)
            }
            val kktModel = mCommonPref.kktModel
            val deviceInfoDriverVersion = kkmDeviceManager.deviceInfo?.driverVersion
            val kktDriverVersion = mCommonPref.kktDriverVersion
            log("showKktOptions tempVal $tempVal kktConnectionType $kktConnectionType kktModel $kktModel deviceInfoDriverVersion $deviceInfoDriverVersion kktDriverVersion $kktDriverVersion")
            // The driver version read from the live device info wins, and the stored
            // kktDriverVersion is used only when no device info is available.
            val kktModelTemplate = mContext.getString(R.string.kkt_model_template, kktModel, kktConnectionType, deviceInfoDriverVersion ?: kktDriverVersion)
            mView.showKktModel(kktModelTemplate)
        }
    }

    // Calls the base onCreate first, then keeps the view. The cast throws ClassCastException if
    // the view is not a SettingsView.
    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        mView = view as SettingsView
    }

    // Defers to the base handling and adds the stack trace to the settings log.
    override fun handleError(e: Throwable) {
        super.handleError(e)
        log("handleError ${e.stackTraceToString()}")
    }

    // A stored upload failure shows its failureCause. No stored status (empty) and a failed lookup
    // both pass null, which clears the error line.
    private fun showSyncErrorIfNeed() {
        mSubscription.add(
            rxMaybe { getErrorUploadStatusUC.execute() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { mView.showSyncError(null) },
                    onComplete = { mView.showSyncError(null) },
                    onSuccess = {
                        val cause = it.failureCause
                        log("Sync error $cause")
                        mView.showSyncError(cause)
                    }
                )
        )
    }

    // Zero is treated as "never synced" and shows the fixed literal. Any other value is formatted
    // as day.month.year hours:minutes through DateFormatter.
    private fun showSyncTime(syncTime: Long) {
        log("showSyncTime $syncTime")
        if (syncTime == 0L) {
            mView.showSyncTime("Никогда")
        } else {
            val value = DateFormatter.dateFormat(Date(syncTime), "dd.MM.yyyy HH:mm")
            mView.showSyncTime(value)
        }
    }

    // SYNC and CLEAR_DATA share the same sync path and differ only in the sync type, Fast versus
    // Full. The acquiring entries pass the activity on because the interactor calls need it.
    override fun onButtonClicked(activity: Activity, type: ButtonEntityType) {
        log("onButtonClicked $type")
        when (type) {
            ButtonEntityType.SYNC ->
                synchronizationClicked(
                    syncType = ISynchronizeUC.SyncType.Fast,
                    syncSource = ISynchronizeUC.SyncSource.Manual
                )
            ButtonEntityType.CLEAR_DATA ->
                synchronizationClicked(
                    syncType = ISynchronizeUC.SyncType.Full(),
                    syncSource = ISynchronizeUC.SyncSource.Manual
                )
            ButtonEntityType.CONNECT_KKT -> kktConnect()
            ButtonEntityType.DISCONNECT_KKT -> kktDisconnect()
            ButtonEntityType.X_REPORT -> printXReportClicked()
            ButtonEntityType.CORRECT_CHEQUE -> correctionChequeClicked()
            ButtonEntityType.STATUS_OF_SENDING -> printStatusOfSending()
            ButtonEntityType.CONNECTION_OFD_REPORT -> printConnectionOfdReport()
            ButtonEntityType.ACQUIRING_DISCONNECT -> acquiringDisconnect()
            ButtonEntityType.ACQUIRING_RECONCILIATION -> acquiringReconciliationOfResults(activity)
            ButtonEntityType.ACQUIRING_TEST_CONNECTION -> acquiringTestConnection(activity)
            ButtonEntityType.ACQUIRING_FULL_REPORT -> acquiringFullReport(activity)
            ButtonEntityType.ACQUIRING_SHORT_REPORT -> acquiringShortReport(activity)
            ButtonEntityType.ACQUIRING_LAST_CHEQUE -> acquiringLastCheque(activity)
            ButtonEntityType.EXTENDED_SETTINGS -> editExtendedSettings()
            ButtonEntityType.VERIFY_CHESTNY_MODULE -> checkChestnyLocalModule()
            ButtonEntityType.CHESTNY_MODULE_FULL_CHECK -> performChestnyModuleFullCheck()
            ButtonEntityType.MARKING_PIOT_VERIFY -> checkPiot()
            ButtonEntityType.MARKING_PIOT_DIAGNOSTIC -> mView.navigateToPiotDiagnostic()
        }
    }

    // Turning the mode on needs confirmation first. Turning it off is applied right away without a
    // dialog.
    override fun onEmergencyModeSwitched(isEmergencyModeEnabled: Boolean) {
        log("onEmergencyModeSwitched $isEmergencyModeEnabled")
        if (isEmergencyModeEnabled) {
            mView.showEmergencyModeConfirmationDialog()
        } else {
            setEmergencyMode(false)
        }
    }

    // A declined dialog only flips the switch back off; the stored mode is not touched.
    override fun onEmergencyModeConfirmationDialogClick(isConfirmed: Boolean) {
        log("onEmergencyModeConfirmationDialogClick $isConfirmed")
        if (isConfirmed) {
            setEmergencyMode(true)
        } else {
            mView.toggleEmergencyModeSwitch(false)
        }
    }

    // The switch is disabled while the use case runs so it cannot be toggled again mid-change. On
    // success it shows the requested value. On error it falls back to the value stored in
    // preferences, which reflects whatever actually persisted.
    private fun setEmergencyMode(isEmergencyModeEnabled: Boolean) {
        log("setEmergencyMode $isEmergencyModeEnabled")
        mView.disableEmergencyModeSwitch()
        mSubscription.add(
            rxCompletable {
                setEmergencyModeUC.execute(isEmergencyModeEnabled)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.toggleEmergencyModeSwitch(isEmergencyModeEnabled)
                    mView.enableEmergencyModeSwitch()
                }, {
                    log("setEmergencyMode onError ${it.stackTraceToString()}")
                    mView.toggleEmergencyModeSwitch(mCommonPref.isEmergencyModeEnabled)
                    mView.enableEmergencyModeSwitch()
                })
        )
    }

    // Unlike the X-report and status-of-sending paths, this one checks and sets mIsInOperation
    // itself, so a second click while printing does nothing.
    private fun printConnectionOfdReport() {
        if (!mIsInOperation) {
            mIsInOperation = true
            log("ККТ. Попытка распечатать отчет о состоянии расчетов")
            mView.showProgressBar(true)
            kkmDeviceManager.currentDevice
                .flatMapCompletable {
                    log("printOfdConnectionReport")
                    it.printOfdConnectionReport()
                }
                .onPrintComplete(PrintChequeEventType.PRINT_EXCHANGE_STATUS)
                .addTo(mSubscription)
        }
    }

    // Decides whether the sync may start. A failed lookup counts as needing a cheque clean (true).
    // updatePreviousFiscalType always runs before any dialog. When cleaning is needed, the
    // dialog's answer decides; otherwise sync starts. With (start false) nothing happens. With
    // (start true, clean true) the cheque is cleared and then synced. With (start true, clean
    // false) only the sync runs.
    private fun prepareAndStartSynchronization(syncCompletable: Completable): Completable {
        return settingsInteractor.isCloudMinionWithMarkedPositions()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { log("cannot get settings ${it.stackTraceToString()}") }
            .onErrorReturnItem(true)
            .flatMap { mustClearBeforeSync ->
                settingsInteractor.updatePreviousFiscalType()
                    .andThen(
                        when {
                            mustClearBeforeSync -> mView.showCloudReauthChequeCleaningDialog()
                            else -> Single.just(true)
                        }
                    )
                    .map { isStartingSync ->
                        log("mustClearBeforeSync $mustClearBeforeSync isStartingSync $isStartingSync")
                        // The pair keeps the dialog answer next to the earlier decision, so the
                        // next step knows both whether to run and whether to clear.
                        isStartingSync to mustClearBeforeSync
                    }
            }
            .flatMapCompletable { (isStartingSync, isClearingCheque) ->
                log("isStartingSync $isStartingSync isClearingCheque $isClearingCheque")
                // isStartingSync gates the whole block; isClearingCheque gates only clearCheque,
                // which must finish before syncCompletable begins.
                doCompletableIf(isStartingSync) {
                    doCompletableIf(isClearingCheque) {
                        settingsInteractor.clearCheque()
                    }.andThen(syncCompletable)
                }
            }
    }

    // Both outcomes refresh the KKT section and the menu, because a sync can change the fiscal
    // settings they depend on. On success the displayed sync time is the current device time, not
    // syncPreferences.lastTime. On error, only a TopLevelSyncError supplies a cause and a toast,
    // and the Auth subtype also opens the reauth dialog.
    private fun synchronizationClicked(
        syncType: ISynchronizeUC.SyncType,
        syncSource: ISynchronizeUC.SyncSource
    ) {
        log("synchronizationClicked")
        prepareAndStartSynchronization(
            rxCompletable {
                synchronizeUC.get().execute(syncType, syncSource)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mView.showProgressBar(true) }
            .subscribe(
                {
                    log("synchronizationClicked onComplete")
                    mView.showSyncError(null)
                    showSyncTime(Date().time)
                    mView.showProgressBar(false)
                    refreshKktSectionAfterSync()
                    mView.invalidateMenu()
                },
                { throwable ->
                    log("synchronizationClicked onError ${throwable.stackTraceToString()}")
                    mView.showProgressBar(false)
                    refreshKktSectionAfterSync()
                    mView.invalidateMenu()
                    mView.showSyncError((throwable as? TopLevelSyncError)?.failureCause)
                    if (throwable is TopLevelSyncError.Auth) {
                        onAuthError()
                    }
                    (throwable as? TopLevelSyncError)?.let { error ->
                        val message = topLevelSyncErrorMessageMapper.map(error)
                        mView.showToast(message)
                    }
                }
            )
            .addTo(mSubscription)
    }

    // Skipped when the fiscal API feature toggle is on. Note that this checks
    // moduleConfiguration's toggle, while renderKktSection checks isFiscalApiActiveUC.
    private fun refreshKktSectionAfterSync() {
        log("refreshKktSectionAfterSync")
        if (moduleConfiguration.featureToggles.isFiscalApiEnabled) return
        setupKktSection()
    }

    private fun printXReportClicked() {
        log("printXReportClicked mIsInOperation $mIsInOperation")
        if (!mIsInOperation) {
            printXreport()
        }
    }

    private fun correctionChequeClicked() {
        log("correctionChequeClicked")
        mView.showCorrectionChequeScreen()
    }

    private fun printStatusOfSending() {
        log("printStatusOfSending mIsInOperation $mIsInOperation")
        if (!mIsInOperation) {
            printStatusOfSendReport()
        }
    }

    // Navigation happens only after doWithCleanCheque confirms the cheque is empty or has been
    // cleared.
    private fun kktConnect() {
        log("kktConnect")
        doWithCleanCheque {
            mView.navigateToKktConnection()
        }
    }

    // A filled cheque asks the user first; an empty one is treated as approved, so clearCheque
    // still runs on it. When approved, the cheque is cleared and the action then runs on the main
    // thread. When declined, nothing is cleared and the action is skipped. Errors go to
    // handleError.
    private fun doWithCleanCheque(action: () -> Unit) {
        settingsInteractor.isChequeFilled()
            .flatMap { isChequeFilled ->
                log("doWithCleanCheque isChequeFilled $isChequeFilled")
                when {
                    isChequeFilled -> mView.showKkmConnectionChequeCleaningDialog()
                    else -> Single.just(true)
                }
            }
            .flatMapCompletable { isOkToClear ->
                log("doWithCleanCheque isOkToClear $isOkToClear")
                doCompletableIf(isOkToClear) {
                    settingsInteractor.clearCheque()
                }.andThen(
                    Completable.fromAction {
                        if (isOkToClear) action()
                    }.subscribeOn(AndroidSchedulers.mainThread())
                )
            }
            .subscribe({}, { handleError(it) })
            .also { subscription -> subscription.addTo(mSubscription) }
    }

    // Same disconnect chain as setKktCloudMode, but afterwards it checks the device state and
    // redraws the local options instead of the cloud view. showKktOptions runs after hideKktError,
    // so an online-connection tax warning can reappear.
    private fun kktDisconnect() {
        log("kktDisconnect")
        provideKktDisconnectObservable()
            .subscribeBy(
                onError = {
                    log("kktDisconnect onError ${it.stackTraceToString()}")
                    mView.showKktError(it.message)
                },
                onNext = { (deviceState) ->
                    log("kktDisconnect onNext deviceState $deviceState")
                    checkDeviceState(deviceState)
                    mView.hideKktError()
                    showKktOptions()
                })
            .addTo(mSubscription)
    }

    // Detaches synchronously and redraws the acquiring block from the device type the interactor
    // reports afterwards.
    private fun acquiringDisconnect() {
        log("acquiringDisconnect")
        mAcquiringInteractor.detachDevice()
        mAcquiringConnected = false
        checkAcquiring()
    }

    // Pattern shared by the acquiring operations: show progress, turn the Completable into a
    // Single carrying the operation type, and let subscribeToServiceOperation pick the success UI
    // from that type.
    private fun acquiringLastCheque(activity: Activity) {
        log("acquiringLastCheque")
        mView.showProgressBar(true)
        mSettingAcquiringInteractor.provideLastSlipCheque(activity)
            .toSingleDefault(AcquiringServiceOperationType.LAST_CHEQUE)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    private fun editExtendedSettings() {
        log("editExtendedSettings")
        mView.navigateToExtendedSettings()
    }

    private fun acquiringShortReport(activity: Activity) {
        log("acquiringShortReport")
        mView.showProgressBar(true)
        // Same flow as acquiringLastCheque, tagged SHORT_REPORT for the success toast.
        mSettingAcquiringInteractor.provideShortReport(activity)
            .toSingleDefault(AcquiringServiceOperationType.SHORT_REPORT)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    private fun acquiringFullReport(activity: Activity) {
        log("acquiringFullReport")
        mView.showProgressBar(true)
        // Same flow as acquiringLastCheque, tagged FULL_REPORT for the success toast.
        mSettingAcquiringInteractor.provideFullReport(activity)
            .toSingleDefault(AcquiringServiceOperationType.FULL_REPORT)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    private fun acquiringTestConnection(activity: Activity) {
        log("acquiringTestConnection")
        mView.showProgressBar(true)
        // The test call runs inside a coroutine and the Single emits TEST_CONNECTION only after it
        // returns, which leads to the success dialog rather than a toast.
        rxSingle {
            mSettingAcquiringInteractor
                .provideTestConnection(activity)
            AcquiringServiceOperationType.TEST_CONNECTION
        }
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    private fun acquiringReconciliationOfResults(activity: Activity) {
        log("acquiringReconciliationOfResults")
        mView.showProgressBar(true)
        // A missing KKT device or too-old firmware is treated as success here, so the
        // reconciliation success toast is still shown in those cases.
        mSettingAcquiringInteractor.reconciliationOfResults(activity)
            .onErrorResumeNext { throwable ->
                if (throwable is NoKkmDeviceFoundException ||
                    throwable is FirmwareTooOld
                ) {
                    Completable.complete()
                } else {
                    Completable.error(throwable)
                }
            }
            .toSingleDefault(AcquiringServiceOperationType.RECONCILIATION_OF_RESULTS)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    // Switches to the main thread before touching the view. Four operation types show their own
    // successMessageId toast and TEST_CONNECTION opens a dialog instead. Any error shows its
    // message in the acquiring snack bar.
    private fun Single<AcquiringServiceOperationType>.subscribeToServiceOperation(): Disposable {
        return observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    log("subscribeToServiceOperation onSuccess $it")
                    mView.showProgressBar(false)
                    when (it) {
                        AcquiringServiceOperationType.LAST_CHEQUE,
                        AcquiringServiceOperationType.SHORT_REPORT,
                        AcquiringServiceOperationType.FULL_REPORT,
                        AcquiringServiceOperationType.RECONCILIATION_OF_RESULTS,
                        -> mView.showToast(it.successMessageId)
                        AcquiringServiceOperationType.TEST_CONNECTION -> {
                            mView.showSuccessTestConnectionDialog()
                        }
                    }
                },
                { throwable ->
                    log("subscribeToServiceOperation onError ${throwable.stackTraceToString()}")
                    mView.showProgressBar(false)
                    mView.showAcquiringAlertSnackBar(throwable.message)
                }
            )
    }

    // Saved straight to preferences. defineDeviceType and showKktOptions read it on their next
    // run.
    override fun setConnectionType(type: KkmConnectionType) {
        log("setConnectionType $type")
        mCommonPref.kktConnectionType = type
    }

    // After reauth a full sync runs with the ManualReauth source, not a fast one.
    override fun onReauthSuccess() {
        log("onReauthSuccess")
        synchronizationClicked(
            syncType = ISynchronizeUC.SyncType.Full(),
            syncSource = ISynchronizeUC.SyncSource.ManualReauth
        )
    }

    // Sets mIsInOperation before the job so repeated clicks are ignored until onPrintComplete
    // clears it.
    private fun printXreport() {
        mIsInOperation = true
        log("ККТ. Попытка распечатать Х-отчет")
        mView.showProgressBar(true)
        kkmDeviceManager.currentDevice.flatMapCompletable { device ->
            val cashier = cashierRepository.cashier
            log("printReportX $cashier")
            // A null cashier throws inside the lambda, and RxJava delivers it to onPrintComplete
            // as an error that falls into the generic branch.
            device.printReportX(cashier!!.let { CashierKkm(it.name, it.inn) })
                .doOnComplete {
                    log("X report printed")
                }
                .doOnError { log("X report printing error") }
        }.onPrintComplete(PrintChequeEventType.PRINT_CHEQUE_X_REPORT)
            .addTo(mSubscription)
    }

    private fun printStatusOfSendReport() {
        mIsInOperation = true
        log("ККТ. Попытка распечатать отчет о состоянии расчетов")
        mView.showProgressBar(true)
        kkmDeviceManager.currentDevice.flatMapCompletable { device ->
            log("printStatusOfSending")
            device.printStatusOfSending()
        }
            .onPrintComplete(PrintChequeEventType.PRINT_EXCHANGE_STATUS)
            .addTo(mSubscription)
    }

    // Shared end of every print job. Both branches send analytics only for the types
    // validateTypeForFabric accepts, hide progress, reset mIsInOperation and call
    // mSubscription.clear(). That clear disposes every disposable held there, not only this job's.
    // Errors pick their snack-bar text by type, and the FFD lookup blocks the calling thread.
    private fun Completable.onPrintComplete(type: PrintChequeEventType): Disposable {
        return subscribeBy(
            onError = {
                if (type.validateTypeForFabric()) {
                    val resultCode = ErrorData.create(it).resultCode
                    Analytics.getInstance().sendPrintChequeEvent(
                        type,
                        false,
                        mCommonPref.kktModel,
                        resultCode
                    )
                }

                val ffdVersionResult = rxSingle {
                    checkFfdVersionUC.execute()
                }.blockingGet()

                when (it) {
                    is DriverException -> {
                        val errorData = ErrorData.create(it)
                        log("onPrintComplete DriverException ${errorData.deviceType}: ${errorData.resultCode}")
                        mView.showKkmAlertSnackBar(ErrorHelper.getMessage(errorData))
                    }
                    is FirmwareTooOld -> {
                        log("onPrintComplete FirmwareTooOld ${it.stackTraceToString()}")
                        mView.showKkmAlertSnackBar(it.message)
                        mView.showProgressBar(false)
                        Logger.e(TAG, "no device found while trying to print", it)
                        // Too-old firmware redraws the options as if no device were set up (first
                        // argument false).
                        mView.showKktOptions(
                            false,
                            isEmergencyModeAvailableUC.execute(),
                            mCommonPref.isEmergencyModeEnabled,
                            ffdVersionResult == ICheckFfdVersionUC.Result.FFD_1_2,
                            mSettingsViewType
                        )
                    }
                    is NoKkmDeviceFoundException -> {
                        log("onPrintComplete NoKkmDeviceFoundException ${it.stackTraceToString()}")
                        mView.showKkmAlertSnackBar(it.message)
                        mView.showProgressBar(false)
                        Logger.e(TAG, "no device found while trying to print", it)
                        // A missing device redraws the options using the stored attached-device
                        // flag.
                        mView.showKktOptions(
                            mCommonPref.hasAttachedDevice(),
                            isEmergencyModeAvailableUC.execute(),
                            mCommonPref.isEmergencyModeEnabled,
                            ffdVersionResult == ICheckFfdVersionUC.Result.FFD_1_2,
                            mSettingsViewType
                        )
                    }
                    else -> {
                        log("onPrintComplete error ${it.stackTraceToString()}")
                        mView.showProgressBar(false)
                        // Any other error shows the snack bar with a null message.
                        mView.showKkmAlertSnackBar(null)
                    }
                }
                handleError(it)
                mView.showProgressBar(false)
                mSubscription.clear()
                mIsInOperation = false
            },
            onComplete = {
                log("ККТ. Печать прошла успешно $type")
                if (type.validateTypeForFabric()) {
                    Analytics.getInstance().sendPrintChequeEvent(
                        type,
                        true,
                        mCommonPref.kktModel,
                        null
                    )
                }
                mView.showProgressBar(false)
                mSubscription.clear()
                mIsInOperation = false
            }
        )
    }

    // Only these three print types are reported to analytics; every other type returns false.
    private fun PrintChequeEventType.validateTypeForFabric(): Boolean {
        return when (this) {
            PrintChequeEventType.PRINT_EXCHANGE_STATUS,
            PrintChequeEventType.PRINT_CHEQUE_X_REPORT,
            PrintChequeEventType.PRINT_CORRECTION_CHEQUE -> true
            else -> false
        }
    }

    // The message starts as null, so a null state or no set-up device clears the KKT error line. A
    // critical error takes priority over the translated text. Otherwise the translator is used
    // only when shouldMessageDisplayed allows it. The status is emitted only in the non-null,
    // set-up case.
    private fun checkDeviceState(deviceState: DeviceState?) {
        var message: String? = null
        if (deviceState != null && kkmDeviceManager.isAnyDeviceSetUp()) {
            message = when {
                deviceState.getErrorList().any { it == DeviceStateError.CRITICAL_ERROR } -> {
                    mContext.getString(R.string.kkt_critical_error)
                }

                deviceState.shouldMessageDisplayed() -> {
                    fiscalErrorTranslator.translate(deviceState)
                }

                else -> null
            }

            val errorList = deviceState.getErrorList()
            log("checkDeviceState deviceState $deviceState errorList $errorList message $message")
            statusSender.emitStatus()
        }

        mView.showKktError(message)
    }

    private fun performChestnyModuleFullCheck() {
        log("performChestnyModuleFullCheck")
        mView.navigateToChestnyLocalModule()
    }

    // Updates marking visibility on the main dispatcher before any status lookup. Only
    // CHESTNY_ONLINE_AND_LOCAL and TS_PIOT go on to load a module or diagnostic status; every
    // other result stops after the visibility change.
    private fun showMarkingModeCompletable(): Completable {
        return rxCompletable {
            val result = markingModeUC.execute()
            log("showMarkingModeCompletable $result")
            withContext(Dispatchers.Main) {
                mView.changeMarkingVisibility(result)
            }

            when (result) {
                IMarkingModeUC.Result.CHESTNY_ONLINE_AND_LOCAL -> {
                    showChestnyLocalModuleStatus()
                }
                IMarkingModeUC.Result.TS_PIOT -> {
                    showPiotStatus()
                }
                else -> Unit
            }
        }
    }

    // Runs on the default dispatcher and does nothing when the local module is not required. Each
    // state maps to a text and an error flag. Error texts are wrapped in the general module-error
    // template, except UnknownNew, whose connect-error text is shown alone. For example, SyncError
    // becomes the template holding the sync-error text with isError true. The third view argument
    // false marks the check as finished.
    private suspend fun showChestnyLocalModuleStatus() = withContext(Dispatchers.Default) {
        val isChestnyLocalRequired = isChestnyLocalRequiredUC.execute()
        if (!isChestnyLocalRequired) {
            return@withContext
        }

        val status = chestnyLocalStatusUC.execute()
        val data = when (status) {
            ChestnyState.Ready -> R.string.settings_chestny_local_module_correct to false
            ChestnyState.Initialization -> R.string.settings_chestny_local_module_initializing to false
            ChestnyState.NotConfigured -> R.string.settings_chestny_local_module_not_initialized to true
            ChestnyState.SyncError -> R.string.settings_chestny_local_module_sync_error to true
            ChestnyState.UnknownNew -> R.string.settings_chestny_local_module_connect_error to true
            ChestnyState.Failure -> R.string.settings_chestny_local_module_failure to true
        }
        val (status1, isError) = data
        val message = when {
            isError && status != ChestnyState.UnknownNew -> {
                mContext.getString(R.string.settings_chestny_local_module_error, mContext.getString(status1))
            }
            else -> mContext.getString(status1)
        }

        log("showChestnyLocalModuleStatus message $message isError $isError status $status")
        withContext(Dispatchers.Main) {
            mView.showChestnyLocalStatus(message, isError, false)
        }
    }

    // NoData gives a null message that is not an error; Ok and HasErrors give their texts. The
    // last-diagnostic text comes from mapping the current time against the stored diagnostics
    // date. The view is updated on the main dispatcher.
    private suspend fun showPiotStatus() {
        val result = getPiotDiagnosticsResultUC.execute()
        val data = when (result) {
            IGetPiotDiagnosticsResultUC.Result.Ok -> R.string.settings_piot_diagnostic_no_errors to false
            IGetPiotDiagnosticsResultUC.Result.HasErrors -> R.string.settings_piot_diagnostic_has_errors to true
            IGetPiotDiagnosticsResultUC.Result.NoData -> null to false
        }
        val (status1, isError) = data
        val message = status1?.let(resources::getString)
        val lastDateDiagnostic = diagnosticLastDateMapper.map(Date(), piotDiagnosticsRepository.lastDiagnosticsDate)
        log("showPiotStatus message $message isError $isError lastDateDiagnostic $lastDateDiagnostic")
        withContext(Dispatchers.Main) {
            mView.showPiotStatus(message, isError, false, lastDateDiagnostic)
        }
    }

    // Shows the in-progress state (third argument true) first, then collects and saves new
    // diagnostics and redraws from the saved result. Any failure shows the exception message as an
    // error with no date.
    private fun checkPiot() {
        rxCompletable {
            log("checkPiot")
            withContext(Dispatchers.Main) {
                mView.showPiotStatus(null, false, true, null)
            }

            obtainAndSavePiotDiagnosticInfoUC.execute()
            showPiotStatus()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                log("checkPiot onError ${it.stackTraceToString()}")
                mView.showPiotStatus(it.message, true, false, null)
            })
            .addTo(mSubscription)
    }

    // Shows the in-progress state, then tries initialising the module only when it is not Ready.
    // runCatching swallows an init failure so the status is still re-read and shown afterwards.
    // The outer handlers are empty, so any other error is dropped.
    private fun checkChestnyLocalModule() {
        rxCompletable {
            log("checkChestnyLocalModule")
            withContext(Dispatchers.Main) {
                mView.showChestnyLocalStatus(null, false, true)
            }

            val status = chestnyLocalStatusUC.execute()

            if (status != ChestnyState.Ready) {
                runCatching { chestnyLocalInitUC.execute() }
            }

            showChestnyLocalModuleStatus()
        }
            .subscribe({}, {})
            .addTo(mSubscription)
    }

    // A lone "unsent documents" error is only worth showing once two or more documents are pending
    private fun DeviceState.shouldMessageDisplayed(): Boolean {
        // Only the first listed error is examined. For example, [HAS_UNSENDED_DOCS] with a count
        // of 1 gives false and with 2 gives true, any other first error gives true, and an empty
        // list gives false.
        val errorList = getErrorList()
        return errorList.isNotEmpty() &&
            (errorList[0] != DeviceStateError.HAS_UNSENDED_DOCS || unsendedDocsCount >= 2)
    }

    // Each line goes both to the debug log and, at INFO level with the TAG prefix, to the
    // write-log use case.
    private fun log(text: String) {
        Logger.d(TAG, text)
        writeLogUC.execute(LogLevel.INFO, "$TAG $text")
    }

    companion object {
        /**
         * Switch positions shared by initLanguageSwitch and onLanguageChanged; any position other
         * than SWITCH_POSITION_RU is treated as UZ.
         */
        const val SWITCH_POSITION_RU = 0
        const val SWITCH_POSITION_UZ = 1
        private const val TAG = "SettingsPresenter"
    }
}
