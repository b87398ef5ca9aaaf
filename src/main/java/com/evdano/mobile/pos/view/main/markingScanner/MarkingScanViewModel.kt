/*
 * Runs a marking-code scanning screen in one of four modes taken from Args.scannerMode: adding a
 * code to a sale, adding or removing a code in a sales return, or scanning codes for the trackable
 * positions of the current demand operation (ORDER). init runs the setup for the mode, which puts
 * a PopulateScreenEvent into viewState; each scanned code then enters through
 * onAnyMarkingAssortmentConfirmed or onMarkingAssortmentConfirmed and goes to the interactor for
 * that mode. Results leave as one-shot events on a buffered channel read through uiFlow, while the
 * screen contents stay in LiveData read through uiStateFlow. In ORDER mode a queue of
 * OrderScanTask tracks progress per position and addSuccessfully moves it forward; failures in
 * every mode go through handleError, which maps exception types to messages.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.exceptions.NotSupported22VatException
import com.evdano.mobile.pos.common.exceptions.NotSupported5And7VatException
import com.evdano.mobile.pos.common.exceptions.PositionQuantityTooBig
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixAlreadyInChequeException
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.IsNotDataMatrixException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.exceptions.marking.PDPackLimitExceedsException
import com.evdano.mobile.pos.common.exceptions.marking.SalesReturnMarkingCodeScanExceptions
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.common.kkm.provideIsAutonomous
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor
import com.evdano.mobile.pos.interactor.marking.ISalesReturnMarkingInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC
import com.evdano.mobile.pos.usecase.marking.MarkingAvailability
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.CancelCloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.CloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.ContinueScanEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.ErrorEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.ErrorMsgEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.IncrementCounterEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.OrderCloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.PopulateScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.SuccessCloseScreenEvent
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScanViewModel.AssortmentMarkScanUiEvent.SuccessWithWarningEvent
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Only the SavedStateHandle comes from the assisted Factory; Args and all the interactors and
 * repositories come from the injection graph.
 */
class MarkingScanViewModel @AssistedInject constructor(
    private val args: Args,
    private val assortmentInteractor: IAssortmentInteractor,
    private val addAssortmentInteractor: IAddAssortmentInteractor,
    private val markingReturnInteractor: ISalesReturnMarkingInteractor,
    private val operationInteractor: IOperationInteractor,
    private val kkmDeviceManager: IKkmDeviceManager,
    private val settingsRepository: ISettingsRepository,
    private val chequeRepository: IChequeRepository,
    private val resources: IPojoResourceDelegate,
    private val markingSellProhibitedUC: IMarkingSellProhibitedUC,
    private val analytics: IUniversalAnalytics,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Exposed so the screen can adapt its layout to the mode this view model was created for.
     */
    val mode = args.scannerMode

    /**
     * One-shot events such as errors and close requests; receiveAsFlow hands each event to a
     * single collector, and the buffer lets sends complete without waiting for that collector.
     */
    private val uiEvents = Channel<AssortmentMarkScanUiEvent>(Channel.BUFFERED)
    val uiFlow: Flow<AssortmentMarkScanUiEvent> get() = uiEvents.receiveAsFlow()
    /**
     * LiveData keeps the last PopulateScreenEvent, so a collector that starts late on uiStateFlow
     * still gets the current screen contents.
     */
    private val viewState = MutableLiveData<PopulateScreenEvent>()
    val uiStateFlow: Flow<PopulateScreenEvent> get() = viewState.asFlow()

    /**
     * Set only by the SALES_ADD_CODE setup; in the other modes it stays null, so the
     * partial-disposal checks in onAnyMarkingAssortmentConfirmed are false and scans go to
     * onMarkingAssortmentConfirmed.
     */
    private var assortment: Assortment? = null
    /**
     * Count of codes already scanned in the sales-return modes; it starts from the interactor's
     * count and rises after each successful add.
     */
    private var addedCounter: Int = 0

    data class Args(
        val assortmentId: BaseId,
        val trackingType: TrackingType,
        val scannerMode: MarkingScannerMode,
    )

    /**
     * Filled only in ORDER mode; the head task is the position whose codes are being scanned now.
     */
    private var orderScanTasksQueue: Queue<OrderScanTask>? = null
    /**
     * Snapshot of the current demand operation's positions, taken once in the ORDER setup; the two
     * getters below need it to be set.
     */
    private var positions: List<Position>? = null

    /**
     * Keeps the first position for each productShort index; every position without a productShort
     * has the key null, so only the first of those is kept.
     */
    private val uniquePositions: List<Position>
        get() = positions!!.distinctBy { it.productShort?.index }

    /**
     * Removes the first occurrences (matched by equals) and returns the indices that remain; for
     * indices A, B, A, C, A the result is A, A, so any index found here occurs more than once.
     */
    private val duplicatedPositionsAssortmentIndices: List<String?>
        get() = positions!!.toMutableList().apply {
            removeAll(uniquePositions)
        }
            .map { it.productShort?.index }

    init {
        when (args.scannerMode) {
            // The assortment load suspends, so this setup runs in a coroutine and viewState is
            // filled only once the load finishes.
            MarkingScannerMode.SALES_ADD_CODE ->
                viewModelScope.launch { addCodeToDemandModeInit() }

            MarkingScannerMode.SALES_RETURN_ADD_CODE,
            MarkingScannerMode.SALES_RETURN_REMOVE_CODE,
            -> addOrRemoveCodeFromRefundInit()
            MarkingScannerMode.ORDER -> addCodeToOrderDemandModeInit()
        }
    }

    /**
     * Does nothing when the interactor has no return position, and viewState stays empty then.
     */
    private fun addOrRemoveCodeFromRefundInit() {
        markingReturnInteractor.returnPosition?.let { position ->
            addedCounter = markingReturnInteractor.getScannedTrackingCodeCount()
            // The added counter is shown only when adding codes; in remove mode it is null and the
            // screen gets no counter value.
            val added = if (args.scannerMode == MarkingScannerMode.SALES_RETURN_ADD_CODE)
                addedCounter.toString()
            else
                null
            // The expected quantity is cut down to an Int, so 3.0 is shown as "3".
            val quantity = markingReturnInteractor.getExpectedQuantity().toInt().toString()

            viewState.value = PopulateScreenEvent(
                imageHref = position.href,
                name = position.name,
                stock = null,
                price = position.price.priceFormat(),
                added = added,
                quantity = quantity,
            )
        }
    }

    /**
     * Holds every Rx subscription started by the scan handlers so that they can all be dropped
     * together in onCleared.
     */
    private var mSubscription = CompositeDisposable()

    /**
     * clear disposes every pending subscription, so interactor callbacks stop sending events after
     * the view model is cleared.
     */
    override fun onCleared() {
        if (!mSubscription.isDisposed) {
            mSubscription.clear()
        }
    }

    private fun addCodeToOrderDemandModeInit() {

        positions = chequeRepository.currentDemandOperation.positions

        // With no positions there is nothing to scan, so the screen is told to close with
        // isScanSuccessful false.
        if (positions!!.isEmpty()) {
            sendUiEvent(OrderCloseScreenEvent(isScanSuccessful = false, warning = null))
            return
        }

        // The queue must be built before the first task is shown; the ORDER branch of
        // onMarkingAssortmentConfirmed and addSuccessfully read it later.
        orderScanTasksQueue = createOrderScanTasksQueue()
        populateOrderMarkScanScreen(orderScanTasksQueue!!.element())
    }

    /**
     * Turns each position whose productShort has a trackable type into a task, in the order of the
     * operation; trackable positions A, B, A, A become the tasks (A,0), (B,0), (A,1), (A,2).
     */
    private fun createOrderScanTasksQueue(): Queue<OrderScanTask> {
        val orderScanTasks: MutableList<OrderScanTask> = mutableListOf()
        positions
            ?.filter {
                val productShort = it.productShort
                productShort != null && isTypeTrackable(productShort.trackingType)
            }
            ?.forEach { position ->
                // Repeated positions of one assortment are numbered in order of appearance
                val index = 0.takeUnless {
                    duplicatedPositionsAssortmentIndices.contains(position.productShort?.index) &&
                        orderScanTasks.any { task ->
                            task.position.productShort?.index == position.productShort?.index
                        }
                }
                    ?: (orderScanTasks.last { task ->
                        task.position.productShort?.index == position.productShort?.index
                    }.duplicatedPositionIndex + 1)

                orderScanTasks.add(OrderScanTask(position, index))
            }

        // A LinkedList gives FIFO order, so tasks are scanned in the order the positions appear.
        return LinkedList(orderScanTasks)
    }

    /**
     * leftToScan starts at the position quantity and is lowered once per accepted code; it is a
     * var because addSuccessfully changes it in place on the queue head.
     */
    data class OrderScanTask(
        val position: Position,
        val duplicatedPositionIndex: Int,
        var leftToScan: Long = position.quantity.longValueExact()
    ) {
        val quantity: Long = position.quantity.longValueExact()
        /**
         * Codes accepted so far; with quantity 5 and leftToScan 2 this gives 3.
         */
        val added: Int get() = (quantity - leftToScan).toInt()
    }

    /**
     * Fills the screen from the task's position, showing how many codes it has out of the position
     * quantity.
     */
    private fun populateOrderMarkScanScreen(element: OrderScanTask) {
        val position = element.position
        val quantity = element.quantity
        val productShort = position.productShort

        val imageHref = productShort?.image?.miniature
        val name = productShort?.name
        val stock = calculateStockValue(productShort)

        // The price is shown only when the DB settings define a price type, but the value shown is
        // the position's own price, not one looked up by that type.
        val price = settingsRepository.getDbSettings()?.priceType?.let { position.price.priceFormat() }
        val added = element.added.toString()
        val quantityAsString = quantity.toString()

        viewState.value = PopulateScreenEvent(
            imageHref = imageHref,
            name = name,
            stock = stock,
            price = price,
            added = added,
            quantity = quantityAsString,
        )
    }

    private suspend fun addCodeToDemandModeInit() {
        // A missing assortment becomes NoSuchElementException, so every load failure goes through
        // handleError, and the screen is then left without contents.
        val assortment = try {
            val index = args.assortmentId.generateIndex()
            val loaded = assortmentInteractor.getAssortment(index) ?: throw NoSuchElementException()
            // Kept on the field so that the later scan handlers work with the same loaded
            // assortment.
            this.assortment = loaded
            loaded
        } catch (e: Throwable) {
            handleError(e)
            return
        }

        val dbSettings = settingsRepository.getDbSettings()
        val stock = calculateStockValue(AssortmentShort(assortment))
        val imageHref = assortment.image?.miniature
        val name = assortment.name
        // Here the price is read from the assortment for the configured price type; with no
        // settings or no price type the price stays null.
        val price = dbSettings?.priceType
            ?.let { priceType ->
                assortment.getPrice(priceType).priceFormat()
            }
        // A sale scan has no counter, so added and quantity are null.
        viewState.value = PopulateScreenEvent(
            imageHref = imageHref,
            name = name,
            stock = stock,
            price = price,
            added = null,
            quantity = null
        )
    }

    /**
     * The order matters: a partial-disposal assortment that is not a single pack is rejected
     * before the check that would send it down the partial-disposal path.
     */
    fun onAnyMarkingAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String) {
        if (assortment?.isPartialDisposableAndNotSinglePack() == true) {
            sendUiEvent(ErrorEvent(R.string.snackbar_marking_partial_disposal_pack_size))
            return
        }

        if (assortment?.isPartialDisposable() == true) {
            onMarkingPDAssortmentConfirmed(trackingCode, rawCode)
            return
        }

        onMarkingAssortmentConfirmed(trackingCode, rawCode)
    }

    /**
     * Returns quietly when no assortment was loaded; otherwise the code is re-tagged with the
     * assortment's own tracking type before being added.
     */
    private fun onMarkingAvailable(trackingCode: FullTrackingCode, rawCode: String) {
        val assortment = assortment ?: return
        addAssortmentInteractor.addMarkingAssortmentToOperation(
            assortment = assortment,
            trackingCode = trackingCode.withTrackingType(TrackingType.safeValueOf(assortment.trackingType)),
            isAutonomous = provideIsAutonomous(kkmDeviceManager),
            rawCode = rawCode
        )
            .subscribeBy(
                onError = { handleError(it) },
                onComplete = { assortment.id?.let { sendUiEvent(SuccessCloseScreenEvent(it)) } },
                onSuccess = {
                    val id = assortment.id ?: return@subscribeBy
                    val operation = if (it.warning != null) {
                        // The warning text comes from the warning's string resource, with the
                        // decoded MRP put into it as a formatted price when one is present.
                        SuccessWithWarningEvent(
                            assortmentId = id,
                            warning = if (it.warning!!.decodedMrp != null) {
                                String.format(
                                    resources.getString(it.warning!!.uiMessageId),
                                    it.warning!!.decodedMrp!!.priceFormat()
                                )
                            } else {
                                resources.getString(it.warning!!.uiMessageId)
                            }
                        )
                    } else {
                        SuccessCloseScreenEvent(id)
                    }
                    sendUiEvent(operation)
                },
            )
            .addTo(mSubscription)
    }

    /**
     * Entry point for codes of assortments that are not partial-disposal, and for every scan in
     * the return and ORDER modes.
     */
    fun onMarkingAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String) {
        when (args.scannerMode) {
            MarkingScannerMode.SALES_ADD_CODE ->
                viewModelScope.launch {
                    // The availability check suspends, so it runs in a coroutine; every outcome
                    // except AVAILABLE becomes an error dialog with its own message and title.
                    when (markingSellProhibitedUC.execute(assortment, MarkingScannerMode.SALES_ADD_CODE)) {
                        MarkingAvailability.AVAILABLE ->
                            onMarkingAvailable(trackingCode, rawCode)
                        MarkingAvailability.PROHIBITED_NOT_FFD12 ->
                            sendUiEvent(ErrorMsgEvent(
                                resources.getString(R.string.sale_error_ffd_ver_text),
                                resources.getString(R.string.sale_error_ffd_ver_title)
                            ))
                        MarkingAvailability.PROHIBITED_UNKNOWN_FFD ->
                            sendUiEvent(ErrorMsgEvent(
                                resources.getString(R.string.sale_error_ffd_unknown_ver_text),
                                resources.getString(R.string.sale_error_ffd_unknown_ver_title)
                            ))
                        // This is the only refusal that is also sent to analytics, with the same
                        // message the user sees.
                        MarkingAvailability.PROHIBITED_NOT_PAID -> {
                            val msg = resources.getString(R.string.sale_error_marking_not_paid_message)
                            analytics.track(UniversalAnalyticsEvent.MarkingIsNotPaid(errorMessage = msg))
                            sendUiEvent(ErrorMsgEvent(
                                msg = msg,
                                title = resources.getString(R.string.sale_error_marking_not_paid_title)
                            ))
                        }
                        MarkingAvailability.PROHIBITED_CHESTNY_NOT_INITIALIZED ->
                            sendUiEvent(ErrorMsgEvent(
                                msg = resources.getString(R.string.sale_error_chesnty_not_initialized_message),
                                title = resources.getString(R.string.sale_error_chesnty_not_initialized_title)
                            ))
                        MarkingAvailability.MARKING_NOT_ENABLED ->
                            sendUiEvent(ErrorMsgEvent(
                                msg = resources.getString(R.string.sale_error_marking_not_enabled_message),
                                title = resources.getString(R.string.sale_error_marking_not_enabled_title)
                            ))
                        MarkingAvailability.PIOT_ESP_AIDL_ERROR ->
                            sendUiEvent(ErrorMsgEvent(
                                msg = resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_message),
                                title = resources.getString(R.string.sale_error_piot_esp_aidl_not_connected_title)
                            ))
                    }
                }
            // The code is tagged with the tracking type from Args before it is added, and the
            // counter changes only if the add completes without error.
            MarkingScannerMode.SALES_RETURN_ADD_CODE ->
                viewModelScope.launch {
                    try {
                        markingReturnInteractor
                            .addScannedTrackingCode(
                                trackingCode.withTrackingType(args.trackingType), rawCode
                            )
                            .await()
                    } catch (e: Throwable) {
                        handleError(e)
                        return@launch
                    }

                    // With 3 codes expected, the first two scans send IncrementCounterEvent(1,3)
                    // and (2,3), and the third sends CancelCloseScreenEvent.
                    addedCounter++
                    val expected = markingReturnInteractor.getExpectedQuantity().toLong()
                    if (addedCounter < expected)
                        sendUiEvent(IncrementCounterEvent(addedCounter, expected))
                    else
                        sendUiEvent(CancelCloseScreenEvent)
                    // Sent after the counter or close event in every successful case, so the
                    // scanner is re-armed after each accepted code.
                    sendUiEvent(ContinueScanEvent)
                }

            // Removal keeps the code's own tracking type, and a removal that completes always asks
            // the screen to close.
            MarkingScannerMode.SALES_RETURN_REMOVE_CODE ->
                markingReturnInteractor
                    .removeScannedTrackingCode(trackingCode)
                    .subscribe(
                        { sendUiEvent(CancelCloseScreenEvent) },
                        { handleError(it) }
                    )
                    .addTo(mSubscription)
            // Works on the head task; if its productShort, id or price is null, or if there is no
            // queue, no request is made and no event is sent.
            MarkingScannerMode.ORDER -> {
                val operation = orderScanTasksQueue?.let { tasks ->
                    operationInteractor
                        .addDataMatrixToMarkingAssortment(
                            tasks.peek()?.position?.productShort ?: return@let null,
                            trackingCode,
                            tasks.peek()?.position?.id ?: return@let null,
                            rawCode,
                            tasks.peek()?.position?.price ?: return@let null
                        )
                }
                // A success value is an MrpAddingException that is shown as a warning, while plain
                // completion means the code was accepted without a warning.
                operation?.subscribe(
                    { addSuccessfully(this, it?.getFormattedMessage()) },
                    { handleError(it) },
                    { addSuccessfully(this) }
                )?.addTo(mSubscription)
            }
        }
    }

    /**
     * Called from the ORDER subscription callbacks with the view model passed in explicitly; it
     * needs a non-empty queue, so it is valid only in ORDER mode.
     */
    private companion object {
        fun addSuccessfully (
            model: MarkingScanViewModel,
            warning: String? = null
        ) = with(model) {
            // Counts one accepted code against the head task; with quantity 2, the first call
            // leaves 1 and sends IncrementCounterEvent(1,2).
            orderScanTasksQueue!!.element().leftToScan--
            if (orderScanTasksQueue!!.element().leftToScan > 0) {
                sendUiEvent(IncrementCounterEvent(
                    addedCounter = orderScanTasksQueue!!.element().added,
                    currentPositionQuantity = orderScanTasksQueue!!.element().quantity
                ))
                // The MRP warning is shown as a dialog before scanning continues.
                warning?.let {
                    sendUiEvent(ErrorMsgEvent(warning, resources.getString(R.string.mrp_warning_title)))
                }
                sendUiEvent(ContinueScanEvent)
            } else {
                // The finished task is dropped; if another task follows, the screen is filled with
                // that position and scanning continues on it.
                orderScanTasksQueue!!.poll()
                orderScanTasksQueue!!.peek()?.let {
                    populateOrderMarkScanScreen(it)
                    warning?.let {
                        sendUiEvent(ErrorMsgEvent(warning, resources.getString(R.string.mrp_warning_title)))
                    }
                    sendUiEvent(ContinueScanEvent)
                } ?: run {
                    // All tasks are done, so any warning from the last scan travels in the close
                    // event instead of in its own dialog.
                    sendUiEvent(OrderCloseScreenEvent(isScanSuccessful = true, warning))
                }
            }
        }
    }

    /**
     * Returns "N/A" without DB settings; otherwise it takes stock and reserve from the cheque
     * repository, and reserves count as sellable only when the sellReserves setting is true.
     */
    private fun calculateStockValue(assortment: AssortmentShort?): String {
        return if (settingsRepository.getDbSettings() != null) {
            val markItemCount = chequeRepository.getItemCount(assortment)
            val assortmentAvailableStockCount = assortment?.getAvailableQuantity(
                markItemCount.stock,
                markItemCount.reserve,
                settingsRepository.getDbSettings()?.sellReserves ?: false
            )
            QuantityFormatter.quantityNumberFormat(assortmentAvailableStockCount)
        } else {
            "N/A"
        }
    }

    /**
     * Each event is sent from its own coroutine in viewModelScope, so a full buffer does not block
     * the caller.
     */
    private fun sendUiEvent(event: AssortmentMarkScanUiEvent) {
        viewModelScope.launch {
            uiEvents.send(event)
        }
    }

    /**
     * Errors that have a fixed text become a string resource id; errors that carry data become
     * resolved text; any other error shows its own message, or an empty string if it has none.
     */
    fun handleError(it: Throwable?) {
        sendUiEvent(
            when (it) {
                is IsNotDataMatrixException -> ErrorEvent(R.string.marking_code_is_not_data_matrix)
                is DatamatrixAlreadyInChequeException -> ErrorEvent(R.string.snackbar_marking_datamatrix_already_in_cheque)
                is DatamatrixMismatchException -> ErrorEvent(R.string.snackbar_marking_gtin_mismatch)
                is MarkingPositionsAutonomousLimitReached -> ErrorEvent(R.string.snackbar_marking_autonomous_mode_limit)
                is PDPackLimitExceedsException -> ErrorEvent(R.string.snackbar_marking_partial_disposal_pack_exceeds)
                is ICodeValidationStateRepository.NoShiftExists -> ErrorEvent(R.string.open_shift_before_sell)
                is ICodeValidationStateRepository.TrimmedCodeValidation -> ErrorEvent(R.string.scanned_trimmed_code_with_ffd12)
                is PositionQuantityTooBig -> ErrorEvent(R.string.quantity_cannot_go_over_limit)
                is SalesReturnMarkingCodeScanExceptions.MarkingCodeWrongTypeException -> ErrorEvent(R.string.marking_code_not_in_sale)
                is SalesReturnMarkingCodeScanExceptions.MarkingCodeNotInSaleException -> ErrorEvent(R.string.marking_code_not_in_sale)
                is SalesReturnMarkingCodeScanExceptions.MarkingCodeAlreadyContainsException -> ErrorEvent(R.string.marking_code_already_scanned)
                is SalesReturnMarkingCodeScanExceptions.MarkingCodeAlreadyReturnedException -> ErrorEvent(R.string.marking_code_already_returned)
                is SalesReturnMarkingCodeScanExceptions.MarkingCodeIsNotScannedException -> ErrorEvent(R.string.marking_code_is_not_scanned)
                is ICodeValidationStateRepository.ValidatorUnusable ->
                    (it.cause
                        ?.message
                        ?.let { messageS ->
                            resources.getString(
                                R.string.code_validation_device_interaction_failure_s,
                                messageS
                            )
                        }
                        ?: resources.getString(R.string.code_validation_device_interaction_failure))
                        .let {
                            ErrorMsgEvent(it)
                        }
                is MarkingCodeWrongTypeException -> ErrorEvent(R.string.snackbar_marking_wrong_format)
                is MrpAddingException -> {
                    ErrorMsgEvent(
                        msg = it.getFormattedMessage(),
                        title = resources.getString(R.string.marking_code_adding_error_title)
                    )
                }
                is NotSupported5And7VatException -> {
                    ErrorMsgEvent(
                        msg = resources.getString(
                            R.string.snackbar_vat_not_supported_error_message,
                            it.requiredMinVersion
                        ),
                        title = resources.getString(R.string.snackbar_5_7_vat_not_supported_error_title)
                    )
                }
                is NotSupported22VatException -> {
                    ErrorMsgEvent(
                        msg = resources.getString(
                            R.string.snackbar_vat_not_supported_error_message,
                            it.requiredMinVersion
                        ),
                        title = resources.getString(R.string.snackbar_22_vat_not_supported_error_title)
                    )
                }
                else -> ErrorMsgEvent(msg = it?.message ?: "")
            }
        )
    }

    /**
     * When a decoded MRP is present, the resource string must take one formatted argument, and the
     * MRP goes into it as a price.
     */
    private fun MrpAddingException.getFormattedMessage(): String {
        return if (decodedMrp != null) {
            String.format(resources.getString(uiMessageId), decodedMrp.priceFormat())
        } else {
            resources.getString(uiMessageId)
        }
    }

    /**
     * Adds the partial-disposal code, then starts its validation; defer keeps
     * beginMarkingPDValidation from being called until the add has completed, and an error in
     * either step goes to handleError.
     */
    fun onMarkingPDAssortmentConfirmed(trackingCode: FullTrackingCode, rawCode: String) {
        when (args.scannerMode) {
            MarkingScannerMode.SALES_ADD_CODE -> {
                val assortment = assortment ?: return
                val pdCode = trackingCode.withTrackingType(TrackingType.safeValueOf(assortment.trackingType))
                addAssortmentInteractor
                    .addMarkingPartialDisposalAssortmentToOperation(
                        assortment = assortment,
                        trackingCode = pdCode,
                        rawCode = rawCode
                    )
                    .andThen(
                        Completable.defer {
                            addAssortmentInteractor.beginMarkingPDValidation(
                                assortment = assortment,
                                trackingCode = pdCode
                            )
                        }
                    )
                    .subscribe(
                        { sendUiEvent(SuccessCloseScreenEvent(assortment.id!!)) },
                        { handleError(it) }
                    )
                    .addTo(mSubscription)
            }
            // Only the SALES_ADD_CODE setup loads an assortment, so
            // onAnyMarkingAssortmentConfirmed cannot reach this path in the other modes; these
            // branches only log.
            MarkingScannerMode.SALES_RETURN_ADD_CODE ->
                Logger.wtf(javaClass.simpleName, "This code block can't be executed")
            MarkingScannerMode.SALES_RETURN_REMOVE_CODE ->
                Logger.wtf(javaClass.simpleName, "This code block can't be executed")
            MarkingScannerMode.ORDER ->
                Logger.wtf(javaClass.simpleName, "This code block can't be executed")
        }
    }

    /**
     * Called once the screen has shown a SuccessWithWarningEvent; it closes the screen with the
     * same success event as a scan without a warning.
     */
    fun onWarningCompleted(assortmentId: BaseId) {
        sendUiEvent(SuccessCloseScreenEvent(assortmentId = assortmentId))
    }

    fun onPressBack() {
        sendUiEvent(CloseScreenEvent)
    }

    /**
     * Events for the screen; PopulateScreenEvent is also one of them, but it is delivered through
     * uiStateFlow rather than the channel.
     */
    sealed interface AssortmentMarkScanUiEvent {
        object CloseScreenEvent : AssortmentMarkScanUiEvent
        data class SuccessCloseScreenEvent(val assortmentId: BaseId) : AssortmentMarkScanUiEvent
        object CancelCloseScreenEvent : AssortmentMarkScanUiEvent
        data class SuccessWithWarningEvent(val assortmentId: BaseId, val warning: String) : AssortmentMarkScanUiEvent
        /**
         * Closes the ORDER screen; isScanSuccessful is false when the operation has no positions,
         * and warning carries any MRP warning from the last accepted code.
         */
        data class OrderCloseScreenEvent(val isScanSuccessful: Boolean, val warning: String?) : AssortmentMarkScanUiEvent
        /**
         * ErrorEvent carries a string resource id for the screen to resolve, while ErrorMsgEvent
         * carries text that has already been resolved.
         */
        data class ErrorEvent(@StringRes val stringId: Int) : AssortmentMarkScanUiEvent
        data class ErrorMsgEvent(val msg: String, val title: String? = null) : AssortmentMarkScanUiEvent
        object ContinueScanEvent : AssortmentMarkScanUiEvent
        /**
         * addedCounter is the number of codes accepted so far, out of currentPositionQuantity
         * expected for the current position or return.
         */
        data class IncrementCounterEvent(
            val addedCounter: Int,
            val currentPositionQuantity: Long,
        ) : AssortmentMarkScanUiEvent

        data class PopulateScreenEvent(
            val imageHref: String?,
            val name: String?,
            val stock: String?,
            val price: String?,
            val added: String?,
            val quantity: String?,
        ) : AssortmentMarkScanUiEvent
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MarkingScanViewModel>
}
