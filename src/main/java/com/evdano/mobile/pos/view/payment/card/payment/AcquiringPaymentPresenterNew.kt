/*
 * Runs the card or QR payment screen. subscribe shows the starting state and reads the current
 * recalc operation, and each operation read starts the payment stream unless one is already
 * running. Each payment event is mapped through PaymentViewModelMapper into viewModel and pushed
 * to the view. When the stream completes, the sum type is chosen, RetailProcessingData is stored
 * in chequeRepository and the print cheque screen is opened. On an error, the error state is saved
 * in delayedViewModel and a rejection cheque may be printed through the KKM devices. onCreate must
 * attach the view before subscribe, or the updates go to EMPTY_VIEW.
 */
package com.evdano.mobile.pos.view.payment.card.payment

import android.app.Activity
import android.util.Log

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException
import com.evdano.mobile.acquiring.acquiringexceptions.NoInternetConnectionException
import com.evdano.mobile.acquiring.acquiringexceptions.NoSlipChequeException
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.mapToType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable

class AcquiringPaymentPresenterNew(
        private val sum: BigDecimal,
        private val sumByAdvance: BigDecimal,
        private val change: BigDecimal,
        private val contact: Contact,
        private val acquiringType: AcquiringType,
        private var activity: Activity,
        private val kkmDeviceManager: IKkmDeviceManager,
        private val acquiringInteractor: IAcquiringInteractor,
        private val operInteractor: IOperationInteractor,
        private val analytics: Analytics,
        private val totalToPayUC: ITotalToPayUC,
        private val acquiringManager: IAcquiringDeviceManager,
        private val chequeRepository: IChequeRepository,
        private val writeLogUC: IWriteLogUC
) : BasePresenter(), AcquiringPaymentProtocol.IPresenter {

    companion object {
        private const val TAG = "AcquiringPaymentPresenterNew"
    }

    /**
     * Holds EMPTY_VIEW until onCreate attaches the real view, so calls made before then have no
     * visible effect.
     */
    private var view: AcquiringPaymentProtocol.IView = AcquiringPaymentProtocol.EMPTY_VIEW

    /**
     * Set on PAYMENT_SUCCESS and replaced by getSlipCheque on a retry; only its chequeString is
     * passed on, for demand and advance operations.
     */
    private var slipChequeForPrint: SlipChequeForPrint? = null
    /**
     * Set only on PAYMENT_SUCCESS. While it is null, finishCurrentOperation does nothing and
     * neither cancel path opens the cancel payment screen.
     */
    private var transaction: CardPaymentInfo? = null

    /**
     * Set by onOperationRead; its mapped type decides which RetailProcessingData subclass
     * finishCurrentOperation builds.
     */
    private var currentOperation: Operation? = null

    /**
     * True from subscription to the payment stream until its error or completion, and set again on
     * PROCESSING_GALTATRA_DATA. While true, retry does not start a new payment.
     */
    private var inProcessing = false

    /**
     * True from PROCESSING_GALTATRA_DATA until the next payment starts. While it and inProcessing
     * are true, cancel does not send stopTransaction.
     */
    private var cardDataProcessing = false

    private var mapper = PaymentViewModelMapper()

    /**
     * Its paymentState decides which branch onCancelClicked and onProceedClicked take, so every
     * state change must go through this field.
     */
    private var viewModel: AcquiringViewModel

    /**
     * Error state saved by the payment onError. It is shown again after the rejection cheque
     * prints, or when cancel is pressed in REJECTION_CHEQUE_ERROR.
     */
    private var delayedViewModel: AcquiringViewModel? = null

    /**
     * Replaces the activity used for strings, the payment call and the slip request; calls made
     * after this use the new one.
     */
    override fun setActivity(activity: Activity) {
        this.activity = activity
    }

    open override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // The cast throws ClassCastException if the view does not implement
        // AcquiringPaymentProtocol.IView.
        this.view = view as AcquiringPaymentProtocol.IView
    }

    /**
     * Property initializers and init blocks run in source order, so mapper (declared above) is
     * already set here; moving this block above mapper would break construction.
     */
    init {
        viewModel = mapper.apply(
                action = getNoneAction(),
                sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                message = getMessageByAcquiringType()
        )
    }

    override fun subscribe() {
        super.subscribe()
        viewModel = AcquiringViewModel()
        viewModel = mapper.apply(
                action = getNoneAction(),
                sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                message = getMessageByAcquiringType()
        )
        // The payment does not start here: doAcquiring is called from onOperationRead once the
        // operation is emitted.
        getCurrentOperation()
        view.populateView(viewModel)
    }

    private fun getNoneAction(): AcquiringAction {
        return AcquiringAction.NONE_GALTATRA
    }

    private var analyticsSuccesful = false
    /**
     * Sent as the verification type with every analytics event; "PIN" is the only value assigned
     * in this class.
     */
    private var analyticsVeriType = "PIN"
    private var analyticsErrorText = ""

    /**
     * Each emitted operation runs onOperationRead; errors go to BasePresenter's
     * handleObservableError. The subscription sits in mSubscription, so doCancelPurchase's clear
     * disposes it.
     */
    private fun getCurrentOperation() {
        mSubscription.add(
                operInteractor.getCurrentRecalcOperation().subscribe(onOperationRead(), handleObservableError())
        )
    }

    /**
     * Does nothing while transaction is null. Called from onCompleteAcquiringAction after a
     * completed payment or a completed slip request, and from cancel in SLIP_CHEQUE_ERROR.
     */
    private fun finishCurrentOperation(sumType: SumType) {
        writeLogUC.execute(LogLevel.INFO, "Экран оплаты картой, завершение процессинга. Эквайринг: ${acquiringInteractor.getDeviceType().name}")
        transaction?.let {
            // Built only for QR. toBigInteger drops the fraction, so an amount of 150.75 is stored
            // as 150.
            val qrTransaction: QrTransaction? = if (sumType == SumType.QR) {
                QrTransaction(
                        it.transactionId ?: "",
                        it.deviceType,
                        null,
                        null,
                        it.amount.toBigInteger() ?: BigInteger.ZERO
                )
            } else null

            // Only for MIXED: pairs the card amount with sumByAdvance.
            val mixedPaymentInfo = if (sumType == SumType.MIXED) {
                MixedPaymentInfo(
                        it.amount,
                        sumByAdvance
                )
            } else null

            // A null operation skips mapToType and falls to else. Any type other than DEMAND,
            // ADVANCE or DEBT_REPAYMENT also lands there, so the IllegalStateException is thrown
            // inside the completion coroutine.
            val pdata: RetailProcessingData = when (currentOperation?.let { operation -> operation.mapToType() }) {
                OperationType.DEMAND -> RetailProcessingData.Demand(
                        sumType = sumType,
                        contact = contact,
                        change = change,
                        purchaseTransaction = it,
                        slipChequeForPrint = this.slipChequeForPrint?.chequeString,
                        qrTransaction = qrTransaction,
                        mixedPaymentInfo = mixedPaymentInfo
                )
                OperationType.ADVANCE -> RetailProcessingData.Advance(
                        sumType = sumType,
                        contact = contact,
                        change = change,
                        purchaseTransaction = it,
                        slipChequeForPrint = this.slipChequeForPrint?.chequeString,
                        qrTransaction = qrTransaction,
                        mixedPaymentInfo = mixedPaymentInfo
                )
                // Unlike the other two, debt repayment carries no slip text or QR transaction.
                OperationType.DEBT_REPAYMENT -> RetailProcessingData.DebtRepayment(
                        sumType = sumType,
                        contact = contact,
                        change = change,
                        purchaseTransaction = it,
                        mixedPaymentInfo = mixedPaymentInfo
                )
                else -> throw IllegalStateException("Unreachable code")
            }
            // Stored before the view opens the print cheque screen, so the data is in place when
            // that screen appears.
            chequeRepository.processingData = pdata
            view.showPrintChequeScreen()
        }
    }

    /**
     * PBF and SBER get their own device prompt; every other type shares the generic one.
     */
    private fun getMessageByAcquiringType(): String {
        return when (acquiringType) {
            AcquiringType.PBF -> activity.getString(R.string.card_payment_state_device_pbf)
            AcquiringType.SBER -> activity.getString(R.string.card_payment_state_device_sber)
            else -> activity.getString(R.string.card_payment_state_device)
        }
    }

    /**
     * Decides by the shown state. After a slip failure, cancel finishes the operation with
     * whatever slip is held. After a rejection cheque failure, the saved payment error is shown
     * again. In every other state, the terminal is asked to stop and the screen closes.
     */
    override fun onCancelClicked() {
        writeLogUC.execute(LogLevel.INFO, "AcquiringPaymentPresenterNew onCancelClicked: нажатие кнопки Отменить, состояние: ${viewModel.paymentState}")
        when (viewModel.paymentState) {
            AcquiringAction.SLIP_CHEQUE_ERROR -> {
                val completable = rxCompletable(Dispatchers.Main) {
                    onCompleteAcquiringAction()
                }
                // Both result handlers are empty, so a failure while finishing is dropped.
                mSubscription.add(completable.subscribe({}, {}))
            }
            AcquiringAction.REJECTION_CHEQUE_ERROR -> {
                delayedViewModel?.let { viewModel = it }
                updateView()
            }
            else -> {
                // The stop is skipped only when both flags are true, which is from
                // PROCESSING_GALTATRA_DATA until the stream ends. After an error, inProcessing is
                // false, so the stop is sent.
                if (!inProcessing || !cardDataProcessing) {
                    // doCancelPurchase first clears mSubscription, which disposes the payment
                    // stream and any rejection cheque printing that is running.
                    doCancelPurchase()
                }
                view.closeScreen()
            }
        }
    }

    /**
     * Called when the KKT cheque fails to print. A message such as "paper out" is reported as
     * "KKT:paper out". The payment then goes to the cancel payment screen, if a transaction
     * exists.
     */
    override fun onCancelPrint(message: String?) {
        analyticsSuccesful = false
        analyticsErrorText = "KKT:$message"
        analytics.sendAcquiringPaymentEvent(analyticsSuccesful, false, analyticsVeriType, analyticsErrorText, acquiringInteractor.getDeviceType().value)
        view.showProgressBar(false)
        transaction?.let { view.openCancelPaymentScreen(sum, it) }
    }

    /**
     * Debt repayment closes through closeScreenForProcessing; the other operations return the
     * change and cheque result. If the operation was never read, DEMAND is reported.
     */
    override fun onSuccessPrint(isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel?) {
        val deviceType = acquiringInteractor.getDeviceType()
        writeLogUC.execute(LogLevel.INFO, "ККТ. Чек оплаты безналичному расчету напечатан. Эквайринг: $deviceType")
        analyticsSuccesful = true
        analytics.sendAcquiringPaymentEvent(true, isKktChequePrinted, analyticsVeriType, "", deviceType.value)
        if (chequeRepository.operationIsDebtRepayment()) {
            view.closeScreenForProcessing()
        } else {
            view.closeScreen(
                    change = change,
                    isKktChequePrinted = isKktChequePrinted,
                    recentChequeModel = recentChequeModel,
                    operationType = currentOperation?.mapToType() ?: run { OperationType.DEMAND }
            )
        }
    }

    /**
     * Retry, chosen by the shown state: it requests the slip again, prints the rejection cheque
     * again, or restarts the payment. Other states ignore the button.
     */
    override fun onProceedClicked() {
        writeLogUC.execute(LogLevel.INFO, "AcquiringPaymentPresenterNew onProceedClicked: нажатие кнопки Повторить, состояние: ${viewModel.paymentState}")
        when (viewModel.paymentState) {
            AcquiringAction.SLIP_CHEQUE_ERROR -> {
                viewModel = mapper.apply(
                        action = getNoneAction(),
                        sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                        message = activity.getString(R.string.getting_slip_cheque)
                )
                view.populateView(viewModel)
                getSlipCheque()
            }
            AcquiringAction.REJECTION_CHEQUE_ERROR -> {
                viewModel = mapper.apply(
                        action = getNoneAction(),
                        sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                        message = activity.getString(R.string.card_payment_state_print_rejection_cheque)
                )
                view.populateView(viewModel)
                printRejectionCheque(sum)
            }
            AcquiringAction.ERROR, AcquiringAction.CONNECT_GALTATRA -> {
                viewModel = mapper.apply(
                        action = getNoneAction(),
                        sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                        message = getMessageByAcquiringType()
                )
                view.populateView(viewModel)
                // Prevents a second payment stream while one is still subscribed.
                if (!inProcessing) {
                    doAcquiring(sum)
                }
            }
            else -> {}
        }
    }

    /**
     * Returns silently if there is no transaction or no transactionId. A null slip result fails
     * the !! and reaches onError as a NullPointerException, which shows SLIP_CHEQUE_ERROR.
     */
    private fun getSlipCheque() {
        val tId = transaction?.let { it.transactionId } ?: return
        val observer = object : DisposableObserver<PurchaseTransactionResult>() {
            override fun onNext(purchaseTransaction: PurchaseTransactionResult) {
                slipChequeForPrint = purchaseTransaction.slipChequeForPrint
            }

            override fun onError(e: Throwable) {
                viewModel = mapper.apply(
                        action = AcquiringAction.SLIP_CHEQUE_ERROR,
                        sum = activity.getString(R.string.slip_cheque_error),
                        message = e.message ?: ""
                )
                updateView()
                e.printStackTrace()
            }

            // A completed slip request finishes the operation, like a completed payment; the
            // suspend function runs on Dispatchers.Main because it touches the view.
            override fun onComplete() {
                mSubscription.add(rxCompletable(Dispatchers.Main) { onCompleteAcquiringAction() }.subscribe({}, {}))
            }
        }
        mSubscription.add(
                rxObservable { send(acquiringManager.getCurrentAcquiring().getSlip(activity, tId)!!) }.observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer)
        )
    }

    /**
     * Opens the cancel payment screen only if a transaction was recorded.
     */
    override fun onCancelPaymentConfirmed() {
        transaction?.let {
            view.openCancelPaymentScreen(sum, it)
        }
    }

    override fun onConnectSuccess() {
        view.onConnectSuccess()
    }

    override fun onConnectFail() { //do nothing
    }

    /**
     * Every emission resets the screen to the device prompt. A new payment starts only if
     * inProcessing is false; doOnSubscribe sets the flag, so repeated emissions during a payment
     * start nothing.
     */
    private fun onOperationRead(): io.reactivex.functions.Consumer<Operation> {
        return io.reactivex.functions.Consumer { operation: Operation ->
            currentOperation = operation
            viewModel = mapper.apply(
                    action = getNoneAction(),
                    sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                    message = getMessageByAcquiringType()
            )
            view.populateView(viewModel)
            if (!inProcessing) {
                doAcquiring(sum)
            }
        }
    }

    /**
     * Clearing first disposes the running payment stream, so its own onError or onComplete does
     * not run after the stop request.
     */
    private fun doCancelPurchase() {
        mSubscription.clear()
        val observable = rxObservable { send(acquiringInteractor.stopTransaction()) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // This when is used as an expression without else, so the compiler requires a
                    // branch for every AcquiringType. A new type must be added here and in the
                    // payment onError.
                    val action = when (acquiringType) {
                        AcquiringType.PBF, AcquiringType.SBER -> AcquiringAction.RETURN_WITHOUT_CANCELPAYMENT
                        AcquiringType.GALTATRA -> AcquiringAction.CONNECT_GALTATRA
                        AcquiringType.MSPOS_SMART_SKY -> AcquiringAction.RETURN_WITHOUT_CANCELPAYMENT
                        AcquiringType.MSPOS_SMART_SKY_QR -> AcquiringAction.ERROR
                        AcquiringType.PAX_INPASS_QR, AcquiringType.UNKNOWN -> AcquiringAction.ERROR
                        AcquiringType.PAX_INPASS -> AcquiringAction.RETURN_WITHOUT_CANCELPAYMENT
                    }

                    viewModel = mapper.apply(
                            action = action,
                            sum = "Ошибка подключения ридера",
                            message = ""
                    )
                    // The error also reaches handleObservableError through the subscriber below,
                    // after this view update.
                    view.populateView(viewModel)
                    Logger.e("acquiring", "fail cancel acquiring operation", null, notify = true)
                }
                .doOnComplete {
                    Logger.i("acquiring", "success cancel acquiring operation", null, notify = true)
                }
        observable.subscribe({}, handleObservableError()).addTo(mSubscription)
    }

    /**
     * Amount and contact go to the interactor, and its flow is bridged to Rx. Logging runs before
     * observeOn, and the observer runs on the main thread.
     */
    private fun doAcquiring(amount: BigDecimal) {
        writeLogUC.execute(LogLevel.INFO, "Экран оплаты картой, начало процессинга")
        val observable = acquiringInteractor.providePayment(activity, amount, contact.contact).asObservable()
        observable
                .doOnSubscribe {
                    inProcessing = true
                    cardDataProcessing = false
                }
                .doOnComplete { Logger.i("acquiring", "success acquiring operation", null, notify = true) }
                .doOnError { Logger.e("acquiring", "failed acquiring operation", it, notify = true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(onPaymentEvent())
                .addTo(mSubscription)
    }

    private fun onPaymentEvent(): DisposableObserver<PurchaseTransactionResult> {
        return object : DisposableObserver<PurchaseTransactionResult>() {
            /**
             * PAYMENT_SUCCESS only records the result; the screen changes and the operation
             * finishes in onComplete. Statuses not listed are ignored.
             */
            override fun onNext(purchaseTransactionResult: PurchaseTransactionResult) {
                val statusUI = purchaseTransactionResult.transactionStatus
                when (statusUI) {
                    // A failed reader connection shows CONNECT_GALTATRA; the retry button accepts
                    // that state and calls doAcquiring again.
                    ProcessingStatus.READER_CONNECTION_FAILED -> {
                        viewModel = mapper.apply(
                                action = AcquiringAction.CONNECT_GALTATRA,
                                sum = statusUI.toUiString(),
                                message = ""
                        )
                        view.populateView(viewModel)
                    }
                    ProcessingStatus.READER_CONNECTION_SUCCESS -> {
                        viewModel = mapper.apply(
                                action = AcquiringAction.INSERT_CARD,
                                sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                                message = statusUI.toUiString()
                        )
                        view.populateView(viewModel)
                    }
                    // Setting both flags here makes cancel skip stopTransaction and retry skip a
                    // new payment while card data is processed.
                    ProcessingStatus.PROCESSING_GALTATRA_DATA -> {
                        inProcessing = true
                        cardDataProcessing = true
                        viewModel = mapper.apply(
                                action = AcquiringAction.NONE_GALTATRA,
                                sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                                message = statusUI.toUiString()
                        )
                        view.populateView(viewModel)
                    }
                    ProcessingStatus.PAYMENT_SUCCESS -> {
                        transaction = purchaseTransactionResult.purchaseResult
                        slipChequeForPrint = purchaseTransactionResult.slipChequeForPrint
                        analyticsSuccesful = true
                    }
                    else -> {}
                }
            }

            /**
             * Reports the failure as device name plus message and clears inProcessing, so retry
             * can start a new payment.
             */
            override fun onError(e: Throwable) {
                analyticsErrorText = acquiringInteractor.getDeviceType().name + ":" + (e.message ?: "")
                analyticsSuccesful = false
                analytics.sendAcquiringPaymentEvent(analyticsSuccesful, false, analyticsVeriType, analyticsErrorText, acquiringInteractor.getDeviceType().value)
                inProcessing = false
                // action is used when no device was found, nextAction for the other errors
                val action: AcquiringAction
                val nextAction: AcquiringAction
                // The vals are assigned in every branch, and the when must cover every
                // AcquiringType for them to be definitely assigned. For example, GALTATRA with
                // NoAcquiringDeviceFoundException shows CONNECT_GALTATRA and prints no rejection
                // cheque; GALTATRA with another CustomAcquiringException shows ERROR and prints
                // one.
                when (acquiringType) {
                    AcquiringType.GALTATRA -> {
                        action = AcquiringAction.CONNECT_GALTATRA
                        nextAction = AcquiringAction.ERROR
                    }
                    AcquiringType.MSPOS_SMART_SKY, AcquiringType.PAX_INPASS, AcquiringType.PBF, AcquiringType.SBER -> {
                        action = AcquiringAction.NONE_OTHER
                        nextAction = AcquiringAction.ERROR
                    }
                    AcquiringType.MSPOS_SMART_SKY_QR, AcquiringType.PAX_INPASS_QR, AcquiringType.UNKNOWN -> {
                        action = AcquiringAction.NONE_OTHER
                        nextAction = AcquiringAction.NONE_OTHER
                    }
                }
                val message = e.message ?: ""
                val printRejection: Boolean
                when {
                    // Checked first, so this branch wins even if the exception also matches a
                    // later one.
                    e is NoSlipChequeException -> {
                        viewModel = mapper.apply(
                                action = AcquiringAction.SLIP_CHEQUE_ERROR,
                                sum = activity.getString(R.string.slip_cheque_error),
                                message = message
                        )
                        printRejection = true
                    }
                    e is CustomAcquiringException && e !is NoAcquiringDeviceFoundException -> {
                        viewModel = mapper.apply(
                                action = nextAction,
                                sum = activity.getString(R.string.card_payment_default_error),
                                message = message
                        )
                        printRejection = true
                    }
                    e is NoAcquiringDeviceFoundException -> {
                        viewModel = mapper.apply(
                                action = action,
                                sum = activity.getString(R.string.card_payment_device_not_found),
                                message = message
                        )
                        printRejection = false
                    }
                    else -> {
                        // Any other exception leaves viewModel as it was, but still saves it and
                        // prints a rejection cheque.
                        if (e is NoInternetConnectionException) {
                            viewModel = mapper.apply(
                                    action = nextAction,
                                    sum = activity.getString(R.string.card_payment_default_error),
                                    message = activity.getString(R.string.card_payment_connection_error)
                            )
                        }
                        printRejection = true
                    }
                }
                // Saved so that printRejectionCheque's onComplete, or a cancel after the cheque
                // fails, can show this error state again.
                delayedViewModel = viewModel
                updateView()
                if (printRejection) {
                    printRejectionCheque(sum)
                }
                writeLogUC.execute(LogLevel.INFO, "AcquiringPaymentPresenterNew paymentError: ${Log.getStackTraceString(e)}")
                e.printStackTrace()
            }

            /**
             * Finishing runs in a coroutine on Dispatchers.Main because onCompleteAcquiringAction
             * is suspend and updates the view; its errors are dropped.
             */
            override fun onComplete() {
                mSubscription.add(rxCompletable(Dispatchers.Main) { onCompleteAcquiringAction() }.subscribe({}, {}))
            }
        }
    }

    /**
     * Shows success and clears inProcessing, then picks the sum type. If the total to pay differs
     * from sum, the payment is MIXED: for example, a total of 1000 with a card sum of 600.
     * compareTo ignores scale, so 600.00 and 600 count as equal. Otherwise a QR device type gives
     * QR and anything else gives NOCASH. MIXED is chosen even for QR devices.
     */
    private suspend fun onCompleteAcquiringAction() {
        viewModel = mapper.apply(
                action = getNoneAction(),
                sum = activity.getString(R.string.card_payment_total) + sum.priceFormat(),
                message = activity.getString(R.string.card_payment_success)
        )
        view.populateView(viewModel)
        view.showProgressBar(false)
        inProcessing = false
        val pdata = when {
            totalToPayUC.execute().compareTo(sum) != 0 -> SumType.MIXED
            transaction?.deviceType == AcquiringType.MSPOS_SMART_SKY_QR.value -> SumType.QR
            transaction?.deviceType == AcquiringType.PAX_INPASS_QR.value -> SumType.QR
            else -> SumType.NOCASH
        }
        finishCurrentOperation(pdata)
    }

    /**
     * Hides the progress bar and then pushes the current viewModel.
     */
    private fun updateView() {
        view.showProgressBar(false)
        view.populateView(viewModel)
    }

    /**
     * Prints only if a KKM device is set up; otherwise the error state from onError stays on
     * screen. On failure the screen shows REJECTION_CHEQUE_ERROR, where cancel and retry get their
     * rejection cheque branches. On completion the saved payment error is shown again. The
     * subscription is in mSubscription, so doCancelPurchase disposes it.
     */
    private fun printRejectionCheque(sum: BigDecimal) {
        if (kkmDeviceManager.isAnyDeviceSetUp())
            operInteractor.printRejectionCheque(activity.getString(R.string.reject_cheque), sum)
                    .subscribeWith(object : DisposableObserver<Boolean>() {
                        override fun onNext(isSuccess: Boolean) {
                        }

                        override fun onError(e: Throwable) {
                            view.showProgressBar(false)
                            viewModel = mapper.apply(
                                    action = AcquiringAction.REJECTION_CHEQUE_ERROR,
                                    sum = activity.getString(R.string.rejection_cheque_exception),
                                    message = e.message ?: ""
                            )
                            updateView()
                            e.printStackTrace()
                        }

                        override fun onComplete() {
                            view.showProgressBar(false)
                            delayedViewModel?.let { viewModel = it }
                            updateView()
                        }
                    })
                    .addTo(mSubscription)
    }


}
