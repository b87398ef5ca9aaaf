/*
 * Backs the sale screen. It watches the current cheque operation, the code-validation statuses and
 * the database settings, and turns them into a ViewData state flow plus one-shot navigation,
 * progress and UI event channels that the screen collects. Cheque updates flow through
 * subscribeOnOperations into processOperation, which sets the pay button. A separate combined
 * stream keeps allowProcessOperation, which onPayButtonClicked reads to pick the next screen. Item
 * taps and scans first pass a marking-availability check and then go to the sale interactor;
 * failures become user messages through handleMarkingError and handleError. Rx subscriptions live
 * in one CompositeDisposable cleared in onCleared, while coroutine work runs in viewModelScope.
 */
package com.evdano.mobile.pos.view.main.sale

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Event
import com.evdano.mobile.domain.LocalNotificationType
import com.evdano.mobile.domain.Notification
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.tto
import com.evdano.mobile.pos.common.exceptions.IllegalSaleStateException
import com.evdano.mobile.pos.common.exceptions.NotSupported22VatException
import com.evdano.mobile.pos.common.exceptions.NotSupported5And7VatException
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.exceptions.OperationPositionsOverflowException
import com.evdano.mobile.pos.common.exceptions.PositionQuantityTooBig
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixAlreadyInChequeException
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.IsNotDataMatrixException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.exceptions.marking.PDPackLimitExceedsException
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.common.kkm.availableToSellOnKkt
import com.evdano.mobile.pos.common.kkm.provideIsAutonomous
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.interactor.screen.sale.ISaleScreenInteractor
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IIsCodeSellableUC
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceAllowabilityUC
import com.evdano.mobile.pos.usecase.kkt.emergencymode.ISetEmergencyModeUC
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC
import com.evdano.mobile.pos.usecase.marking.MarkingAvailability
import com.evdano.mobile.pos.usecase.notifications.IGetNotificationsUC
import com.evdano.mobile.pos.usecase.salemenu.IGetSaleMenuItemsUC
import com.evdano.mobile.pos.usecase.salemenu.SaleMenuItem
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.notification.NotificationViewState
import com.evdano.mobile.poscore.exceptions.OutOfReserveException
import com.evdano.mobile.poscore.exceptions.OutOfStockException
import com.evdano.mobile.rate.uc.INeedToShowRateUC
import com.evdano.mobile.rate.uc.ISetRateWasShownUC
import com.evdano.mobile.requireupdate.OpenRequireUpdate
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxSingle

/**
 * savedStateHandle is supplied per instance through Factory; every other constructor parameter
 * comes from injection.
 */
class SaleViewModel2 @AssistedInject constructor(
    internal val assortmentInteractor: IAssortmentInteractor,
    private val fiscalTypeHelper: IFiscalTypeHelper,
    private val interactor: ISaleScreenInteractor,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    internal val markingSellProhibitedUC: IMarkingSellProhibitedUC,
    private val resources: IPojoResourceDelegate,
    private val isAdvanceAllowedUC: IGetAdvanceAllowabilityUC,
    private val needToShowRateUC: INeedToShowRateUC,
    private val setRateWasShownUC: ISetRateWasShownUC,
    internal val isCodeSellableUC: IIsCodeSellableUC,
    private val analytics: IUniversalAnalytics,
    private val writeLogUC: IWriteLogUC,
    private val getSaleMenuItemsUC: IGetSaleMenuItemsUC,
    private val setEmergencyModeUC: ISetEmergencyModeUC,
    private val getNotificationsUC: IGetNotificationsUC,
    private val notificationViewStateMapper: NotificationViewStateMapper,
    private val appCoordinator: IAppCoordinator,
    private val saleSettingsRepo: ISaleSettingsRepo,
    private val featureSettingsRepo: IFeatureSettingsRepo,
    private val moduleConfiguration: ModuleConfiguration,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Dagger assisted factory for building this view model with a SavedStateHandle from the
     * screen.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SaleViewModel2>

    /**
     * Holds the latest result of the sellability stream built in init. It starts as true, so
     * payment is allowed until combineLatest has received one value from each of its three
     * sources.
     */
    private var allowProcessOperation: Boolean = true
    /**
     * Owns the Rx subscriptions created here, including the ones made per tap or scan; onCleared
     * clears them. The delayed PD validation timer is handed to the interactor through
     * putDelayedRequest instead.
     */
    private val subscription: CompositeDisposable = CompositeDisposable()
    /**
     * Quantity of the most recent add: 1 for taps and scans, or the weight passed with a weight
     * barcode. onAssortmentAddingCanceled removes exactly this amount, so after a 0.350 weight
     * barcode a cancel removes 0.350.
     */
    private var lastAddedAssortmentCount: BigDecimal = BigDecimal.ZERO
    /**
     * Buffered channels keep events sent while nothing collects. receiveAsFlow hands each event to
     * a single collector once, so a re-collecting screen does not replay old events.
     */
    private val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)
    fun getNavigationFlow(): Flow<NavigationEvent> = navigationEvents.receiveAsFlow()
    /**
     * Carries true once from init and false after every processOperation call; the screen shows or
     * hides its progress indicator from these values.
     */
    private val progressEvents = Channel<Boolean>(Channel.BUFFERED)
    fun getProgressFlow(): Flow<Boolean> = progressEvents.receiveAsFlow()
    private val uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiFlow: Flow<UiEvent> get() = uiEvents.receiveAsFlow()

    /**
     * Domain notifications, index-aligned with viewState.notifications. showNotifications fills
     * both from the same list, and the secondary-button handler removes the same index from both,
     * so a button index points to the same item in each.
     */
    private val state: MutableState<State> = mutableStateOf(State(notifications = emptyList()))
    /**
     * Reloads notifications every time the screen's view is created.
     */
    fun onViewCreated() {
        showNotifications()
    }

    /**
     * Suspends on getNotificationsUC in viewModelScope and then replaces both notification lists
     * as a whole. It also runs again after emergency mode is switched off, so the list shows the
     * new state.
     */
    private fun showNotifications() {
        viewModelScope.launch {
            val notifications = getNotificationsUC.execute()
            val newState = state.value.copy(notifications = notifications)
            state.value = newState
            viewState.value = viewState.value.copy(notifications = notifications.map(notificationViewStateMapper::toViewState))
        }
    }

    /**
     * Initial view: pay button disabled with empty text and no overflow menu, until the first
     * operation and settings emissions fill these in.
     */
    private val viewState = MutableStateFlow(
        ViewData(
            enablePayButton = false,
            payButtonText = "",
            isProductCreationEnabled = false,
            isSearchActive =  false,
            overflowMenuItems = emptyList(),
            notifications = emptyList()
        )
    )

    /**
     * Read-only view of viewState for the screen; all writes go through updateViewState or direct
     * assignment inside this class.
     */
    val uiStateFlow: StateFlow<ViewData> get() = viewState.asStateFlow()

    init {
        // Decides whether payment may proceed, based on the operation, code validation statuses and settings
        subscription.add(
            Flowable.combineLatest(
                chequeRepository.observeOperation().asFlowable(),
                interactor.observeValidationStatus(),
                settingsRepository.observeDbSettings().firstOrError().toFlowable(),
                Function3 { operation, validationStatuses, settings ->
                    (operation to validationStatuses).tto(settings)
                }
            ).switchMap { (operation, validationStatuses, settings) ->
                rxFlowable(Dispatchers.Default) {
                    // Only demands need code checks; other operations are always sellable
                    send(
                        operation !is Operation.Demand || isCodeSellableUC.execute(
                            getRemoteCodeValidationMode(),
                            settings.codeValidationMode,
                            operation,
                            validationStatuses
                        )
                    )
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Written on the main thread because of observeOn. switchMap drops a
                    // sellability check that is still running when a newer operation or status set
                    // arrives, so only the latest result lands here. Settings come through
                    // firstOrError, so only the first snapshot supplies codeValidationMode, while
                    // the remote mode is re-read from getDbSettings on each check.
                    allowProcessOperation = it
                }
        )

        // Started in init so every later cheque change reaches processOperation for as long as the
        // view model lives.
        subscribeOnOperations()
        // The buffered channel keeps this value until the screen starts collecting the progress
        // flow; processOperation hides it again.
        setShowProgressState()
        // Keeps the overflow menu in step with every settings emission.
        observeSettingsDb()
        // Checked once per view model creation; the screen reports back through setRateWasShown.
        showRateDialogIfNeeded()
    }

    /**
     * The pay button is enabled when the total is positive or when the cheque has positions. For
     * example, a total of 0 with one zero-priced position still enables it, while an empty cheque
     * with total 0 disables it. The button text is the formatted total. isProductCreationEnabled
     * is re-read from featureSettingsRepo on every call.
     */
    internal fun processOperation(operation: Operation.Demand) {
        val enablePayButton = operation.total() > BigDecimal.ZERO || operation.positions.isNotEmpty()
        val payButtonText = operation.total().priceFormat()
        updateViewState { viewState ->
            viewState.copy(
                enablePayButton = enablePayButton,
                payButtonText = payButtonText,
                isProductCreationEnabled = featureSettingsRepo.isProductCreationEnabled
            )
        }
        // The progress shown when the screen opened ends once its cheque has been shown.
        setHideProgressState()
    }

    /**
     * Runs synchronously during init; the event waits in the buffered channel until the screen
     * collects navigation.
     */
    private fun showRateDialogIfNeeded() {
        if(needToShowRateUC.execute()) {
            sendNavigationEvent(NavigationEvent.ShowRateDialog)
        }
    }

    /**
     * Falls back to CORRECT_MARKS_ONLY when no database settings are stored yet.
     */
    internal fun getRemoteCodeValidationMode(): Settings.RemoteCodeValidationMode {
        val dbSettings = settingsRepository.getDbSettings()

        return dbSettings?.remoteCodeValidationMode ?: Settings.RemoteCodeValidationMode.CORRECT_MARKS_ONLY
    }

    /**
     * Delivers on the main dispatcher. Only Operation.Demand passes the filter, so other operation
     * kinds leave the pay button and progress state unchanged.
     */
    private fun subscribeOnOperations() {
        val disposable = chequeRepository.observeOperation()
            .asObservable(Dispatchers.Main)
            .filter { it is Operation.Demand }
            .cast(Operation.Demand::class.java)
            .subscribe(::processOperation)

        disposable.addTo(subscription)
    }

    /**
     * Collects in viewModelScope, so collection stops when the view model is cleared. With the
     * debt-refund toggle on, the menu items and their order come from getSaleMenuItemsUC;
     * otherwise the menu holds at most the advance item.
     */
    private fun observeSettingsDb() {
        settingsRepository
            .observeDbSettings()
            .asFlow()
            .onEach { settings ->
                val overflowMenuItems =
                    if (moduleConfiguration.featureToggles.isDebtRefundEnabled) {
                        // Each SaleMenuItem maps to an id that onOverflowMenuClick later switches
                        // on, plus its label resource.
                        getSaleMenuItemsUC.execute(settings.advancePayment).map {
                            when (it) {
                                SaleMenuItem.ADVANCE -> ViewData.OverflowMenuItem(
                                    id = OVERFLOW_MENU_ADVANCE,
                                    stringResId = R.string.main_sale_overflow_menu_create_advance
                                )
                                SaleMenuItem.CUSTOMERS_LIST -> ViewData.OverflowMenuItem(
                                    id = OVERFLOW_MENU_CUSTOMERS_LIST,
                                    stringResId = R.string.debt_counterparties_list
                                )
                            }
                        }
                    } else {
                        // Without the toggle, the advance item is added only when advance payment
                        // is Enabled; otherwise the menu is empty.
                        buildList {
                            if (settings.advancePayment is AdvancePayment.Enabled) {
                                add(
                                    ViewData.OverflowMenuItem(
                                        id = OVERFLOW_MENU_ADVANCE,
                                        stringResId = R.string.main_sale_overflow_menu_create_advance
                                    )
                                )
                            }
                        }
                    }

                updateViewState { viewState ->
                    viewState.copy(
                        overflowMenuItems = overflowMenuItems
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * clear disposes every held subscription and leaves the container usable. viewModelScope work,
     * such as the settings collection and pending channel sends, is cancelled by the lifecycle
     * library.
     */
    override fun onCleared() {
        if (!subscription.isDisposed) {
            subscription.clear()
        }
    }

    /**
     * Adds a marked (non-PD) position through the interactor, passing whether the cash register is
     * autonomous. The three callbacks mean the interactor's call may end with a value or with
     * none. A value that carries a warning becomes a warning event; a value without one, or
     * completion without a value, becomes a plain AssortmentEvent. Errors go to
     * handleMarkingError.
     */
    private fun onMarkingAvailable(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ) {
        // Set before the add, so a cancel from the screen removes one unit.
        lastAddedAssortmentCount = BigDecimal.ONE
        interactor.addMarkingAssortmentToOperation(
            assortment,
            trackingCode,
            provideIsAutonomous(kkmDeviceManager),
            rawCode
        ).subscribeBy(
            onError = ::handleMarkingError,
            onComplete = { sendUiEvent(UiEvent.AssortmentEvent(assortment)) },
            onSuccess = { adding ->
                val event = adding.warning?.let {
                    // When the warning carries a decoded MRP, the formatted price fills the
                    // warning string's placeholder; otherwise the resource text is used as is.
                    // MrpAddingException messages in handleMarkingError are built the same way.
                    val message = it.decodedMrp?.let { mrpPrice ->
                        String.format(
                            resources.getString(it.uiMessageId),
                            mrpPrice.priceFormat()
                        )
                    } ?: resources.getString(it.uiMessageId)
                    UiEvent.AssortmentAddedWithWarningEvent(assortment, message)
                } ?: UiEvent.AssortmentEvent(assortment)
                sendUiEvent(event)
            }
        ).addTo(subscription)
    }

    /**
     * Entry point for a scanned marked code. It asks markingSellProhibitedUC in a coroutine first
     * and adds the position only when the answer is AVAILABLE. Every other answer becomes a titled
     * message event; this differs from the PD and tap paths, which use dialog events for the same
     * answers.
     */
    fun addMarkingAssortment(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ) {
        viewModelScope.launch {
            val markingSellProhibited =
                markingSellProhibitedUC.execute(assortment, MarkingScannerMode.SALES_ADD_CODE)

            when (markingSellProhibited) {
                MarkingAvailability.AVAILABLE -> {
                    onMarkingAvailable(assortment, trackingCode, rawCode)
                }
                MarkingAvailability.PROHIBITED_NOT_FFD12 -> {
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_ffd_ver_text),
                            resources.getString(R.string.sale_error_ffd_ver_title)
                        )
                    )
                }
                MarkingAvailability.PROHIBITED_UNKNOWN_FFD -> {
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_ffd_unknown_ver_text),
                            resources.getString(R.string.sale_error_ffd_unknown_ver_title)
                        )
                    )
                }
                MarkingAvailability.PROHIBITED_NOT_PAID -> {
                    val message = resources.getString(R.string.sale_error_marking_not_paid_message)
                    // Only the not-paid case is tracked in analytics, with the same text the user
                    // sees.
                    analytics.track(UniversalAnalyticsEvent.MarkingIsNotPaid(errorMessage = message))
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            message,
                            resources.getString(R.string.sale_error_marking_not_paid_title)
                        )
                    )
                }
                MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED ->
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_chesnty_not_initialized_message),
                            resources.getString(R.string.sale_error_chesnty_not_initialized_title)
                        )
                    )
                MarkingAvailability.MARKING_NOT_ENABLED ->
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_marking_not_enabled_message),
                            resources.getString(R.string.sale_error_marking_not_enabled_title)
                        )
                    )
                MarkingAvailability.PIOT_ESP_AIDL_ERROR ->
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_message),
                            resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_title)
                        )
                    )
            }
        }
    }

    /**
     * Runs after a PD position was added. Code validation is scheduled rather than started right
     * away, so repeated scans of the same position within the delay result in a single validation.
     */
    private fun onPDMarkingAvailable(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ) {
        // The key records the position's current quantity, pack size, unit, tracking type, tap
        // flag and price for the configured price type, with an empty type when none is set.
        val quantity = chequeRepository.getChequePositionQuantity(assortment, trackingCode)
        val packSize = chequeRepository.getChequePositionPackSize(assortment, trackingCode)
        val validationKey = CodeValidationKey.SinglePDSale(
            trackingCode,
            quantity,
            packSize,
            assortment.uom,
            TrackingType.safeValueOf(assortment.trackingType),
            assortment.onTap,
            assortment.getPrice(saleSettingsRepo.priceType.orEmpty())
        )
        // Validation starts after a delay; a pending request for the same key is replaced
        interactor.removeDelayedRequest(validationKey)
        // Fires once after MARKING_PD_DELAY seconds and then starts validation on the main thread.
        val timer = Completable.timer(MARKING_PD_DELAY, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                interactor.beginMarkingPDValidation(
                    assortment,
                    trackingCode
                ).doOnSubscribe {
                    // As validation begins, the stored delayed entry for this key is removed,
                    // passing needUpdate = true.
                    interactor.removeDelayedRequest(validationKey, needUpdate = true)
                }.onErrorResumeNext { throwable ->
                    when (throwable) {
                        is ICodeValidationStateRepository.ValidatorUnusable ->
                            Completable.fromAction {
                                sendUiEvent(
                                    makeUnusableValidatorError(
                                        throwable
                                    )
                                )
                            }
                        is ICodeValidationStateRepository.NoShiftExists ->
                            Completable.fromAction {
                                sendUiEvent(UiEvent.ErrorEvent(R.string.open_shift_before_sell))
                            }
                        else -> Completable.error(throwable)
                    }
                }.subscribe({}, ::handleError)
            }

        // The interactor keeps the timer's disposable under this key, so the removeDelayedRequest
        // call above can find it on the next scan.
        interactor.putDelayedRequest(validationKey, timer)

        // The screen is told right away, flagged as PD, without waiting for validation to finish.
        sendUiEvent(UiEvent.AssortmentEvent(assortment, true))
    }

    /**
     * PD counterpart of addMarkingAssortment. The position is added inside the Rx chain only when
     * availability is AVAILABLE, and the availability value is passed downstream either way so the
     * subscriber can branch on it. Errors from the check or the add go to handleMarkingError.
     */
    fun addMarkingPDAssortment(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String
    ) {
        lastAddedAssortmentCount = BigDecimal.ONE
        subscription.add(
            rxSingle { markingSellProhibitedUC.execute(assortment, MarkingScannerMode.SALES_ADD_CODE) }
                .flatMap { markingSellProhibited ->
                    if (markingSellProhibited != MarkingAvailability.AVAILABLE) {
                        // Nothing is added; completing at once lets andThen still emit the
                        // availability.
                        Completable.complete()
                    } else {
                        interactor.addMarkingPDAssortmentToOperation(assortment, trackingCode, rawCode)
                    }.andThen(Single.just(markingSellProhibited))
                }
                .subscribe({ availability ->
                    when (availability) {
                        MarkingAvailability.AVAILABLE -> {
                            onPDMarkingAvailable(assortment, trackingCode, rawCode)
                        }
                        MarkingAvailability.PROHIBITED_NOT_FFD12 -> {
                            sendUiEvent(UiEvent.ErrorDialogEvent(resources.getString(R.string.sale_error_ffd_ver_full)))
                        }
                        MarkingAvailability.PROHIBITED_UNKNOWN_FFD -> {
                            sendUiEvent(UiEvent.ErrorDialogEvent(resources.getString(R.string.sale_error_ffd_unknown_ver_full)))
                        }
                        MarkingAvailability.PROHIBITED_NOT_PAID -> {
                            val message = resources.getString(R.string.sale_error_marking_not_paid)
                            analytics.track(UniversalAnalyticsEvent.MarkingIsNotPaid(errorMessage = message))
                            sendUiEvent(
                                UiEvent.ErrorDialogEvent(message)
                            )
                        }
                        MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED -> {
                            val message =
                                resources.getString(R.string.sale_error_chesnty_not_initialized_dialog_message)
                            sendUiEvent(UiEvent.ErrorWithSettingsDialogEvent(message))
                        }
                        MarkingAvailability.MARKING_NOT_ENABLED ->
                            sendUiEvent(
                                UiEvent.ErrorWithSettingsDialogEvent(
                                    resources.getString(R.string.sale_error_marking_not_enabled_dialog_message)
                                )
                            )
                        MarkingAvailability.PIOT_ESP_AIDL_ERROR ->
                            sendUiEvent(
                                UiEvent.ErrorWithSettingsDialogEvent(
                                    resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_dialog_message)
                                )
                            )
                    }
                }, ::handleMarkingError)
        )
    }



    /**
     * Handles a tap on a catalog item. It reads the current operation, loads the assortment and
     * asks markingSellProhibitedUC, then picks a single outcome in the when below. Any failure
     * along the chain goes to handleError.
     */
    fun onAssortmentClicked(assortmentId: BaseId) {
        writeLogUC.execute(
            LogLevel.INFO,
            "SaleViewModel2 onAssortmentClicked assortmentId: ${assortmentId.generateIndex()}"
        )

        subscription.add(
            Single.fromCallable { interactor.getCurrentOperation() }
                .filter { true }
                .cast(Operation.Demand::class.java)
                .toSingle()
                .flatMap { operation ->
                    rxFlowable {
                        // send runs only for a found assortment. When the lookup returns null,
                        // firstOrError fails with NoSuchElementException, and handleError logs it
                        // without showing anything.
                        assortmentInteractor.getAssortment(assortmentId.generateIndex())?.let { send(it) }
                    }
                        .firstOrError()
                        .map { operation to it }
                }.flatMap { (operation, assortment) ->
                    rxSingle { markingSellProhibitedUC.execute(assortment, MarkingScannerMode.SALES_ADD_CODE) }
                        .map { Triple(operation, assortment, it) }
                }.subscribe({ (operation, assortment, markingSellProhibited) ->
                    val online = fiscalTypeHelper.isKktOnlineConnection()

                    // Branch order matters. A prepaid operation blocks every add, then each
                    // prohibited availability shows its dialog, then trackable items go to
                    // scanning. The online-register check applies only to items that reach it.
                    // AVAILABLE has no branch of its own, so such items fall through to the later
                    // checks.
                    when {
                        operation.isPrepayed -> {
                            val message = R.string.snackbar_cannot_add_product
                            sendUiEvent(UiEvent.ErrorEvent(message))
                        }
                        markingSellProhibited == MarkingAvailability.PROHIBITED_NOT_FFD12 ->
                            sendUiEvent(
                                UiEvent.ErrorDialogEvent(
                                    resources.getString(R.string.sale_error_ffd_ver_full)
                                )
                            )
                        markingSellProhibited == MarkingAvailability.PROHIBITED_UNKNOWN_FFD ->
                            sendUiEvent(
                                UiEvent.ErrorDialogEvent(
                                    resources.getString(R.string.sale_error_ffd_unknown_ver_full)
                                )
                            )
                        markingSellProhibited == MarkingAvailability.PROHIBITED_NOT_PAID -> {
                            val message = resources.getString(R.string.sale_error_marking_not_paid)
                            analytics.track(UniversalAnalyticsEvent.MarkingIsNotPaid(errorMessage = message))
                            sendUiEvent(
                                UiEvent.ErrorDialogEvent(
                                    message
                                )
                            )
                        }
                        markingSellProhibited == MarkingAvailability.MARKING_NOT_ENABLED ->
                            sendUiEvent(
                                UiEvent.ErrorDialogEvent(
                                    resources.getString(R.string.sale_error_marking_not_enabled_dialog_message)
                                )
                            )
                        markingSellProhibited == MarkingAvailability.PIOT_ESP_AIDL_ERROR ->
                            sendUiEvent(
                                UiEvent.ErrorDialogEvent(
                                    resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_dialog_message)
                                )
                            )
                        markingSellProhibited == MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED ->
                            sendUiEvent(
                                UiEvent.ErrorWithSettingsDialogEvent(
                                    resources.getString(R.string.sale_error_chesnty_not_initialized_dialog_message)
                                )
                            )
                        // Marked items are not added here; onMarkingAssortmentClicked checks the
                        // position can be added and then opens the scan screen.
                        isTypeTrackable(assortment.trackingType) -> onMarkingAssortmentClicked(
                            assortment
                        )
                        // Blocks items that availableToSellOnKkt rejects for the current online
                        // state of the register.
                        !availableToSellOnKkt(online, assortment) -> sendUiEvent(
                            UiEvent.ErrorEvent(R.string.snackbar_marking_online_kkt_error)
                        )

                        else -> {
                            // Recorded before any of the three routes, so a cancel from the
                            // position or weight screen removes one unit.
                            lastAddedAssortmentCount = BigDecimal.ONE

                            if (assortment.onTap) {
                                // Tap-sold items are handed to the cart module through the app
                                // coordinator, with their id.
                                appCoordinator.send(com.evdano.mobile.cart.CartArgs.AddPosition(assortmentId))
                            } else if (assortment.soldByWeight) {
                                sendNavigationEvent(
                                    NavigationEvent.PositionAddScreen(
                                        id = assortmentId,
                                        isWeight = true
                                    )
                                )
                            } else {
                                // Plain items are added directly with quantity 1.
                                addAssortment(assortment, lastAddedAssortmentCount)
                            }
                        }
                    }
                }, ::handleError)
        )
    }

    /**
     * The weight comes from the scanned barcode, so the item is added at once and the weight is
     * kept for a possible cancel.
     */
    fun onWeightBarcodeAssortmentClicked(assortment: Assortment, count: BigDecimal) {
        lastAddedAssortmentCount = count
        addAssortment(assortment, count)
    }

    /**
     * Undoes the last add by removing lastAddedAssortmentCount of the item; the value is whatever
     * the most recent add set.
     */
    fun onAssortmentAddingCanceled(assortment: Assortment) {
        subscription.add(
            interactor.removeAssortmentFromOperation(assortment, lastAddedAssortmentCount)
                .subscribe({}, ::handleError)
        )
    }

    /**
     * Fire-and-forget add; only errors are reported, through handleError.
     */
    private fun addAssortment(assortment: Assortment, count: BigDecimal) {
        subscription.add(
            interactor.addAssortmentToOperation(assortment, count)
                .subscribe({}, ::handleError)
        )
    }

    /**
     * Re-sends the added event after a warning has been acknowledged, marking it as PD when the
     * item is partially disposable.
     */
    fun onWarningCompleted(assortment: Assortment) {
        sendUiEvent(UiEvent.AssortmentEvent(assortment, assortment.isPartialDisposable()))
    }

    /**
     * Direct read of the stored settings; may return null, as getRemoteCodeValidationMode's
     * fallback expects.
     */
    fun getDbSettings() = settingsRepository.getDbSettings()

    /**
     * Called after the scanner flow has added a marked item. It resets the cancel count to 1 and
     * reports the item, flagged as PD when it is partially disposable. A missing assortment is
     * turned into NoSuchElementException and handled like any other error.
     */
    fun markingAssortmentAddedViaScanner(assortmentId: BaseId) {
        viewModelScope.launch {
            try {
                lastAddedAssortmentCount = BigDecimal.ONE

                val assortment = assortmentInteractor.getAssortment(assortmentId.generateIndex())
                    ?: throw NoSuchElementException()

                sendUiEvent(UiEvent.AssortmentEvent(assortment, assortment.isPartialDisposable()))
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    /**
     * Asks the interactor whether one unit can be added before opening the scanner. A refusal
     * reaches handleError and the scan screen is not opened.
     */
    private fun onMarkingAssortmentClicked(assortment: Assortment) {
        subscription.add(
            interactor.checkAddingPossibility(assortment, BigDecimal.ONE)
                .subscribe({
                    sendNavigationEvent(
                        NavigationEvent.AssortmentScanScreen(
                            assortment.id,
                            TrackingType.safeValueOf(assortment.trackingType)
                        )
                    )
                }, ::handleError)
        )
    }

    /**
     * Maps the marking-specific exceptions to UI events. Anything else gets null from the when and
     * falls through to handleError, which also covers the shared stock, overflow and VAT cases.
     */
    private fun handleMarkingError(throwable: Throwable) {
        val event = when (throwable) {
            is IsNotDataMatrixException ->
                UiEvent.ErrorEvent(R.string.marking_code_is_not_data_matrix)
            is DatamatrixAlreadyInChequeException ->
                UiEvent.ErrorEvent(R.string.snackbar_marking_datamatrix_already_in_cheque)
            is PDPackLimitExceedsException ->
                UiEvent.ErrorEvent(R.string.snackbar_marking_partial_disposal_pack_exceeds)
            is DatamatrixMismatchException ->
                UiEvent.ErrorEvent(R.string.snackbar_marking_gtin_mismatch)
            is MarkingPositionsAutonomousLimitReached ->
                UiEvent.ErrorEvent(R.string.snackbar_marking_autonomous_mode_limit)
            is MarkingCodeWrongTypeException ->
                UiEvent.ErrorEvent(R.string.snackbar_marking_wrong_format)
            is ICodeValidationStateRepository.NoShiftExists ->
                UiEvent.ErrorEvent(R.string.open_shift_before_sell)
            is ICodeValidationStateRepository.TrimmedCodeValidation ->
                UiEvent.ErrorEvent(R.string.scanned_trimmed_code_with_ffd12)
            is ICodeValidationStateRepository.ValidatorUnusable ->
                makeUnusableValidatorError(throwable)
            is MrpAddingException -> {
                val message = throwable.decodedMrp?.let { mrpPrice ->
                    String.format(
                        resources.getString(throwable.uiMessageId),
                        mrpPrice.priceFormat()
                    )
                } ?: resources.getString(throwable.uiMessageId)
                val title = resources.getString(R.string.marking_code_adding_error_title)
                UiEvent.ErrorMsgEvent(message, title)
            }
            else -> null
        }

        // Sends the mapped event when there is one; otherwise the generic handler logs the error
        // and maybe shows a message.
        event?.let(::sendUiEvent) ?: handleError(throwable)
    }

    /**
     * Includes the underlying cause's message in the text when one exists; otherwise uses the
     * generic failure string. The resulting event has no title.
     */
    private fun makeUnusableValidatorError(
        e: ICodeValidationStateRepository.ValidatorUnusable
    ): UiEvent.ErrorMsgEvent {
        val message = e.cause?.message?.let {
            resources.getString(R.string.code_validation_device_interaction_failure_s, it)
        } ?: resources.getString(R.string.code_validation_device_interaction_failure)

        return UiEvent.ErrorMsgEvent(message)
    }


    /**
     * Every error is logged. Only the exception types listed here produce a UI event; any other
     * type, for example the NoSuchElementException from a missing assortment, is logged and
     * nothing is shown.
     */
    fun handleError(e: Throwable) {
        Logger.e(javaClass.simpleName, "error", e)

        if (e is OutOfStockException) {
            sendUiEvent(
                UiEvent.SnackBarEvent(
                    R.string.snackbar_sale_cannot_sale_product,
                    R.string.snackbar_sale_out_of_stock_error
                )
            )
        } else if (e is OutOfReserveException) {
            sendUiEvent(
                UiEvent.SnackBarEvent(
                    R.string.snackbar_sale_cannot_sale_product,
                    R.string.snackbar_sale_out_of_reserve_error
                )
            )
        } else if (e is OperationPositionsOverflowException) {
            sendUiEvent(
                UiEvent.SnackBarEvent(
                    R.string.snackbar_sale_cannot_add_position,
                    R.string.snackbar_sale_operation_positions_overflow_error
                )
            )
        } else if (e is DatamatrixAlreadyInChequeException) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_datamatrix_already_in_cheque))
        } else if (e is PDPackLimitExceedsException) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_partial_disposal_pack_exceeds))
        } else if (e is DatamatrixMismatchException) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_gtin_mismatch))
        } else if (e is MarkingPositionsAutonomousLimitReached) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_autonomous_mode_limit))
        } else if (e is IllegalSaleStateException) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_sale_cannot_add_position))
        } else if (e is NotSupportedPositionAddingException) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_online_kkt_error))
        } else if (e is NotSupported5And7VatException) {
            val message =
                resources.getString(R.string.snackbar_vat_not_supported_error_message, e.requiredMinVersion)
            val title = resources.getString(R.string.snackbar_5_7_vat_not_supported_error_title)
            sendUiEvent(UiEvent.ErrorMsgEvent(message, title))
        } else if (e is NotSupported22VatException) {
            val message =
                resources.getString(R.string.snackbar_vat_not_supported_error_message, e.requiredMinVersion)
            val title = resources.getString(R.string.snackbar_22_vat_not_supported_error_title)
            sendUiEvent(UiEvent.ErrorMsgEvent(message, title))
        } else if (e is PositionQuantityTooBig) {
            sendUiEvent(UiEvent.ErrorEvent(R.string.quantity_cannot_go_over_limit))
        }
    }

    /**
     * Validation in progress takes priority, so the pre-loader is shown even when
     * allowProcessOperation is false. Otherwise allowProcessOperation decides between payment
     * selection and the marking-code error screen.
     */
    fun onPayButtonClicked() {
        if (interactor.isValidationInProgress()) {
            sendNavigationEvent(NavigationEvent.ValidationPreLoaderScreen)
        } else if (allowProcessOperation) {
            sendNavigationEvent(NavigationEvent.PaymentSelectionScreen)
        } else {
            sendNavigationEvent(NavigationEvent.MarkingCodeErrorScreen)
        }
    }

    /**
     * itemId is one of the companion's menu ids; any other value is ignored.
     */
    fun onOverflowMenuClick(itemId: Int) {
        when(itemId) {
            OVERFLOW_MENU_ADVANCE -> {
                writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onOverflowMenuClick: Внести аванс")
                when (val result = isAdvanceAllowedUC.execute()) {
                    is IGetAdvanceAllowabilityUC.Result.Allowed -> {
                        // Same non-empty rule as processOperation: a Demand with a positive total
                        // or any position needs a clear confirmation first, so an empty cheque
                        // goes straight to advance creation.
                        val operation = chequeRepository.currentOperation
                        val clearingNeeded = operation is Operation.Demand
                                && (operation.total() > BigDecimal.ZERO || operation.positions.isNotEmpty())
                        if (clearingNeeded) {
                            sendUiEvent(UiEvent.ShowChequeClearConfirmationDialog)
                        } else {
                            sendNavigationEvent(NavigationEvent.CreateAdvance)
                        }
                    }
                    is IGetAdvanceAllowabilityUC.Result.NotAllowedVat22 -> {
                        val message =
                            resources.getString(
                                R.string.snackbar_vat_not_supported_error_message,
                                result.requiredMinVersion
                            )
                        val title = resources.getString(R.string.snackbar_22_vat_not_supported_error_title)
                        sendUiEvent(UiEvent.ErrorMsgEvent(message, title))
                    }
                }
            }
            OVERFLOW_MENU_CUSTOMERS_LIST -> sendNavigationEvent(NavigationEvent.CustomersList)
        }
    }

    /**
     * The user agreed to the clear, so advance creation is opened; no clearing is done in this
     * class.
     */
    fun onCreateAdvanceClearingChequeConfirmed() {
        writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onCreateAdvanceClearingChequeConfirmed: Продолжить")
        sendNavigationEvent(NavigationEvent.CreateAdvance)
    }

    /**
     * Only writes a log entry; the cheque is left as it is.
     */
    fun onCreateAdvanceClearingChequeCancelled() {
        writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onCreateAdvanceClearingChequeCancelled: Отменить")
    }

    fun onGoToSettingNonMenuClick() {
        sendNavigationEvent(NavigationEvent.SettingsNonMenuScreen)
    }

    /**
     * Each send runs in its own coroutine, so callers never suspend. With the buffered channel,
     * events sent in a row normally arrive in the order they were sent.
     */
    private fun sendNavigationEvent(event: NavigationEvent) {
        viewModelScope.launch {
            navigationEvents.send(event)
        }
    }

    /**
     * Same pattern as sendNavigationEvent, for the UI event channel.
     */
    private fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch {
            uiEvents.send(event)
        }
    }

    /**
     * Paired with setHideProgressState, which processOperation calls once a Demand has been shown.
     */
    private fun setShowProgressState() {
        viewModelScope.launch {
            progressEvents.send(true)
        }
    }

    private fun setHideProgressState() {
        viewModelScope.launch {
            progressEvents.send(false)
        }
    }

    /**
     * Toggles search on each click, so two clicks return to the original state.
     */
    fun onSearchClick() {
        writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onSearchClick")
        updateViewState { it.copy(isSearchActive = !it.isSearchActive) }
    }

    /**
     * Only writes a log entry; no state or navigation changes here.
     */
    fun onCreateProductClick() {
        writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onCreateProductClick")
    }

    fun onScannerTabSelected() {
        writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onScannerTabSelected")
    }

    fun onSearchTabSelected() {
        writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onSearchTabSelected")
    }

    /**
     * Opens the cheque only when the basket has items; clicks on an empty basket are just logged.
     */
    fun onBasketClick() {
        writeLogUC.execute(LogLevel.INFO, "SaleViewModel2 onBasketClick")
        if (!interactor.isBasketEmpty()) {
            sendNavigationEvent(NavigationEvent.ChequeScreen)
        }
    }

    /**
     * Applies updater to the current value and emits the result. tryEmit on a MutableStateFlow
     * never suspends and always sets the value.
     */
    private fun updateViewState(updater: (ViewData) -> ViewData) {
        viewState.tryEmit(updater(viewState.value))
    }

    fun setRateWasShown() {
        setRateWasShownUC.execute()
    }

    /**
     * notificationId is a position in the notification lists, not an id from the notification
     * itself. The level for the log comes from the view list and the action from the domain list,
     * which works because both lists stay index-aligned. An out-of-range index gives null and does
     * nothing.
     */
    fun onNotificationPrimaryButtonClick(notificationId: Int) {
        val notificationViewState = viewState.value.notifications.getOrNull(notificationId)
        val levelName = notificationViewState?.level?.name.orEmpty()
        writeLogUC.execute(LogLevel.INFO, "Notification primary button clicked: level=$levelName")
        when (val notification = state.value.notifications.getOrNull(notificationId)) {
            is Notification.Local -> {
                when (notification.type) {
                    // Switches emergency mode off and then reloads notifications so the banner
                    // reflects the change.
                    LocalNotificationType.EMERGENCY_MODE_ENABLED -> {
                        viewModelScope.launch {
                            setEmergencyModeUC.execute(false)
                            showNotifications()
                        }
                    }
                    LocalNotificationType.CHESTNY_LOCAL_ERROR -> {
                        viewModelScope.launch {
                            navigationEvents.send(NavigationEvent.SettingsNonMenuScreen)
                        }
                    }
                    LocalNotificationType.PIOT_ESP_AIDL_ERROR -> {
                        // no primary action
                    }
                    LocalNotificationType.PIOT_ESP_AIDL_ERROR_2 -> {
                        viewModelScope.launch {
                            navigationEvents.send(NavigationEvent.PiotDiagnosticsScreen)
                        }
                    }
                    LocalNotificationType.TOGGLES_CHANGED_NOTIFICATION -> {
                        // no primary action
                    }
                }
            }
            is Notification.Remote -> {
                when (val event = notification.event) {
                    is Event.Link -> {
                        viewModelScope.launch {
                            navigationEvents.send(NavigationEvent.NavigateToBrowser(event.link))
                        }
                    }
                    // Opens the update screen with the notification's description as the reason;
                    // canClose = false.
                    Event.Update -> {
                        appCoordinator.send(OpenRequireUpdate(reason = notification.description, canClose = false))
                    }
                    null -> {}
                }
            }
            null -> {}
        }
    }

    /**
     * Dismisses one notification by removing the same index from both lists so they stay aligned.
     * removeAt throws IndexOutOfBoundsException if the index is outside either list.
     */
    fun onNotificationSecondaryButtonClick(notificationId: Int) {
        val notificationViewState = viewState.value.notifications.getOrNull(notificationId)
        val levelName = notificationViewState?.level?.name.orEmpty()
        writeLogUC.execute(LogLevel.INFO, "Notification secondary button clicked: level=$levelName")
        state.value = state.value.copy(
            notifications = state.value.notifications.toMutableList().apply { removeAt(notificationId) }
        )
        viewState.value = viewState.value.copy(
            notifications = viewState.value.notifications.toMutableList().apply { removeAt(notificationId) }
        )
    }

    /**
     * Domain-side screen state; kept apart from ViewData because button handlers need the original
     * Notification objects, not their view models.
     */
    data class State(
        val notifications: List<Notification>
    )

    /**
     * One-shot UI events sent through uiEvents. ErrorEvent holds a string resource id, while the
     * Msg and Dialog variants hold already-resolved text.
     */
    sealed interface UiEvent {
        data class ErrorEvent(val text: Int) : UiEvent

        data class ErrorMsgEvent(val text: String, val title: String? = null) : UiEvent

        data class ErrorDialogEvent(val text: String) : UiEvent

        data class ErrorWithSettingsDialogEvent(val text: String) : UiEvent

        data class SnackBarEvent(@StringRes val title: Int, @StringRes val text: Int) : UiEvent

        data class AssortmentEvent(
            val assortment: Assortment,
            val isPD: Boolean = false
        ) : UiEvent

        data class AssortmentAddedWithWarningEvent(
            val assortment: Assortment,
            val warning: String
        ) : UiEvent

        object ShowChequeClearConfirmationDialog : UiEvent
    }

    /**
     * Screen transitions and dialogs sent through navigationEvents, each delivered once.
     */
    sealed interface NavigationEvent {
        object MarkingCodeErrorScreen : NavigationEvent

        object ValidationPreLoaderScreen : NavigationEvent

        object PaymentSelectionScreen : NavigationEvent

        data class AssortmentScanScreen(
            val id: BaseId,
            val trackingType: TrackingType
        ) : NavigationEvent

        data class PositionAddScreen(
            val id: BaseId,
            val isWeight: Boolean
        ) : NavigationEvent

        object ShowRateDialog : NavigationEvent

        object SettingsNonMenuScreen : NavigationEvent

        object CustomersList : NavigationEvent


        object ChequeScreen : NavigationEvent

        object CreateAdvance : NavigationEvent

        data class NavigateToBrowser(val link: String) : NavigationEvent

        object PiotDiagnosticsScreen : NavigationEvent
    }

    /**
     * Everything the screen renders; replaced as a whole through copy on each change.
     */
    data class ViewData(
        val enablePayButton: Boolean,
        val payButtonText: String,
        val isProductCreationEnabled: Boolean,
        val isSearchActive: Boolean,
        val overflowMenuItems: List<OverflowMenuItem>,
        val notifications: List<NotificationViewState>,
    ) {
        data class OverflowMenuItem(
            val id: Int,
            @StringRes val stringResId: Int
        )
    }

    /**
     * Menu ids are matched in onOverflowMenuClick. MARKING_PD_DELAY is in seconds and sets how
     * long PD validation waits after a scan.
     */
    companion object {
        private const val OVERFLOW_MENU_ADVANCE = 1
        private const val OVERFLOW_MENU_CUSTOMERS_LIST = 2

        private const val MARKING_PD_DELAY = 5L
        private const val TAG = "SaleViewModel2"
    }
}
