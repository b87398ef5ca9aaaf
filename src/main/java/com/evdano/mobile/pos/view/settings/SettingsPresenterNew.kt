/*
 * Drives the POS settings screen: it fills the view with fiscal-register (KKT),
 * acquiring-terminal, sync, emergency-mode, product-folder and Chestny-module state, and turns
 * button callbacks into RxJava or coroutine-backed jobs. onCreate must bind the SettingsView
 * before subscribe(), which reads preferences and starts the async lookups. Work is tracked in the
 * inherited mSubscription composite and results are pushed back to the view on the main thread.
 * KKT print jobs share the mIsInOperation flag and the onPrintComplete handler, which logs,
 * reports analytics and resets the flag. defineDeviceType and applyDataToDeviceState work out
 * which KKT layout (mSettingsViewType) to show and which device state to display.
 */
package com.evdano.mobile.pos.view.settings

import android.content.Context
import android.os.Build

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.FirmwareTooOld
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.exceptions.NoRegistrableDeviceFoundException
import com.evdano.mobile.components.kkm.model.Cashier
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.DeviceStateError
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.model.ErrorHelper
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.ISyncPreferences
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.FiscalErrorTranslator
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.formatters.DateFormatter
import com.evdano.mobile.pos.common.rx.applySchedulers
import com.evdano.mobile.pos.common.rx.SchedulerType
import com.evdano.mobile.pos.common.rx.doCompletableIf
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber
import com.evdano.mobile.pos.common.cnd
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.screen.settings.ISettingsScreenInteractor
import com.evdano.mobile.pos.repository.ICashierRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.status.IStatusSender
import com.evdano.mobile.pos.usecase.catalog.folders.IGetProductFolderModeUC
import com.evdano.mobile.pos.usecase.catalog.folders.ISetProductFolderModeUC
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalInitUC
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStatusUC
import com.evdano.mobile.pos.usecase.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.usecase.IEmergencyModeAvailableUC
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC
import com.evdano.mobile.pos.usecase.sync.ISynchronizeUC
import com.evdano.mobile.pos.usecase.sync.error.IGetErrorUploadStatusUC
import com.evdano.mobile.pos.usecase.sync.error.TopLevelSyncError
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol.SettingsFragmentPresenter
import com.evdano.mobile.pos.view.settings.SettingsFragmentProtocol.SettingsView
import com.evdano.mobile.pos.view.settings.viewstate.AcquiringViewType
import com.evdano.mobile.poscore.local.log.MsLogLevel
import com.evdano.mobile.poscore.model.FiscalType
import com.evdano.mobile.poscore.model.TaxSystem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe

class SettingsPresenterNew @Inject constructor(
    internal val mContext: Context,
    private val mAcquiringInteractor: IAcquiringInteractor,
    private val mSettingAcquiringInteractor: ISettingAcquiringInteractor,
    private val mLog: LoggerInteractor,
    private val kkmDeviceManager: IKkmDeviceManager,
    internal val settingsInteractor: ISettingsScreenInteractor,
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
    private val getProductFolderModeUC: IGetProductFolderModeUC,
    private val setProductFolderModeUC: ISetProductFolderModeUC,
    private val chestnyLocalStatusUC: IChestnyLocalStatusUC,
    private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC,
    private val chestnyLocalInitUC: IChestnyLocalInitUC
) : BasePresenter(null), SettingsFragmentPresenter {

    /**
     * Set only in onCreate or onRecreate; every other call goes through it, so using the presenter
     * before either of them throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: SettingsView

    /**
     * Guards the print jobs so that a second X report, sending status or OFD connection report
     * can't start while one is running; onPrintComplete resets it on both success and error.
     */
    private var mIsInOperation: Boolean = false

    /**
     * Becomes true in subscribe() before setupKktSection runs; defineDeviceType returns early
     * until then.
     */
    private var isSubscribed = false

    /**
     * Copies the acquiring interactor's init flag at subscribe time and is reset to false when the
     * terminal is detached from this screen.
     */
    private var mAcquiringConnected = false

    /**
     * The KKT layout chosen by defineDeviceType; it is passed to every showKktOptions call so that
     * the view keeps the same layout on later refreshes.
     */
    private var mSettingsViewType = SettingsViewType.COMMON

    companion object {
        private const val TAG = "SettingsPresenterNew"
    }

    /**
     * Hides the progress bar before asking for re-login; a successful re-login comes back through
     * onReauthSuccess.
     */
    override fun onAuthError() {
        super.onAuthError()
        mView.showProgressBar(false)
        mView.showReauthDialog()
    }

    /**
     * Order matters: the KKT options are drawn from preferences first, isSubscribed is then set so
     * that defineDeviceType, reached through setupKktSection, does its work, and only after that
     * do the async sync, KKT and Chestny lookups start.
     */
    override fun subscribe() {
        super.subscribe()

        mView.showKktOptions(mCommonPref.hasAttachedDevice(), isEmergencyModeAvailableUC.execute(), mCommonPref.isEmergencyModeEnabled(), mSettingsViewType)
        isSubscribed = true

        mAcquiringConnected = mAcquiringInteractor.isDeviceInit
        // A terminal type that is still recorded while the device failed to initialise is
        // detached, so that checkAcquiring reflects whatever state detachDevice leaves behind.
        if (!mAcquiringConnected && mAcquiringInteractor.deviceType !== AcquiringType.UNKNOWN) {
            mAcquiringInteractor.detachDevice()
        }

        checkAcquiring()

        showSyncTime(syncPreferences.lastTime)
        showSyncErrorIfNeed()
        setupKktSection()

        mView.setProductFoldersEnabled(getProductFolderModeUC.execute())

        showChestnyLocalModuleStatus()
    }

    override fun onProductFoldersEnabled(enabled: Boolean){
        setProductFolderModeUC.execute(enabled)
    }


    /**
     * Chooses the KKT section from the stored fiscal type: CLOUD disconnects any local register
     * and shows the cloud view, and any other value or a null value runs the local device
     * detection. Nothing happens when no DB settings are loaded.
     */
    private fun setupKktSection() {
        if (settingsRepository.dbSettings == null) return
        val fiscalType = settingsRepository.dbSettings!!.fiscalType
        if (fiscalType != null && FiscalType.valueOf(fiscalType) === FiscalType.CLOUD) {
            setKktCloudMode()
        } else {
            defineDeviceType()
        }
    }

    private fun checkAcquiring() {
        mView.showAcquiringOptions(mapToViewType(mAcquiringInteractor.deviceType))
    }


    /**
     * UNIPOS_DROID and MSPOS_SMART_SKY share one view type; any acquiring type without its own
     * branch, UNKNOWN among them, shows no acquiring section.
     */
    private fun mapToViewType(deviceType: AcquiringType): AcquiringViewType = when (deviceType) {
        AcquiringType.GALTATRA -> AcquiringViewType.GALTATRA
        AcquiringType.UNIPOS_DROID,
        AcquiringType.MSPOS_SMART_SKY -> AcquiringViewType.MSPOSEF
        AcquiringType.PAX_INPASS -> AcquiringViewType.PAX
        else -> AcquiringViewType.NONE
    }

    /**
     * In cloud mode the local register is disconnected first; if that fails only the progress bar
     * is hidden and the section is left as it was.
     */
    private fun setKktCloudMode() {
        mView.showProgressBar(true)
        provideKktDisconnectObservable()
            .subscribeBy(
                onError = { mView.showProgressBar(false) },
                onNext = {
                    mView.showProgressBar(false)
                    mView.hideKktError()
                    mView.setKktSectionCloudView()
                }
            )
            .addTo(mSubscription)
    }


    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        mView = view as SettingsView
    }

    /**
     * Runs the base handling and also logs the throwable under this presenter's tag.
     */
    override fun handleError(e: Throwable) {
        super.handleError(e)
        Logger.e(TAG, "settings error", e)
    }

    /**
     * An empty result and a failed lookup both clear the sync error; only a stored upload status
     * makes the view show its failureCause.
     */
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

    /**
     * A stored time of 0 means no sync has happened yet, so a fixed label is shown instead of a
     * date; any other value is read as epoch milliseconds, formatted as day.month.year
     * hour:minute.
     */
    private fun showSyncTime(syncTime: Long) {
        if (syncTime == 0L) {
            mView.showSyncTime("Никогда")
        } else {
            val formattedSync = DateFormatter.dateFormat(Date(syncTime), "dd.MM.yyyy HH:mm")
            mView.showSyncTime(formattedSync)
        }
    }

    /**
     * Swaps in a new view instance without calling the base onCreate; the presenter's
     * subscriptions and fields are kept.
     */
    fun onRecreate(view: BaseView<*>) {
        mView = view as SettingsView
    }

    /*
     * View callbacks
     */

    override fun onButtonClicked(type: ButtonEntityType) {
        // SYNC runs a fast sync and CLEAR_DATA a full one, both marked as manual; the KKT print
        // buttons are routed through handlers that respect mIsInOperation.
        when (type) {
            ButtonEntityType.SYNC -> synchronizationClicked(ISynchronizeUC.SyncType.Fast, ISynchronizeUC.SyncSource.Manual)
            ButtonEntityType.CLEAR_DATA -> synchronizationClicked(ISynchronizeUC.SyncType.Full(), ISynchronizeUC.SyncSource.Manual)
            ButtonEntityType.CONNECT_KKT -> kktConnect()
            ButtonEntityType.DISCONNECT_KKT -> kktDisconnect()
            ButtonEntityType.X_REPORT -> printXReportClicked()
            ButtonEntityType.CORRECT_CHEQUE -> correctionChequeClicked()
            ButtonEntityType.REGISTER_KKT -> registerKktClicked()
            ButtonEntityType.NEW_FN -> newFnClicked()
            ButtonEntityType.KKT_PARAMETERS -> kktParametersClicked()
            ButtonEntityType.CLOSE_FN -> closeFNClicked()
            ButtonEntityType.STATUS_OF_SENDING -> printStatusOfSending()
            ButtonEntityType.CONNECTION_OFD_REPORT -> printConnectionOfdReport()
            ButtonEntityType.ACQUIRING_DISCONNECT -> acquiringDisconnect()
            ButtonEntityType.ACQUIRING_RECONCILIATION -> acquiringReconciliationOfResults()
            ButtonEntityType.ACQUIRING_TEST_CONNECTION -> acquiringTestConnection()
            ButtonEntityType.ACQUIRING_FULL_REPORT -> acquiringFullReport()
            ButtonEntityType.ACQUIRING_SHORT_REPORT -> acquiringShortReport()
            ButtonEntityType.ACQUIRING_LAST_CHEQUE -> acquiringLastCheque()
            ButtonEntityType.EXTENDED_SETTINGS -> editExtendedSettings()
            ButtonEntityType.VERIFY_CHESTNY_MODULE -> checkChestnyLocalModule()
            ButtonEntityType.CHESTNY_MODULE_FULL_CHECK -> performChestnyModuleFullCheck()
        }
    }

    /**
     * Turning emergency mode on first needs confirmation in a dialog, while turning it off takes
     * effect at once.
     */
    override fun onEmergencyModeSwitched(isEmergencyModeEnabled: Boolean) {
        if(isEmergencyModeEnabled) {
            mView.showEmergencyModeConfirmationDialog()
        } else {
            setEmergencyMode(false)
        }
    }

    /**
     * A declined dialog sets the switch back to off, because the user had already flipped it on.
     */
    override fun onEmergencyModeConfirmationDialogClick(isConfirmed: Boolean) {
        if(isConfirmed) {
            setEmergencyMode(true)
        } else {
            mView.toggleEmergencyModeSwitch(false)
        }
    }

    /**
     * The switch stays disabled while the use case runs on the IO scheduler. On success it shows
     * the requested value; on failure it shows the value stored in preferences, so the UI matches
     * the setting that actually holds.
     */
    private fun setEmergencyMode(isEmergencyModeEnabled: Boolean) {
        mView.disableEmergencyModeSwitch()
        mSubscription.add(
            rxCompletable { setEmergencyModeUC.execute(isEmergencyModeEnabled) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.toggleEmergencyModeSwitch(isEmergencyModeEnabled)
                    mView.enableEmergencyModeSwitch()
                }, { error ->
                    handleError(error)
                    mView.toggleEmergencyModeSwitch(mCommonPref.isEmergencyModeEnabled())
                    mView.enableEmergencyModeSwitch()
                })
        )
    }

    /**
     * Unlike the X report and sending status, this job checks mIsInOperation itself, since its
     * click branch calls it directly.
     */
    private fun printConnectionOfdReport() {
        if (!mIsInOperation) {
            mIsInOperation = true

            val event = mLog.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. Попытка распечатать отчет о состоянии расчетов")
                .subscribeWith(BaseSubscriber())
            event.addTo(mSubscription)
            mView.showProgressBar(true)
            // The device's log buffer is flushed before printing; onPrintComplete clears
            // mIsInOperation and the progress bar.
            val disposable = kkmDeviceManager.currentDevice
                .flatMapCompletable { kkmDevice ->
                    writeKKMLog()
                    kkmDevice.printOfdConnectionReport()
                }
                .onPrintComplete(PrintChequeEventType.PRINT_EXCHANGE_STATUS)
            disposable.addTo(mSubscription)
        }
    }

    /**
     * Asks whether the account is a cloud setup with marked positions. If the lookup fails it
     * assumes yes, so the cheque-cleaning dialog is shown rather than skipped. The previous fiscal
     * type is always updated before the dialog, and the sync Completable runs only when the dialog
     * is confirmed or was not needed; a "no" completes without syncing.
     */
    private fun prepareAndStartSynchronization(syncCompletable: Completable): Completable =
        settingsInteractor.isCloudMinionWithMarkedPositions
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Logger.wtf(javaClass.simpleName, "cannot get settings", it) }
            .onErrorReturnItem(true)
            .flatMap { mustClearBeforeSync ->
                settingsInteractor.updatePreviousFiscalType()
                    .andThen(if (mustClearBeforeSync) mView.showCloudReauthChequeCleaningDialog() else Single.just(true))
                    .map { mustClearBeforeSync to it }
            }
            .flatMapCompletable { (_, dialogYes) ->
                if (dialogYes) syncCompletable else Completable.complete()
            }

    /**
     * subscribeOn(io) moves the upstream subscription off the caller, while doOnSubscribe, placed
     * below it, still runs on the subscribing thread. On success and on error the KKT section and
     * menu are refreshed, because a sync can change the fiscal type and the device settings.
     */
    private fun synchronizationClicked(syncType: ISynchronizeUC.SyncType, source: ISynchronizeUC.SyncSource) {
        prepareAndStartSynchronization(
            rxCompletable {
                synchronizeUC.get().execute(syncType, source)
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mView.showProgressBar(true) }
            .subscribe(
                {
                    mView.showSyncError(null)
                    showSyncTime(Date().time)
                    mView.showProgressBar(false)
                    setupKktSection()
                    mView.invalidateMenu()
                },
                { error ->
                    mView.showProgressBar(false)
                    setupKktSection()
                    mView.invalidateMenu()

                    // Only TopLevelSyncError carries a failureCause and toast text; for any other
                    // error the shown sync error is cleared and no toast appears.
                    val syncError = error as? TopLevelSyncError
                    mView.showSyncError(syncError?.failureCause)

                    // An Auth sync error also starts the re-login dialog, which leads back to a
                    // full sync through onReauthSuccess.
                    if (error is TopLevelSyncError.Auth) {
                        onAuthError()
                    }

                    if (syncError != null) {
                        mView.showToast(syncError.toastErrorMessageId)
                    }
                }
            )
            .addTo(mSubscription)
    }

    private fun printXReportClicked() {
        if (!mIsInOperation) {
            printXreport()
        }
    }

    private fun correctionChequeClicked() {
        mView.showCorrectionChequeScreen()
    }

    private fun registerKktClicked() {
        mView.showRegisterKktScreen()
    }

    private fun newFnClicked() {
        mView.showNewFnScreen()
    }

    private fun kktParametersClicked() {
        mView.showKktParametersScreen()
    }

    private fun closeFNClicked() {
        mView.showCloseFNScreen()
    }

    private fun printStatusOfSending() {
        if (!mIsInOperation) {
            printStatusOfSendReport()
        }
    }

    private fun kktConnect() {
        doWithCleanCheque {
            mView.navigateToKktConnection()
        }
    }

    /**
     * When the open cheque has content the user is asked whether it may be cleared; an empty
     * cheque counts as consent. The action runs on the main thread and only on consent, after the
     * clearing Completable finishes; a refusal completes without doing anything.
     */
    private fun doWithCleanCheque(action: () -> Unit) {
        settingsInteractor.isChequeFilled
            .flatMap { isChequeFilled ->
                if (isChequeFilled) mView.showKkmConnectionChequeCleaningDialog() else Single.just(true)
            }
            .flatMapCompletable { isOkToClear ->
                doCompletableIf(isOkToClear) { settingsInteractor.clearCheque() }
                    .andThen(Completable.fromAction { if (isOkToClear) action() }.subscribeOn(AndroidSchedulers.mainThread()))
            }
            .subscribeBy(onError = { handleError(it) }).addTo(mSubscription)
    }

    /**
     * Uses the same disconnect chain as cloud mode, then re-checks the device state and redraws
     * the KKT options; a failure shows its message in the KKT error area.
     */
    private fun kktDisconnect() {
        provideKktDisconnectObservable()
            .subscribeBy(
                onError = { mView.showKktError(it.message) },
                onNext = { (deviceState) ->
                    checkDeviceState(deviceState)
                    mView.hideKktError()
                    showKktOptions()
                }
            )
            .addTo(mSubscription)
    }

    /**
     * Detaching is synchronous, so the acquiring section is redrawn at once without waiting for a
     * callback.
     */
    private fun acquiringDisconnect() {
        mAcquiringInteractor.detachDevice()
        mAcquiringConnected = false
        checkAcquiring()
    }

    private fun acquiringLastCheque() {
        mView.showProgressBar(true)
        mSettingAcquiringInteractor.provideLastSlipCheque()
            .toSingleDefault(AcquiringServiceOperationType.LAST_CHEQUE)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    private fun editExtendedSettings() {
        mView.navigateToExtendedSettings()
    }

    private fun acquiringShortReport() {
        mView.showProgressBar(true)
        mSettingAcquiringInteractor.provideShortReport()
            .toSingleDefault(AcquiringServiceOperationType.SHORT_REPORT)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    private fun acquiringFullReport() {
        mView.showProgressBar(true)
        mSettingAcquiringInteractor.provideFullReport()
            .toSingleDefault(AcquiringServiceOperationType.FULL_REPORT)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    private fun acquiringTestConnection() {
        mView.showProgressBar(true)
        mSettingAcquiringInteractor.provideTestConnection()
            .toSingleDefault(AcquiringServiceOperationType.TEST_CONNECTION)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    /**
     * Like the other acquiring operations, the Completable is turned into a Single carrying its
     * operation type, so that one subscriber picks the success message.
     */
    private fun acquiringReconciliationOfResults() {
        mView.showProgressBar(true)
        mSettingAcquiringInteractor.provideReconciliation()
            .onErrorResumeNext { error -> Completable.error(error) }
            .toSingleDefault(AcquiringServiceOperationType.RECONCILIATION_OF_RESULTS)
            .subscribeToServiceOperation()
            .addTo(mSubscription)
    }

    /**
     * Four of the operations show their type's success toast and the connection test shows a
     * dialog instead; any failure hides the progress bar and shows the error message in the
     * acquiring snackbar.
     */
    private fun Single<AcquiringServiceOperationType>.subscribeToServiceOperation(): Disposable =
        subscribe({
            mView.showProgressBar(false)
            when(it) {
                AcquiringServiceOperationType.LAST_CHEQUE,
                AcquiringServiceOperationType.SHORT_REPORT,
                AcquiringServiceOperationType.FULL_REPORT,
                AcquiringServiceOperationType.RECONCILIATION_OF_RESULTS -> {
                    mView.showToast(it.successMessageId)
                }
                AcquiringServiceOperationType.TEST_CONNECTION -> {
                    mView.showSuccessTestConnectionDialog()
                }
            }
        }) { error ->
            mView.showProgressBar(false)
            mView.showAcquiringAlertSnackBar(error.message)
        }

    /**
     * Emergency mode is switched off before the register is disconnected, then the current device
     * state is emitted paired with null; the chain runs on the schedulers picked by
     * SchedulerType.SINGLE.
     */
    private fun provideKktDisconnectObservable(): Observable<Pair<DeviceState?, Nothing?>> =
        rxCompletable { setEmergencyModeUC.execute(false) }
            .andThen(kkmDeviceManager.disconnectDevice())
            .andThen(applyDataToDeviceState(null))
            .compose(applySchedulers(SchedulerType.SINGLE))

    /**
     * Only stores the choice in preferences; this method starts no connection.
     */
    override fun setConnectionType(type: KkmConnectionType) {
        mCommonPref.kktConnectionType = type
    }

    /**
     * After re-login a full sync runs, marked with the ManualReauth source rather than Manual.
     */
    override fun onReauthSuccess() {
        synchronizationClicked(ISynchronizeUC.SyncType.Full(), ISynchronizeUC.SyncSource.ManualReauth)
    }

    /**
     * Callers check mIsInOperation first; this method sets it and relies on onPrintComplete to
     * clear it.
     */
    private fun printXreport() {
        mIsInOperation = true

        val event = mLog.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. Попытка распечатать Х-отчет")
            .subscribeWith(BaseSubscriber())

        event.addTo(mSubscription)
        mView.showProgressBar(true)
        val disposable = kkmDeviceManager.currentDevice
            .flatMapCompletable { kkmDevice ->
                writeKKMLog()
                // A null cashier throws inside the flatMapCompletable mapper; RxJava then delivers
                // it as an error to onPrintComplete.
                val cashier = cashierRepository.cashier!!
                kkmDevice.printReportX(
                    Cashier(cashier.cashierName, cashier.inn)
                )
                    .doOnComplete { Logger.i("kkm", "X report printed", null, true) }
                    .doOnError { error -> Logger.e("kkm", "X report printing failed", error) }
            }
            .onPrintComplete(PrintChequeEventType.PRINT_CHEQUE_X_REPORT)
        disposable.addTo(mSubscription)
    }

    private fun printStatusOfSendReport() {
        mIsInOperation = true

        val event = mLog.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. Попытка распечатать отчет о состоянии расчетов")
            .subscribeWith(BaseSubscriber())

        event.addTo(mSubscription)
        mView.showProgressBar(true)
        val disposable = kkmDeviceManager.currentDevice
            .flatMapCompletable { kkmDevice ->
                writeKKMLog()
                kkmDevice.printStatusOfSending()
            }
            .onPrintComplete(PrintChequeEventType.PRINT_EXCHANGE_STATUS)
        disposable.addTo(mSubscription)
    }

    /**
     * The shared ending for print jobs. Analytics get the event only for the types accepted by
     * validateTypeForFabric, with the driver result code on failure. Errors are logged and shown
     * by exception type, then the KKM log is flushed. Both branches hide the progress bar, clear
     * mSubscription and reset mIsInOperation. Clearing the composite disposes everything tracked
     * in it, not only this print.
     */
    private fun Completable.onPrintComplete(type: PrintChequeEventType): Disposable = subscribeBy(
        onError = {
            if (validateTypeForFabric(type)) {
                Analytics.getInstance().sendPrintChequeEvent(type, false, mCommonPref.kktModel, ErrorData.create(it).resultCode)
            }

            when (it) {
                is DriverException -> {
                    val errorData = ErrorData.create(it)
                    val event = mLog.writeLogAsync(MsLogLevel.FATAL, Date().time, "ККТ. Ошибка драйвера ${errorData.deviceType::class.java.simpleName}: ${errorData.resultCode}")
                        .subscribeWith(BaseSubscriber())
                    event.addTo(mSubscription)
                    mView.showKkmAlertSnackBar(ErrorHelper.getMessage(errorData))
                }
                is FirmwareTooOld -> {
                    val event = mLog.writeLogAsync(MsLogLevel.ERROR, Date().time, "ККТ. ${it.message}")
                        .subscribeWith(BaseSubscriber())
                    event.addTo(mSubscription)
                    mView.showKkmAlertSnackBar(it.message)
                    mView.showProgressBar(false)
                    Logger.e(SettingsPresenterNew.TAG, "no device found while trying to print", it)
                    // FirmwareTooOld redraws the options as if no device were attached, whereas
                    // NoKkmDeviceFoundException below keeps the attached flag from preferences.
                    mView.showKktOptions(false, isEmergencyModeAvailableUC.execute(), mCommonPref.isEmergencyModeEnabled(), mSettingsViewType)
                }
                is NoKkmDeviceFoundException -> {
                    val event = mLog.writeLogAsync(MsLogLevel.ERROR, Date().time, "ККТ. ${it.message}")
                        .subscribeWith(BaseSubscriber())
                    event.addTo(mSubscription)
                    mView.showKkmAlertSnackBar(it.message)
                    mView.showProgressBar(false)
                    Logger.e(SettingsPresenterNew.TAG, "no device found while trying to print", it)
                    mView.showKktOptions(mCommonPref.hasAttachedDevice(), isEmergencyModeAvailableUC.execute(), mCommonPref.isEmergencyModeEnabled(), mSettingsViewType)
                }
                else -> {
                    val event = mLog.writeLogAsync(MsLogLevel.ERROR, Date().time, "ККТ. ${it.message}")
                        .subscribeWith(BaseSubscriber())
                    event.addTo(mSubscription)
                    mView.showProgressBar(false)
                    // Errors of other types get a snackbar without a message; the text is written
                    // only to the async log.
                    mView.showKkmAlertSnackBar(null)
                }
            }

            writeKKMLog()
            handleError(it)
            mView.showProgressBar(false)
            mSubscription.clear()
            mIsInOperation = false
        },
        onComplete = {
            val event = mLog.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. Печать прошла успешно").subscribeWith(BaseSubscriber())
            event.addTo(mSubscription)
            if (validateTypeForFabric(type)) {
                Analytics.getInstance()
                    .sendPrintChequeEvent(type, true, mCommonPref.kktModel, null)
            }

            mView.showProgressBar(false)
            mSubscription.clear()
            mIsInOperation = false
        }
    )

    /**
     * Writes the text of the device manager's logger to the app log and clears that logger only
     * after the write reports success, so that a failed write keeps the entries; errors are
     * ignored.
     */
    private fun writeKKMLog() {
        mLog.writeLogAsync(MsLogLevel.INFO, Date().time, "ККТ. ${kkmDeviceManager.logger}")
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(aBoolean: Boolean) {
                    kkmDeviceManager.logger.clear()
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            }).addTo(mSubscription)
    }

    /**
     * Only X reports, exchange-status reports and correction cheques are sent to analytics; every
     * other print type returns false.
     */
    private fun validateTypeForFabric(type: PrintChequeEventType): Boolean {
        return when (type) {
            PrintChequeEventType.PRINT_CHEQUE_X_REPORT,
            PrintChequeEventType.PRINT_EXCHANGE_STATUS,
            PrintChequeEventType.PRINT_CORRECTION_CHEQUE -> true
            else -> false
        }
    }

    /**
     * Resolves the KKT layout from the registrable device. A found device keeps the current
     * mSettingsViewType with an empty message, and an empty result falls back to COMMON.
     */
    private fun defineDeviceType() {
        if (!isSubscribed) return

        kkmDeviceManager.currentRegistrableDevice
            .flatMap {
                it.stateData.toMaybe().map<Pair<SettingsViewType, String?>> { mSettingsViewType to "" }
            }
            .toSingle(SettingsViewType.COMMON to "")
            .onErrorResumeNext { e: Throwable ->
                when {
                    e is NoKkmDeviceFoundException -> {
                        // The exception message passes through cnd with the attached-device flag
                        // as the second value.
                        Single.just(SettingsViewType.KKM_DETACHED to e.message.cnd(mCommonPref.hasAttachedDevice()))
                    }
                    kkmDeviceManager.checkIfOrangeBox() -> {
                        Single.just(SettingsViewType.ORANGE_BOX_ERROR to e.message)
                    }
                    mCommonPref.kktConnectionType == KkmConnectionType.ONLINE_CONNECTION -> {
                        Single.just(SettingsViewType.ATOL_ONLINE to "")
                    }
                    e is NoRegistrableDeviceFoundException || e is FirmwareTooOld -> {
                        // Build.MANUFACTURER is compared exactly, case included, with the literal;
                        // any other manufacturer gets the COMMON layout.
                        if (Build.MANUFACTURER == "PAX") {
                            Single.just(SettingsViewType.PAX to "")
                        } else {
                            Single.just(SettingsViewType.COMMON to "")
                        }
                    }
                    else -> {
                        Single.error(e)
                    }
                }
            }
            .doOnSuccess { mSettingsViewType = it.first }
            .flatMapObservable { applyDataToDeviceState(it.second) }
            .compose(applySchedulers(SchedulerType.SINGLE))
            .doOnSubscribe { mView.showProgressBar(true) }
            .doFinally { mView.showProgressBar(false) }
            .subscribeBy(
                onError = {
                    mView.showKktError(it.message)
                    mView.showProgressBar(false)
                },
                onNext = { (deviceState, errorMessage) ->
                    showKktOptions()
                    mView.showKktError(errorMessage)
                    checkDeviceState(deviceState)
                    mView.showProgressBar(false)
                }
            )
            .addTo(mSubscription)
    }

    /**
     * Pairs the device state with the given value. It gives a null state when the manager has no
     * state stream or the stored device type is UNKNOWN, and turns any error in the stream into a
     * WITH_ERRORS state, so that downstream subscribers always get an item.
     */
    private fun <T> applyDataToDeviceState(value: T): Observable<Pair<DeviceState?, T>> {
        return (kkmDeviceManager.currentDeviceState
            ?.takeUnless { mCommonPref.kktDeviceType == KkmDeviceType.UNKNOWN }
            ?.map<Pair<DeviceState?, T>> { it to value }
            ?: Observable.just<Pair<DeviceState?, T>>(null to value))
            .onErrorReturnItem(DeviceState(StateType.WITH_ERRORS) to value)
    }

    /**
     * Redraws the KKT options and the model line. The online connection type shows its own
     * template plus warnings for each tax system set to FROM_KKM. Other types show the connection
     * label and the driver version, taking it from the live device info first and from preferences
     * otherwise.
     */
    private fun showKktOptions() {
        mView.showKktOptions(kkmDeviceManager.isAnyDeviceSetUp(), isEmergencyModeAvailableUC.execute(), mCommonPref.isEmergencyModeEnabled(), mSettingsViewType)

        val connectionTypeRaw = mCommonPref.kktConnectionType.type
        if (connectionTypeRaw == KkmConnectionType.ONLINE_CONNECTION.type) {
            mView.showKktModel(mContext.getString(R.string.kkt_model_template_online, mCommonPref.kktModel, mCommonPref.kktDriverVersion))

            val fromKkmDefault = settingsRepository.dbSettings?.defaultTaxSystem == TaxSystem.FROM_KKM
            val fromKkmOrders = settingsRepository.dbSettings?.ordersTaxSystem == TaxSystem.FROM_KKM

            val defaultWarning = mContext.getString(R.string.atolonline_v5_default_osn_warning).takeIf { fromKkmDefault }.orEmpty()
            val ordersWarning = mContext.getString(R.string.atolonline_v5_orders_osn_warning).takeIf { fromKkmOrders }.orEmpty()
            // Either warning may be empty; when both tax systems are FROM_KKM the two texts are
            // joined back to back, and when neither is, the current KKT error text is left as it
            // was.
            val warning = defaultWarning + ordersWarning
            if (warning.isNotEmpty()) {
                mView.showKktError(warning)
            }
        } else {
            // Only the bluetooth label is capitalised, first letter only, so a raw value "abcd"
            // would become "Abcd"; every other raw value is fully uppercased, so "abcd" would
            // become "ABCD".
            val connectionType = if (connectionTypeRaw == KkmConnectionType.BLUETOOTH_CONNECTION.type) {
                connectionTypeRaw.substring(0, 1).uppercase(Locale.ROOT) + connectionTypeRaw.substring(1)
            } else {
                connectionTypeRaw.uppercase(Locale.ROOT)
            }
            mView.showKktModel(
                mContext.getString(
                    R.string.kkt_model_template,
                    mCommonPref.kktModel,
                    connectionType,
                    kkmDeviceManager.deviceInfo?.driverVersion ?: mCommonPref.kktDriverVersion
                )
            )
        }
    }

    /**
     * A critical error takes priority over translated messages. The message is cleared (null) when
     * there is no state or no device is set up, and the status is emitted only when a state was
     * checked.
     */
    private fun checkDeviceState(deviceState: DeviceState?) {
        var messageFromServer: String? = null
        if (deviceState != null && kkmDeviceManager.isAnyDeviceSetUp()) {
            val isCriticalError =
                deviceState.errorList.any { error -> error === DeviceStateError.CRITICAL_ERROR }
            if (isCriticalError) {
                messageFromServer = mContext.getString(R.string.kkt_critical_error)
            } else if (shouldMessageDisplayed(deviceState)) {
                messageFromServer = fiscalErrorTranslator.translate(deviceState)
            }

            for (error in deviceState.errorList) {
                Logger.d("settings", error.toString())
            }
            statusSender.emitStatus()
        }
        mView.showKktError(messageFromServer)
    }

    /**
     * Only the first error is checked. For example, [HAS_UNSENDED_DOCS] with 1 unsent document
     * shows nothing, with 2 or more it shows a message, any other first error always shows one,
     * and an empty list never does.
     */
    private fun shouldMessageDisplayed(deviceState: DeviceState): Boolean {
        return deviceState.errorList.isNotEmpty() &&
                (deviceState.errorList[0] !== DeviceStateError.HAS_UNSENDED_DOCS ||
                        deviceState.unsendedDocsCount >= 2L)
    }

    private fun performChestnyModuleFullCheck() {
        mView.navigateToChestnyLocalModule()
    }

    /**
     * Hides the section and stops when the module is not required; otherwise it maps each status
     * to a message and an error flag, and the when must cover every status for the destructuring
     * to compile.
     */
    private fun showChestnyLocalModuleStatus() {
        val isRequired = isChestnyLocalRequiredUC.execute()
        mView.changeChestnyModuleVisibility(isRequired)
        if (!isRequired) {
            return
        }
        val (msg, hasError) = when (chestnyLocalStatusUC.execute()) {
            IChestnyLocalStatusUC.Status.Ready -> mContext.getString(R.string.settings_chestny_local_module_correct) to false
            IChestnyLocalStatusUC.Status.NotInitialized ->
                mContext.getString(
                    R.string.settings_chestny_local_module_error,
                    "Не выполнена инициализация"
                ) to true
        }
        mView.switchChestnyStatusMessage(msg, hasError, true)
    }

    /**
     * Nothing is done when the module is already Ready. Otherwise initialisation runs on the IO
     * scheduler with an "initializing" message, and both success and failure simply re-read and
     * show the status.
     */
    private fun checkChestnyLocalModule() {
        if (chestnyLocalStatusUC.execute() == IChestnyLocalStatusUC.Status.Ready) {
            return
        }

        rxCompletable {
            chestnyLocalInitUC.execute()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mView.switchChestnyStatusMessage(
                    mContext.getString(R.string.settings_chestny_local_module_initializing),
                    false, false
                )
            }
            .subscribe(
                {
                    showChestnyLocalModuleStatus()
                },
                {
                    showChestnyLocalModuleStatus()
                }
            )
            .addTo(mSubscription)
    }
}
