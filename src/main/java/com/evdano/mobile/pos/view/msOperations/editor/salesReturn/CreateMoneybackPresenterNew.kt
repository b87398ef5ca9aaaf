/*
 * Drives a sales-return screen for one sale identified by demandIndex: it loads the sale, its
 * counterparty and a contact, maps the sale's positions to return positions and view models, and
 * keeps everything the view shows in one BehaviorProcessor of State. Every change goes through
 * updateState, which also recomputes whether the return button is enabled; subscribeToState pushes
 * each new state to the view. User actions (quantity edits, marking-code scans, contact and
 * comment edits) replace one position or field in a copied State. On return, positions are
 * checked, code validation is awaited, and control passes either to a mixed refund or to
 * refund-data mapping, shift opening and card or retail processing. onCreate must run before
 * subscribe, because the view is assigned there.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.components.kkm.model.ErrorHelper
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.MinPriceInfoTrackingRule
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.utils.isNotZero
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.Quadruple
import com.evdano.mobile.pos.common.contactchoose.createContact
import com.evdano.mobile.pos.common.diffFrom
import com.evdano.mobile.pos.common.exceptions.KktRequiredButNotSetup
import com.evdano.mobile.pos.common.marking.isAutonomousModeLimitReached
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.rx.mapError
import com.evdano.mobile.pos.common.toNullable
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC
import com.evdano.mobile.pos.usecase.refund.IPartialRefundAvailableUC
import com.evdano.mobile.pos.view.delegates.BaseOnlineKKtPresenterDelegate
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.RefundDataMapper
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.ReturnPositionVmMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository
import com.evdano.pos.components.trackingcodeparser.TrackingType

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Optional

import kotlin.Triple

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * demandIndex is the index of the sale being returned; it is restored to a base id before loading
 * and is also passed to the card return screen.
 */
class CreateMoneybackPresenterNew(
    loginInteractor: LoginInteractor,
    private val demandIndex: String,
    private val operationInteractor: IOperationInteractor,
    private val resources: IPojoResourceDelegate,
    private val interactor: ICreateMoneybackScreenInteractor,
    private val getDemandUC: IGetDemandUC,
    private val positionVmMapper: ReturnPositionVmMapper,
    private val operationMapper: SaleReturnOperationMapper,
    private val refundDataMapper: RefundDataMapper,
    private val delegateFactory: BaseOnlineKKtPresenterDelegate.Factory,
    private val settingsRepository: ISettingsRepository,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val isChesniiValidationRequiredUc: IIsChesniiValidationRequiredUC,
    private val legalInformationSettingsRepository: ILegalInformationSettingsRepository,
    private val restoreBaseIdFromIndexUC: RestoreBaseIdFromIndexUC,
    private val partialRefundAvailableUC: IPartialRefundAvailableUC,
    private val dataRepo: IDataRepository,
    private val chequeRepository: IChequeRepository,
    private val featureSettingsRepository: IFeatureSettingsRepo,
    private val logWriter: IWriteLogUC
) : BasePresenter(loginInteractor), CreateMoneybackProtocol.ICreateMoneybackPresenter {
    companion object {
        /**
         * Fallback contact with no value and type NONE, used when neither the user nor the sale
         * supplies one; the cheque menu state is derived from this NONE type.
         */
        private val DEFAULT_CONTACT = Contact(null, ContactType.NONE)
        @Suppress("unused")
        private const val TAG = "CreateMoneybackPresenterNew"
    }

    /**
     * Assigned only in onCreate; any call that touches the view earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: CreateMoneybackProtocol.CreateMoneybackView
    /**
     * Present only when the screen settings report a KKT connected by internet; cleared in
     * unsubscribe, so error handling and warning-dialog callbacks reach it only while the screen
     * is subscribed.
     */
    private var presenterDelegate: BaseOnlineKKtPresenterDelegate? = null
    /**
     * Makes the first subscribe load the sale; later subscribes keep the already loaded state and
     * only re-render it.
     */
    private var wasSubscribedOnce = false

    /**
     * Holds the load and the live update streams; it is cleared on every reload and disposed only
     * in onDestroy, while unsubscribe in this class does not touch it.
     */
    private val retainedSubscription = CompositeDisposable()

    /**
     * Single source of screen data. items stays null until the sale is loaded, and every action
     * handler returns early while it is null; the default print decision is replaced with the one
     * from the screen settings once they arrive.
     */
    private val state: BehaviorProcessor<State> = BehaviorProcessor.createDefault(
        State(
            isSubscribedTo = true,
            items = null,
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
                Demand(),
                null,
                null,
                null,
                null,
                DEFAULT_CONTACT,
                SumType.ZERO,
                "",
                null,
                emptyMap()
            ),
            comment = null
        )
    )

    /**
     * Filled from interactor.screenSettings in firstSubscribeImpl. A SingleSubject keeps its first
     * success and ignores later ones, so reloads keep using the settings from the first load.
     */
    private val screenSettings: SingleSubject<ICreateMoneybackScreenInteractor.ScreenSettings> = SingleSubject.create()
    /**
     * Latest contact entered by the user, empty until onContactUpdated is called; getContact
     * prefers it over a contact built from the sale.
     */
    private val contactInput = BehaviorSubject.createDefault<Optional<Contact>>(Optional.empty())

    /**
     * Carries the intermediate results of initState; chestnyRequirements and minPriceTrackingRules
     * are left null and empty in the first step and filled in the second.
     */
    data class InitOperationData(
        val settings: ICreateMoneybackScreenInteractor.ScreenSettings,
        val operation: Demand,
        val counterparty: Counterparty?,
        val contact: Contact?,
        val mappedOperation: SaleReturnOperation,
        val chestnyRequirements: Map<String, Boolean>?,
        val minPriceTrackingRules: List<MinPriceInfoTrackingRule>
    )

    /**
     * Вызывается при старте экрана.
     *
     * При первом вызове загружает операцию, затем подписывается на экранные настройки
     * и на состояние экрана.
     */
    override fun subscribe() {
        super.subscribe()
        // Turns rendering and the action handlers back on after unsubscribe set the flag to false.
        updateState { it.copy(isSubscribedTo = true) }
        val settings = settingsRepository.getSettings()
        settings?.ffdVersion
        // The sale is loaded on the first subscribe only; later loads come from onInitCompleted or
        // from the retry button.
        if (!wasSubscribedOnce) {
            wasSubscribedOnce = true
            firstSubscribeImpl()
        }
        // Rendering waits for the screen settings, so the view receives no state before they are
        // known.
        screenSettings
            .subscribeBy(onError = this::handleError) { settings1 ->
                if (settings1.isDigitalChequeApplicable) {
                    view.showChequeMenu()
                }
                if (settings1.isKktConnectedByInternet) {
                    // The delegate gets onInitCompleted as a callback, which reloads the sale
                    // through firstSubscribeImpl.
                    presenterDelegate = delegateFactory.create(view, this::onInitCompleted)
                }
                subscribeToState()
            }.addTo(mSubscription)
    }

    /**
     * Called back by the online KKT delegate; it reloads the sale and restarts the live update
     * streams.
     */
    override fun onInitCompleted() {
        firstSubscribeImpl()
    }

    /**
     * Загружает операцию и связанные с ней данные заново.
     */
    private fun firstSubscribeImpl() {
        // Stops the previous load and live streams first, so two sets of streams never write into
        // the state at the same time.
        retainedSubscription.clear()
        // Clears an earlier error and shows the progress bar for the whole load.
        updateState { it.copy(errorMessage = null, doShowRetryOnError = true, doShowProgressBar = true) }
        // Feeds the subject with the interactor's settings; initState and subscribe both wait on
        // the subject.
        interactor.screenSettings.subscribe(screenSettings)

        // doStateUpdates starts only after initState has written items into the state, because it
        // reads the items with !!.
        initState()
            .subscribeBy(
                onError = this::handleError,
                onComplete = this::doStateUpdates
            )
            .addTo(retainedSubscription)
    }

    /**
     * Loads the sale and its related data, maps them into a complete State, and writes it with
     * updateState; it completes without a value, and errors carry on to handleError.
     */
    private fun initState(): Completable {
        // First step: waits for the settings, loads the sale, counterparty and contact, then maps
        // the sale into a SaleReturnOperation.
        return screenSettings.flatMap { settings ->
            getOperationAndRelatedData(settings).map { (operation, counterparty, contact) ->
                val mapOperation = operationMapper.apply(operation)
                InitOperationData(settings, operation, counterparty, contact, mapOperation,
                    null, emptyList())
            }
        }.flatMap { data ->
            rxSingle(Dispatchers.Main.immediate) {
                // Second step runs the suspend calls on the main dispatcher: for each position
                // with a tracking type it records, under the assortment id as a string, whether
                // the Chesnii validation is required given that type and the assortment's onTap
                // flag.
                data.copy(
                    chestnyRequirements = data.mappedOperation.positions.filter { it.trackingType != null }.associate {
                        // onTap is taken as false when the position has no assortment index or no
                        // assortment is found for it.
                        it.assortmentId.toString() to isChesniiValidationRequiredUc.execute(TrackingType.safeValueOf(it.trackingType),
                            it.assortmentIndex?.let { index -> dataRepo.getAssortmentByIndex(index)?.onTap } ?: false)
                    },
                    minPriceTrackingRules = legalInformationSettingsRepository.getAllMinPriceTrackingRules()
                )
            }
        }
            .map { data ->
                val (settings, operation, counterparty, contact, mappedOperation, chestnyRequirements, minPriceTrackingRules) = data
                // Marking information is needed in every validation mode except VERIFIED_ONLY; the
                // same flag is stored as isTimedOutCodeAcceptable and later passed to the view
                // model mapper.
                val isMarkingInformationNeeded = settings.codeValidationMode != Settings.CodeValidationMode.VERIFIED_ONLY
                // Whether the user may return fewer items than were sold, decided once per load
                // from the sale.
                val isPartialReturnAvailable = partialRefundAvailableUC.execute(operation)

                // Copies the current state, so the isSubscribedTo flag and other flags not listed
                // here survive the load.
                state.value!!.copy(
                    items = mappedOperation.positions.orEmpty().map {
                        // Initial view models get an empty validation status map; doStateUpdates
                        // replaces them once validation statuses arrive.
                        val itemVm = positionVmMapper.toVm(
                            it, emptyMap(),
                            settings.isValidationSupportedByHw,
                            isMarkingInformationNeeded,
                            chestnyRequirements.orEmpty(),
                            minPriceTrackingRules
                        )
                        State.PositionInfo(itemVm, it)
                    },
                    isPartialReturnAvailable = isPartialReturnAvailable,
                    isTimedOutCodeAcceptable = isMarkingInformationNeeded,
                    isValidationSupportedByHw = settings.isValidationSupportedByHw,
                    printDecision = settings.printDecision,
                    doShowProgressBar = false,
                    isReturnButtonEnabled = mappedOperation.amount() > BigDecimal.ZERO || (
                        mappedOperation.amount().compareTo(BigDecimal.ZERO) == 0 && mappedOperation.positions.any { return@any (it.quantity > BigDecimal.ZERO) }
                    ),
                    staticOperationData = State.StaticOperationData(
                        operation,
                        counterparty?.index,
                        counterparty?.mainInfo?.name,
                        counterparty?.mainInfo?.email,
                        counterparty?.mainInfo?.phone,
                        contact ?: DEFAULT_CONTACT,
                        operation.sumType,
                        mappedOperation.demandIndex,
                        operation.cardPaymentInfo,
                        chestnyRequirements.orEmpty()
                    ),
                    comment = null
                )
            }.doOnSuccess {
                // Replaces the whole state with the freshly built one.
                updateState { _ -> it }
            }.ignoreElement()
    }

    /**
     * Keeps the position view models and the contact up to date after the load, by combining the
     * contact stream, validation statuses from the interactor and the min-price tracking rules.
     */
    private fun doStateUpdates() {
        // A new contact or a new validation status map leads to an update; combineLatest emits
        // only after all three sources have emitted once.
        screenSettings.flatMapPublisher { settings ->
            val contact = getContact(settings, state.value!!.staticOperationData.rawOperation)

            // Stream of per-code validation statuses, passed to the mapper for every position on
            // each emission.
            val validationStatus = interactor.observeValidationStatus()
            // Loaded once; combineLatest reuses this single value for every later emission.
            val minPriceTrackingRules = rxSingle(Dispatchers.Main.immediate) { legalInformationSettingsRepository.getAllMinPriceTrackingRules() }
                .toFlowable()
            Flowables.combineLatest(contact, validationStatus, minPriceTrackingRules) { contactOptional, statuses, rules ->
                Triple(contactOptional, statuses, rules)
            }
        }.subscribeBy(
            onError = this::handleError
        ) { (contact, validationStatus, minPriceTrackingRules) ->
            updateState {
                // Rebuilds every view model from its raw position with the latest statuses,
                // keeping the flags that initState stored in the state.
                val items = it.items!!.map { item ->
                    item.copy(item = positionVmMapper.toVm(
                        item.raw, validationStatus, it.isValidationSupportedByHw,
                        it.isTimedOutCodeAcceptable, it.staticOperationData.chestnyRequirements,
                        minPriceTrackingRules
                    ))
                }

                // An empty contact value keeps the contact already stored, so a contact chosen
                // earlier is not cleared.
                it.copy(
                    items = items,
                    staticOperationData = it.staticOperationData.copy(
                        contact = contact.toNullable() ?: it.staticOperationData.contact
                    )
                )
            }
        }.addTo(retainedSubscription)
    }

    /**
     * Renders every state on the view while isSubscribedTo is true.
     */
    private fun subscribeToState() {
        // If the view falls behind, only the newest state is kept, and a state equal to the
        // previous one is skipped.
        state.onBackpressureLatest()
            .distinctUntilChanged()
            .subscribeBy(
                onError = { err -> Logger.wtf(javaClass.simpleName, "impossible error", err) },
                onNext = { state ->
                    if (!state.isSubscribedTo) return@subscribeBy
                    val items = state.items.orEmpty().map { it.item }
                    items.forEachIndexed { i, position ->
                        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew position $i name: ${position.name ?: ""}, availableQuantity: ${position.availableQuantityString}")
                    }
                    view.updateList(items, state.isPartialReturnAvailable)
                    view.changeState(state.errorMessage != null, state.errorMessage, state.doShowRetryOnError, state.doShowProgressBar)
                    val formattedTotalSum = state.total.priceFormat()
                    logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew total: $formattedTotalSum")
                    view.updateTotal(formattedTotalSum)
                    view.enableReturnButton(state.isReturnButtonEnabled)
                    view.setMenuButtonEnabled(state.isMenuButtonEnabled)
                    view.updateChequeMenu(state.staticOperationData.contact.type == ContactType.NONE)
                    view.updateCommentMenu(state.comment.isNullOrEmpty())
                })
            .addTo(mSubscription)
    }

    /**
     * Loads the sale, then its counterparty and its first contact, and returns them as one Triple.
     */
    private fun getOperationAndRelatedData(
        settings: ICreateMoneybackScreenInteractor.ScreenSettings
    ): Single<Triple<Demand, Counterparty?, Contact?>> {
        // A null sale fails on !!, and like any other load error it is wrapped in
        // OperationReadError, so handleError shows the load-failure message with retry.
        return rxSingle {
            getDemandUC.execute(
                restoreBaseIdFromIndexUC.execute(demandIndex, EntityType.DEMAND)
            )!!
        } .mapError(::OperationReadError)
            .flatMap { operation ->
                val getCounterparty = getCounterparty(operation)
                    .mapError(::OperationReadError)

                // Only the first contact is taken; later contact changes arrive through
                // doStateUpdates.
                val getContact = getContact(settings, operation).firstOrError()

                @Suppress("RemoveExplicitTypeArguments")
                Single.zip<Optional<Counterparty>, Optional<Contact>, Triple<Demand, Counterparty?, Contact?>>(
                    getCounterparty,
                    getContact,
                    BiFunction {
                            // Empty Optionals become nulls in the Triple, which initState replaces
                            // with defaults.
                            counterparty, contact -> Triple(operation, counterparty.toNullable(), contact.toNullable())
                    }
                )
            }
    }

    /**
     * Emits an empty Optional when the sale has no counterparty id or when loading the
     * counterparty fails, so the counterparty never blocks loading the screen.
     */
    private fun getCounterparty(operation: Demand): Single<Optional<Counterparty>> {
        return operation.counterpartyId?.let {
            rxSingle {
                interactor.getCounterparty(it.generateIndex())
            }
                .map { Optional.of(it) }
                .onErrorResumeNext(Single.just(Optional.empty()))
        }
            ?: Single.just(Optional.empty())
    }

    /**
     * Emits the user's contact whenever one has been entered; otherwise it emits one contact built
     * from the sale or an empty value, depending on the settings.
     */
    private fun getContact(
        settings: ICreateMoneybackScreenInteractor.ScreenSettings,
        operation: Demand
    ): Flowable<Optional<Contact>> {
        // switchMap drops the previous source whenever the user enters a new contact.
        return contactInput
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { maybeContact ->
                val contact = maybeContact.toNullable()

                // A user-entered contact always wins over the sale's data.
                if (contact != null) {
                    return@switchMap Flowable.just(Optional.of(contact))
                }

                // The contact is built from the cheque's email and phone, each falling back to the
                // sale's own field, and the OFD contact priority decides which of them is used.
                val contactSource: Single<Optional<Contact>> = if (settings.isContactNeeded) {
                    Single.just(
                        Optional.of(
                            createContact(
                                settings.ofdContactPriority,
                                operation.cheque?.email ?: operation.email,
                                operation.cheque?.phone ?: operation.phone
                            )
                        )
                    )
                } else {
                    // Settings that need no contact give an empty value, and the stored contact
                    // stays unchanged.
                    Single.just(Optional.empty())
                }

                return@switchMap contactSource.toFlowable()
            }
    }

    /**
     * Retry reloads the sale when doShowRetryOnError is true; handleError sets the flag to false
     * only for KktRequiredButNotSetup, and in that case the settings screen is opened instead.
     */
    override fun onRetryButtonPressed() {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onRetryButtonPressed")
        val state = this.state.value ?: return
        if (state.doShowRetryOnError) return firstSubscribeImpl()

        view.openSettings()
    }

    /**
     * Вызывается при остановке экрана: помечает состояние как неподписанное и отпускает делегат онлайн-ККТ.
     */
    override fun unsubscribe() {
        // The renderer and most action handlers ignore input while this flag is false.
        updateState { it.copy(isSubscribedTo = false) }
        // Dropped here and created again when the next subscribe receives the settings.
        presenterDelegate = null
        super.unsubscribe()
    }

    /**
     * The cast throws ClassCastException when the given view does not implement
     * CreateMoneybackView.
     */
    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        this.view = view as CreateMoneybackProtocol.CreateMoneybackView
    }

    /**
     * Adds one to the quantity of the position at the given index and replaces only that entry; an
     * index out of range throws.
     */
    override fun onIncClicked(position: Int) {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onIncClicked")
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return

        updateState {
            val items = it.items!!

            @Suppress("RemoveExplicitTypeArguments")
            val newItems = ArrayList<State.PositionInfo>(items.size).apply {
                addAll(items.subList(0, position))
                val old = items[position]
                // validate clamps the result, e.g. quantity 3 with maxQuantity 3 stays 3.
                val quantity = old.raw.quantity + BigDecimal.ONE
                add(withQuantity(old, quantity))

                val index = position + 1
                if (index < items.size) {
                    addAll(items.subList(index, items.size))
                }
            }

            it.copy(items = newItems)
        }
    }

    /**
     * Subtracts one from the quantity of the position; the new value is built before the state is
     * updated so the scanned-code rule can be checked first.
     */
    override fun onDecClicked(position: Int) {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onDecClicked")
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return

        val old = state.items[position]
        val qty = old.raw.quantity - BigDecimal.ONE
        val new = withQuantity(old, qty)
        // A tracked position may not drop below the number of scanned codes, e.g. quantity 2 with
        // 2 scanned codes gives 1 < 2, which shows the snackbar and leaves the quantity unchanged.
        if (old.raw.isTracking && new.raw.quantity.toInt() < old.raw.scannedTrackingCodes.size) {
            // для этого режима нельзя уменьшить кол-во так, чтобы осталось меньше, чем сканировали
            view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_list_dec_less))
            return
        }
        // Quantity 0 becomes -1 and validate clamps it back to 0.
        updateState {
            val items = it.items!!

            @Suppress("RemoveExplicitTypeArguments")
            val newItems = ArrayList<State.PositionInfo>(items.size).apply {
                addAll(items.subList(0, position))
                add(new)

                val index = position + 1
                if (index < items.size) {
                    addAll(items.subList(index, items.size))
                }
            }

            it.copy(
                items = newItems
            )
        }
    }

    /**
     * Stores a typed quantity for the position at the index, clamped by validate to the range from
     * zero to maxQuantity.
     */
    override fun quantityChanged(quantity: BigDecimal, index: Int) {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew quantityChanged position $index: $quantity")
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return

        updateState {
            val items = it.items!!

            @Suppress("RemoveExplicitTypeArguments")
            val newItems = ArrayList<State.PositionInfo>(items.size).apply {
                addAll(items.subList(0, index))
                add(withQuantity(items[index], quantity))

                val i = index + 1
                if (i < items.size) {
                    addAll(items.subList(i, items.size))
                }
            }

            it.copy(items = newItems)
        }
    }

    /**
     * Метод преобразует информацию о позиции с новым количеством.
     */
    private fun withQuantity(info: State.PositionInfo, quantity: BigDecimal): State.PositionInfo {
        // toMutableList makes new lists, so the new raw position shares no code lists with the one
        // held in the previous state.
        val rawPositionCopy = info.raw.copy(
            quantity = validate(info, quantity),
            codesFromSale = info.raw.codesFromSale.toMutableList(),
            availableForReturnCodes = info.raw.availableForReturnCodes.toMutableList(),
            scannedTrackingCodes = info.raw.scannedTrackingCodes.toMutableList()
        )

        // Only the raw position and the view model change; the existing validation status is kept.
        return info.copy(
            item = positionVmMapper.toVm(
                rawPositionCopy, info.item.validationStatus
            ),

            raw = rawPositionCopy
        )
    }

    /**
     * Starts the return after the QR check, the position checks and code validation.
     */
    override fun onCreateSalesReturnButtonClicked() {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onCreateSalesReturnButtonClicked")
        val state = this.state.value!!

        // A QR sale is blocked when QR payments are turned off, unless its acquiring type is one
        // of the two listed; this check runs before the loaded check.
        if ((state.staticOperationData.operationType == SumType.QR)
            && !featureSettingsRepository.isQrPaymentEnabled
            && !(state.staticOperationData.rawOperation.qrPaymentInfo?.acquiringType == AcquiringType.MSPOS_SMART_SKY_QR.value
                || state.staticOperationData.rawOperation.qrPaymentInfo?.acquiringType == AcquiringType.PAX_INPASS_QR.value)
        ) {
            view.showQrDisableAlertDialog()
            return
        }

        // Nothing to return while the screen is stopped or the sale is not loaded yet.
        if (!state.isSubscribedTo || state.items == null) return

        // checkPositions may show a snackbar itself.
        if (!checkPositions(state)) return

        // Locks the menu and the return button while the return is in progress; each failure path
        // unlocks them again.
        updateState { it.copy(doShowProgressBar = true, isMenuButtonEnabled = false, isReturnButtonEnabled = false) }

        // While validation is in progress, the waiting screen is opened and reports its result
        // through onWaitForValidationFinished; otherwise the return goes on at once as if codes
        // were verified.
        if (interactor.isValidationInProgress()) {
            chequeRepository.processingData = RetailProcessingData.Validate.ValidateReturn
            view.openWaitingForReturnValidationScreen()
        } else onWaitForValidationFinished(true)
    }

    override fun onWaitForValidationFinished(didVerifyCodes: Boolean) {
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return

        // Unverified codes cancel the return and unlock the buttons.
        if (!didVerifyCodes) {
            updateState { it.copy(doShowProgressBar = false, isMenuButtonEnabled = true, isReturnButtonEnabled = true) }
            return
        }

        // A sale with a nonzero advance sum goes to the mixed refund screen instead of the plain
        // refund path.
        if (state.staticOperationData.rawOperation.byAdvanceSum.isNotZero()) {
            updateState { it.copy(doShowProgressBar = false) }

            // Positions without an assortment id are skipped; for duplicate assortment ids toMap
            // keeps the last position's codes.
            val scannedCodesByAssortment = state.items.mapNotNull { item -> item.raw.assortmentId?.let { it to item.raw.scannedTrackingCodes } }.toMap()
            chequeRepository.setCurrentSalesReturnData(null, scannedCodesByAssortment)
            logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew goToMixedRefund")
            view.goToMixedRefund(
                state.staticOperationData.rawOperation.id!!,
                state.comment,
                state.staticOperationData.contact
            )

            return
        }

        // Builds the refund data from the loaded sale, the counterparty name and tax id, the
        // contact, the comment and every position.
        val data = try {
            refundDataMapper.toRefundData(
                customSum = null,
                counterpartyName = state.staticOperationData.counterpartyName,
                counterpartyTaxId = state.staticOperationData.counterpartyTaxId,
                demand = state.staticOperationData.rawOperation,
                demandIndex = state.staticOperationData.demandIndex,
                contact = state.staticOperationData.contact,
                returnPositions = state.items.map { it.raw },
                comment = state.comment,
                isKktSetUp = kkmDeviceManager.isAnyDeviceSetUp()
            )
        } catch (e: ChequeCreationException) {
            // A mapping failure shows its message with retry, and the retry reloads the sale;
            // postUpdateState recomputes the return button from the quantities.
            logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew ChequeCreationException: ${e.stackTraceToString()}")
            Logger.e(javaClass.simpleName, "error mapping data for printing", e)
            updateState { it.copy(errorMessage = e.message, doShowRetryOnError = true, doShowProgressBar = false, isMenuButtonEnabled = true) }
            return
        }


        // When the interactor rejects the data, the screen is closed.
        if (!interactor.setSaleReturnData(data)) {
            logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew setSaleReturnData fail")
            view.closeScreen()
            return
        }

        // Opens a shift if one is closed, using the loaded print decision, and then goes on to
        // processing on the main thread.
        operationInteractor.openShiftIfClosed(state.printDecision)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew openShiftIfClosed exception: ${throwable.stackTraceToString()}")
                    if (throwable is DriverException || throwable is KktRequiredButNotSetup) {
                        // Driver and missing-KKT errors are also reported as an unsuccessful print
                        // event with the driver's result code before the usual handling.
                        val errorData = ErrorData.create(throwable)
                        interactor.sendUnsuccessfulPrintChequeEvent(errorData.resultCode)
                    }
                    handleError(throwable)
                }
            ) {
                // The payment info stored at load time decides between card and retail processing.
                openReturnProcessingScreen(state.staticOperationData.cardPaymentInfo)
            }
            .addTo(mSubscription)
    }

    /**
     * Runs the marking-code count check first and the autonomous limit check after it; the second
     * runs only if the first passes.
     */
    private fun checkPositions(state: State): Boolean {
        if (!checkForMarkingCodesCount(state)) return false
        if (!checkForAutonomousLimit(state)) return false
        return true
    }

    /**
     * Fails, without a message, when a tracked position has more scanned codes than its quantity,
     * e.g. quantity 1 with 2 codes.
     */
    private fun checkForMarkingCodesCount(state: State): Boolean {
        val items = state.items.orEmpty()
        items.forEach { info ->
            val size = BigDecimal(info.raw.scannedTrackingCodes.size)
            if (info.raw.isTracking && size > info.raw.quantity) {
                return false
            }
        }
        return true
    }

    /**
     * Sums scanned codes over the tracked positions only, e.g. 3 and 4 codes give 7, and blocks
     * the return with a snackbar when the limit for the current autonomy mode is reached.
     */
    private fun checkForAutonomousLimit(state: State): Boolean {
        val totalMarkingCodes = state.items.orEmpty()
            .asSequence()
            .filter { it.raw.isTracking }
            .sumBy { it.raw.scannedTrackingCodes.size }
        if (isAutonomousModeLimitReached(totalMarkingCodes, interactor.isKktAutonomous)) {
            view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_autonomous_mode_limit))
            return false
        }
        return true
    }

    /**
     * A sale with card payment info opens the card return screen; every other sale opens retail
     * processing.
     */
    private fun openReturnProcessingScreen(cardPaymentInfo: CardPaymentInfo?) {
        val state = this.state.value!!
        when {
            cardPaymentInfo != null -> {
                logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew openCardReturnScreen")
                // The total is rounded to zero decimals with HALF_UP, e.g. 1234.50 becomes 1235
                // and 1234.49 becomes 1234.
                view.openCardReturnScreen(
                    state.total.setScale(0, RoundingMode.HALF_UP),
                    demandIndex,
                    state.comment,
                    state.staticOperationData.contact
                )
            }
            else                    -> {
                logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew openRetailProcessingScreen")
                view.openRetailProcessingScreen()
            }
        }
    }

    /**
     * Ограничивает введённое количество диапазоном от нуля до максимально доступного.
     *
     * @param input значение, которое ввёл пользователь.
     *
     * @return количество, которое следует использовать для позиции.
     */
    private fun validate(item: State.PositionInfo, input: BigDecimal): BigDecimal {
        // Fractions pass through unchanged, e.g. with maxQuantity 5, an input of 2.5 stays 2.5, 7
        // becomes 5 and -1 becomes 0.
        return when {
            input < BigDecimal.ZERO -> BigDecimal.ZERO
            input > item.raw.maxQuantity -> item.raw.maxQuantity
            else -> input
        }
    }

    /**
     * Marks failures of loading the sale, so handleError can show the load message and skip the
     * rest of its handling.
     */
    class OperationReadError(cause: Throwable) : Throwable(cause)

    /**
     * Updates the error state, unlocks the buttons, lets the online delegate take the error, and
     * otherwise shows a snackbar for known KKT errors.
     */
    override fun handleError(e: Throwable) {
        when (e) {
            is OperationReadError -> {
                // A load failure only sets the message and retry; the base handler, the delegate
                // and the snackbars are skipped.
                Logger.e(javaClass.simpleName, "failed to read the sale", e)
                updateState {
                    it.copy(
                        errorMessage = "Не удалось загрузить операцию",
                        doShowRetryOnError = true,
                        doShowProgressBar = false
                    )
                }
                return
            }
            is KktRequiredButNotSetup -> {
                // This message turns retry off, so the retry button opens settings; handling then
                // carries on below.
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

        /**
         * The return button value set here is recomputed by postUpdateState from the quantities.
         */
        updateState { it.copy(isMenuButtonEnabled = true, isReturnButtonEnabled = true) }

        /**
         * When the delegate handles the error, the method returns before the snackbars and leaves
         * the progress bar as it was.
         */
        presenterDelegate?.let { delegate ->
            if (delegate.handleError(e)) return
        }

        when {
            e is DriverException -> {
                val data = ErrorData.create(e)
                // The log line holds the device type's class name and the driver result code, and
                // the snackbar text comes from ErrorHelper.
                logWriter.execute(LogLevel.FATAL, "ККТ. Ошибка драйвера ${data.deviceType.javaClass.simpleName}: ${data.resultCode}")
                view.showKkmAlertSnackbar(ErrorHelper.getMessage(data))
            }
            e is NoKkmDeviceFoundException -> {
                logWriter.execute(LogLevel.ERROR, "ККТ. ${e.message}")
                view.showKkmAlertSnackbar(e.message)
                Logger.e(javaClass.simpleName, "error", e)
            }
            // An IllegalStateException shows the snackbar with a null message.
            e is IllegalStateException -> view.showKkmAlertSnackbar(null)
        }

        /**
         * Hides the progress bar for every error that reaches this point.
         */
        updateState { it.copy(doShowProgressBar = false) }
    }

    override fun onCommentButtonClicked() {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onCommentButtonClicked")
        val state = state.value!!
        if (!state.isSubscribedTo) return
        // The comment screen opens with the current comment, which may be null.
        view.openCommentScreen(state.comment)
    }

    override fun onCommentUpdated(comment: String) {
        // A non-empty comment changes the comment menu state on the next render and is passed on
        // with the refund.
        updateState { it.copy(comment = comment) }
    }

    /**
     * Opens the digital cheque screen prefilled from the current contact and the counterparty's
     * email and phone.
     */
    override fun onContactButtonClicked() {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onContactButtonClicked")
        val state = this.state.value!!
        if (!state.isSubscribedTo) return

        val contact = state.staticOperationData.contact
        // Asks the interactor for settings again on each click, not the cached subject.
        interactor.screenSettings
            .map {
                when (contact.type) {
                    // The contact value fills the field that matches its type; the other field
                    // comes from the counterparty.
                    ContactType.EMAIL -> Quadruple(it.isDigitalChequeApplicable, contact.type, contact.contact, state.staticOperationData.counterpartyPhone)
                    ContactType.PHONE -> Quadruple(it.isDigitalChequeApplicable, contact.type, state.staticOperationData.counterpartyEmail, contact.contact)
                    else -> {
                        // With no typed contact, the OFD contact priority is passed as the type
                        // and both fields come from the counterparty.
                        Quadruple(
                            it.isDigitalChequeApplicable,
                            it.ofdContactPriority,
                            state.staticOperationData.counterpartyEmail,
                            state.staticOperationData.counterpartyPhone
                        )
                    }
                }
            }
            .subscribeBy(onError = this::handleError) {
                val (isDigitalChequeNeeded, contactType, email, phone) = it
                view.openDigitalChequeScreen(DigitalChequeData(email, phone, contactType, isDigitalChequeNeeded))
            }
            .addTo(mSubscription)
    }

    override fun onContactUpdated(contact: Contact) {
        // getContact emits this contact at once, and doStateUpdates stores it in the state.
        contactInput.onNext(Optional.of(contact))
    }

    /**
     * Forwarded to the online KKT delegate; nothing happens when there is no delegate.
     */
    override fun onWarningDialogPositiveClick() {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onWarningDialogPositiveClick")
        presenterDelegate?.onWarningDialogPositiveClick()
    }

    override fun onWarningDialogNegativeClick() {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onWarningDialogNegativeClick")
        presenterDelegate?.onWarningDialogNegativeClick()
    }

    override fun onOnlineKKtReconnect() {
        presenterDelegate?.onOnlineKKtReconnect()
    }

    /**
     * Opens retail processing only while the screen is subscribed.
     */
    override fun onAcquiringFinished() {
        val state = state.value!!
        if (!state.isSubscribedTo) return
        view.openRetailProcessingScreen()
    }


    /**
     * Unlocks the return flow after a failed acquiring step.
     */
    override fun onAcquiringFail() {
        updateState { it.copy(doShowProgressBar = false, isMenuButtonEnabled = true, isReturnButtonEnabled = true) }
    }

    override fun onReturnFinish(recentCheque: RecentChequeModel?, fiscalApiOutcome: FiscalApiOutcome?) {
        // Passes the cheque and the fiscal outcome on to the finish screen unchanged.
        view.openFinishReturnScreen(recentCheque, fiscalApiOutcome)
    }

    /**
     * Opens the scanner to add codes for the position, unless all codes for it are already
     * scanned.
     */
    override fun onAddMarkingCodeClick(position: Int) {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onAddMarkingCodeClick position: $position")
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return
        // The interactor's checks and the scanner work on this position, so it must be set before
        // isAllScanned is asked.
        interactor.returnPosition = state.items[position].raw
        val allScanned = interactor.isAllScanned()

        if (allScanned) {
            view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_list_limit))
            return
        }

        // The scanner opens only when the position has both an assortment id and a tracking type.
        state.items[position].raw.assortmentId?.let { assortmentId ->
            state.items[position].raw.trackingType?.let {
                view.openMarkingScannerScreen(assortmentId,
                    TrackingType.safeValueOf(it),
                    MarkingScannerMode.SALES_RETURN_ADD_CODE)
            }
        }
    }

    /**
     * Opens the scanner to remove codes for the position, unless no codes are scanned for it.
     */
    override fun onRemoveMarkingCodeClick(position: Int) {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onRemoveMarkingCodeClick position: $position")
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return
        interactor.returnPosition = state.items[position].raw
        val scannedListEmpty = interactor.isScannedListEmpty()

        if (scannedListEmpty) {
            view.showKkmAlertSnackbar(resources.getString(R.string.marking_code_list_empty))
            return
        }

        state.items[position].raw.assortmentId?.let { assortmentId ->
            state.items[position].raw.trackingType?.let {
                view.openMarkingScannerScreen(assortmentId,
                    TrackingType.safeValueOf(it),
                    MarkingScannerMode.SALES_RETURN_REMOVE_CODE)
            }
        }
    }

    override fun onOpenMarkingCodesListClick(position: Int) {
        logWriter.execute(LogLevel.INFO, "CreateMoneybackPresenterNew onOpenMarkingCodesListClick position: $position")
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return
        // The list screen reads the position from the interactor, so it is set first.
        interactor.returnPosition = state.items[position].raw
        view.openMarkingCodesListScreen()
    }

    /**
     * Merges the codes scanned for the interactor's position back into the state, while the screen
     * is subscribed.
     */
    override fun onMarkingCodeScanFinish() {
        val state = this.state.value!!
        if (!state.isSubscribedTo || state.items == null) return

        updatePositionDataMatrices(state)
    }

    /**
     * Unlike the scan callback, this one applies even while the screen is unsubscribed.
     */
    override fun onMarkingCodeListUpdated() {
        val state = this.state.value!!
        if (state.items == null) return

        updatePositionDataMatrices(state)
    }

    /**
     * Replaces the scanned codes of the interactor's current position with the interactor's list,
     * then sends the added and removed codes for validation.
     */
    private fun updatePositionDataMatrices(state: State) {
        // Nothing changes when the current position has no assortment id.
        val assortmentId = interactor.returnPosition.assortmentId
            ?: return

        // Finds the position by assortment id, so the first position with that id is the one
        // updated.
        val positionIndex = state.items!!.indexOfFirst { it.raw.assortmentId == assortmentId }
        val positionOld = state.items[positionIndex]

        val returnPositionScannedData = interactor.getScannedTrackingCodesForAdd()

        val newState = updateState {
            val items = state.items

            @Suppress("RemoveExplicitTypeArguments")
            val newItems = ArrayList<State.PositionInfo>(items.size).apply {
                addAll(items.subList(0, positionIndex))
                val oldRaw = items[positionIndex]
                val newRaw = positionOld.raw.fullCopy().apply {
                    // Each code gets the position's tracking type before it replaces the old list.
                    replaceScannedTrackingCodes(returnPositionScannedData.map { it.withTrackingType(TrackingType.safeValueOf(oldRaw.raw.trackingType)) })
                }
                // The validation status of the old view model is kept.
                val newPosition = positionOld.copy(
                    item = positionVmMapper.toVm(
                        newRaw, positionOld.item.validationStatus
                    ),
                    raw = newRaw
                )
                add(newPosition)

                val index = positionIndex + 1
                if (index < items.size) {
                    addAll(items.subList(index, items.size))
                }
            }

            state.copy(
                items = newItems
            )
        }

        // коды, добавленные и удалённые относительно прежнего списка позиции
        val (codesToAdd, codesToRemove) = newState.items!![positionIndex].raw.scannedTrackingCodes.diffFrom(positionOld.raw.scannedTrackingCodes)

        // Sends the position's unit of measure, assortment index, tracking type and price with the
        // changed codes.
        interactor.updateCodesToValidate(
            newState.items[positionIndex].raw.uom,
            newState.items[positionIndex].raw.assortmentIndex,
            codesToAdd.toList(),
            codesToRemove.toList(),
            TrackingType.safeValueOf(newState.items[positionIndex].raw.trackingType),
            newState.items[positionIndex].raw.price)
            .subscribeBy(
                onError = { e ->
                    if (e is ICreateMoneybackScreenInteractor.AddCodesFailed) {
                        // Codes the validator rejected are removed from the position, using the
                        // items as they are in the state at that moment.
                        removeFailedCodes(this.state.value!!.items!!, positionIndex, e)

                        val cause = e.cause
                        // When the validator cannot be used, a snackbar with the cause's message,
                        // or a generic one if there is none, replaces the usual error handling.
                        if (cause is ICodeValidationStateRepository.ValidatorUnusable) {
                            val message = cause.message
                                ?.let { resources.getString(R.string.code_validation_device_interaction_failure_s, it) }
                                ?: resources.getString(R.string.code_validation_device_interaction_failure)
                            view.showKkmAlertSnackbar(message)
                            return@subscribeBy
                        }
                    }
                    handleError(e)
                }
            )
            .addTo(mSubscription)
    }

    /**
     * Drops the codes listed in the error from the position, e.g. scanned A, B and C with B failed
     * leave A and C, and rebuilds its view model with the same status.
     */
    private fun removeFailedCodes(items: List<State.PositionInfo>, positionIndex: Int, e: ICreateMoneybackScreenInteractor.AddCodesFailed) {
        updateState { state ->
            val newItems = ArrayList<State.PositionInfo>(items.size).apply {
                addAll(items.subList(0, positionIndex))
                val oldPosition = items[positionIndex]
                val newPosition = oldPosition.raw.fullCopy().apply {
                    replaceScannedTrackingCodes(scannedTrackingCodes.filterNot { e.codes.contains(it) })
                }
                add(oldPosition.copy(
                    item = positionVmMapper.toVm(
                        newPosition, oldPosition.item.validationStatus
                    ),
                    raw = newPosition
                ))

                val index = positionIndex + 1
                if (index < items.size) {
                    addAll(items.subList(index, items.size))
                }
            }

            state.copy(items = newItems)
        }
    }

    /**
     * Resets validation and then closes the screen, whether the reset succeeds or fails.
     */
    override fun onBackPressed() {
        interactor.resetValidation()
            .doFinally(view::closeScreen)
            .subscribeBy(
                onError = { Logger.e(javaClass.simpleName, "error resetting codes", it) }
            )
            .addTo(mSubscription)
    }

    /**
     * Applies the change to the current value, post-processes it, emits it and returns it; the
     * value always exists because the processor was created with a default.
     */
    private fun updateState(updater: (State) -> State): State {
        val new = updater(state.value!!)
        val postProcessed = postUpdateState(new)
        state.onNext(postProcessed)
        return postProcessed
    }

    /**
     * The return button is enabled if and only if some position has a quantity above zero, e.g.
     * quantities 0 and 1 enable it, 0 and 0 disable it, and null items disable it; this overrides
     * whatever value the caller set.
     */
    private fun postUpdateState(state: State): State {
        return state.copy(
            isReturnButtonEnabled = state.items?.any { it.raw.quantity > BigDecimal.ZERO }
                ?: false
        )
    }

    /**
     * After dispose, any stream later added to retainedSubscription is disposed at once, so a
     * reload after this point never runs.
     */
    override fun onDestroy() {
        retainedSubscription.dispose()
    }
}
