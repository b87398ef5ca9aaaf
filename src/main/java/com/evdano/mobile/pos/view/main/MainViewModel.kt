/*
 * Drives the main POS screen: it starts sync and app loading, tracks cashiers and the cash
 * register state, and reacts to sync results. Screen state lives in one ViewState held by LiveData
 * and exposed as uiStateFlow. One-shot screen changes go through a buffered channel exposed as
 * navigationFlow. A login check in getCredentials runs a full or upload-only sync. The first sync
 * status after that check, other than Start, triggers loadApp through the loadProcess flag. Rx
 * subscriptions collect in one CompositeDisposable that is cleared in onCleared, and coroutine
 * work runs in viewModelScope.
 */
package com.evdano.mobile.pos.view.main

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api.ISynchronizeUC
import com.evdano.mobile.api.SynchronizeStatus
import com.evdano.mobile.api.SynchronizeStatusSource
import com.evdano.mobile.api.models.TopLevelSyncError
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.StateListener
import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.LimitReachedType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.notification_config.IGetBlockingNotificationForUserUC
import com.evdano.mobile.piot.uc.IPiotInitUC
import com.evdano.mobile.pos.CashRegisterSessionManager
import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.PosMobileApp
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.dialogs.FiscalTypeChangeAlertManager
import com.evdano.mobile.pos.common.exceptions.CashierDoesNotExistException
import com.evdano.mobile.pos.common.helpers.limittypereached.toString
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.repository.IExceptionsRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalInitUC
import com.evdano.mobile.pos.usecase.login.IInitUC
import com.evdano.mobile.pos.usecase.login.ILogoutUC
import com.evdano.mobile.pos.view.CashierViewModel
import com.evdano.mobile.poscore.local.IDeleteSettingsFromRealmUC
import com.evdano.mobile.poscore.local.IHasSettingsInRealmUC
import com.evdano.mobile.requireupdate.OpenRequireUpdate
import com.evdano.mobile.settings.local.ILocalDataRepository
import com.evdano.mobile.settings.remote.ICredentialsRepository
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import com.evdano.mobile.settings.remote.IRetailStoreStateRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable

class MainViewModel @AssistedInject constructor(
    private val appPreferences: IAppPreferences,
    private val loginInteractor: LoginInteractor,
    private val synchronizeUC: ISynchronizeUC,
    private val synchronizeStatusSource: SynchronizeStatusSource,
    private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val settingsRepository: ISettingsRepository,
    private val credentialsRepository: ICredentialsRepository,
    private val chequeRepository: IChequeRepository,
    private val cashierRepository: ICashierRepository,
    private val exceptionsRepository: IExceptionsRepository,
    private val universalAnalytics: IUniversalAnalytics,
    private val chestnyLocalInitUC: IChestnyLocalInitUC,
    private val initUC: IInitUC,
    private val logoutUC: ILogoutUC,
    private val piotOnlineInitUC: IPiotInitUC,
    private val hasSettingsInRealmUC: IHasSettingsInRealmUC,
    private val deleteSettingsFromRealmUC: IDeleteSettingsFromRealmUC,
    private val retailStoreStateRepository: IRetailStoreStateRepository,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val getBlockedVersionConfigForUserUC: IGetBlockingNotificationForUserUC,
    private val featureSettingsRepo: IFeatureSettingsRepo,
    private val appCoordinator: IAppCoordinator,
    private val localDataRepository: ILocalDataRepository,
    private val retailStoreDataRepo: IRetailStoreDataRepo,
    private val writeLogUC: IWriteLogUC,
    private val moduleConfiguration: ModuleConfiguration,
    @Assisted private val savedStateHandle: SavedStateHandle

) : BaseViewModel(), StateListener {

    // Side-menu header: store name, current cashier name and an optional avatar link.
    data class MenuHeader(val retailStoreName: String, val cashierName: String, val imageHref: String?)

    // Set by getCredentials before sync starts. The first sync status other than Start clears it
    // and runs loadApp, so loadApp runs once per getCredentials call.
    private var loadProcess = false

    // Holds every Rx subscription this view model creates. onCleared clears it, and clear leaves
    // it usable, unlike dispose.
    private var subscription: CompositeDisposable = CompositeDisposable()

    // The connected cash register's shift and connection errors, which MainActivity reports.
    val manager = CashRegisterSessionManager(kkmDeviceManager)

    // Internal so that AccountDeletedCollector can post to it. Events sent before any collector
    // exists wait in the buffer.
    internal val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)

    // The update helpers change fields of the current instance in place and then reassign it, so
    // observers get the same object back. setToolbarTitle is the one helper that copies it.
    data class ViewState(
        var showProgress: Boolean = false,
        var iconStatus: Boolean = false,
        var menuVisibility: Boolean = false,
        var cashiers: List<CashierViewModel> = emptyList(),
        var menuHeader: MenuHeader? = null,
        var toolbarTitle : String = ""
    )

    // Has no value until the first helper runs, so each helper falls back to a fresh ViewState.
    private val _viewState = MutableLiveData<ViewState>()

    // Each access builds a new flow over the same channel, so separate collectors share the events
    // rather than each receiving all of them.
    val navigationFlow
        get(): Flow<NavigationEvent> = navigationEvents.receiveAsFlow()

    // Collectors get the latest ViewState first and then every later assignment.
    val uiStateFlow
        get() = _viewState.asFlow()

    // One-shot instructions for the screen, sent through navigationEvents.
    sealed interface NavigationEvent {

        object LoginScreen : NavigationEvent
        object ShowAccountDeletedAlert : NavigationEvent
        // Carries text already resolved from the LimitReachedType through limitReachedTypeToText.
        data class LimitReachedScreen(val limitReachedTypeToText: String) : NavigationEvent
        data class FiscalTypeChangedDialog(val message: Int?) : NavigationEvent
        object RequestBluetoothPermissions : NavigationEvent
        object NoBluetoothPermissionsScreen : NavigationEvent
    }

    // Checks for old settings, starts the cashier, menu and credential work, and then subscribes
    // to account, device and sync updates.
    init {
        viewModelScope.launch {
            // If settings are still stored in Realm, they are deleted, reported to Crashlytics
            // with a RealmSettingsDelete throwable, and the user is logged out.
            if (hasSettingsInRealmUC.exec()) {
                deleteSettingsFromRealmUC.exec()
                Logger.wtfWithCrashlytics(
                    TAG,
                    "",
                    RealmSettingsDelete(),
                )
                onExitMenuSelected()
            }
        }
        // Does nothing when there are no DB settings yet. loadApp calls it again after the first
        // sync.
        observeCashierChanges()
        updateMenuItems()
        // Starts the login check and sync. The sync statuses it produces are handled by the
        // collector below.
        getCredentials()

        viewModelScope.launch {
            // Each true value becomes a ShowAccountDeletedAlert event through trySend, which does
            // not suspend.
            credentialsRepository.isAccountDeleted.collect(AccountDeletedCollector(this@MainViewModel))
        }

        // Device-state updates are read on the single scheduler and applied to the icon on the
        // main thread.
        subscription.add(
            kkmDeviceManager.getDeviceState()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showIconStatus),
        )

        synchronizeStatusSource.flow
            .onEach { status ->
                if (status is SynchronizeStatus.Start) {
                    // A Start status is skipped entirely: it does not run loadApp and does not
                    // refresh the icon.
                    return@onEach
                }

                // Runs only for the first finished or failed status after getCredentials set the
                // flag.
                if (loadProcess) {
                    loadProcess = false
                    loadApp()
                }

                // After any finished or failed sync, a blocking config for this user opens the
                // require-update screen with its block reason.
                if (status is SynchronizeStatus.Finish || status is SynchronizeStatus.Error) {
                    getBlockedVersionConfigForUserUC.execute()?.let { config ->
                        appCoordinator.send(OpenRequireUpdate(config.blockReason, false))
                    }
                }

                if (status is SynchronizeStatus.Finish) {
                    // When no previous fiscal type has been stored, STANDARD is assumed. For
                    // example, nothing stored and a current type of STANDARD counts as no change,
                    // and "STANDARD" is then stored.
                    val previousFiscalType = retailStoreStateRepository.previousFiscalType
                    val previousFiscalTypeType =
                        if (previousFiscalType != null) {
                            FiscalType.valueOf(retailStoreStateRepository.previousFiscalType ?: "")
                        } else {
                            FiscalType.STANDARD
                        }

                    val fiscalType = fiscalSettingsRepo.fiscalType
                    // Also stores the current type's name, so the next Finish compares against
                    // this sync's result.
                    checkForFiscalTypeChange(previousFiscalTypeType, fiscalType)

                    settingsRepository.getDbSettings()?.let {
                        // PIOT init runs only after a sync that is not upload-only and only when
                        // DB settings exist. Its errors are swallowed so the icon refresh below
                        // still happens.
                        if (!status.isUploadOnly) {
                            try {
                                piotOnlineInitUC.execute(it)
                            } catch (ignored: Throwable) {}
                        }
                    }
                }

                // Refreshes the icon after every Finish, Error or other status that is not Start.
                updateIconStatus()
            }
            .launchIn(viewModelScope)
    }

    private fun getCredentials() {
        // Set before the chain starts so that the coming sync statuses run loadApp.
        loadProcess = true

        subscription.add(
            loginInteractor
                .getSettings().flatMap {
                    // The coroutine block runs as a Completable for each settings emission, and
                    // toFlowable emits only completion or an error.
                    rxCompletable {
                        // Missing DB settings count as never synced, which forces the full-sync
                        // branch.
                        val syncDate = if (settingsRepository.getDbSettings() == null) null else localDataRepository.syncDate
                        // A user who is not logged in is sent to login and no sync runs.
                        if (!credentialsRepository.isLogged) {
                            sendNavigationEvent(NavigationEvent.LoginScreen)
                            return@rxCompletable
                        }

                        // First run: a full sync, then login init followed by start init on the
                        // fresh settings. The Chestny local init runs whether or not settings were
                        // found.
                        if (syncDate == null) {
                            synchronizeUC.execute(ISynchronizeUC.SyncType.Full(), ISynchronizeUC.SyncSource.Auth)
                            val dbSettings = settingsRepository.getDbSettings()
                            if (dbSettings == null) {
                                Logger.wtfWithCrashlytics(
                                    this::class.simpleName.toString(),
                                    "SettingsDB is null after login",
                                    NullPointerException(),
                                )
                            } else {
                                initUC.executeOnLogin(dbSettings)
                                initUC.executeOnStart(dbSettings)
                            }
                            chestnyLocalInitUC.execute()
                        } else {
                            // Already synced: only local changes are uploaded, and only start init
                            // runs.
                            synchronizeUC.execute(ISynchronizeUC.SyncType.UploadOnly, ISynchronizeUC.SyncSource.Auth)
                            val dbSettings = settingsRepository.getDbSettings()
                            if (dbSettings == null) {
                                Logger.wtfWithCrashlytics(
                                    this::class.simpleName.toString(),
                                    "SettingsDB is null at start",
                                    NullPointerException(),
                                )
                            } else {
                                initUC.executeOnStart(dbSettings)
                            }
                        }
                    }.toFlowable<Unit>()
                }
                .subscribe(
                    {},
                    {
                        // Any error ends the Rx chain, so later settings emissions are not
                        // processed. A user who is not logged in is also sent to login.
                        handleError(it)
                        if (!credentialsRepository.isLogged) {
                            sendNavigationEvent(NavigationEvent.LoginScreen)
                        }
                    },
                ),
        )
    }

    // Resolves the text through the imported toString extension, using the application instance as
    // the context.
    private fun limitReachedTypeToText(limitReachedType: LimitReachedType): String =
        limitReachedType.toString(PosMobileApp.getInstance())

    // Runs once after the first sync, when DB settings usually exist. It re-runs the menu and
    // cashier setup that may have been skipped at start.
    private fun loadApp() {

        updateMenuItems()

        observeCashierChanges()
        updateIconStatus()

        retailStoreStateRepository.limitReached?.let {
            // The stored limit is cleared before the event is sent, so the limit screen is shown
            // once per stored value.
            retailStoreStateRepository.limitReached = null
            sendNavigationEvent(NavigationEvent.LimitReachedScreen(limitReachedTypeToText(it)))
        }
    }

    private fun observeCashierChanges() {
        // Without DB settings there is nothing to observe. loadApp calls this again after sync.
        if (settingsRepository.getDbSettings() == null) return

        // Any cashier without an id fails the stream with the exception from exceptionsRepository,
        // which ends in handleError.
        val cashierViewModels = cashierRepository.observeCashiers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list: List<Cashier> ->
                list.map { cashier ->
                    if (!isCashierPresent(cashier)) throw exceptionsRepository.provideCashCashierDoesNotExistException()
                    // Each valid list is pushed to ViewState.cashiers through showCashierMenu on
                    // the main thread.
                    CashierViewModel(cashier.name, cashier.imageHref)
                }
            }
            .doOnNext(::showCashierMenu)

        // The current cashier is observed only after a cashier list arrives, and each list
        // emission replaces the previous observation.
        val currentCashier = cashierViewModels
            .switchMap { cashierRepository.observeCurrentCashier() }
            .map {
                // Applies the same id check to the current cashier.
                if (!isCashierPresent(it)) throw exceptionsRepository.provideCashCashierDoesNotExistException()
                it
            }
            .map { it.name to it.imageHref }
            .doOnNext { (currentCashierName, avatarUrl) ->
                var retailStoreName = retailStoreDataRepo.getStoreName()
                // A store with no name still gets a header, with an empty store name.
                if (retailStoreName == null) {
                    retailStoreName = ""
                }
                updateHeader(retailStoreName, currentCashierName, avatarUrl)
            }
        // Only the downstream chain is subscribed. The cashier-list side effects run because that
        // list is its upstream.
        subscription.add(
            currentCashier
                .subscribe({}, this::handleError),
        )
    }

    // Chooses a reaction by error kind, checked in order: a missing cashier forces login, auth
    // failures are logged at debug level only, and anything else is logged as an error.
    fun handleError(e: Throwable) {
        when {
            e is CashierDoesNotExistException -> {
                Analytics.getInstance().sendNonFatalException(e)
                sendNavigationEvent(NavigationEvent.LoginScreen)
            }
            e is TopLevelSyncError.Auth -> {
                Logger.d(javaClass.simpleName, "auth error", e)
            }
            // An HTTP 401 found in the error is treated like a sync auth error: it is logged
            // without any navigation.
            RemoteApiManager.RetrofitErrors.getCode(e) == 401 -> {
                Logger.d(javaClass.simpleName, "auth error", e)
            }
            else -> {
                Logger.e(javaClass.simpleName, "error", e)
            }
        }
    }

    private fun updateMenuItems() {
        // The orders menu item is shown only when orders are enabled in feature settings.
        toggleOrdersMenuVisibility(featureSettingsRepo.areOrdersEnabled)
    }

    // A cashier counts as present only when it is non-null and has a non-null id.
    private fun isCashierPresent(cashier: Cashier?): Boolean = cashier?.id != null

    fun onExitMenuSelected() {
        log("onExitMenuSelected")
        // Does nothing unless loginInteractor reports it was created.
        if (loginInteractor.isCreated()) {
            log("onExitMenuSelected loginInteractor.isCreated")
            // Store, cashier and token are cleared synchronously, before the background settings
            // flush and logout.
            appPreferences.retailStoreId = null
            appPreferences.selectedCashier = null
            credentialsRepository.flushToken()
            // The open cheque is emptied; no finished operation is kept.
            chequeRepository.clean(didOperationJustFinish = false)
            Logger.i("auth", "logged out", null, true)
            FirebaseCrashlytics.getInstance().setUserId("")
            universalAnalytics.track(UniversalAnalyticsEvent.Logout())
            // flushSettings has to complete before logoutUC runs. Errors from either go to
            // handleError.
            subscription.add(
                loginInteractor
                    .flushSettings()
                    .andThen(rxCompletable { logoutUC.execute() })
                    .subscribe({}, handleObservableError()),
            )
            // The login screen is requested right away, without waiting for the flush and logout
            // chain.
            sendNavigationEvent(NavigationEvent.LoginScreen)
        }
    }

    // Wraps handleError as an Rx error consumer for subscribe calls.
    private fun handleObservableError(): Consumer<in Throwable> = Consumer { handleError(it) }

    override fun onCleared() {
        // Clearing disposes every Rx subscription. Only IllegalStateException and
        // CompositeException from that are logged; other exceptions propagate.
        try {
            if (!subscription.isDisposed) {
                subscription.clear()
            }
        } catch (e: IllegalStateException) {
            Logger.wtf(javaClass.simpleName, "error on unsubscribe()", e)
        } catch (e: CompositeException) {
            Logger.wtf(javaClass.simpleName, "error on unsubscribe()", e)
        }
    }

    // Mirrors the feature flag for the cashier list.
    fun isCashierChangeAvailable(): Boolean = featureSettingsRepo.isListOfCashiersEnabled

    private fun updateIconStatus() {
        // With no current state stream, showIconStatus receives null, which counts as a connected
        // device. Stream errors are logged at debug level only.
        kkmDeviceManager.currentDeviceState?.let {
            subscription.add(
                it.subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ::showIconStatus,
                        { throwable ->
                            Logger.d("Main: ", "Нет подключенных устройств", throwable)
                        },
                    ),
            )
        } ?: showIconStatus(null)
    }

    // Called when the fiscal type switches to a cloud type. Disconnect errors are logged and not
    // rethrown.
    private fun dropConnectedKkm() {
        subscription.add(
            kkmDeviceManager.disconnectDevice().subscribe(
                {},
                { e: Throwable? ->
                    Logger.e(
                        javaClass.simpleName,
                        "error disconnecting kkm",
                        e,
                    )
                },
            ),
        )
    }

    // A change to a cloud type shows the dialog and disconnects the device. Any other change shows
    // the dialog and, when checkIfOrangeBox is true, re-inits the ORANGE integrated device. The
    // current type's name is stored in every case.
    private fun checkForFiscalTypeChange(previousFiscalType: FiscalType, currentFiscalType: FiscalType) {
        val alertManager = FiscalTypeChangeAlertManager(previousFiscalType, currentFiscalType)
        if (alertManager.isFiscalTypeChanged && alertManager.isCloud) {
            fiscalTypeChanged(alertManager.message)
            dropConnectedKkm()
        } else if (alertManager.isFiscalTypeChanged) {
            fiscalTypeChanged(alertManager.message)
            if (kkmDeviceManager.checkIfOrangeBox()) {
                reconnectOrangeBox()
            }
        }
        retailStoreStateRepository.previousFiscalType = currentFiscalType.name
    }

    // Errors from the re-init are turned into completion by onErrorComplete, so they are not
    // reported.
    private fun reconnectOrangeBox() {
        subscription.add(
            kkmDeviceManager.initIntegratedDevice(KkmDeviceType.ORANGE)
                .onErrorComplete()
                .subscribe(),
        )
    }

    // StateListener callback: every pushed device state goes straight to the icon.
    override fun onStateChanged(deviceState: DeviceState) {
        showIconStatus(deviceState)
    }

    fun onCashierSelected(cashierName: String) {
        log("onCashierSelected cashierName $cashierName")
        // An unknown name is a no-op.
        val cashier = cashierRepository.getCashierByName(cashierName)
        cashier?.let {
            log("onCashierSelected cashier $cashier")
            // The cashier's msId goes into preferences and its uuid into credentials. The cashier
            // list is then refreshed in the background.
            appPreferences.selectedCashier = it.id.msId
            credentialsRepository.setUid(it.uuid)
            subscription.add(
                cashierRepository.updateCashiers()
                    .subscribe({}, handleObservableError()),
            )
        }
    }

    fun onSettingsUpdated() {
        updateMenuItems()
        // When the cashier list is disabled, any stored cashier choice is dropped.
        if (!featureSettingsRepo.isListOfCashiersEnabled) {
            log("onSettingsUpdated selectedCashier = null")
            appPreferences.selectedCashier = null
        }
    }

    fun requestProgress(needProgress: Boolean) {
        showProgress(needProgress)
    }

    fun onInitialBluetoothPermissions(isAllowed : Boolean) {
        // Permission is requested only when a Bluetooth cash register is configured and permission
        // is not yet granted.
        if (kkmDeviceManager.isBluetoothDeviceConfigured() && !isAllowed) {
            sendNavigationEvent(NavigationEvent.RequestBluetoothPermissions)
        }
    }

    fun onBluetoothPermissionsGranted(isAllowed: Boolean) {
        // A denied request leads to the no-permission screen. A granted one needs nothing.
        if (!isAllowed) {
            sendNavigationEvent(NavigationEvent.NoBluetoothPermissionsScreen)
        }
    }

    private fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        // send suspends while the buffer is full, so it runs in viewModelScope rather than
        // blocking the caller.
        viewModelScope.launch {
            navigationEvents.send(navigationEvent)
        }
    }

    private fun updateHeader(retailStoreName: String, cashierName: String, imageHref: String?) {
        // Works on the current state, or a default one before the first update, and reassigns it
        // so observers are notified.
        val viewState = _viewState.value ?: ViewState()
        viewState.menuHeader = MenuHeader(retailStoreName, cashierName, imageHref)
        _viewState.value = viewState
    }

    private fun showProgress(value: Boolean) {
        val viewState = _viewState.value ?: ViewState()
        viewState.showProgress = value
        _viewState.value = viewState
    }

    private fun showIconStatus(deviceState: DeviceState?) {
        // Example: no upload error, a device state whose type is not NORMAL, and a device that is
        // set up gives showErrorIcon true, so iconStatus becomes false.
        viewModelScope.launch {
            // A null status or a null or empty failure cause counts as no error.
            val hasErrors = !TextUtils.isEmpty(getErrorUploadStatusUC.execute()?.failureCause)

            // A null state counts as connected.
            val isDeviceConnected = deviceState == null || deviceState.type == StateType.NORMAL
            val isDeviceSetUp = kkmDeviceManager.isAnyDeviceSetUp()

            // && binds before ||, so this reads hasErrors || (!isDeviceConnected &&
            // isDeviceSetUp). A disconnected device that was never set up shows no error.
            val showErrorIcon = hasErrors || !isDeviceConnected && isDeviceSetUp

            val viewState = _viewState.value ?: ViewState()
            viewState.iconStatus = !showErrorIcon
            _viewState.value = viewState
        }
    }

    private fun showCashierMenu(cashiers: List<CashierViewModel>) {
        // Replaces the whole cashier list in place on the current state.
        val viewState = _viewState.value ?: ViewState()
        viewState.cashiers = cashiers
        _viewState.value = viewState
    }

    private fun fiscalTypeChanged(message: Int?) {
        // The message is passed through from FiscalTypeChangeAlertManager unchanged.
        sendNavigationEvent(NavigationEvent.FiscalTypeChangedDialog(message))
    }

    private fun toggleOrdersMenuVisibility(showOrdersMenu: Boolean) {
        // Sets the orders menu visibility on the current state.
        val viewState = _viewState.value ?: ViewState()
        viewState.menuVisibility = showOrdersMenu
        _viewState.value = viewState
    }

    fun setToolbarTitle(title : String) {
        // Copies the current state with the new title instead of changing the shared instance.
        val viewState = _viewState.value?.copy(toolbarTitle = title) ?: ViewState()
        _viewState.value = viewState
    }

    fun onAccountDeletionAlertClosed() {
        // A deleted account has to log in again once the alert is closed
        if (credentialsRepository.isAccountDeleted.value)
            // trySend does not suspend, so the login event goes into the channel buffer right
            // away.
            navigationEvents.trySend(NavigationEvent.LoginScreen)
    }

    // Dagger supplies the SavedStateHandle when creating this view model through this factory.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MainViewModel>

    companion object {
        private const val TAG = "MainViewModel"
    }

    // Writes an INFO line prefixed with the tag through writeLogUC, which is separate from the
    // Logger calls used elsewhere.
    private fun log(text: String) {
        writeLogUC.execute(LogLevel.INFO, TAG + " " + text)
    }
}
