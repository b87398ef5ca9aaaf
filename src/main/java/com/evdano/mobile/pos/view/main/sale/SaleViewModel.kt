/*
 * Drives the sale screen: it turns the current cheque operation, code validation results and
 * settings into screen state, and reacts to taps on goods, scanned marking codes, the pay button
 * and the overflow menu. Output leaves through three buffered channels (navigation, progress,
 * one-off UI events) and a StateFlow of ViewData that the view collects. The init block starts the
 * long-lived subscriptions: the pay permission pipeline, operation observation, the onboarding
 * check and the settings menu. Adding goods follows one pattern: ask markingSellProhibitedUC for
 * availability, then call an interactor add method, then map errors through handleMarkingError or
 * handleError. Rx work is held in one CompositeDisposable cleared in onCleared, while coroutine
 * work lives in viewModelScope.
 */
package com.evdano.mobile.pos.view.main.sale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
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
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.advance.IGetAdvanceAllowabilityUC
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC
import com.evdano.mobile.pos.usecase.marking.MarkingAvailability
import com.evdano.mobile.pos.usecase.piot.IIsCodeSellableUC
import com.evdano.mobile.pos.usecase.rate.INeedToShowRateUC
import com.evdano.mobile.pos.usecase.rate.ISetRateWasShownUC
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.poscore.exceptions.OutOfReserveException
import com.evdano.mobile.poscore.exceptions.OutOfStockException
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Dagger builds this through assisted injection: the SavedStateHandle is passed in at creation by
 * Factory, and every other dependency comes from the graph.
 */
class SaleViewModel @AssistedInject constructor(
    private val assortmentInteractor: IAssortmentInteractor,
    private val fiscalTypeHelper: IFiscalTypeHelper,
    private val interactor: ISaleScreenInteractor,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    private val markingSellProhibitedUC: IMarkingSellProhibitedUC,
    private val resources: IPojoResourceDelegate,
    private val isAdvanceAllowedUC: IGetAdvanceAllowabilityUC,

    private val needToShowRateUC: INeedToShowRateUC,
    private val setRateWasShownUC: ISetRateWasShownUC,

    private val isCodeSellableUC: IIsCodeSellableUC,
    private val analytics: IUniversalAnalytics,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Dagger generates the implementation; the saved-state view model factory uses it to pass the
     * SavedStateHandle in at creation.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SaleViewModel>

    /**
     * Last value received from interactor.isProductCreationAllowed. The view state stores its
     * negation, both in processOperation and in allowCreateProductsState.
     */
    private var allowCreateProducts = false

    /**
     * Written on the main thread by the init pipeline from buildOperationState, and read by
     * onPayButtonClicked to choose between payment selection and the marking code error screen. It
     * starts as true, so a pay tap before the first computation goes to payment selection.
     */
    private var allowProcessOperation = true

    /**
     * Quantity of the most recent add, which onAssortmentAddingCanceled removes again. Piece and
     * marking adds set it to 1, and a weight barcode sets it to the scanned count.
     */
    private var lastAddedAssortmentCount = BigDecimal.ZERO

    /**
     * Holds every Rx subscription made here, apart from the inner validation subscription in
     * onPDMarkingAvailable. onCleared clears it.
     */
    private var subscription = CompositeDisposable()
    /**
     * receiveAsFlow hands each event to a single collector. Events sent while nobody collects wait
     * in the buffer, so a navigation sent during a configuration change reaches the next
     * collector.
     */
    private val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)
    private val progressEvents = Channel<Boolean>(Channel.BUFFERED)
    private val uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * Initial state before the first Demand operation arrives: pay disabled with empty text and no
     * menu items.
     */
    private val viewState = MutableStateFlow(
        ViewData(
            enablePayButton = false,
            payButtonText = "",
            allowCreateProducts = false,
            isSearchActive = false,
            overflowMenuItems = listOf()
        )
    )

    /**
     * Each read creates a new receiveAsFlow over the same channel. Two collectors would split the
     * events between them, not each get every event.
     */
    val navigationFlow: Flow<NavigationEvent> get() = navigationEvents.receiveAsFlow()
    val progressFlow: Flow<Boolean> get() = progressEvents.receiveAsFlow()
    val uiFlow: Flow<UiEvent> get() = uiEvents.receiveAsFlow()
    val uiStateFlow: StateFlow<ViewData> get() = viewState.asStateFlow()

    /**
     * Order of the calls below: the progress true sent by setShowProgressState is only turned off
     * by processOnBoarding or the onboarding error handler, so the progress indicator stays up
     * until the onboarding check ends.
     */
    init {
        // Recomputes whether the operation may be paid whenever the operation, validation results or settings change
        subscription.add(
            Flowable.combineLatest(
                chequeRepository.observeOperation().asFlowable(),
                interactor.observeValidationStatus(),
                interactor.getSettings().toFlowable()
            ) { operation, codeValidationKeyValidationResultMap, settings ->
                operation to codeValidationKeyValidationResultMap tto settings
            }.switchMap { (operation, codeValidationKeyValidationResultMap, settings) ->
                rxFlowable(Dispatchers.Default) {
                    // combineLatest emits only after all three sources have emitted once, and
                    // getSettings emits a single value, so nothing is computed until settings
                    // load. switchMap drops a computation still running for older inputs, so only
                    // the newest combination sets allowProcessOperation. The work runs on
                    // Dispatchers.Default and the result is applied on the main thread.
                    buildOperationState(
                        operation,
                        this@SaleViewModel,
                        settings,
                        codeValidationKeyValidationResultMap
                    )
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { allowProcessOperation = it }
        )
        subscribeOnOperations()
        setShowProgressState()
        subscribeOnShowOnboarding()
        observeSettingsDb()

        // Checked once per view model instance, so the rate dialog can appear at most once per
        // screen creation.
        showRateDialogIfNeeded()
    }


    private fun showRateDialogIfNeeded() {
        if (needToShowRateUC.execute()) {
            sendNavigationEvent(NavigationEvent.ShowRateDialog)
        }
    }

    /**
     * Falls back to CORRECT_MARKS_ONLY when getDbSettings returns null.
     */
    internal fun getRemoteCodeValidationMode(): Settings.RemoteCodeValidationMode =
        settingsRepository.getDbSettings()?.remoteCodeValidationMode
            ?: Settings.RemoteCodeValidationMode.CORRECT_MARKS_ONLY

    /**
     * Called for each Demand emitted by the cheque repository, on the main dispatcher. It
     * refreshes the pay button and then reads the product-creation flag again.
     */
    internal fun processOperation(operation: Operation.Demand) {
        // Enabled if the total is above zero or any position exists. An empty cheque with total 0
        // disables the button, while a cheque holding one zero-priced position enables it.
        val btnEnabled = operation.total().compareTo(BigDecimal.ZERO) > 0 || operation.positions.isNotEmpty()
        val btnText = priceFormat(operation.total())
        updateViewState {
            it.copy(
                enablePayButton = btnEnabled,
                payButtonText = btnText,
                allowCreateProducts = !allowCreateProducts
            )
        }

        // The flag arrives asynchronously. It is stored in the field first and then pushed into
        // the view state through allowCreateProductsState.
        subscription += interactor.isProductCreationAllowed().subscribe {
            allowCreateProducts = it
            allowCreateProductsState()
        }
    }

    /**
     * Only Demand operations reach processOperation; other Operation subtypes are filtered out.
     * Observing on Dispatchers.Main keeps view state updates on the main thread.
     */
    private fun subscribeOnOperations() {
        chequeRepository.observeOperation().asObservable(Dispatchers.Main)
            .filter { it is Operation.Demand }
            .cast(Operation.Demand::class.java)
            .subscribe(::processOperation)
            .addTo(subscription)
    }

    /**
     * Decides whether to open the registration onboarding. Both the result and errors end by
     * hiding the progress indicator shown in init.
     */
    private fun subscribeOnShowOnboarding() {
        subscription += interactor.shouldShowOnboarding()
            .flatMapObservable { isNeeded: Boolean ->
                val isOrangeBox = interactor.isOrangeBox()
                // If isOrangeBox is false, the result is false. If it is true but onboarding is
                // not needed, the device is connected first and then the result is false. Only
                // when both are true is the registration status asked.
                if (isOrangeBox.not() || isNeeded.not()) {
                    if (isOrangeBox) interactor.connectKktDevice()
                        .toSingleDefault(false).toObservable() else Observable.just(false)
                } else {
                    // True means the connected device is not registered, which leads to the
                    // onboarding screen. A failed check counts as false, so the sale screen stays
                    // in place.
                    interactor.isConnectedDeviceNotRegistered()
                        .onErrorReturnItem(false)
                        .toObservable()
                }
            }
            .subscribe(::processOnBoarding) {
                handleError(it)
                setHideProgressState()
            }
    }

    /**
     * Marks onboarding as shown whether or not the screen was opened, so the check result is
     * recorded once it completes.
     */
    private fun processOnBoarding(onBoarding: Boolean) {
        if (onBoarding) {
            sendNavigationEvent(NavigationEvent.KKtRegOnBoardingScreen)
        }
        setOnboardingDone()
        setHideProgressState()
    }

    /**
     * A failure to save the flag is only logged and does not reach the user.
     */
    private fun setOnboardingDone() {
        subscription += interactor.setOnboardingShown().subscribe({}, { it ->
            Logger.wtf(javaClass.simpleName, "error settings onboarding flag", it)
        })
    }

    /**
     * Runs in viewModelScope, not the CompositeDisposable, so it stops when the scope is
     * cancelled. The menu list is rebuilt on every settings emission.
     */
    private fun observeSettingsDb() {
        settingsRepository
            .observeDbSettings()
            .asFlow()
            .onEach { db ->
                val menuItems = buildList {
                    // The advance item exists only while advance payment is Enabled. Any other
                    // value yields an empty list, which removes the item from the menu.
                    if (db.advancePayment is AdvancePayment.Enabled) {
                        add(
                            ViewData.OverflowMenuItem(
                                id = OVERFLOW_MENU_ADVANCE,
                                title = resources.getString(R.string.main_sale_overflow_menu_create_advance)
                            )
                        )
                    }
                }

                updateViewState { it.copy(overflowMenuItems = menuItems) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * clear disposes every held Rx subscription but leaves the container usable. Coroutine work
     * stops separately, with viewModelScope.
     */
    override fun onCleared() {
        if (!subscription.isDisposed) subscription.clear()
    }

    /**
     * Adds a marked item once availability is confirmed. The add result has three outcomes:
     * completion without a value sends a plain AssortmentEvent, a value sends a warning event if
     * decision.warning is set and a plain event otherwise, and an error goes to
     * handleMarkingError.
     */
    private fun onMarkingAvailable(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String,
    ) {
        // A marked item always counts as one unit, so a later cancel removes exactly one.
        lastAddedAssortmentCount = BigDecimal.ONE
        interactor.addMarkingAssortmentToOperation(
            assortment,
            trackingCode,
            provideIsAutonomous(kkmDeviceManager),
            rawCode
        )
            .subscribeBy(
                onError = { throwable -> handleMarkingError(throwable) },
                onComplete = { sendUiEvent(UiEvent.AssortmentEvent(assortment)) },
                onSuccess = { decision ->
                    val event = decision.warning?.let { warning ->
                        UiEvent.AssortmentAddedWithWarningEvent(
                            assortment,
                            warning
                                .run {
                                    // When decodedMrp is present, the warning's string resource is
                                    // used as a format pattern filled with the price-formatted
                                    // value. Otherwise the raw resource text is shown.
                                    decodedMrp?.let { mrp ->
                                        resources.getString(uiMessageId).format(priceFormat(mrp))
                                    } ?: resources.getString(uiMessageId)
                                }
                        )
                    } ?: UiEvent.AssortmentEvent(assortment)
                    sendUiEvent(event)
                },
            )
            .addTo(subscription)
    }

    /**
     * Runs the suspend availability check in viewModelScope. Every prohibited result ends in an
     * ErrorMsgEvent carrying a text and a title, and only AVAILABLE goes on to add the item.
     */
    fun addMarkingAssortment(assortment: Assortment, trackingCode: FullTrackingCode, rawCode: String) {
        viewModelScope.launch {
            when (markingSellProhibitedUC.execute(assortment, MarkingScannerMode.SALES_ADD_CODE)) {
                MarkingAvailability.PROHIBITED_NOT_FFD12 -> {
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_ffd_ver_text),
                            resources.getString(R.string.sale_error_ffd_ver_title),
                        )
                    )
                }
                MarkingAvailability.PROHIBITED_UNKNOWN_FFD -> {
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_ffd_unknown_ver_text),
                            resources.getString(R.string.sale_error_ffd_unknown_ver_title),
                        )
                    )
                }
                MarkingAvailability.PROHIBITED_NOT_PAID -> {
                    val message = resources.getString(R.string.sale_error_marking_not_paid_message)
                    // The analytics event carries the same text that the user sees.
                    analytics.track(UniversalAnalyticsEvent.MarkingIsNotPaid(message = message))
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            message,
                            resources.getString(R.string.sale_error_marking_not_paid_title),
                        )
                    )
                }
                MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED -> {
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_chesnty_not_initialized_message),
                            resources.getString(R.string.sale_error_chesnty_not_initialized_title),
                        )
                    )
                }
                MarkingAvailability.MARKING_NOT_ENABLED -> {
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_marking_not_enabled_message),
                            resources.getString(R.string.sale_error_marking_not_enabled_title),
                        )
                    )
                }
                MarkingAvailability.PIOT_ESP_AIDL_ERROR -> {
                    sendUiEvent(
                        UiEvent.ErrorMsgEvent(
                            resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_message),
                            resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_title),
                        )
                    )
                }
                MarkingAvailability.AVAILABLE -> onMarkingAvailable(assortment, trackingCode, rawCode)
            }
        }
    }

    /**
     * Partial-disposal path. The item is already in the cheque at this point, so the key is built
     * from the cheque's current quantity and pack size for this assortment and code. Validation is
     * scheduled MARKING_PD_DELAY seconds later, so a code added now is validated 5 seconds
     * afterwards.
     */
    private fun onPDMarkingAvailable(
        assortment: Assortment,
        trackingCode: FullTrackingCode,
        rawCode: String,
    ) {
        val sale = CodeValidationKey.SinglePDSale(
            trackingCode,
            chequeRepository.getChequePositionQuantity(assortment, trackingCode),
            chequeRepository.getChequePositionPackSize(assortment, trackingCode),
            assortment.uom,
            TrackingType.safeValueOf(assortment.trackingType),
            assortment.onTap
        )
        // Any delayed request stored under an equal key is removed before the new one is stored.
        interactor.removeDelayedRequest(sale)
        val request = Completable
            .timer(MARKING_PD_DELAY, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Once validation subscribes, the stored delayed request is removed with
                // notification, since it is no longer pending.
                interactor.beginMarkingPDValidation(assortment, trackingCode)
                    .doOnSubscribe { interactor.removeDelayedRequest(sale, notify = true) }
                    .onErrorResumeNext { throwable ->
                        when (throwable) {
                            is ICodeValidationStateRepository.ValidatorUnusable -> {
                                // A validator that cannot be used and a missing shift become UI
                                // events, and the chain completes normally. Any other error stays
                                // an error and reaches handleError.
                                Completable.fromAction { sendUiEvent(makeUnusableValidatorError(throwable)) }
                            }
                            is ICodeValidationStateRepository.NoShiftExists -> {
                                Completable.fromAction { sendUiEvent(UiEvent.ErrorEvent(R.string.open_shift_before_sell)) }
                            }
                            else -> {
                                Completable.error(throwable)
                            }
                        }
                    }
                    .subscribe({}, ::handleError)
            }
        // The timer's disposable is stored under the key so that a later call can find and remove
        // it.
        interactor.putDelayedRequest(sale, request)

        // Reported right away with isPD true, before the delayed validation has run.
        sendUiEvent(UiEvent.AssortmentEvent(assortment, true))
    }

    /**
     * The count is set to 1 before the check, even if the add is later refused. Only AVAILABLE
     * runs the add. Every other result completes at once and passes the availability on to the
     * when below. Errors from the check or the add go to handleMarkingError.
     */
    fun addMarkingPDAssortment(assortment: Assortment, trackingCode: FullTrackingCode, rawCode: String) {
        lastAddedAssortmentCount = BigDecimal.ONE
        subscription += rxSingle { markingSellProhibitedUC.execute(assortment, MarkingScannerMode.SALES_ADD_CODE) }
            .flatMap { markingAvailability ->
                (if (markingAvailability != MarkingAvailability.AVAILABLE) {
                    Completable.complete()
                } else {
                    // This add must complete before onPDMarkingAvailable reads the cheque quantity
                    // for the validation key.
                    interactor.addMarkingPDAssortmentToOperation(assortment, trackingCode, rawCode)
                })
                    .andThen(Single.just(markingAvailability))
            }
            .subscribe({ markingAvailability ->
                when (markingAvailability) {
                    MarkingAvailability.PROHIBITED_NOT_FFD12 -> {
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(resources.getString(R.string.sale_error_ffd_ver_full))
                        )
                    }
                    MarkingAvailability.PROHIBITED_UNKNOWN_FFD -> {
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(resources.getString(R.string.sale_error_ffd_unknown_ver_full))
                        )
                    }
                    MarkingAvailability.PROHIBITED_NOT_PAID -> {
                        val message = resources.getString(R.string.sale_error_marking_not_paid)
                        analytics.track(UniversalAnalyticsEvent.MarkingIsNotPaid(message = message))
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(message)
                        )
                    }
                    // These three refusals use the dialog variant that carries settings, unlike
                    // the FFD and payment refusals above.
                    MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED -> {
                        sendUiEvent(
                            UiEvent.ErrorWithSettingsDialogEvent(
                                resources.getString(R.string.sale_error_chesnty_not_initialized_dialog_message)
                            )
                        )
                    }
                    MarkingAvailability.MARKING_NOT_ENABLED -> {
                        sendUiEvent(
                            UiEvent.ErrorWithSettingsDialogEvent(
                                resources.getString(R.string.sale_error_marking_not_enabled_dialog_message)
                            )
                        )
                    }
                    MarkingAvailability.PIOT_ESP_AIDL_ERROR -> {
                        sendUiEvent(
                            UiEvent.ErrorWithSettingsDialogEvent(
                                resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_dialog_message)
                            )
                        )
                    }
                    MarkingAvailability.AVAILABLE -> onPDMarkingAvailable(assortment, trackingCode, rawCode)
                }
            }, { throwable ->
                handleMarkingError(throwable)
            })
    }

    /**
     * Looks up the current operation and the assortment, asks for marking availability, then picks
     * exactly one outcome in the when below. If the operation is not a Demand, the cast fails. If
     * the assortment is missing, NoSuchElementException is thrown. In both cases handleError only
     * logs, because neither has a branch there.
     */
    fun onAssortmentClicked(assortmentId: BaseId) {
        subscription += Single.fromCallable { interactor.getCurrentOperation() }
            .filter { true }
            .cast(Operation.Demand::class.java)
            .toSingle()
            .flatMap { demand: Operation.Demand ->
                rxFlowable {
                    // Wraps the suspend lookup in a Flowable that emits one value; firstOrError
                    // turns that into the Single the chain needs.
                    send(
                        assortmentInteractor.getAssortment(assortmentId.generateIndex())
                            ?: throw NoSuchElementException()
                    )
                }
                    .firstOrError()
                    .map { demand to it }
            }
            .flatMap { (demand, assortment) ->
                rxSingle { markingSellProhibitedUC.execute(assortment, MarkingScannerMode.SALES_ADD_CODE) }
                    .map { demand to assortment tto it }
            }
            .subscribe({ (demand, assortment, availability) ->
                val isOnline = fiscalTypeHelper.isKktOnlineConnection()
                // Branch order matters. A prepaid cheque refuses every item first. Availability
                // refusals are checked next, whatever the tracking type. Only then do trackable
                // items go to the scanner and others face the KKT sell check.
                when {
                    demand.isPrepayed -> {
                        sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_cannot_add_product))
                    }
                    availability == MarkingAvailability.PROHIBITED_NOT_FFD12 -> {
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(resources.getString(R.string.sale_error_ffd_ver_full))
                        )
                    }
                    availability == MarkingAvailability.PROHIBITED_UNKNOWN_FFD -> {
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(resources.getString(R.string.sale_error_ffd_unknown_ver_full))
                        )
                    }
                    availability == MarkingAvailability.PROHIBITED_NOT_PAID -> {
                        val message = resources.getString(R.string.sale_error_marking_not_paid)
                        analytics.track(UniversalAnalyticsEvent.MarkingIsNotPaid(message = message))
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(message)
                        )
                    }
                    // Unlike addMarkingPDAssortment, these two refusals use the plain dialog here.
                    // Only the not-initialized case gets the settings dialog.
                    availability == MarkingAvailability.MARKING_NOT_ENABLED -> {
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(
                                resources.getString(R.string.sale_error_marking_not_enabled_dialog_message)
                            )
                        )
                    }
                    availability == MarkingAvailability.PIOT_ESP_AIDL_ERROR -> {
                        sendUiEvent(
                            UiEvent.ErrorDialogEvent(
                                resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_dialog_message)
                            )
                        )
                    }
                    availability == MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED -> {
                        sendUiEvent(
                            UiEvent.ErrorWithSettingsDialogEvent(
                                resources.getString(R.string.sale_error_chesnty_not_initialized_dialog_message)
                            )
                        )
                    }
                    // Trackable items are not added directly. onMarkingAssortmentClicked checks
                    // that one unit could be added and then opens the scanner.
                    assortment.trackingType.isTypeTrackable() -> {
                        onMarkingAssortmentClicked(assortment)
                    }
                    // The online status is read once per tap, just before the subscription result
                    // is handled.
                    !availableToSellOnKkt(isOnline, assortment) -> {
                        sendUiEvent(
                            UiEvent.ErrorEvent(R.string.snackbar_marking_online_kkt_error)
                        )
                    }
                    else -> {
                        // Set before every branch, so a cancel after the quantity screen or a
                        // direct add removes one unit.
                        lastAddedAssortmentCount = BigDecimal.ONE
                        // Items with onTap open the quantity screen as non-weight, and items sold
                        // by weight open it with isWeight true. onTap is checked first, so an item
                        // with both flags opens it as non-weight.
                        if (assortment.onTap) {
                            sendNavigationEvent(NavigationEvent.PositionAddScreen(assortmentId, false))
                        } else if (assortment.soldByWeight) {
                            sendNavigationEvent(NavigationEvent.PositionAddScreen(assortmentId, true))
                        } else {
                            addAssortment(assortment, lastAddedAssortmentCount)
                        }
                    }
                }
            }, {
                handleError(it)
            })
    }

    /**
     * Stores the barcode's quantity so that cancelling removes the same amount. For a scanned
     * count of 0.350, the cancel removes 0.350.
     */
    fun onWeightBarcodeAssortmentClicked(assortment: Assortment, count: BigDecimal) {
        lastAddedAssortmentCount = count

        addAssortment(assortment, count)
    }

    /**
     * Removes lastAddedAssortmentCount from the given assortment, that is, the quantity of the
     * most recent add made through this view model.
     */
    fun onAssortmentAddingCanceled(assortment: Assortment) {
        subscription += interactor.removeAssortmentFromOperation(assortment, lastAddedAssortmentCount)
            .subscribe({}, { handleError(it) })
    }

    /**
     * Stock, reserve and position-limit failures reach the user through handleError.
     */
    private fun addAssortment(assortment: Assortment, count: BigDecimal) {
        subscription += interactor
            .addAssortmentToOperation(assortment, count)
            .subscribe({}, { handleError(it) })
    }

    /**
     * Re-emits the added event once the user has dealt with a warning, flagged as partial-disposal
     * when the assortment is.
     */
    fun onWarningCompleted(assortment: Assortment) {
        sendUiEvent(UiEvent.AssortmentEvent(assortment, assortment.isPartialDisposable))
    }

    fun getDbSettings(): SettingsDB? = settingsRepository.getDbSettings()

    /**
     * Used after the scanner has added the item itself: this only looks the assortment up and
     * reports it. A failed or empty lookup goes to handleError.
     */
    fun markingAssortmentAddedViaScanner(assortmentId: BaseId) {
        viewModelScope.launch {
            lastAddedAssortmentCount = BigDecimal.ONE
            val assortment: Assortment
            try {
                assortment = assortmentInteractor.getAssortment(assortmentId.generateIndex())
                    ?: throw NoSuchElementException()
            } catch (t: Throwable) {
                handleError(t)
                return@launch
            }
            sendUiEvent(UiEvent.AssortmentEvent(assortment, assortment.isPartialDisposable))
        }
    }

    /**
     * The scanner only opens if one unit could be added. A refusal goes through handleError.
     */
    private fun onMarkingAssortmentClicked(assortment: Assortment) {
        subscription += interactor.checkAddingPossibility(assortment, BigDecimal.ONE)
            .subscribe(
                {
                    sendNavigationEvent(
                        NavigationEvent.AssortmentScanScreen(
                            assortment.id,
                            TrackingType.safeValueOf(assortment.trackingType)
                        )
                    )
                },
                { handleError(it) }
            )
    }

    /**
     * Maps marking-specific failures to UI events. Anything not matched here yields null and falls
     * through to handleError, which logs it and handles general sale errors.
     */
    private fun handleMarkingError(it: Throwable) {
        when (val event: UiEvent? = when (it) {
            is IsNotDataMatrixException -> UiEvent.ErrorEvent(R.string.marking_code_is_not_data_matrix)
            is DatamatrixAlreadyInChequeException -> UiEvent.ErrorEvent(R.string.snackbar_marking_datamatrix_already_in_cheque)
            is PDPackLimitExceedsException -> UiEvent.ErrorEvent(R.string.snackbar_marking_partial_disposal_pack_exceeds)
            is DatamatrixMismatchException -> UiEvent.ErrorEvent(R.string.snackbar_marking_gtin_mismatch)
            is MarkingPositionsAutonomousLimitReached -> UiEvent.ErrorEvent(R.string.snackbar_marking_autonomous_mode_limit)
            is MarkingCodeWrongTypeException -> UiEvent.ErrorEvent(R.string.snackbar_marking_wrong_format)

            is ICodeValidationStateRepository.NoShiftExists -> UiEvent.ErrorEvent(R.string.open_shift_before_sell)
            is ICodeValidationStateRepository.TrimmedCodeValidation -> UiEvent.ErrorEvent(R.string.scanned_trimmed_code_with_ffd12)
            is ICodeValidationStateRepository.ValidatorUnusable -> makeUnusableValidatorError(it)
            is MrpAddingException -> {
                // Same formatting as the add warning: decodedMrp fills the resource pattern when
                // present.
                val msg = it.decodedMrp?.let { mrp ->
                    resources.getString(it.uiMessageId).format(priceFormat(mrp))
                } ?: resources.getString(it.uiMessageId)
                UiEvent.ErrorMsgEvent(msg, resources.getString(R.string.marking_code_adding_error_title))
            }
            else -> null
        }) {
            null -> handleError(it)
            else -> sendUiEvent(event)
        }
    }

    /**
     * Includes the cause's message in the text when there is one, and uses the generic text
     * otherwise. No title is set.
     */
    private fun makeUnusableValidatorError(it: ICodeValidationStateRepository.ValidatorUnusable): UiEvent.ErrorMsgEvent {
        return UiEvent.ErrorMsgEvent(
            it.cause?.message
                ?.let { message -> resources.getString(R.string.code_validation_device_interaction_failure_s, message) }
                ?: resources.getString(R.string.code_validation_device_interaction_failure)
        )
    }

    /**
     * Logs every error. Only the types listed produce a UI event, and any other throwable is just
     * logged.
     */
    fun handleError(e: Throwable) {
        Logger.e(javaClass.simpleName, "error", e)
        when (e) {
            is OutOfStockException ->
                sendUiEvent(
                    UiEvent.SnackBarEvent(
                        R.string.snackbar_sale_cannot_sale_product,
                        R.string.snackbar_sale_out_of_stock_error
                    )
                )
            is OutOfReserveException ->
                sendUiEvent(
                    UiEvent.SnackBarEvent(
                        R.string.snackbar_sale_cannot_sale_product,
                        R.string.snackbar_sale_out_of_reserve_error
                    )
                )
            is OperationPositionsOverflowException ->
                sendUiEvent(
                    UiEvent.SnackBarEvent(
                        R.string.snackbar_sale_cannot_add_position,
                        R.string.snackbar_sale_operation_positions_overflow_error
                    )
                )
            is DatamatrixAlreadyInChequeException -> sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_datamatrix_already_in_cheque))
            is PDPackLimitExceedsException -> sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_partial_disposal_pack_exceeds))
            is DatamatrixMismatchException -> sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_gtin_mismatch))
            is MarkingPositionsAutonomousLimitReached -> sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_autonomous_mode_limit))
            is IllegalSaleStateException -> sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_sale_cannot_add_position))
            is NotSupportedPositionAddingException -> sendUiEvent(UiEvent.ErrorEvent(R.string.snackbar_marking_online_kkt_error))
            is NotSupported5And7VatException -> {
                // The minimum required version is placed into the shared message, and the title
                // tells the VAT case apart.
                sendUiEvent(
                    UiEvent.ErrorMsgEvent(
                        resources.getString(
                            R.string.snackbar_vat_not_supported_error_message,
                            e.requiredMinVersion
                        ),
                        resources.getString(R.string.snackbar_5_7_vat_not_supported_error_title)
                    )
                )
            }
            is NotSupported22VatException -> {
                sendUiEvent(
                    UiEvent.ErrorMsgEvent(
                        resources.getString(
                            R.string.snackbar_vat_not_supported_error_message,
                            e.requiredMinVersion
                        ),
                        resources.getString(R.string.snackbar_22_vat_not_supported_error_title)
                    )
                )
            }
            is PositionQuantityTooBig -> sendUiEvent(UiEvent.ErrorEvent(R.string.quantity_cannot_go_over_limit))
        }
    }

    /**
     * Validation in progress wins: the preloader screen opens whatever allowProcessOperation says.
     */
    fun onPayButtonClicked() {
        if (interactor.isValidationInProgress()) {
            sendNavigationEvent(NavigationEvent.ValidationPreLoaderScreen)
            return
        }
        if (allowProcessOperation) {
            sendNavigationEvent(NavigationEvent.PaymentSelectionScreen)
        } else {
            sendNavigationEvent(NavigationEvent.MarkingCodeErrorScreen)
        }
    }

    /**
     * Only OVERFLOW_MENU_ADVANCE is handled; other ids do nothing.
     */
    fun onOverflowMenuClick(itemId: Int) {
        when (itemId) {
            OVERFLOW_MENU_ADVANCE -> {
                when (val res = isAdvanceAllowedUC.execute()) {
                    is IGetAdvanceAllowabilityUC.Result.NotAllowedVat22 -> {
                        sendUiEvent(
                            UiEvent.ErrorMsgEvent(
                                resources.getString(
                                    R.string.snackbar_vat_not_supported_error_message,
                                    res.requiredMinVersion
                                ),
                                resources.getString(R.string.snackbar_22_vat_not_supported_error_title)
                            )
                        )
                    }
                    IGetAdvanceAllowabilityUC.Result.Allowed -> {
                        val cheque = chequeRepository.getCurrentOperation()
                        // Same emptiness rule as the pay button. A cheque with positions or a
                        // positive total asks before being cleared, while an empty cheque goes
                        // straight to advance creation.
                        if (cheque is Operation.Demand && (cheque.total() > BigDecimal.ZERO || cheque.positions.size > 0)) {
                            sendUiEvent(UiEvent.ShowChequeClearConfirmationDialog)
                        } else {
                            sendNavigationEvent(NavigationEvent.CreateAdvance)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached after the user confirms ShowChequeClearConfirmationDialog.
     */
    fun onCreateAdvanceClearingChequeConfirmed() {
        sendNavigationEvent(NavigationEvent.CreateAdvance)
    }

    fun onGoToSettingNonMenuClick() {
        sendNavigationEvent(NavigationEvent.SettingsNonMenuScreen)
    }

    /**
     * Screen state pushed through uiStateFlow; every change goes through updateViewState.
     */
    data class ViewData(
        val enablePayButton: Boolean,
        val payButtonText: String,
        val allowCreateProducts: Boolean,
        val isSearchActive: Boolean,
        val overflowMenuItems: List<OverflowMenuItem>,
    ) {
        data class OverflowMenuItem(val id: Int, val title: String)
    }

    /**
     * One-off navigation commands delivered through navigationFlow.
     */
    sealed interface NavigationEvent {
        object MarkingCodeErrorScreen : NavigationEvent
        object PaymentSelectionScreen : NavigationEvent
        object ChequeScreen : NavigationEvent
        object KKtRegOnBoardingScreen : NavigationEvent
        data class AssortmentScanScreen(val id: BaseId, val trackingType: TrackingType) : NavigationEvent
        /**
         * isWeight is true only for items sold by weight without onTap.
         */
        data class PositionAddScreen(val id: BaseId, val isWeight: Boolean) : NavigationEvent
        object ValidationPreLoaderScreen : NavigationEvent
        object CreateAdvance : NavigationEvent
        object SettingsNonMenuScreen : NavigationEvent
        object ShowRateDialog : NavigationEvent
    }

    /**
     * One-off messages delivered through uiFlow.
     */
    sealed interface UiEvent {
        /**
         * text is a string resource id, not literal text.
         */
        data class ErrorEvent(val text: Int) : UiEvent
        data class ErrorMsgEvent(val text: String, val title: String? = null) : UiEvent
        data class ErrorDialogEvent(val text: String) : UiEvent
        data class ErrorWithSettingsDialogEvent(val text: String) : UiEvent
        /**
         * isPD is true for partial-disposal adds: always on the PD path, and from
         * isPartialDisposable elsewhere.
         */
        data class AssortmentEvent(val assortment: Assortment, val isPD: Boolean = false) : UiEvent
        data class AssortmentAddedWithWarningEvent(
            val assortment: Assortment,
            val warning: String,
        ) : UiEvent
        /**
         * Both values are string resource ids.
         */
        data class SnackBarEvent(val title: Int, val text: Int) : UiEvent
        object ShowChequeClearConfirmationDialog : UiEvent
    }

    /**
     * Each send runs in its own viewModelScope coroutine, so callers never suspend, even from Rx
     * callbacks. If the buffer fills, that coroutine waits instead of dropping the event.
     */
    private fun sendNavigationEvent(event: NavigationEvent) {
        viewModelScope.launch { navigationEvents.send(event) }
    }

    private fun sendUiEvent(event: UiEvent) {
        viewModelScope.launch { uiEvents.send(event) }
    }

    /**
     * Shows the progress indicator; setHideProgressState below hides it.
     */
    private fun setShowProgressState() {
        viewModelScope.launch { progressEvents.send(true) }
    }
    private fun setHideProgressState() {
        viewModelScope.launch { progressEvents.send(false) }
    }

    /**
     * Writes the negation of the field into the view state, in the same way as processOperation.
     */
    private fun allowCreateProductsState() {
        updateViewState { it.copy(allowCreateProducts = !allowCreateProducts) }
    }

    /**
     * Flips the search state from the current value each time it is called.
     */
    fun onSearchClick() {
        updateViewState { it.copy (isSearchActive = !it.isSearchActive) }
    }

    /**
     * A tap on an empty basket does nothing.
     */
    fun onBasketClick(): Unit = run {
        if (!interactor.isBasketEmpty()) {
            sendNavigationEvent(NavigationEvent.ChequeScreen)
        }
    }

    /**
     * Applies the updater to the current value and publishes the result. tryEmit on a
     * MutableStateFlow always succeeds, and a result equal to the current state does not notify
     * collectors again.
     */
    private fun updateViewState(updater: (ViewData) -> ViewData): ViewData {
        val newState = updater(viewState.value)
        viewState.tryEmit(newState)
        return newState
    }

    /**
     * Records through the use case that the rate dialog has been shown.
     */
    fun setRateWasShown() {
        setRateWasShownUC.execute()
    }

    companion object {
        /**
         * Delay before partial-disposal validation starts, in seconds, as used with
         * TimeUnit.SECONDS.
         */
        private const val MARKING_PD_DELAY = 5L
        /**
         * Id of the advance menu item, set in observeSettingsDb and matched in
         * onOverflowMenuClick.
         */
        private const val OVERFLOW_MENU_ADVANCE = 1
    }
}
