/*
 * Presenter for the settings screen. It renders the KKT section, the acquiring section, the last
 * sync time and sync error, the catalog view mode, the marking status and the language switch, and
 * it runs the actions behind the screen's buttons. onCreate must run before anything else because
 * every path writes to the lateinit mView. subscribe then renders all sections and starts watching
 * sync status; after each finished sync that is not upload-only, the marking status and the KKT
 * section are drawn again. Print actions share the mIsInOperation guard and mSubscription, and
 * defineDeviceType stores the mSettingsViewType that every later showKktOptions call passes to the
 * view.
 */
package com.evdano.mobile.pos.view.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.api.ISynchronizeUC
import com.evdano.mobile.api.ISynchronizeUC.SyncSource
import com.evdano.mobile.api.ISynchronizeUC.SyncType
import com.evdano.mobile.api.SynchronizeStatus
import com.evdano.mobile.api.SynchronizeStatusSource
import com.evdano.mobile.api.models.TopLevelSyncError
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDevice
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
import com.evdano.mobile.piot.models.EspAidlStatus
import com.evdano.mobile.piot.uc.ChestnyState
import com.evdano.mobile.piot.uc.IMarkingModeUC
import com.evdano.mobile.piot.uc.IPiotStatusEspAidlUC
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
import io.reactivex.rxkotlin.plusAssign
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
 * Holds the view in mView, written by onCreate and onRecreate. All other state lives in the flags
 * below, and most work is RxJava chains added to mSubscription or synchronizeStatusSubscription.
 */
@Deprecated("SettingsPresenter2")
@SuppressLint("CheckResult")
class SettingsPresenter @Inject constructor(
        private val mContext: Context,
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
        private val getRegionalTogglesUC: GetRegionalTogglesUC,
        private val localSettingsRepo: ILocalSettingsRepo,
        private val markingModeUC: IMarkingModeUC,
        private val checkFfdVersionUC: CheckFfdVersionUC,
        private val piotStatusEspAidlUC: IPiotStatusEspAidlUC,
        private val fiscalSettingsRepo: IFiscalSettingsRepo,
        private val topLevelSyncErrorMessageMapper: TopLevelSyncErrorMessageMapper,
        private val synchronizeStatusSource: SynchronizeStatusSource,
        private val resources: IPojoResourceDelegate,
        private val isFiscalApiActiveUC: IIsFiscalApiActiveUC,
        private val getConfigurationUC: IGetConfigurationUC,
        private val moduleConfiguration: ModuleConfiguration
) : BasePresenter(null), SettingsFragmentProtocol.SettingsFragmentPresenter {

    // lateinit, so any presenter call that reaches the view before onCreate or onRecreate throws
    // UninitializedPropertyAccessException.
    internal lateinit var mView: SettingsFragmentProtocol.SettingsView
    // Set to true in subscribe before the KKT section is rendered. defineDeviceType returns early
    // while it is false.
    private var isSubscribed: Boolean = false

    // Kept apart from mSubscription so the sync status observer can be cleared on its own. It is
    // cleared in unsubscribe and again at the start of observeSynchronizeStatus, so calling
    // subscribe more than once does not stack observers.
    private val synchronizeStatusSubscription = CompositeDisposable()

    companion object {
        private const val TAG = "SettingsPresenter"
        // Position of the language switch: 0 selects Languages.RU and 1 selects Languages.UZ, both
        // when reading and when writing the app locale.
        const val SWITCH_POSITION_RU = 0
        const val SWITCH_POSITION_UZ = 1
    }

    // Guards against starting a second KKT print while one is running. The print methods set it to
    // true, and only onPrintComplete sets it back to false, on both completion and error.
    private var mIsInOperation: Boolean = false
    // Taken from the acquiring interactor in subscribe and set to false when the acquiring device
    // is detached.
    private var mAcquiringConnected: Boolean = false
    // Starts as COMMON. defineDeviceType overwrites it from the device probe, and every
    // showKktOptions call passes it to the view.
    private var mSettingsViewType: SettingsViewType = SettingsViewType.COMMON

    // Hides progress and asks the user to log in again. A successful reauth comes back through
    // onReauthSuccess, which starts a full sync.
    override fun onAuthError() {
        super.onAuthError()
        mView.showProgressBar(false)
        mView.showReauthDialog()
    }

    override fun subscribe() {
        super.subscribe()
        // blockingGet runs the suspending use case and blocks the calling thread until the toggles
        // are ready.
        val toggles = rxSingle { getRegionalTogglesUC.execute() }.blockingGet()
        // Must be set before renderKktSection, because renderKktSection can reach
        // defineDeviceType, which does nothing while isSubscribed is false.
        isSubscribed = true
        mAcquiringConnected = mAcquiringInteractor.isDeviceInit()
        renderKktSection(toggles)
        // With acquiring disabled for the region, both the acquiring block and the additional
        // settings block are hidden.
        if (toggles.isAcquiringEnabled) {
            checkAcquiring()
        } else {
            mView.hideAcquiringSettings()
            mView.hideAdditionalSettings()
        }
        // A stored time of 0 is shown as never synced (see showSyncTime).
        showSyncTime(syncPreferences.lastTime)
        showSyncErrorIfNeed()
        mView.setCatalogViewMode(localSettingsRepo.catalogViewMode)
        // Errors from the marking status are dropped by the empty error handler, so a failure only
        // leaves the marking block as it was.
        mSubscription += showMarkingModeCompletable().subscribe({}, {})
        initLanguageSwitch()
        observeSynchronizeStatus()
    }

    // The order of the branches sets precedence. An active fiscal API shows the cloud fiscal
    // status even when the KKT toggle is on, and the KKT settings are hidden only when neither
    // applies.
    private fun renderKktSection(toggles: RegionalToggles) = when {
        isFiscalApiActiveUC.execute() -> showCloudFiscalStatus()
        toggles.isKktEnabled -> {
            // FFD 1.2 is reported as a single boolean; any other result from the check counts as
            // false.
            val isFfdVersion1_2 = rxSingle { checkFfdVersionUC.execute() }.blockingGet() == ICheckFfdVersionUC.Result.FFD_1_2
            // This first render uses the stored attached-device flag. setupKktSection may then
            // render the options again once the device has been probed.
            mView.showKktOptions(
                mCommonPref.hasAttachedDevice(),
                isEmergencyModeAvailableUC.execute(),
                mCommonPref.isEmergencyModeEnabled,
                isFfdVersion1_2,
                mSettingsViewType
            )
            setupKktSection()
        }
        else -> mView.hideKktSettings()
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Stops the sync status observer in addition to whatever the base presenter does.
        synchronizeStatusSubscription.clear()
    }

    @SuppressLint("CheckResult")
    private fun observeSynchronizeStatus() {
        synchronizeStatusSubscription.clear()
        // Only Finish events with isUploadOnly false pass the filter. switchMapCompletable
        // disposes a refresh that is still running when a newer Finish arrives, so only the latest
        // refresh completes.
        synchronizeStatusSource.flow.asObservable()
            .filter { it is SynchronizeStatus.Finish && !it.isUploadOnly }
            .switchMapCompletable {
                showMarkingModeCompletable().andThen(rxCompletable {
                    val toggles = getRegionalTogglesUC.execute()
                    // renderKktSection writes to the view, so it is switched to the main
                    // dispatcher after the toggles are read.
                    withContext(Dispatchers.Main) {
                        renderKktSection(toggles)
                    }
                })
            }.subscribe({}, {})
            .addTo(synchronizeStatusSubscription)
    }

    // The UZ position also shows the unfinished-translation warning. Any other language selects
    // the RU position and leaves that warning as it was.
    private fun initLanguageSwitch() {
        val languageSwitchPosition = if (getAppLanguage() == Languages.UZ.isoCode) {
            SWITCH_POSITION_UZ
        } else {
            SWITCH_POSITION_RU
        }
        when (languageSwitchPosition) {
            SWITCH_POSITION_UZ -> mView.setTranslationNotCompleteWarningVisibility(true)
        }
        mView.setLanguageSwitchPosition(languageSwitchPosition)
    }

    private fun getAppLanguage(): String {
        // Uses the first per-app locale, or the system default when no app locale is set, and
        // keeps only the text before the first '-'. For example, a locale whose language is "uz"
        // gives "uz" and selects the UZ position.
        return (AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault())
            .language.split('-')[0]
    }

    override fun onCatalogViewModeChanged(mode: CatalogViewMode) {
        // Saved straight to the local settings repository; no re-render is triggered here.
        localSettingsRepo.catalogViewMode = mode
    }

    override fun onLanguageChanged(position: Int) {
        // Position 0 selects RU and every other position selects UZ.
        val language = when (position) {
            SWITCH_POSITION_RU -> Languages.RU
            else -> Languages.UZ
        }
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(language.isoCode)
        // Sets the app locale through AppCompat with the language's isoCode as the language tag.
        // The warning is shown for UZ and hidden for RU.
        AppCompatDelegate.setApplicationLocales(appLocale)
        mView.setTranslationNotCompleteWarningVisibility(language == Languages.UZ)
    }

    private fun setupKktSection() {
        // Nothing in the KKT section is set up until settings exist in the database.
        if (settingsRepository.getDbSettings() == null) return

        when (fiscalSettingsRepo.fiscalType) {
            // In CLOUD fiscal mode any local device is disconnected; every other fiscal type
            // probes the connected device.
            FiscalType.CLOUD -> setKktCloudMode()
            else -> defineDeviceType()
        }
    }

    private fun checkAcquiring() {
        val acquiringType = mAcquiringInteractor.getDeviceType()
        val viewType = mapToViewType(acquiringType)
        // The view is always given a type; an unsupported device is given NONE rather than having
        // the section hidden here.
        mView.showAcquiringOptions(viewType)

    }

    private fun mapToViewType(deviceType: AcquiringType) = when (deviceType) {
        AcquiringType.PBF -> AcquiringViewType.PBF
        AcquiringType.GALTATRA -> AcquiringViewType.GALTATRA
        AcquiringType.SBER -> AcquiringViewType.SBER
        AcquiringType.PAX_INPASS -> AcquiringViewType.PAX
        AcquiringType.MSPOS_SMART_SKY -> AcquiringViewType.MSPOSEF
        // The QR variants and UNKNOWN share NONE, so the view shows no device-specific acquiring
        // options for them.
        AcquiringType.PAX_INPASS_QR, AcquiringType.MSPOS_SMART_SKY_QR,
        AcquiringType.UNKNOWN -> AcquiringViewType.NONE
    }

    // Disconnects the local KKT and then switches the section to the cloud view. On failure only
    // the progress bar is hidden, so any earlier KKT error text stays on screen.
    private fun setKktCloudMode() {
        mView.showProgressBar(true)
        val errorObservable = provideKktDisconnectObservable()
        mSubscription += errorObservable.subscribeBy(
            onError = {
                mView.showProgressBar(false)
            },
            onNext = {
                mView.showProgressBar(false)
                mView.hideKktError()
                mView.setKktSectionCloudView()
            }
        )
    }

    private fun showCloudFiscalStatus() {
        // Blocks the calling thread until the remote configuration loads, then shows the enum name
        // of its onlineFiscalization value.
        val connectionType = rxSingle { getConfigurationUC.execute() }.blockingGet().onlineFiscalization
        mView.showFiscalSolution(connectionType.name)
    }

    // Turns emergency mode off, disconnects the device, and then emits the current device state
    // paired with null. Both setKktCloudMode and kktDisconnect use this chain.
    private fun provideKktDisconnectObservable(): Observable<Pair<DeviceState?, Any?>> {
        return rxCompletable { setEmergencyModeUC.execute(false) }
                .andThen(kkmDeviceManager.disconnectDevice())
                .andThen(applyDataToDeviceState<Any?>(null))
                .applySchedulers(SchedulerType.SINGLE)
    }

    @SuppressLint("CheckResult")
    private fun defineDeviceType() {
        // Returns before subscribe has run, so a settings refresh before subscribe does not probe
        // the device.
        if (!isSubscribed) return
        val errorObservable =
            kkmDeviceManager.currentRegistrableDevice
                .flatMap { registrableDevice ->
                    registrableDevice.stateData.toMaybe()
                        .map<Pair<SettingsViewType, String?>> { (state, _, withOFD) ->
                            when (state) {
                                // Maps the fiscal-storage state of the registrable device to a
                                // view type and message. FISCAL_CLOSED, FN_ARCHIVE_READ and
                                // FN_NOT_INSTALLED all use ORANGE_BOX_FISCAL_CLOSED with their own
                                // text; for FISCAL_CLOSED the withOFD flag picks one of two
                                // strings.
                                OrangeBoxFNState.FISCAL_CLOSED -> SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to
                                        (if (withOFD) mContext.getString(R.string.settings_kkt_message_fiscal_closed) else mContext.getString(R.string.settings_kkt_message_fiscal_closed_ofd))
                                OrangeBoxFNState.FN_ARCHIVE_READ -> SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to
                                        mContext.getString(R.string.settings_kkt_message_fn_archive_read)
                                OrangeBoxFNState.FN_NOT_INSTALLED -> SettingsViewType.ORANGE_BOX_FISCAL_CLOSED to
                                        mContext.getString(R.string.settings_kkt_message_fn_not_installed)
                                // FISCAL_MODE gives ORANGE_BOX_FISCAL with no message. Any other
                                // state falls back to ORANGE_BOX, and an empty Maybe becomes
                                // COMMON with an empty message through toSingle.
                                OrangeBoxFNState.FISCAL_MODE -> SettingsViewType.ORANGE_BOX_FISCAL to ""
                                else -> SettingsViewType.ORANGE_BOX to ""
                            }
                        }
                }
                .toSingle(SettingsViewType.COMMON to "")
                .onErrorResumeNext { error ->
                    when {
                        // The error checks run in order and the first match wins. A
                        // NoKkmDeviceFoundException always gives KKM_DETACHED, even on an orange
                        // box, with its message passed through cnd and the stored attached-device
                        // flag.
                        error is NoKkmDeviceFoundException ->
                            Single.just(SettingsViewType.KKM_DETACHED to
                                    error.message.cnd(mCommonPref.hasAttachedDevice()))
                        // Any other error on an orange box gives ORANGE_BOX_ERROR and shows the
                        // raw error message.
                        kkmDeviceManager.checkIfOrangeBox() ->
                            Single.just(SettingsViewType.ORANGE_BOX_ERROR to error.message)
                        // With the online connection type stored, the remaining errors are treated
                        // as the ATOL_ONLINE layout with no message.
                        mCommonPref.kktConnectionType == KkmConnectionType.ONLINE_CONNECTION ->
                            Single.just(SettingsViewType.ATOL_ONLINE to "")
                        // These two exceptions give the PAX layout when the manufacturer string is
                        // exactly "PAX", and COMMON on every other device. Any error not matched
                        // above reaches onError.
                        error is NoRegistrableDeviceFoundException || error is FirmwareTooOld ->
                            Single.just(when (Build.MANUFACTURER) {
                                "PAX" -> SettingsViewType.PAX
                                else -> SettingsViewType.COMMON
                            } to "")
                        else -> Single.error(error)
                    }
                }.doOnSuccess { (settingsViewType): Pair<SettingsViewType, String?> ->
                    mSettingsViewType = settingsViewType
                }
                .flatMapObservable { applyDataToDeviceState(it.second) }
                .applySchedulers(SchedulerType.SINGLE)
                .doOnSubscribe {
                    // Progress is shown on subscribe and hidden in doFinally as well as in both
                    // callbacks below.
                    mView.showProgressBar(true)
                }
                .doFinally { mView.showProgressBar(false) }
        // In onNext, showKktOptions runs first and may set warning text for online devices. The
        // probe message is set next, and checkDeviceState runs last, so the error text the view
        // ends up showing is the one checkDeviceState sets.
        mSubscription += errorObservable.subscribeBy(
                onNext = { (state, error) ->
                    showKktOptions()
                    mView.showKktError(error)

                    checkDeviceState(state)
                    mView.showProgressBar(false)
                },
                onError = { e ->
                    mView.showKktError(e.message)
                    mView.showProgressBar(false)
                }
            )

    }

    // Pairs each emitted device state with data. When the stored device type is UNKNOWN or the
    // manager has no state stream, it emits (null, data) once. An error in the stream becomes a
    // single WITH_ERRORS state, so callers never see it as onError.
    private fun <T> applyDataToDeviceState(data: T): Observable<Pair<DeviceState?, T>> {
        return (kkmDeviceManager.currentDeviceState
                ?.takeIf { mCommonPref.kktDeviceType != KkmDeviceType.UNKNOWN }
                ?.map<Pair<DeviceState?, T>> { deviceState -> deviceState to data }
                ?: Observable.just<Pair<DeviceState?, T>>(null to data))
                .onErrorReturnItem(DeviceState(StateType.WITH_ERRORS) to data)
    }

    // Renders the options with isAnyDeviceSetUp, not the stored attached flag, then builds the
    // model line. On online connections, FROM_KKM tax systems add warnings: default only gives the
    // default warning, both give the two texts joined, and neither shows nothing. Online then
    // returns before the shared model line.
    @SuppressLint("CheckResult")
    private fun showKktOptions() {
        val isFfdVersion1_2 = rxSingle { checkFfdVersionUC.execute() }.blockingGet() == ICheckFfdVersionUC.Result.FFD_1_2
        mView.showKktOptions(
                kkmDeviceManager.isAnyDeviceSetUp(),
                isEmergencyModeAvailableUC.execute(),
                mCommonPref.isEmergencyModeEnabled,
                isFfdVersion1_2,
                mSettingsViewType
            )
        val valueToShow =
            when (val kktConnectionType = mCommonPref.kktConnectionType.type) {
                KkmConnectionType.ONLINE_CONNECTION.type -> {
                    val kkmModel = mCommonPref.kktModel
                    val kkmDriverVersion = mCommonPref.kktDriverVersion
                    val modelName = mContext.getString(R.string.kkt_model_template_online, kkmModel, kkmDriverVersion)
                    mView.showKktModel(modelName)
                    // A missing settings row makes both comparisons false, so no warning is added.
                    val isCompoundDefaultTaxSystem = settingsRepository.getDbSettings()?.defaultTaxSystem == TaxSystem.FROM_KKM
                    val isCompoundOrdersTaxSystem = settingsRepository.getDbSettings()?.ordersTaxSystem == TaxSystem.FROM_KKM
                    val default = when(isCompoundDefaultTaxSystem) {
                        true -> mContext.getString(R.string.atolonline_v5_default_osn_warning)
                        false -> ""
                    }
                    val orders = when(isCompoundOrdersTaxSystem) {
                        true -> mContext.getString(R.string.atolonline_v5_orders_osn_warning )
                        false -> null
                    }
                    val warningMessage = default + (orders ?: "")
                    if (warningMessage.isNotEmpty()) {
                        mView.showKktError(warningMessage)
                    }
                    return
                }
                // The connection type string gets its first character upper-cased (for example
                // "abc" becomes "Abc"). Every other type is upper-cased whole.
                KkmConnectionType.BLUETOOTH_CONNECTION.type ->
                    kktConnectionType.substring(0, 1).uppercase(Locale.ROOT) + kktConnectionType.substring(1)
                else -> kktConnectionType.uppercase()
            }
        val kkmModel = mCommonPref.kktModel
        // The driver version reported by the live device is preferred; the stored value is used
        // only when the device gives no info.
        val kkmDriverVersion = kkmDeviceManager.deviceInfo?.driverVersion ?: mCommonPref.kktDriverVersion
        val modelName = mContext.getString(R.string.kkt_model_template, kkmModel, valueToShow, kkmDriverVersion)
        mView.showKktModel(modelName)
    }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The cast throws ClassCastException when the view is not a SettingsView.
        mView = view as SettingsFragmentProtocol.SettingsView
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        // Logs every error under this presenter's tag after the base handling has run.
        Logger.e(TAG, "settings error", e)
    }

    // An empty result or a failure clears the error line; only a returned status shows its
    // failureCause.
    private fun showSyncErrorIfNeed() {
        mSubscription.add(
                rxMaybe { getErrorUploadStatusUC.execute() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { mView.showSyncError(null) },
                                onComplete = { mView.showSyncError(null) },
                                onSuccess = { mView.showSyncError(it.failureCause) }
                        )
        )
    }

    // 0 is read as never synced and shown as the fixed text "Никогда". Any other value is
    // formatted as day.month.year hours:minutes.
    private fun showSyncTime(syncTime: Long) = if (syncTime == 0L) {
        mView.showSyncTime("Никогда")
    } else {
        mView.showSyncTime(DateFormatter.dateFormat(Date(syncTime), "dd.MM.yyyy HH:mm"));
    }

    fun onRecreate(view: BaseView<*>) {
        // Rebinds only the view reference; unlike onCreate it does not call the base presenter.
        mView = view as SettingsFragmentProtocol.SettingsView
    }

    override fun onButtonClicked(activity: Activity, type: ButtonEntityType) {
        when (type) {
            // Both sync buttons are manual syncs: SYNC runs a fast sync and CLEAR_DATA runs a full
            // sync.
            ButtonEntityType.SYNC -> synchronizationClicked(SyncType.Fast, SyncSource.Manual)
            ButtonEntityType.CLEAR_DATA -> synchronizationClicked(SyncType.Full(), SyncSource.Manual)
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
            ButtonEntityType.VERIFY_CHESTNY_MODULE -> checkChestnyLocalModuleOrPiot()
            ButtonEntityType.CHESTNY_MODULE_FULL_CHECK -> performChestnyModuleFullCheck()
            // The two PIOT marking buttons do nothing in this presenter.
            ButtonEntityType.MARKING_PIOT_VERIFY,
            ButtonEntityType.MARKING_PIOT_DIAGNOSTIC -> Unit
        }
    }

    override fun onEmergencyModeSwitched(isEmergencyModeEnabled: Boolean) {
        // Turning emergency mode on needs the user to confirm in a dialog; turning it off is
        // applied at once.
        if (isEmergencyModeEnabled) {
            mView.showEmergencyModeConfirmationDialog()
        } else {
            setEmergencyMode(false)
        }
    }

    override fun onEmergencyModeConfirmationDialogClick(isConfirmed: Boolean) {
        if (isConfirmed) {
            setEmergencyMode(true)
        } else {
            // On cancel the switch is turned back off, so the view shows the unchanged mode.
            mView.toggleEmergencyModeSwitch(false)
        }
    }

    private fun setEmergencyMode(isEmergencyModeEnabled: Boolean) {
        // The switch stays disabled until the call ends, so the user cannot toggle again in
        // between. Success shows the requested value, failure shows the opposite value, and both
        // re-enable the switch.
        mView.disableEmergencyModeSwitch()
        val disposable = rxCompletable { setEmergencyModeUC.execute(isEmergencyModeEnabled) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.toggleEmergencyModeSwitch(isEmergencyModeEnabled)
                    mView.enableEmergencyModeSwitch()
                }, { e ->
                    Logger.e(TAG, "emergency mode switch error", e)
                    mView.toggleEmergencyModeSwitch(!isEmergencyModeEnabled)
                    mView.enableEmergencyModeSwitch()
                })
        mSubscription += disposable
    }

    private fun printConnectionOfdReport() {
        // This report checks the in-operation guard itself, while the X and sending-status reports
        // check it in their click handlers.
        if (mIsInOperation) return
        mIsInOperation = true
        writeLogUC.execute(LogLevel.INFO, "Экран настроек. ККТ. Попытка распечатать отчет о состоянии расчетов")
        mView.showProgressBar(true)
        kkmDeviceManager.currentDevice
                .flatMapCompletable { kktDevice: KkmDevice ->
                    writeKKMLog()
                    kktDevice.printOfdConnectionReport()
                }.onPrintComplete(PrintChequeEventType.PRINT_EXCHANGE_STATUS)
                .addTo(mSubscription)
    }

    // Asks whether a cloud minion cheque holds marked positions; a failed check counts as true.
    // The previous fiscal type is updated first. When clearing is needed, the dialog's answer
    // decides whether to sync. A refusal completes without syncing; consent clears the cheque when
    // required and then runs syncCompletable.
    @SuppressLint("CheckResult")
    private fun prepareAndStartSynchronization(syncCompletable: Completable): Completable {
        return settingsInteractor.isCloudMinionWithMarkedPositions()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> Logger.wtf(javaClass.simpleName, "cannot get settings", e) }
                .onErrorReturnItem(true)
                .flatMap { mustClearBeforeSync ->
                    settingsInteractor.updatePreviousFiscalType()
                            .andThen(
                                    if (mustClearBeforeSync) {
                                        // Returns the user's choice as Single<Boolean>, so the
                                        // chain waits for the dialog.
                                        mView.showCloudReauthChequeCleaningDialog()
                                    } else {
                                        Single.just(true)
                                    }
                            ).map { isStartingSync -> isStartingSync to mustClearBeforeSync }
                }.flatMapCompletable { (isStartingSync, mustClearBeforeSync) ->
                    doCompletableIf(isStartingSync) {
                        doCompletableIf(mustClearBeforeSync) { settingsInteractor.clearCheque() }
                                .andThen(syncCompletable)
                    }
                }
    }

    @SuppressLint("CheckResult")
    private fun synchronizationClicked(syncType: SyncType, source: SyncSource) {
        // The use case is taken from the Provider each time a sync starts.
        prepareAndStartSynchronization(rxCompletable { synchronizeUC.get().execute(syncType, source) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mView.showProgressBar(true) }
                .subscribe({
                    // On success the shown sync time is the current clock time, not a value read
                    // back from syncPreferences.
                    mView.showSyncError(null)
                    showSyncTime(Date().time)
                    mView.showProgressBar(false)
                    refreshKktSectionAfterSync()
                    mView.invalidateMenu()
                }, { e ->
                    mView.showProgressBar(false)
                    // The KKT section and menu are refreshed on failure too. Only
                    // TopLevelSyncError supplies a failure cause and a toast; any other error
                    // clears the error line. An Auth error also opens the reauth dialog.
                    refreshKktSectionAfterSync()
                    mView.invalidateMenu()
                    mView.showSyncError((e as? TopLevelSyncError)?.failureCause)
                    if (e is TopLevelSyncError.Auth) {
                        onAuthError()
                    }
                    when (e) {
                        is TopLevelSyncError -> mView.showToast(topLevelSyncErrorMessageMapper.map(e))
                    }
                })
                .addTo(mSubscription)
    }

    private fun refreshKktSectionAfterSync() {
        // Uses the module feature toggle, not isFiscalApiActiveUC, to decide whether to probe the
        // device after a sync.
        if (!moduleConfiguration.featureToggles.isFiscalApiEnabled) {
            setupKktSection()
        }
    }


    @SuppressLint("CheckResult")
    private fun printXReportClicked() {
        // Clicks are ignored while any print is running.
        if (!mIsInOperation) {
            printXreport()
        }
    }

    private fun correctionChequeClicked() {
        mView.showCorrectionChequeScreen()
    }

    private fun printStatusOfSending() {
        if (!mIsInOperation) {
            printStatusOfSendReport()
        }
    }

    private fun kktConnect() {
        // Opens the connection screen only after the cheque check below lets it through.
        doWithCleanCheque { mView.navigateToKktConnection() }
    }

    /**
     * Check if current cheque has unsaved positions and notify user about it before
     * connecting the KKM device. If user proceeds, make sure cheque is empty and only then
     * execute [action]
     */
    @SuppressLint("CheckResult")
    private fun doWithCleanCheque(action: () -> Unit) {
        settingsInteractor.isChequeFilled()
            .flatMap { chequeFilled ->
                if (chequeFilled) {
                    mView.showKkmConnectionChequeCleaningDialog()
                } else {
                    Single.just(true)
                }
            }
            .flatMapCompletable { proceedConnecting ->
                doCompletableIf(proceedConnecting) { settingsInteractor.clearCheque() }
                    .andThen(
                        Completable
                            .fromAction {
                                // If the user declines, the cheque is kept and the action does not
                                // run. The action runs on the main thread because of
                                // subscribeOn(mainThread), and failures go to handleError.
                                if (proceedConnecting) {
                                    action()
                                }
                            }
                            .subscribeOn(AndroidSchedulers.mainThread())
                    )
            }
            .subscribe({}, { handleError(it) })
            .addTo(mSubscription)
    }

    // Uses the same chain as cloud mode, then re-checks the device state, clears the error and
    // re-renders the options. No progress bar is shown for this path.
    @SuppressLint("CheckResult")
    private fun kktDisconnect() {
        val errorObservable = provideKktDisconnectObservable()

        mSubscription += errorObservable.subscribeBy(
                onNext = { (state): Pair<DeviceState?, Any?> ->
                    checkDeviceState(state)
                    mView.hideKktError()
                    showKktOptions()
                },
                onError = { e -> mView.showKktError(e.message) }
        )
    }

    private fun acquiringDisconnect() {
        // Detaching is synchronous, so the acquiring options are rendered again at once.
        mAcquiringInteractor.detachDevice()
        mAcquiringConnected = false
        checkAcquiring()
    }

    private fun acquiringLastCheque(activity: Activity) {
        // Each acquiring action turns its Completable into a Single of its own operation type, so
        // subscribeToServiceOperation can pick the success UI.
        val acquiringDisposable =
            mSettingAcquiringInteractor.provideLastSlipCheque(activity)
                .toSingleDefault(AcquiringServiceOperationType.LAST_CHEQUE)
        mView.showProgressBar(true)
        subscribeToServiceOperation(acquiringDisposable).addTo(mSubscription)
    }

    private fun editExtendedSettings() {
        mView.navigateToExtendedSettings()
    }

    private fun acquiringShortReport(activity: Activity) {
        val acquiringDisposable = mSettingAcquiringInteractor.provideShortReport(activity)
                .toSingleDefault(AcquiringServiceOperationType.SHORT_REPORT)
        mView.showProgressBar(true)
        subscribeToServiceOperation(acquiringDisposable).addTo(mSubscription)
    }

    private fun acquiringFullReport(activity: Activity) {
        val acquiringDisposable = mSettingAcquiringInteractor.provideFullReport(activity)
                .toSingleDefault(AcquiringServiceOperationType.FULL_REPORT)
        mView.showProgressBar(true)
        subscribeToServiceOperation(acquiringDisposable).addTo(mSubscription)
    }

    private fun acquiringTestConnection(activity: Activity) {
        // The test connection is a suspending call, so it is wrapped in rxSingle and then returns
        // its type.
        val acquiringDisposable = rxSingle {
            mSettingAcquiringInteractor.provideTestConnection(activity)
            AcquiringServiceOperationType.TEST_CONNECTION
        }
        mView.showProgressBar(true)
        subscribeToServiceOperation(acquiringDisposable).addTo(mSubscription)
    }

    private fun acquiringReconciliationOfResults(activity: Activity) {
        val acquiringDisposable = mSettingAcquiringInteractor.reconciliationOfResults(activity)
                .onErrorResumeNext {
                    // These two KKM exceptions count as a successful reconciliation, and the
                    // success toast is shown; every other error reaches the snackbar.
                    if (it is NoKkmDeviceFoundException || it is FirmwareTooOld) {
                        Completable.complete()
                    } else {
                        Completable.error(it)
                    }
                }.toSingleDefault(AcquiringServiceOperationType.RECONCILIATION_OF_RESULTS)
        mView.showProgressBar(true)
        subscribeToServiceOperation(acquiringDisposable).addTo(mSubscription)
    }

    @SuppressLint("CheckResult")
    private fun subscribeToServiceOperation(acquiringDisposable: Single<AcquiringServiceOperationType>): Disposable {
        // Results are handled on the main thread. Four operation types show their successMessageId
        // toast and TEST_CONNECTION shows a dialog. Any error hides progress and shows its message
        // in the acquiring snackbar.
        return acquiringDisposable.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operationType ->
                    mView.showProgressBar(false)
                    when (operationType) {
                        AcquiringServiceOperationType.LAST_CHEQUE,
                        AcquiringServiceOperationType.SHORT_REPORT,
                        AcquiringServiceOperationType.FULL_REPORT,
                        AcquiringServiceOperationType.RECONCILIATION_OF_RESULTS
                            -> mView.showToast(operationType.successMessageId)

                        AcquiringServiceOperationType.TEST_CONNECTION
                            -> mView.showSuccessTestConnectionDialog()
                    }
                }) { e ->
                    mView.showProgressBar(false)
                    mView.showAcquiringAlertSnackBar(e.message)
                }
    }

    override fun setConnectionType(type: KkmConnectionType) {
        // Stored straight into the KKM preferences; nothing is re-rendered.
        mCommonPref.kktConnectionType = type
    }

    override fun onReauthSuccess() {
        // After reauth a full sync always runs, tagged with the ManualReauth source.
        synchronizationClicked(SyncType.Full(), SyncSource.ManualReauth)
    }

    @SuppressLint("CheckResult")
    private fun printXreport() {
        mIsInOperation = true
        writeLogUC.execute(LogLevel.INFO, "Экран настроек. ККТ. Попытка распечатать Х-отчет")
        mView.showProgressBar(true)
        kkmDeviceManager.currentDevice
                .flatMapCompletable { kktDevice ->
                    writeKKMLog()
                    // A missing cashier makes !! throw inside the flatMapCompletable mapper.
                    // RxJava delivers that as an error, so it reaches the error branch of
                    // onPrintComplete.
                    val cashier = cashierRepository.cashier!!
                    val name =
                        cashier.name
                    val inn =
                        cashier.inn
                    kktDevice.printReportX(CashierKkm(name, inn))
                            .doOnComplete {
                                Logger.i("kkm", "X report printed", null, true)
                            }
                            .doOnError { e ->
                                Logger.e("kkm", "X report" +
                                        " print error", e, true)
                            }
                }.onPrintComplete(PrintChequeEventType.PRINT_CHEQUE_X_REPORT)
                .addTo(mSubscription)

    }

    @SuppressLint("CheckResult")
    private fun printStatusOfSendReport() {
        // Like printXreport, it sets the guard without checking it; the check is in
        // printStatusOfSending.
        mIsInOperation = true
        writeLogUC.execute(LogLevel.INFO, "Экран настроек. ККТ. Попытка распечатать отчет о состоянии расчетов")
        mView.showProgressBar(true)
        kkmDeviceManager.currentDevice
                .flatMapCompletable { kktDevice: KkmDevice ->
                    writeKKMLog()
                    kktDevice.printStatusOfSending()
                }.onPrintComplete(PrintChequeEventType.PRINT_EXCHANGE_STATUS)
                .addTo(mSubscription)
    }

    @SuppressLint("CheckResult")
    private fun Completable.onPrintComplete(type: PrintChequeEventType): Disposable {
        return this.subscribeBy(
                onError = { e: Throwable ->
                    if (validateTypeForFabric(type)) {
                        Analytics.getInstance().sendPrintChequeEvent(type, false, mCommonPref.kktModel,
                                ErrorData.create(e).resultCode)
                    }
                    val isFfdVersion1_2 = rxSingle { checkFfdVersionUC.execute() }.blockingGet() == ICheckFfdVersionUC.Result.FFD_1_2
                    when (e) {
                        is DriverException -> {
                            // Driver errors are logged as FATAL with the device type's class name
                            // and result code, and shown through ErrorHelper.
                            val errorData = ErrorData.create(e)
                            writeLogUC.execute(LogLevel.FATAL,
                                    "Экран настроек. ККТ. Ошибка драйвера ${errorData.deviceType::class.java.simpleName}: ${errorData.resultCode}")
                            mView.showKkmAlertSnackBar(ErrorHelper.getMessage(errorData))
                        }
                        is FirmwareTooOld -> {
                            writeLogUC.execute(LogLevel.ERROR, "Экран настроек. ККТ. ${e.message}")
                            mView.showKkmAlertSnackBar(e.message)
                            mView.showProgressBar(false)
                            Logger.e(TAG, "no device found while trying to print", e)
                            // FirmwareTooOld re-renders the options as if no device were attached,
                            // while NoKkmDeviceFoundException below uses the stored
                            // attached-device flag.
                            mView.showKktOptions(false,
                                    isEmergencyModeAvailableUC.execute(),
                                    mCommonPref.isEmergencyModeEnabled,
                                    isFfdVersion1_2,
                                    mSettingsViewType)
                        }
                        is NoKkmDeviceFoundException -> {
                            writeLogUC.execute(LogLevel.ERROR, "Экран настроек. ККТ. ${e.message}")
                            mView.showKkmAlertSnackBar(e.message)
                            mView.showProgressBar(false)
                            Logger.e(TAG, "no device found while trying to print", e)
                            mView.showKktOptions(mCommonPref.hasAttachedDevice(),
                                    isEmergencyModeAvailableUC.execute(),
                                    mCommonPref.isEmergencyModeEnabled,
                                    isFfdVersion1_2,
                                    mSettingsViewType)
                        }
                        else -> {
                            writeLogUC.execute(LogLevel.ERROR, "Экран настроек. ККТ. ${e.message}")
                            mView.showProgressBar(false)
                            // Any other error shows the snackbar without a message.
                            mView.showKkmAlertSnackBar(null)
                        }
                    }
                    writeKKMLog()
                    handleError(e)
                    mView.showProgressBar(false)
                    mSubscription.clear()
                    mIsInOperation = false
                },
                onComplete = {
                    writeLogUC.execute(LogLevel.INFO, "Экран настроек. ККТ. Печать прошла успешно $type")
                    if (validateTypeForFabric(type)) {
                        Analytics.getInstance().sendPrintChequeEvent(type, true, mCommonPref.kktModel, null)
                    }
                    mView.showProgressBar(false)
                    mSubscription.clear()
                    mIsInOperation = false
                })
    }

    private fun writeKKMLog() {
        writeLogUC.execute(LogLevel.INFO, "Экран настроек. ККТ.")
    }

    private fun validateTypeForFabric(type: PrintChequeEventType): Boolean {
        // Only X reports, exchange status and correction cheques are sent to analytics; every
        // other type is skipped.
        return when (type) {
            PrintChequeEventType.PRINT_CHEQUE_X_REPORT,
            PrintChequeEventType.PRINT_EXCHANGE_STATUS,
            PrintChequeEventType.PRINT_CORRECTION_CHEQUE -> true

            else -> false
        }
    }

    private fun checkDeviceState(deviceState: DeviceState?) {
        // A message is built only for a non-null state with some device set up; otherwise the
        // error line is cleared. Within that case, any CRITICAL_ERROR in the list wins over the
        // translated message.
        val errorMessage =
            if (deviceState != null && kkmDeviceManager.isAnyDeviceSetUp()) {
                val message = when {
                    deviceState.getErrorList().any { it == DeviceStateError.CRITICAL_ERROR } ->
                        mContext.getString(R.string.kkt_critical_error)
                    deviceState.shouldMessageDisplayed() -> fiscalErrorTranslator.translate(deviceState)
                    else -> null
                }
                deviceState.getErrorList().forEach {
                    Logger.d("settings", it.toString())
                }
                // The status is emitted whenever a state was checked, even when no message is
                // shown.
                statusSender.emitStatus()
                message
            } else {
                null
            }
        mView.showKktError(errorMessage)
    }

    private fun performChestnyModuleFullCheck() {
        mView.navigateToChestnyLocalModule()
    }

    // Sets the marking block's visibility on the main thread, then loads a status only for the
    // local Chestny and TS PIOT modes.
    private fun showMarkingModeCompletable() = rxCompletable {
        val markingMode = markingModeUC.execute()

        withContext(Dispatchers.Main) {
            mView.changeMarkingVisibility(markingMode)
        }

        when (markingMode) {
            IMarkingModeUC.Result.CHESTNY_ONLINE_AND_LOCAL -> showChestnyLocalModuleStatus()
            IMarkingModeUC.Result.TS_PIOT -> showPiotStatus()
            else -> Unit
        }
    }

    // Runs on the Default dispatcher and does nothing unless the local module is required. Error
    // states other than UnknownNew are wrapped in the shared error template; for example SyncError
    // shows the template around the sync-error text, while UnknownNew shows the connect-error text
    // alone. The last view argument is true only for Initialization.
    private suspend fun showChestnyLocalModuleStatus(): Unit = withContext(Dispatchers.Default) {
        if (!isChestnyLocalRequiredUC.execute()) {
            return@withContext
        }

        val chestnyLocalModuleState = chestnyLocalStatusUC.execute()
        val (messageRes, isError) = when (chestnyLocalModuleState) {
            ChestnyState.Ready -> R.string.settings_chestny_local_module_correct to false
            ChestnyState.Initialization -> R.string.settings_chestny_local_module_initializing to false
            ChestnyState.NotConfigured -> R.string.settings_chestny_local_module_not_initialized to true
            ChestnyState.SyncError -> R.string.settings_chestny_local_module_sync_error to true
            ChestnyState.UnknownNew -> R.string.settings_chestny_local_module_connect_error to true
            ChestnyState.Failure -> R.string.settings_chestny_local_module_failure to true
        }
        val status = if (isError && chestnyLocalModuleState !is ChestnyState.UnknownNew) {
            mContext.getString(R.string.settings_chestny_local_module_error, mContext.getString(messageRes))
        } else {
            mContext.getString(messageRes)
        }

        withContext(Dispatchers.Main) {
            mView.showMarkingStatus(status, isError, chestnyLocalModuleState == ChestnyState.Initialization)
        }
    }

    // Exactly two statuses are possible: CONNECTED is shown as normal and DISCONNECTED as an
    // error. The text comes from the resource delegate, not mContext.
    private suspend fun showPiotStatus(): Unit = withContext(Dispatchers.Default) {
        val piotStatus = piotStatusEspAidlUC.execute()
        val (messageRes, isError) = when (piotStatus) {
            EspAidlStatus.CONNECTED -> R.string.settings_piot_esp_aidl_connected to false
            EspAidlStatus.DISCONNECTED -> R.string.settings_piot_esp_aidl_disconnected to true
        }
        val status = resources.getString(messageRes)

        withContext(Dispatchers.Main) {
            mView.showMarkingStatus(status, isError, false)
        }
    }

    private fun checkChestnyLocalModuleOrPiot() {
        // Failures are dropped by the empty error handler; other marking modes do nothing.
        rxCompletable {
            when (markingModeUC.execute()) {
                IMarkingModeUC.Result.CHESTNY_ONLINE_AND_LOCAL -> checkChestnyLocalModule()
                IMarkingModeUC.Result.TS_PIOT -> checkPiot()
                else -> Unit
            }
        }.subscribe({}, {})
            .addTo(mSubscription)
    }

    private suspend fun checkPiot() {
        withContext(Dispatchers.Main) {
            // The progress text is shown first; showPiotStatus then replaces it with the real
            // status.
            mView.showMarkingStatus(resources.getString(R.string.settings_piot_esp_aidl_progress), false, true)
        }
        showPiotStatus()
    }

    private suspend fun checkChestnyLocalModule() {
        withContext(Dispatchers.Main) {
            mView.showMarkingStatus(mContext.getString(R.string.settings_chestny_local_module_initializing), false, true)
        }

        val chestnyLocalState = chestnyLocalStatusUC.execute()
        // Initialization is attempted only when the module is not Ready. runCatching swallows its
        // failure, and the status is read again so the view shows what the module reports
        // afterwards.
        if (chestnyLocalState != ChestnyState.Ready) {
            runCatching {
                chestnyLocalInitUC.execute()
            }
        }

        showChestnyLocalModuleStatus()
    }

    // Only the first error decides the case. [HAS_UNSENDED_DOCS] with 1 unsent document gives
    // false and with 2 gives true; a list whose first error is anything else gives true, and an
    // empty list gives false.
    private fun DeviceState.shouldMessageDisplayed(): Boolean {
        val errorList = getErrorList()
        return errorList.isNotEmpty() && (
            errorList[0] != DeviceStateError.HAS_UNSENDED_DOCS || unsendedDocsCount >= 2
            )
    }
}
