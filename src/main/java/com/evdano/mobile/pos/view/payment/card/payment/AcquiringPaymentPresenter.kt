/*
 * Runs one card or QR acquiring payment screen for a fixed sum. On subscribe it reads the current
 * recalc operation, then starts a purchase through the acquiring interactor and turns each status
 * event into an AcquiringViewModel pushed to the view. The paymentState of viewModel is the state
 * that the action, cancel and proceed buttons branch on. The purchase stream fills transaction and
 * slipChequeForPrint as it goes, and inProcessing marks a running purchase. On completion a
 * SumType is chosen and RetailProcessingData goes to the print screen, whose result comes back
 * through onSuccessPrint or onCancelPrint. Until onCreate assigns the view, every view call goes
 * to EMPTY_VIEW.
 */
package com.evdano.mobile.pos.view.payment.card.payment

import android.content.Context

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.acquiringexceptions.NoAcquiringDeviceFoundException
import com.evdano.mobile.acquiring.acquiringexceptions.NoSlipChequeException
import com.evdano.mobile.acquiring.model.ProcessingStatus.*
import com.evdano.mobile.acquiring.model.PurchaseTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.formatters.PriceFormatter.priceFormat
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.subscribers.BaseSubscriber
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.mappers.TransactionInfoMapper
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.model.domain.QrTransaction
import com.evdano.mobile.pos.model.domain.SumType
import com.evdano.mobile.pos.usecase.sync.requestsync.IRequestSyncUC
import com.evdano.mobile.pos.view.payment.card.common.AcquiringAction
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import com.evdano.mobile.poscore.local.log.MsLogLevel
import com.evdano.mobile.poscore.model.MixedPaymentInfo
import com.evdano.mobile.poscore.model.Operation
import com.evdano.mobile.poscore.model.OperationType
import com.evdano.mobile.poscore.model.mapToType
import com.evdano.mobile.poscore.model.RecentChequeModel
import com.evdano.mobile.poscore.model.TransactionExtra

import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo

import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * sum is the amount charged on the terminal and shown on screen. sumByAdvance is used only as the
 * advance part of a MIXED payment, and change is passed through unchanged to the cheque data and
 * the closing screen.
 */
class AcquiringPaymentPresenter(
        private val sum: BigDecimal,
        private val sumByAdvance: BigDecimal,
        private val change: BigDecimal,
        private val contact: Contact,
        private val acquiringType: AcquiringType,
        private val context: Context,
        private val kkmDeviceManager: IKkmDeviceManager,
        private val log: LoggerInteractor,
        private val acquiringInteractor: IAcquiringInteractor,
        private val operInteractor: IOperationInteractor,
        private val requestSyncUC: IRequestSyncUC,
        private val analytics: Analytics
) : BasePresenter(null), AcquiringPaymentProtocol.IPresenter {

    /**
     * Set by onOperationRead. Its mapped type picks Demand or Advance cheque data in
     * finishCurrentOperation, where any other type, or null, throws. In onSuccessPrint a null
     * falls back to DEMAND.
     */
    private var currentOperation : Operation? = null

    /**
     * Used only in the log text of onActionButtonClicked. Every branching decision reads
     * viewModel.paymentState instead.
     */
    private val paymentState : AcquiringAction = AcquiringAction.INSERT_CARD

    private var view : AcquiringPaymentProtocol.IView = AcquiringPaymentProtocol.EMPTY_VIEW

    /**
     * Its paymentState decides what onActionButtonClicked, onCancelClicked and onProceedClicked
     * do, so each assignment here changes how the buttons behave.
     */
    private var viewModel : AcquiringViewModel
    private var mapper : PaymentViewModelMapper = PaymentViewModelMapper()

    /**
     * Filled only by a PAYMENT_SUCCESS event. getSlipCheque, finishCurrentOperation and the
     * cancel-payment screens return early or skip when it is null.
     */
    private var transaction: PurchaseTransaction? = null

    /**
     * Comes from a SLIP_CHEQUE event or from getSlipCheque. Its chequeString may be null and is
     * passed as preparedChequeForPrint.
     */
    private var slipChequeForPrint: SlipChequeForPrint? = null

    /**
     * Reported through analytics.sendAcquiringPaymentEvent. The verification type always stays
     * "PIN", and the error text carries a device or "KKT:" prefix.
     */
    private var analyticsSuccesful: Boolean = false
    private var analyticsVeriType: String = "PIN"
    private var analyticsErrorText: String = ""

    /**
     * Holds the error model from a failed purchase while the rejection cheque prints. It is
     * restored when that print completes, or when cancel is pressed in REJECTION_CHEQUE_ERROR.
     */
    private var delayedViewModel: AcquiringViewModel? = null

    /**
     * Set to true when the purchase stream is subscribed or reports PROCESSING_GALTATRA_DATA. It
     * is cleared on completion or error, and while it is true onCancelClicked does not send a
     * cancel to the terminal.
     */
    private var inProcessing = false

    /**
     * Builds a waiting-for-device model so populateView has content even before subscribe runs.
     */
    init {
        viewModel = mapper.apply(
                getNoneAction(), context.getString(R.string.card_payment_total) + priceFormat(sum), context.getString(R.string.card_payment_state_device)
        )
    }

    private fun getNoneAction(): AcquiringAction = AcquiringAction.NONE_GALTATRA

    /**
     * The operation read is asynchronous, so the view first shows the waiting model and the
     * purchase starts only once onOperationRead receives an operation.
     */
    override fun subscribe() {
        super.subscribe()
        viewModel = AcquiringViewModel()
        viewModel = mapper.apply(getNoneAction(),
                context.getString(R.string.card_payment_total) + priceFormat(sum),
                context.getString(R.string.card_payment_state_device))
        getCurrentOperation()
        view.populateView(viewModel)
    }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        this.view = view as AcquiringPaymentProtocol.IView
    }

    private fun getCurrentOperation() {
        // An error goes to handleObservableError and no purchase is started.
        mSubscription.add(operInteractor.getCurrentRecalcOperation()
                .subscribe(onOperationRead(), handleObservableError()))
    }

    /**
     * Converts the acquiring result into RetailProcessingData and opens the print screen. The
     * success log is written even when there is no transaction.
     */
    private fun finishCurrentOperation(sumType: SumType) {

        val typePayment = acquiringInteractor.deviceType.name

        mSubscription.add(
                log.writeLogAsync(MsLogLevel.INFO, Date().time, String.format("ККТ + %s: Чек оплаты безналичному расчету напечатан", typePayment))
                        .subscribeWith(BaseSubscriber())
        )

        // Without a successful transaction nothing is printed and the screen stays as it is.
        val purchaseTransaction = transaction ?: return
        val transactionInfoResult = purchaseTransaction.transactionInfoResult

        val retailTransaction = com.evdano.mobile.poscore.model.PurchaseTransaction(
                amount = purchaseTransaction.amount,
                approvalNumber = purchaseTransaction.approvalNumber,
                extra = with(transactionInfoResult) {
                    TransactionExtra(
                            transactionId = transactionId,
                            authCode = authCode,
                            rpnCode = rpnCode,
                            amount = amount ?: 0,
                            acquiringType = acquiringType.value
                    )
                },
                pan = purchaseTransaction.pan,
                terminalNumber = purchaseTransaction.description
        )


        // Built every time but kept only for QR. For example, with sumType NOCASH both
        // qrTransaction and mixtInfo end up null.
        val qrTransaction = QrTransaction(
                transactionInfoResult.transactionId ?: "",
                AcquiringType.MSPOS_SMART_SKY_QR.value,
                linkedCustomerEntityAssociation = null,
                linkedDocumentEntityAssociation = null,
                sum = transactionInfoResult.amount?.toBigInteger() ?: BigInteger.ZERO

        ).takeIf { sumType == SumType.QR }

        // The card part of a mixed payment is the terminal amount, and the rest is the advance
        // from sumByAdvance.
        val mixtInfo = MixedPaymentInfo(
                demand = purchaseTransaction.amount,
                advance = sumByAdvance
        ).takeIf { sumType == SumType.MIXED }

        // Demand and Advance receive identical fields, and only the subclass differs.
        val chequeData = when (currentOperation?.mapToType()) {
            OperationType.DEMAND -> RetailProcessingData.Demand(
                    sumType = sumType,
                    contact = contact,
                    change = change,
                    payment = retailTransaction,
                    qrTransaction = qrTransaction,
                    mixedPayment = mixtInfo,
                    preparedChequeForPrint = slipChequeForPrint?.chequeString
            )
            OperationType.ADVANCE -> {
                RetailProcessingData.Advance(
                        sumType = sumType,
                        contact = contact,
                        change = change,
                        payment = retailTransaction,
                        qrTransaction = qrTransaction,
                        mixedPayment = mixtInfo,
                        preparedChequeForPrint = slipChequeForPrint?.chequeString
                )
            }
            else -> throw IllegalStateException("Unreachable code")
        }

        view.showPrintChequeScreen(chequeData)
    }

    override fun onActionButtonClicked() {

        mSubscription.add(log.writeLogAsync(MsLogLevel.INFO, Date().time,
                "Экран оплаты, нажат кнопка действия, состояние: $paymentState")
                .subscribeWith(BaseSubscriber()))

        // Only CONNECT_GALTATRA has an action, and every other state ignores the button.
        when(viewModel.paymentState) {
            AcquiringAction.CONNECT_GALTATRA -> connectGaltatra()
        }
    }

    /**
     * Any other connection type falls through and does nothing.
     */
    private fun connectGaltatra() {
        val type = acquiringInteractor.deviceConnectionType
        when(type) {
            ConnectionType.USB -> initUsbGaltatra()
            ConnectionType.NETWORK -> view.openConnectTerminalDialog()
        }
    }

    /**
     * SLIP_CHEQUE_ERROR skips the slip and completes the payment, and REJECTION_CHEQUE_ERROR
     * brings back the saved error screen. Both return without closing. Any other state closes the
     * screen, sending a terminal cancel first only when no purchase is running.
     */
    override fun onCancelClicked() {

        mSubscription.add(log.writeLogAsync(MsLogLevel.INFO, Date().time,
                "Экран оплаты, нажат кнопка отмены, состояние: ${viewModel.paymentState}")
                .subscribeWith(BaseSubscriber()))

        when(viewModel.paymentState) {
            AcquiringAction.SLIP_CHEQUE_ERROR -> {
                onCompleteAcquiringAction()
                return
            }
            AcquiringAction.REJECTION_CHEQUE_ERROR -> {
                // Restores the purchase error that was showing before the rejection cheque print
                // failed.
                delayedViewModel?.let { this.viewModel = it }
                updateView()
                return
            }
            else -> if (!inProcessing) doCancelPurchase()
        }

        view.closeScreen()
    }

    /**
     * Called when the fiscal cheque fails to print after the card was charged. Analytics reports
     * failure, and the cancel-payment screen is opened so the charge can be reversed, but only if
     * a transaction exists.
     */
    override fun onCancelPrint(message: String?) {

        analyticsSuccesful = false
        analyticsErrorText = "KKT:$message"
        analytics.sendAcquiringPaymentEvent(analyticsSuccesful, analyticsSuccesful, analyticsVeriType,
                analyticsErrorText, acquiringInteractor.deviceType.value)

        view.showProgressBar(false)
        transaction?.let { view.openCancelPaymentScreen(sum, TransactionInfoMapper().apply(it.transactionInfoResult)) }
    }

    /**
     * The sync request comes first, then the log and the success analytics, and last the screen
     * closes with the final cheque and operation type.
     */
    override fun onSuccessPrint(chequeData: ChequeData, isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel?) {
        requestSyncUC.execute()

        val typePayment = acquiringInteractor.deviceType
        mSubscription.add(
                log.writeLogAsync(MsLogLevel.INFO, Date().time, String.format("ККТ + %s: Чек оплаты безналичному расчету напечатан", typePayment))
                        .subscribeWith(BaseSubscriber())
        )

        analyticsSuccesful = true
        analytics.sendAcquiringPaymentEvent(analyticsSuccesful, isKktChequePrinted, analyticsVeriType,
                "", typePayment.value)
        view.closeScreen(
                change = change,
                chequeData = chequeData,
                wasPrintedKktCheque = isKktChequePrinted,
                recentChequeModel = recentChequeModel,
                operationType = currentOperation?.mapToType() ?: OperationType.DEMAND
        )
    }

    override fun onProceedClicked() {

        mSubscription.add(log.writeLogAsync(MsLogLevel.INFO, Date().time,
                "Экран оплаты, нажат кнопка повторить, состояние: ${viewModel.paymentState}")
                .subscribeWith(BaseSubscriber()))

        // These are retry paths. ERROR and CONNECT_GALTATRA restart the whole purchase for the same
        // sum, while the other two repeat only the failed step.
        when (viewModel.paymentState) {
            AcquiringAction.CONNECT_GALTATRA, AcquiringAction.ERROR -> {
                // Only the model is reset here. The screen changes on the first status event of
                // the new purchase.
                viewModel = mapper.apply(
                        getNoneAction(), context.getString(R.string.card_payment_total) + priceFormat(sum), context.getString(R.string.card_payment_state_device)
                )
                doAcquiring(sum)
            }
            AcquiringAction.SLIP_CHEQUE_ERROR -> {
                viewModel = mapper.apply(
                        getNoneAction(), context.getString(R.string.card_payment_total) + priceFormat(sum), context.getString(R.string.getting_slip_cheque)
                )
                view.populateView(viewModel)
                getSlipCheque()
            }
            AcquiringAction.REJECTION_CHEQUE_ERROR -> {
                viewModel = mapper.apply(
                        getNoneAction(),
                        context.getString(R.string.card_payment_total) + priceFormat(sum),
                        context.getString(R.string.card_payment_state_print_rejection_cheque)
                )
                view.populateView(viewModel)
                printRejectionCheque(sum)
            }
        }
    }

    /**
     * With no transaction id there is nothing to fetch, so it returns silently. On failure it
     * shows SLIP_CHEQUE_ERROR, where proceed retries and cancel continues without a slip. On
     * completion it finishes the payment whether or not onNext emitted.
     */
    private fun getSlipCheque() {
        val transactionId = transaction?.transactionInfoResult?.transactionId ?: return
        val disposable = operInteractor.getSlipCheque(transactionId)
                .subscribeWith(object : DisposableObserver<PurchaseTransactionResult>() {
                    override fun onNext(t: PurchaseTransactionResult) {
                        slipChequeForPrint = t.slipChequeForPrint
                    }

                    override fun onError(e: Throwable) {
                        viewModel = mapper.apply(AcquiringAction.SLIP_CHEQUE_ERROR, context.getString(R.string.slip_cheque_error), e.message ?: "")
                        updateView()
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                        onCompleteAcquiringAction()
                    }
                })
        mSubscription.add(disposable)
    }

    /**
     * Shows success, ends processing and chooses the SumType. Example: if the operation's toPay is
     * 1500 and sum is 1000, the type is MIXED. If toPay equals sum and the transaction is
     * MSPOS_SMART_SKY_QR, it is QR. Otherwise it is NOCASH. compareTo ignores scale, so 1000.00
     * and 1000 count as equal.
     */
    private fun onCompleteAcquiringAction() {
        viewModel = mapper.apply(getNoneAction(), context.getString(R.string.card_payment_total) + priceFormat(sum), context.getString(R.string.card_payment_success))
        view.populateView(viewModel)
        view.showProgressBar(false)
        inProcessing = false

        val type = when {
            // The blocking read of the current operation runs on the calling thread.
            operInteractor.getCurrentOperationSync().toPay().compareTo(sum) != 0 -> SumType.MIXED
            transaction?.transactionInfoResult?.acquiringType == AcquiringType.MSPOS_SMART_SKY_QR -> SumType.QR
            else -> SumType.NOCASH
        }
        finishCurrentOperation(type)
    }

    override fun onCancelPaymentConfirmed() {
        // Nothing opens unless a successful transaction has transaction info.
        transaction?.transactionInfoResult?.apply {
            view.openCancelPaymentScreen(sum, TransactionInfoMapper().apply(this))
        }
    }

    private fun initUsbGaltatra() {
        // Passes a three-minute argument. A TimeoutException reaching onError is shown with the
        // timeout message.
        val obs = acquiringInteractor.initDevice(3, TimeUnit.MINUTES)
        mSubscription.add(
                obs.doOnSubscribe { view.showProgressBar(true) }
                .subscribeWith(onAcqInit()))
    }

    override fun onConnectSuccess() {
        view.onConnectSuccess()
    }

    override fun onConnectFail() {}

    private fun onAcqInit(): DisposableObserver<Boolean> {
        return object : DisposableObserver<Boolean>() {
            /**
             * Only completion counts as connected, and the Boolean values emitted are ignored.
             */
            override fun onComplete() {
                view.showProgressBar(false)
                view.onConnectSuccess()
            }

            override fun onNext(t: Boolean) {}

            override fun onError(throwable: Throwable) {
                view.showProgressBar(false)
                // Any other error shows its own message, or an empty string when there is none.
                view.showError(if (throwable is TimeoutException) context.getString(R.string.timeout_error) else throwable.message ?: "")
            }
        }
    }

    /**
     * On each emission it stores the operation, shows the waiting model and starts a purchase.
     */
    private fun onOperationRead(): Consumer<Operation> = Consumer {
        currentOperation = it

        viewModel = mapper.apply(
                getNoneAction(), context.getString(R.string.card_payment_total) + priceFormat(sum), context.getString(R.string.card_payment_state_device)
        )
        view.populateView(viewModel)
        doAcquiring(sum)
    }

    private fun doCancelPurchase() {

        // Disposes every running subscription, including the purchase stream, so no later purchase
        // events reach onPaymentEvent.
        mSubscription.clear()

        val type = acquiringType
        acquiringInteractor.cancelPurchase()
                .doOnError {

                    // The reader state shown after a failed cancel depends on the terminal type.
                    // Only GALTATRA offers reconnecting.
                    val action = when (type) {
                        AcquiringType.GALTATRA -> AcquiringAction.CONNECT_GALTATRA
                        AcquiringType.PAX_INPASS,
                        AcquiringType.MSPOS_SMART_SKY,
                        AcquiringType.UNIPOS_DROID ->
                            AcquiringAction.RETURN_WITHOUT_CANCELPAYMENT
                        AcquiringType.MSPOS_SMART_SKY_QR, AcquiringType.UNKNOWN -> AcquiringAction.ERROR
                    }
                    // The model changes only when the cancel fails. A successful cancel only logs,
                    // and the screen is closed by onCancelClicked.
                    viewModel = mapper.apply(action, "Ошибка подключения ридера", "")
                    view.populateView(viewModel)
                    Logger.e("acquiring", "fail cancel acquiring operation", null, true)
                }
                .doOnComplete { Logger.i("acquiring", "success cancel acquiring operation", null, true) }
                .subscribe({}, this.handleObservableError())
                .addTo(mSubscription)
    }

    /**
     * Purchase events go to onPaymentEvent. Completion finishes the payment, and an error picks an
     * error screen and may print a rejection cheque.
     */
    private fun doAcquiring(amount: BigDecimal) {
        mSubscription.add(log.writeLogAsync(MsLogLevel.INFO, Date().time,
                "Экран оплаты картой, начало процессинга")
                .subscribeWith(BaseSubscriber()))

        // contact.contact is handed to the terminal together with the amount.
        acquiringInteractor.providePurchase(amount, contact.contact)
                .doOnSubscribe { inProcessing = true }
                .doOnComplete { Logger.i("acquiring", "success acquiring operation", null, true) }
                .doOnError { Logger.e("acquiring", "failed acquiring operation", it, true) }
                .subscribeWith(onPaymentEvent())
                .addTo(mSubscription)
    }

    private fun onPaymentEvent(): DisposableObserver<PurchaseTransactionResult> {
        return object : DisposableObserver<PurchaseTransactionResult>() {
            override fun onComplete() {
                onCompleteAcquiringAction()
            }

            /**
             * Every failure is reported to analytics first. The device-not-found model uses action
             * and the custom-error model uses defaultErrorAction. Any other exception keeps the
             * current model but still saves it and prints a rejection cheque.
             */
            override fun onError(e: Throwable) {
                val typePayment = acquiringInteractor.deviceType.name

                analyticsErrorText = "$typePayment:${e.message ?: ""}"
                analyticsSuccesful = false
                analytics.sendAcquiringPaymentEvent(analyticsSuccesful, false, analyticsVeriType, analyticsErrorText,
                        acquiringInteractor.deviceType.value)

                val isPrintingCheque: Boolean

                inProcessing = false

                // For device not found, GALTATRA offers reconnecting, while all other types get
                // NONE_OTHER.
                val action = when (acquiringType) {
                    AcquiringType.GALTATRA -> AcquiringAction.CONNECT_GALTATRA
                    AcquiringType.UNIPOS_DROID,
                    AcquiringType.MSPOS_SMART_SKY,
                    AcquiringType.PAX_INPASS -> AcquiringAction.NONE_OTHER
                    AcquiringType.MSPOS_SMART_SKY_QR,
                    AcquiringType.UNKNOWN -> AcquiringAction.NONE_OTHER
                }

                // For custom errors, card terminals get ERROR, which proceed retries with a new
                // purchase. QR and UNKNOWN get NONE_OTHER.
                val defaultErrorAction = when (acquiringType) {
                    AcquiringType.GALTATRA,
                    AcquiringType.UNIPOS_DROID,
                    AcquiringType.MSPOS_SMART_SKY,
                    AcquiringType.PAX_INPASS -> AcquiringAction.ERROR
                    AcquiringType.MSPOS_SMART_SKY_QR, AcquiringType.UNKNOWN -> AcquiringAction.NONE_OTHER
                }

                when (e) {
                    is NoSlipChequeException -> {
                        isPrintingCheque = true
                        viewModel = mapper.apply(
                                AcquiringAction.SLIP_CHEQUE_ERROR,
                                context.getString(R.string.slip_cheque_error),
                                e.message ?: ""
                        )
                    }
                    is NoAcquiringDeviceFoundException -> {
                        // When no device is found, no rejection cheque is printed.
                        isPrintingCheque = false
                        viewModel = mapper.apply(
                                action,
                                context.getString(R.string.card_payment_device_not_found),
                                e.message ?: ""
                        )
                    }
                    is CustomAcquiringException -> {
                        isPrintingCheque = true
                        viewModel = mapper.apply(
                                defaultErrorAction,
                                context.getString(R.string.card_payment_default_error),
                                e.message ?: ""
                        )
                    }
                    else -> {
                        isPrintingCheque = true
                    }
                }

                // Saved before printing, because a successful rejection print replaces viewModel
                // with this copy.
                delayedViewModel = viewModel

                updateView()
                if (isPrintingCheque) printRejectionCheque(sum)
                e.printStackTrace()
            }

            /**
             * PAYMENT_SUCCESS only stores the result, and the payment is finished by onComplete.
             * Statuses not listed here change nothing.
             */
            override fun onNext(purchaseTransactionResult: PurchaseTransactionResult) {
                val result = purchaseTransactionResult.transactionStatus
                when (result) {
                    PROCESSING_GALTATRA_DATA -> {
                        inProcessing = true
                        view.showProgressBar(true)
                        viewModel = mapper.apply(
                                AcquiringAction.NONE_GALTATRA,
                                context.getString(R.string.card_payment_total) + priceFormat(sum),
                                result.toUiString()
                        )
                        view.populateView(viewModel)
                    }
                    PAYMENT_SUCCESS -> {
                        transaction = purchaseTransactionResult.purchaseResult
                        analyticsSuccesful = true
                    }
                    SLIP_CHEQUE -> {
                        slipChequeForPrint = purchaseTransactionResult.slipChequeForPrint
                    }
                    PAYMENT_FAILED -> analyticsSuccesful = false
                    // Switches to CONNECT_GALTATRA, so the action button reconnects and proceed
                    // restarts the purchase.
                    READER_CONNECTION_FAILED -> {
                        viewModel = mapper.apply(
                                AcquiringAction.CONNECT_GALTATRA,
                                result.toUiString(),
                                ""
                        )
                        view.populateView(viewModel)
                    }
                    READER_CONNECTION_SUCCESS -> {
                        viewModel = mapper.apply(
                                AcquiringAction.INSERT_CARD,
                                context.getString(R.string.card_payment_total) + priceFormat(sum),
                                result.toUiString()
                        )
                        view.populateView(viewModel)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no fiscal device is set up. On failure it shows REJECTION_CHEQUE_ERROR,
     * where proceed prints again and cancel restores delayedViewModel.
     */
    private fun printRejectionCheque(sum: BigDecimal) {
        if (kkmDeviceManager.isAnyDeviceSetUp()) {
            val message = context.getString(R.string.reject_cheque)
            operInteractor.printRejectionCheque(message, sum)
                    .doOnSubscribe { view.showProgressBar(true) }
                    .subscribeWith(object : DisposableObserver<Boolean>() {
                        override fun onNext(aBoolean: Boolean) {}

                        override fun onError(e: Throwable) {
                            view.showProgressBar(false)
                            viewModel = mapper.apply(
                                    AcquiringAction.REJECTION_CHEQUE_ERROR,
                                    context.getString(R.string.rejection_cheque_exception),
                                    e.message ?: ""
                            )
                            updateView()
                            e.printStackTrace()
                        }

                        override fun onComplete() {
                            view.showProgressBar(false)
                            // Brings back the purchase error screen that was saved before
                            // printing.
                            delayedViewModel?.let { viewModel = it }
                            updateView()
                        }
                    })
                    .addTo(mSubscription)
        }
    }

    /**
     * Hides the progress bar before showing the model, so error screens never leave a spinner
     * running.
     */
    private fun updateView() {
        view.showProgressBar(false)
        view.populateView(viewModel)
    }
}
