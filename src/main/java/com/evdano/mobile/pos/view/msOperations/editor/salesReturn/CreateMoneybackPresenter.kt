/*
 * Drives a sales-return editor screen for one sale (demand), keeping all screen data in one
 * immutable State held by a BehaviorProcessor. Loading starts in firstSubscribeImpl: screen
 * settings flow into a SingleSubject, initState reads the operation, counterparty, contact and
 * chesnii requirements to build the first State, and doStateUpdates then keeps item view models
 * and the contact in step with validation statuses and contact input. User actions change State
 * only through updateState, and subscribeToState renders each distinct State while the presenter
 * is subscribed. The return button checks positions, waits for code validation, maps State to
 * SalesReturnData, opens the shift and then opens a card-return or retail-processing screen, with
 * failures routed through handleError.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.model.ErrorHelper
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.Quadruple
import com.evdano.mobile.pos.common.diffFrom
import com.evdano.mobile.pos.common.exceptions.ChequeCreationException
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.formatters.PriceFormatter
import com.evdano.mobile.pos.common.marking.isAutonomousModeLimitReached
import com.evdano.mobile.pos.common.rx.mapError
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.ContactType
import com.evdano.mobile.pos.model.SalesReturnData
import com.evdano.mobile.pos.model.Settings
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.view.BaseOnlineKktView
import com.evdano.mobile.pos.view.delegates.BaseOnlineKKtPresenterDelegate
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.ReturnPositionVmMapper
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.StateToReturnDataMapper
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel.ReturnPositionVM
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import com.evdano.mobile.poscore.local.log.MsLogLevel
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.poscore.model.ms.MsOperation

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import java.math.BigDecimal
import java.util.Date
import java.util.Optional

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * Presenter for the return editor; demandIndex identifies the sale being returned. onCreate must
 * run before subscribe, because observeScreenSettings and every render use the lateinit view that
 * onCreate assigns.
 */
class CreateMoneybackPresenter(
        loginInteractor: LoginInteractor,
        private val demandIndex : String,
        private val operationInteractor: IOperationInteractor,
        private val resources: IPojoResourceDelegate,
        private val interactor: ICreateMoneybackScreenInteractor,
        internal val positionVmMapper: ReturnPositionVmMapper,
        private val log: LoggerInteractor,
        internal val operationMapper: SaleReturnOperationMapper,
        private val stateToReturnDataMapper: StateToReturnDataMapper,
        private val delegateFactory: BaseOnlineKKtPresenterDelegate.Factory,
        private val settingsRepository: ISettingsRepository,
        private val kkmDeviceManager: IKkmDeviceManager,
        internal val isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC
) : BasePresenter(loginInteractor), CreateMoneybackProtocol.ICreateMoneybackPresenter {
    companion object {
        /**
         * Contact of type NONE, used whenever no contact was chosen; the cheque menu state is
         * derived from whether the contact type is NONE.
         */
        private val DEFAULT_CONTACT = Contact(null, ContactType.NONE)
    }

    /**
     * Wraps failures from reading the operation or its counterparty so that handleError can tell
     * them apart and offer a retry instead of the generic error handling.
     */
    class OperationReadError(cause: Throwable): Throwable(cause)

    /**
     * Holds the loading chains started by firstSubscribeImpl; it is cleared at every reload so
     * that old chains stop, and it is disposed only in onDestroy.
     */
    private val retainedSubscription = CompositeDisposable()
    /**
     * Single source of truth for the screen. Items stay null until initState completes, and most
     * handlers check items != null so they do nothing before loading finishes.
     */
    private val state = BehaviorProcessor.createDefault(
            State(
                    true,
                    null,
                    isValidationSupportedByHw = false,
                    isTimedOutCodeAcceptable = false,
                    errorMessage = null,
                    doShowRetryOnError = true,
                    doShowProgressBar = false,
                    printDecision = PrintDecisionHelper.Decision.ERROR_PRINTER_NOT_CONNECTED,
                    isPartialReturnAvailable = false,
                    isMenuButtonEnabled = true,
                    isReturnButtonEnabled = false,
                    staticOperationData = State.StaticOperationData(
                            rawOperation = MsOperation(),
                            counterpartyTaxId = null,
                            counterpartyName = null,
                            counterpartyEmail = null,
                            counterpartyPhone = null,
                            contact = DEFAULT_CONTACT,
                            operationType = SumType.ZERO,
                            demandIndex = "",
                            cardPaymentInfo = null,
                            chesniiRequirements = emptyMap()
                    ),
                    comment = null
            ))
    /**
     * A SingleSubject accepts only its first result. After a success, later getScreenSettings
     * results fed in by a retry are ignored, and the first settings are reused.
     */
    private var screenSettings = SingleSubject.create<ICreateMoneybackScreenInteractor.ScreenSettings>()
    /**
     * Starts with an empty Optional so that combineLatest in doStateUpdates and firstOrError in
     * getOperationAndRelatedData always have a value at once; onContactUpdated pushes each new
     * choice here.
     */
    private val contactInput = BehaviorSubject.createDefault(Optional.empty<Contact>())
    /**
     * Exists only while settings report a KKT connected by internet; it gets the first chance to
     * handle errors and receives the warning-dialog and reconnect callbacks.
     */
    private var presenterDelegate: BaseOnlineKKtPresenterDelegate? = null
    /**
     * Assigned in onCreate by a cast, so it must be a CreateMoneybackView or the cast throws.
     */
    private lateinit var view: CreateMoneybackProtocol.CreateMoneybackView
    /**
     * Ensures the full load runs only on the first subscribe; later subscribes only re-attach
     * observers to the data already loaded.
     */
    private var wasSubscribedOnce = false

    /**
     * Marks the state as subscribed before anything else, so that renders and guarded handlers
     * become active. Loads data the first time, then observes settings on every subscribe so the
     * view gets rendered again.
     */
    override fun subscribe() {
        super.subscribe()
        updateState { it.copy(isSubscribedTo = true) }

        settingsRepository.getSettings()?.let { settings ->
            settings.ffdVersion
        }

        if (!wasSubscribedOnce) {
            wasSubscribedOnce = true
            firstSubscribeImpl()
        }

        observeScreenSettings()
    }

    /**
     * When the settings succeed, this shows the cheque menu if digital cheques apply, creates the
     * online-KKT delegate with firstSubscribeImpl as its callback, and only then starts rendering
     * State. A settings error goes to handleError and nothing is rendered from here.
     */
    private fun observeScreenSettings() {
        screenSettings.subscribeBy(
                onError = { handleError(it) },
                onSuccess = {
                    if(it.isDigitalChequeApplicable){
                        view.showChequeMenu()
                    }

                    if (it.isKktConnectedByInternet) {
                        // The view is cast to BaseOnlineKktView here, so the view must also
                        // implement that type when the KKT is connected by internet.
                        presenterDelegate = delegateFactory.create(view as BaseOnlineKktView, { firstSubscribeImpl() })
                    }
                    subscribeToState()
                }
        ).addTo(mSubscription)
    }

    /**
     * Reloads the whole screen: settings, operation and the state updates that follow.
     */
    override fun onInitCompleted() {
        firstSubscribeImpl()
    }

    /**
     * Full (re)load. It stops the previous loading chains, shows progress with no error, requests
     * the settings again and rebuilds State from the operation. When initState completes,
     * doStateUpdates starts the live updates.
     */
    private fun firstSubscribeImpl() {
        retainedSubscription.clear()
        updateState { it.copy(
                doShowProgressBar = true,
                errorMessage = null
        ) }
        // A SingleSubject that ended in error can never succeed again, so a failed one is
        // replaced. Any observer still attached to the old subject would never see the new result.
        val didSettingsFail = screenSettings.hasThrowable()
        if (didSettingsFail) screenSettings = SingleSubject.create()
        interactor.getScreenSettings().subscribe(screenSettings)
        // Re-attaches the settings observer to the new subject, but only while the screen is
        // subscribed; otherwise the next subscribe attaches it.
        if (didSettingsFail && state.value!!.isSubscribedTo) observeScreenSettings()

        initState().subscribeBy(
                onError = { handleError(it) },
                onComplete = this::doStateUpdates
        ).addTo(retainedSubscription)
    }

    /**
     * Steps in order: settings, then operation with counterparty and contact, then the mapped
     * operation, then chesnii requirements (a suspend use case run through rxSingle on the main
     * dispatcher), and finally a State copy. The state is emitted in doOnSuccess and the
     * completion value is dropped. Item VMs are built here with an empty validation map, and
     * doStateUpdates later supplies the real statuses.
     */
    private fun initState(): Completable = screenSettings.flatMap { settings ->
        getOperationAndRelatedData(settings).map { (operation, counterparty, contact) ->
            InitOperationData(settings, operation, counterparty, contact, operationMapper.map(operation), null)
        }
    }.flatMap { data ->
        rxSingle(Dispatchers.Main.immediate) { isChesniiValidationRequiredUc(data.mappedOperation) }
                .map { data.copy(chesniiRequirements = it) }
    }.map { (settings, operation, counterparty, contact, operationMapped, mappedValidationStatuses) ->
        // codes whose validation timed out are accepted unless only verified codes are allowed
        val isTimedOutCodeAcceptable =
                settings.codeValidationMode != Settings.CodeValidationMode.VERIFIED_ONLY

        // Passed through to updateList on every render.
        val isPartialReturnAvailable = operation.isPartialReturnAvailable


        // start state update
        state.value!!.copy(
                items = operationMapped.positions.orEmpty().map {
                    // Each PositionInfo keeps the mapped ReturnPosition as raw data beside its VM,
                    // so later edits can rebuild the VM from raw.
                    State.PositionInfo(
                            positionVmMapper.toVm(
                                    it,
                                    emptyMap(),
                                    settings.isValidationSupportedByHw,
                                    isTimedOutCodeAcceptable,
                                    mappedValidationStatuses.orEmpty()
                            ), it)
                },
                isValidationSupportedByHw = settings.isValidationSupportedByHw,
                isTimedOutCodeAcceptable = isTimedOutCodeAcceptable,
                doShowProgressBar = false,
            printDecision = settings.printDecision,
            isPartialReturnAvailable = isPartialReturnAvailable,
            isReturnButtonEnabled = operationMapped.amount() > BigDecimal.ZERO
                    || (operationMapped.amount().compareTo(BigDecimal.ZERO) == 0 && operationMapped.positions.any { it.quantity > BigDecimal.ZERO }),
            staticOperationData = State.StaticOperationData(
                    rawOperation = operation,
                    counterpartyTaxId = counterparty?.index,
                    counterpartyName = counterparty?.name,
                    counterpartyEmail = counterparty?.email,
                    counterpartyPhone = counterparty?.phone,
                    operationType = SumType.fromDb(operation.sumType),
                    demandIndex = operationMapped.demandIndex,
                    contact = contact ?: DEFAULT_CONTACT,
                    cardPaymentInfo = operation.demand?.cardPaymentInfo,
                    chesniiRequirements = mappedValidationStatuses ?: emptyMap()
            ),
                comment = null
        )
    }.doOnSuccess { newState ->
        updateState { newState }
    }.ignoreElement()

    /**
     * Recomputes all item VMs whenever the contact input or the validation statuses emit, using
     * the flags and chesnii requirements stored in State. An empty contact Optional keeps the
     * current contact, so the initial empty value does not reset a contact loaded in initState.
     */
    internal fun doStateUpdates() {
        screenSettings.flatMapPublisher { settings ->
            val rawOperation = state.value!!.staticOperationData.rawOperation

            // combineLatest emits only after both sources have emitted at least once; contactInput
            // emits at once, so the timing depends on observeValidationStatus.
            Flowables.combineLatest(
                    getContact(settings, rawOperation),
                    interactor.observeValidationStatus()
            ).map { (contact, validationStatuses) -> contact to validationStatuses }
        }.subscribeBy(
                onError = { handleError(it) },
                onNext = { (contact, validationVmMap) ->
                    updateState { current ->
                        current.copy(
                                items = current.items?.map { info ->
                                    info.copy(item = positionVmMapper.toVm(
                                            info.raw,
                                            validationVmMap,
                                            current.isValidationSupportedByHw,
                                            current.isTimedOutCodeAcceptable,
                                            current.staticOperationData.chesniiRequirements
                                    ))
                                },
                                staticOperationData = current.staticOperationData.copy(
                                        contact = contact.orElse(current.staticOperationData.contact)
                                )
                        )
                    }
                }
        ).addTo(retainedSubscription)
    }

    /**
     * distinctUntilChanged relies on State being a data class, so an update that yields an equal
     * State is not rendered again. onBackpressureLatest drops intermediate states if rendering
     * falls behind.
     */
    private fun subscribeToState() {
        state
                .onBackpressureLatest().distinctUntilChanged()
                .subscribeBy(
                        onError = { e ->
                            Logger.wtf(javaClass.simpleName, "impossible error", e)
                        },
                        onNext = { state ->
                            if (!state.isSubscribedTo) return@subscribeBy
                            view.updateList(state.items.orEmpty().map { it.item }, state.isPartialReturnAvailable)
                            view.changeState(state.errorMessage != null,
                                    state.errorMessage,
                                    state.doShowRetryOnError,
                                    state.doShowProgressBar)
                            view.updateTotal(PriceFormatter.priceFormat(state.total))
                            view.enableReturnButton(state.isReturnButtonEnabled)
                            view.setMenuButtonEnabled(state.isMenuButtonEnabled)
                            view.updateChequeMenu(state.staticOperationData.contact.type == ContactType.NONE)
                            view.updateCommentMenu(state.comment.isNullOrEmpty())
                        }
                ).addTo(mSubscription)
    }

    /**
     * The operation id is built from demandIndex and the DEMAND entity type. Errors from reading
     * the operation or counterparty become OperationReadError. The contact is the value
     * contactInput holds at that moment, and a missing counterparty or contact becomes null in the
     * Triple.
     */
    private fun getOperationAndRelatedData(settings: ICreateMoneybackScreenInteractor.ScreenSettings): Single<Triple<MsOperation, Counterparty?, Contact?>> =
            interactor.getOperation(BaseId.Helper.generateIdFromIndex(demandIndex, EntityType.DEMAND.toString())).mapError(::OperationReadError).flatMap { operation ->
                Singles.zip(
                        getCounterparty(operation).mapError(::OperationReadError),
                        getContact(settings, operation).firstOrError()
                ) { counterparty, contact -> Triple(operation, counterparty.orElse(null), contact.orElse(null)) }
            }

    /**
     * Returns an empty Optional when the operation has no demand or no counterparty id, or when
     * the lookup fails, so a missing counterparty never fails the load.
     */
    private fun getCounterparty(operation: MsOperation): Single<Optional<Counterparty>> = operation.demand?.counterpartyId?.let { id ->
        interactor.getCounterparty(
                id.generateIndex()
        ).map { Optional.ofNullable(it) }
                .onErrorReturn { Optional.empty() }
    } ?: Single.just(Optional.empty())

    /**
     * Emits the latest contactInput value each time it changes; the settings and operation
     * arguments are not read.
     */
    private fun getContact(settings: ICreateMoneybackScreenInteractor.ScreenSettings, operation: MsOperation): Flowable<Optional<Contact>> =
            contactInput.toFlowable(BackpressureStrategy.LATEST).switchMap { input -> Single.just(input).toFlowable() }

    /**
     * Returns at once if State has no value. doShowRetryOnError is false only after handleError
     * meets KktRequiredButNotSetup, and in that case the button opens the settings instead of
     * reloading.
     */
    override fun onRetryButtonPressed() {
        when {
            state.value?.doShowRetryOnError ?: return -> firstSubscribeImpl()
            else -> view.openSettings()
        }
    }

    /**
     * Clearing isSubscribedTo makes the state observer skip renders and turns guarded handlers
     * into no-ops. The delegate is dropped and is created again when settings next succeed after a
     * subscribe.
     */
    override fun unsubscribe() {
        updateState { it.copy(isSubscribedTo = false) }
        presenterDelegate = null
        super.unsubscribe()
    }

    /**
     * The cast throws if the view does not implement CreateMoneybackView.
     */
    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        this.view = view as CreateMoneybackProtocol.CreateMoneybackView
    }

    /**
     * Adds one to the raw quantity; withQuantity clamps it, so at maxQuantity the quantity stays
     * the same. position must be a valid index into items.
     */
    override fun onIncClicked(position: Int) {
        state.value!!.takeIf {
            it.isSubscribedTo && it.items != null
        }?.let {
            updateState { current ->
                val items = current.items!!.toMutableList()
                // Lists are replaced, not mutated, so the previous State that distinctUntilChanged
                // holds keeps its own items.
                items[position] = withQuantity(items[position], items[position].raw.quantity + BigDecimal.ONE)
                current.copy(items = items)
            }
        }
    }

    /**
     * Lowers the quantity by one, clamped at zero. Example: a tracking item with quantity 3 and 3
     * scanned codes would drop to 2, which is less than 3, so a snackbar is shown and State is
     * left unchanged.
     */
    override fun onDecClicked(position: Int) {
        state.value!!.takeIf {
            it.isSubscribedTo && it.items != null
        }?.items?.get(position)?.let { item ->
            val item = withQuantity(item, item.raw.quantity - BigDecimal.ONE)
            // toInt drops any fraction, so a quantity of 2.5 compares as 2 against the count of
            // scanned codes.
            if (item.raw.isTracking && item.raw.quantity.toInt() < item.raw.scannedTrackingCodes
                            .size) {
                view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_list_dec_less))

            } else {
                updateState { current ->
                    current.copy(items = current.items!!.toMutableList().also { it[position] = item })
                }
            }
        }
    }

    /**
     * Applies a typed quantity through the same clamping as the +/- buttons, for example 7 with a
     * maxQuantity of 5 becomes 5, and -2 becomes 0.
     */
    override fun quantityChanged(quantity: BigDecimal, index: Int) {
        state.value!!.takeIf {
            it.isSubscribedTo && it.items != null
        }?.let {
            updateState { current ->
                val items = current.items!!.toMutableList()
                items[index] = withQuantity(items[index], quantity)
                current.copy(items = items)
            }
        }
    }

    /**
     * Builds a new raw position with the clamped quantity and fresh copies of its code lists, so
     * the new State shares no mutable list with the old one. The VM is rebuilt while keeping the
     * item's current validation status.
     */
    internal fun withQuantity(item: State.PositionInfo, quantity: BigDecimal): State.PositionInfo {
        val position = item.raw.copy(
                quantity = validate(item, quantity),
                codesFromSale = item.raw.codesFromSale.toMutableList(),
                availableForReturnCodes = item.raw.availableForReturnCodes.toMutableList(),
                scannedTrackingCodes = item.raw.scannedTrackingCodes.toMutableList()
        )
        return item.copy(positionVmMapper.toVm(position, item.item.validationStatus), position)
    }

    /**
     * The first check stops a QR-paid return when QR pay is disabled in settings, unless the
     * sale's QR acquiring type equals the MSPOS_SMART_SKY_QR value; the dialog is shown and the
     * chain ends. The next checks need a subscribed, loaded State whose positions pass
     * checkPositions. Then progress is shown and the menu is locked until the return ends or
     * fails.
     */
    override fun onCreateSalesReturnButtonClicked() {
        state.value!!.takeIf { state ->
            if (state.staticOperationData.operationType == SumType.QR && !settingsRepository.requireSettings().isQrPayEnabled && state.staticOperationData.rawOperation.demand?.qrPaymentInfo?.acquiringType != AcquiringType.MSPOS_SMART_SKY_QR.value) {
                view.showQrDisableAlertDialog()
                false
            } else {
                true
            }
        }?.takeIf {
            it.isSubscribedTo && it.items != null && checkPositions(it)
        }?.let {
            updateState { current -> current.copy(doShowProgressBar = true, isMenuButtonEnabled = false) }

            // While code validation is still running, a waiting screen opens instead of
            // continuing; otherwise the flow goes straight on as if the codes were verified.
            if (interactor.isValidationInProgress()) {
                view.openWaitingForReturnValidationScreen()
            } else {
                onWaitForValidationFinished(true)
            }
        }
    }

    /**
     * Called with false, this only undoes the progress and menu lock set by the return button.
     * Called with true, it maps the static data, raw positions, comment and whether any KKM device
     * is set up into SalesReturnData and starts the return.
     */
    override fun onWaitForValidationFinished(didVerifyCodes: Boolean) {
        state.value!!.takeIf { it.isSubscribedTo && it.items != null }?.let { state ->
            if (!didVerifyCodes) {
                updateState { it.copy(doShowProgressBar = false, isMenuButtonEnabled = true) }
            } else {
                // The mapping can throw ChequeCreationException, which is turned into a retryable
                // error state so the return does not start.
                val salesReturnData = try {
                    stateToReturnDataMapper.stateToReturnData(state.staticOperationData, state.items!!.map { it.raw }, state.comment, kkmDeviceManager.isAnyDeviceSetUp())
                } catch (e: ChequeCreationException) {
                    Logger.e(this::class.java.simpleName, "error mapping data for printing", e)
                    // Stored in state, so the error stays shown and the menu is enabled again.
                    updateState { it.copy(errorMessage = e.message, doShowRetryOnError = true, doShowProgressBar = false, isMenuButtonEnabled = true) }
                    return
                }

                // The print decision and card payment info come from the State snapshot taken at
                // the start of this call.
                initiateReturnProcess(salesReturnData, state.printDecision, state.staticOperationData.cardPaymentInfo)
            }
        }
    }

    /**
     * Fails when any tracking position has more scanned codes than its quantity, for example 3
     * codes for a quantity of 2. The autonomous-limit check runs only when that first check
     * passes.
     */
    private fun checkPositions(state: State) =
            !state.items.orEmpty().any { item -> item.raw.isTracking && BigDecimal(item.raw.scannedTrackingCodes.size) > item.raw.quantity } &&
                    checkForAutonomousLimit(state)

    /**
     * Adds up the scanned codes of all tracking positions and asks whether that count reaches the
     * limit for the KKT's autonomous mode. When it does, a snackbar is shown and the return is
     * blocked.
     */
    private fun checkForAutonomousLimit(state: State): Boolean {
        val trackingCodesSize = state.items.orEmpty().asSequence().filter { it.raw.isTracking }.map { it.raw.scannedTrackingCodes.size }.sum()
        val isValid = isAutonomousModeLimitReached(trackingCodesSize, interactor.isKktAutonomous())

        if (isValid) {
            view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_autonomous_mode_limit))
            return false
        }

        return true
    }


    /**
     * If the interactor refuses the return data, the screen closes. Otherwise the shift is opened
     * if closed, results are observed on the main thread, and only on completion does the next
     * screen open.
     */
    private fun initiateReturnProcess(data: SalesReturnData, printDecision: PrintDecisionHelper.Decision, cardPaymentInfo: CardPaymentInfoRealm?) {
        if (!interactor.setSaleReturnData(data)) {
            view.closeScreen()
        } else {
            operationInteractor.openShiftIfClosed(printerState = printDecision).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onError = { error ->
                        (error as? DriverException)?.let {
                            // DriverException and KktRequiredButNotSetup also report an
                            // unsuccessful print event with their result code before the common
                            // error handling.
                            interactor.sendUnsuccessfulPrintChequeEvent(ErrorData.create(it).resultCode)
                        }

                        (error as? KktRequiredButNotSetup)?.let {
                            interactor.sendUnsuccessfulPrintChequeEvent(ErrorData.create(it).resultCode)
                        }


                        handleError(error)
                    },
                    onComplete = { openReturnProcessingScreen(printDecision, cardPaymentInfo) }
            ).addTo(mSubscription)
        }
    }

    /**
     * A sale with card payment info goes to the card return screen with the total rounded to whole
     * units, half up, so 10.50 becomes 11 and 10.49 becomes 10. All other sales go to retail
     * processing with the print decision.
     */
    private fun openReturnProcessingScreen(printDecision : PrintDecisionHelper.Decision, cardPaymentInfo: CardPaymentInfoRealm?) {
        val state = state.value!!
        val salesReturn = RetailProcessingData.SalesReturn(printDecision)
        if (cardPaymentInfo != null) {
            view.openCardReturnScreen(state.total.setScale(0, BigDecimal.ROUND_HALF_UP), demandIndex, state.comment, state.staticOperationData.contact)

        } else {
            view.openRetailProcessingScreen(salesReturn)
        }
    }

    /**
     * Clamps a requested quantity into the range from zero to the position's maxQuantity, for
     * example -1 gives 0 and 5 with a maxQuantity of 3 gives 3.
     */
    private fun validate(item: State.PositionInfo, input: BigDecimal): BigDecimal = when {
        input < BigDecimal.ZERO -> BigDecimal.ZERO
        input > item.raw.maxQuantity -> item.raw.maxQuantity
        else -> input
    }

    /**
     * OperationReadError only sets a non-null error message with retry and returns.
     * KktRequiredButNotSetup sets a message with retry off, so the retry button opens the
     * settings, and then goes on to the common handling. The common handling hides progress, lets
     * the online-KKT delegate claim the error, shows type-specific snackbars and finally unlocks
     * the menu.
     */
    override fun handleError(e: Throwable) {
        when (e) {
            is OperationReadError -> {
                Logger.e(javaClass.simpleName, "failed to read the sale", e)
                updateState { it.copy(errorMessage = "", doShowRetryOnError = true, doShowProgressBar = false) }
                return
            }

            is KktRequiredButNotSetup -> {
                Logger.e(javaClass.simpleName, "error", e)
                updateState {
                    it.copy(
                        errorMessage = resources.getString(R.string.kkt_required_but_not_connected),
                        doShowRetryOnError = false,
                        doShowProgressBar = false
                    )
                }
            }
        }

        super.handleError(e)
        updateState { it.copy(doShowProgressBar = false) }
        // When the delegate handles the error, the menu stays locked because the unlock at the end
        // is skipped.
        if (presenterDelegate?.handleError(e) == true) return
        when (e) {
            is DriverException -> {
                val errorData = ErrorData.create(e)
                // Driver errors are written to the async log at FATAL level with the device type
                // and result code, and the snackbar text comes from ErrorHelper.
                log.writeLogAsync(MsLogLevel.FATAL, Date().time,
                        "ККТ. Ошибка драйвера " + errorData.deviceType.javaClass.simpleName + ": " + errorData.resultCode)
                        .subscribeWith(BaseSubscriber<Nothing>())?.addTo(mSubscription)
                view.showKkmAlertSnackbar(ErrorHelper.getMessage(errorData))
            }

            is NoKkmDeviceFoundException -> {
                log.writeLogAsync(MsLogLevel.ERROR, Date().time, "ККТ. " + e.message).subscribeWith(BaseSubscriber<Nothing>())?.addTo(mSubscription)
                view.showKkmAlertSnackbar(e.message)
                Logger.e(javaClass.simpleName, "error", e)
            }

            is IllegalStateException -> view.showKkmAlertSnackbar(null)
        }

        // Undoes the lock set by the return button for every error not claimed by the delegate.
        updateState { it.copy(isMenuButtonEnabled = true) }
    }

    /**
     * Opens the comment editor with the current comment; the edited text comes back through
     * onCommentUpdated.
     */
    override fun onCommentButtonClicked() {
        state.value!!.takeIf { it.isSubscribedTo }?.let { view.openCommentScreen(it.comment) }
    }

    /**
     * Any string, including an empty one, is stored; the comment menu receives true when the
     * comment is null or empty.
     */
    override fun onCommentUpdated(comment: String) {
        updateState { it.copy(comment = comment) }
    }

    /**
     * Collects the current contact type and the counterparty email and phone for the digital
     * cheque screen. The reset option is shown only when a contact is already set. The screen
     * opens only after getScreenSettings succeeds, and an error goes to handleError.
     */
    override fun onContactButtonClicked() {
        state.value!!.takeIf { it.isSubscribedTo }?.let { state ->
            val currentContact = state.staticOperationData.contact
            interactor.getScreenSettings().map {
                Quadruple(
                        currentContact.type != ContactType.NONE,
                        currentContact.type,
                        state.staticOperationData.counterpartyEmail,
                        state.staticOperationData.counterpartyPhone
                )
            }.subscribeBy(
                    onError = this::handleError,
                    onSuccess = { (showResetContact, contactType, email, phone) ->
                        view.openDigitalChequeScreen(DigitalChequeData(email, phone, contactType, showResetContact))
                    }
            ).addTo(mSubscription)
        }
    }

    /**
     * The new contact reaches State through doStateUpdates, which replaces the stored contact.
     */
    override fun onContactUpdated(contact: Contact) {
        contactInput.onNext(Optional.of(contact))
    }

    /**
     * These three callbacks do nothing unless an online-KKT delegate exists.
     */
    override fun onWarningDialogPositiveClick() {
        presenterDelegate?.onWarningDialogPositiveClick()
    }

    override fun onWarningDialogNegativeClick() {
        presenterDelegate?.onWarningDialogNegativeClick()
    }

    override fun onOnlineKKtReconnect() {
        presenterDelegate?.onOnlineKKtReconnect()
    }

    /**
     * Continues a card return to retail processing with the print decision stored in State.
     */
    override fun onAcquiringFinished() {
        state.value!!.takeIf { it.isSubscribedTo }
                ?.let { view.openRetailProcessingScreen(RetailProcessingData.SalesReturn(it.printDecision)) }
    }

    /**
     * Undoes the progress and menu lock after a failed card operation.
     */
    override fun onAcquiringFail() {
        updateState { it.copy(doShowProgressBar = false, isMenuButtonEnabled = true) }
    }

    /**
     * Opens the final screen with the cheque the return produced; it has no guard on the
     * subscribed state.
     */
    override fun onReturnFinish(recentCheque: RecentChequeModel) {
       view.openFinishReturnScreen(recentCheque)
    }

    /**
     * The interactor is told which position is being edited before the check, so isAllScanned
     * refers to that position. The scanner opens only when the position has an assortmentId.
     */
    override fun onAddMarkingCodeClick(position: Int) {
        state.value!!.takeIf { it.isSubscribedTo && it.items != null }?.let { state ->
            interactor.setReturnPosition(state.items!![position].raw)
            val isAllScanned = interactor.isAllScanned()
            if (isAllScanned) {
                view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_list_limit))
            } else {
                state.items[position].raw.assortmentId?.let { assortmentId ->
                    view.openMarkingScannerScreen(
                            assortmentId,
                            MarkingScannerMode.SALES_RETURN_ADD_CODE
                    )
                }
            }
        }
    }

    /**
     * Same flow as adding codes, but it blocks with a snackbar when the position has no scanned
     * codes to remove.
     */
    override fun onRemoveMarkingCodeClick(position: Int) {
        state.value!!.takeIf { it.isSubscribedTo && it.items != null }?.let { state ->
            interactor.setReturnPosition(state.items!![position].raw)
            val isListEmpty = interactor.isScannedListEmpty()
            if (isListEmpty) {
                view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_list_empty))
            } else {
                state.items[position].raw.assortmentId?.let { assortmentId ->
                    view.openMarkingScannerScreen(
                            assortmentId,
                            MarkingScannerMode.SALES_RETURN_REMOVE_CODE
                    )
                }
            }
        }
    }

    /**
     * Sets the position the codes list screen will work on; changes come back through
     * onMarkingCodeListUpdated.
     */
    override fun onOpenMarkingCodesListClick(position: Int) {
        state.value!!.takeIf { it.isSubscribedTo && it.items != null }?.let {
            interactor.setReturnPosition(it.items!![position].raw)
            view.openMarkingCodesListScreen()
        }
    }

    /**
     * Pulls the scanned codes for the position chosen earlier back into State, but only while the
     * screen is subscribed.
     */
    override fun onMarkingCodeScanFinish() {
        state.value!!.takeIf { it.isSubscribedTo && it.items != null }?.let { state ->
            updatePositionDataMatrices(state)
        }
    }

    /**
     * Unlike onMarkingCodeScanFinish, this does not require the screen to be subscribed, only
     * loaded items.
     */
    override fun onMarkingCodeListUpdated() {
        val state = state.value!!
        state.items ?: return

        updatePositionDataMatrices(state)
    }

    /**
     * Finds the edited position by the assortmentId of the interactor's return position and
     * replaces its codes with the interactor's set. It then sends only the difference to
     * validation: codes in the new list but not the old are added, and codes only in the old list
     * are removed.
     */
    private fun updatePositionDataMatrices(state: State) {
        val assortmentId = interactor.getReturnPosition()?.assortmentId ?: return
        val positionIndex = state.items!!.indexOfFirst { it.raw.assortmentId == assortmentId }
        val oldPositionInfo = state.items[positionIndex]
        val newCodesSet = interactor.getScannedTrackingCodesForAdd()

        // updateState returns the State it emitted, which includes the recomputed return-button
        // flag.
        val newState = updateState { current ->
            val updatedRaw = oldPositionInfo.raw.copy(scannedTrackingCodes = newCodesSet.toMutableList())
            val updatedInfo = oldPositionInfo.copy(
                    item = positionVmMapper.toVm(updatedRaw, oldPositionInfo.item.validationStatus),
                    raw = updatedRaw
            )
            current.copy(items = state.items.toMutableList().also { it[positionIndex] = updatedInfo })
        }

        // Compares against oldPositionInfo from the snapshot passed in, so the diff is taken from
        // the codes that position held before this update.
        val (addedCodes, removedCodes) = diffFrom(
                newState.items!![positionIndex].raw.scannedTrackingCodes,
                oldPositionInfo.raw.scannedTrackingCodes
        )

        // Validation is keyed by the position's unit of measure and assortmentIndex.
        interactor.updateCodesToValidate(
                newState.items[positionIndex].raw.uom,
                newState.items[positionIndex].raw.assortmentIndex,
                addedCodes.toList(),
                removedCodes.toList()
        ).subscribeBy(
                onError = { error ->
                    if (error is ICreateMoneybackScreenInteractor.AddCodesFailed) {
                        // If adding failed, the rejected codes are removed from the position.
                        removeFailedCodes(positionIndex, error)

                        // If the validator itself is unusable, its message is shown in a snackbar
                        // and handleError is skipped. Any other add failure, and every other
                        // error, goes to handleError.
                        error.cause.let {
                            if (it is ICodeValidationStateRepository.ValidatorUnusable) {
                                view.showKkmAlertSnackbar(
                                        it.message?.let { msg -> resources.getString(R.string.code_validation_device_interaction_failure_s, msg) }
                                                ?: resources.getString(R.string.code_validation_device_interaction_failure)
                                )
                                return@subscribeBy
                            }
                        }
                    }
                    handleError(error)
                }
        ).addTo(mSubscription)
    }

    /**
     * Removes only the codes in error.codes from the position's current codes, so accepted codes
     * and other edits stay. An out-of-range index leaves state unchanged.
     */
    private fun removeFailedCodes(
            positionIndex: Int,
            error: ICreateMoneybackScreenInteractor.AddCodesFailed
    ) {
        // Reads the position from the latest State inside the updater, not from a snapshot, so
        // concurrent edits to other positions are kept.
        updateState { current ->
            val position = current.items?.getOrNull(positionIndex) ?: return@updateState current
            val raw = position.raw.copy(scannedTrackingCodes = position.raw.scannedTrackingCodes.filterNot { error.codes.contains(it) }.toMutableList())
            val restored = position.copy(item = positionVmMapper.toVm(raw, position.item.validationStatus), raw = raw)
            current.copy(items = current.items?.toMutableList()?.also { it[positionIndex] = restored })
        }
    }

    /**
     * The screen closes after the reset either completes or fails; a failure is only logged.
     */
    override fun onBackPressed() {
        interactor.resetValidation().doFinally(view::closeScreen).subscribeBy(
                onError = { Logger.e(javaClass.simpleName, "error resetting codes", it) }
        ).addTo(mSubscription)
    }

    /**
     * Every State change goes through here: the updater's result gets isReturnButtonEnabled
     * recomputed, is emitted to observers and is returned. State must already hold a value, which
     * createDefault guarantees.
     */
    private fun updateState(updater: (State) -> State): State =
             postUpdateState(updater(state.value!!)).also { state.onNext(it) }

    /**
     * The return button is enabled when any position has a quantity above zero; this replaces any
     * value the updater set, including the one built in initState.
     */
    private fun postUpdateState(state: State): State =
            state.copy(
                    isReturnButtonEnabled = state.items.orEmpty().any { item -> item.raw.quantity > BigDecimal.ZERO  }
            )

    /**
     * After this, any subscription added to retainedSubscription is disposed at once, so a later
     * firstSubscribeImpl would not load anything.
     */
    override fun onDestroy() {
        retainedSubscription.dispose()
    }

    /**
     * Immutable snapshot of the screen; equality drives distinctUntilChanged in subscribeToState,
     * so every change must produce a new copy.
     */
    data class State (
            val isSubscribedTo: Boolean,
            val items: List<PositionInfo>?,
            val isValidationSupportedByHw: Boolean,
            val isTimedOutCodeAcceptable: Boolean,
            val errorMessage: String?,
            val doShowRetryOnError: Boolean,
            val doShowProgressBar: Boolean,
            val printDecision : PrintDecisionHelper.Decision,
            val isPartialReturnAvailable: Boolean,
            val isMenuButtonEnabled: Boolean,
            val isReturnButtonEnabled: Boolean,
            val staticOperationData: StaticOperationData,
            val comment : String?
    ) {
        /**
         * Computed on each read as the sum of raw amount() over all items, for example 100 and
         * 50.5 give 150.5; it is 0 when items is null or empty.
         */
        val total: BigDecimal
            get() {
                var total = BigDecimal.valueOf(0)

                items.orEmpty().forEach { item -> total += item.raw.amount() }

                return total
            }

        /**
         * item is what the list shows and raw is the editable position; every change to raw is
         * followed by rebuilding item through positionVmMapper.
         */
        data class PositionInfo(
                val item: ReturnPositionVM,
                val raw: ReturnPosition
        )

        /**
         * Set once by initState; afterwards only contact changes, through doStateUpdates.
         */
        data class StaticOperationData(
                val rawOperation: MsOperation,
                val counterpartyTaxId: String?,
                val counterpartyName: String?,
                val counterpartyEmail: String?,
                val counterpartyPhone: String?,
                val contact: Contact,
                val operationType: SumType,
                val demandIndex: String,
                val cardPaymentInfo: CardPaymentInfoRealm?,
                val chesniiRequirements: Map<String, Boolean>
        )
    }

    /**
     * Intermediate result of initState, destructured in order in its final map.
     * chesniiRequirements is null until the use case result is copied in.
     */
    data class InitOperationData(
            val settings: ICreateMoneybackScreenInteractor.ScreenSettings,
            val operation: MsOperation,
            val counterparty: Counterparty?,
            val contact: Contact?,
            val mappedOperation: SaleReturnOperation,
            val chesniiRequirements: Map<String, Boolean>?
    )
}
