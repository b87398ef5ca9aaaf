/*
 * Runs card operations on a payment terminal app through the ru.galtatra.opensdk TransAPI. Each
 * public operation records its kind in `state`, builds a request message, logs it on a
 * single-thread scheduler and sends it with `doTrans`. The hosting activity then hands the
 * terminal's answer to `onReceive`, which pushes it into `operationSubject`. `prepareSubject` maps
 * that answer, according to `state`, into purchase, reversal or slip-cheque results.
 * `withCallingActivity` must be called before every operation, because `activity` is cleared each
 * time an operation's subject terminates.
 */
package com.evdano.mobile.acquiring.uniposdroid

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.BaseAcquiringDevice
import com.evdano.mobile.acquiring.acquiringexceptions.CustomAcquiringException
import com.evdano.mobile.acquiring.acquiringexceptions.UnavailableCancelException
import com.evdano.mobile.acquiring.common.AcqCallback
import com.evdano.mobile.acquiring.common.InitData
import com.evdano.mobile.acquiring.common.InitedData
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.ProcessingStatus
import com.evdano.mobile.acquiring.model.PurchaseTransaction
import com.evdano.mobile.acquiring.model.PurchaseTransactionResult
import com.evdano.mobile.acquiring.model.ReverseTransactionResult
import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.acquiring.model.TransactionInfo
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.io.FileWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.Executors
import ru.galtatra.opensdk.CancelMsg
import ru.galtatra.opensdk.CheckConnectMsg
import ru.galtatra.opensdk.PrintTotalMsg
import ru.galtatra.opensdk.PrintTransMsg
import ru.galtatra.opensdk.RefundMsg
import ru.galtatra.opensdk.SaleMsg
import ru.galtatra.opensdk.SettleMsg
import ru.galtatra.opensdk.BaseRequest
import ru.galtatra.opensdk.TransAPIFactory
import ru.galtatra.opensdk.TransResponse

class UniposDroidDevice(context: Context) : BaseAcquiringDevice(), AcqCallback {

    companion object {

        /**
         * ISO 4217 numeric currency code for the ruble, sent with every sale, cancel and refund
         * request.
         */
        private const val RUB = "643"
        private const val ERROR_CODE_TEXT = "Код ошибки:"
        private const val INTERNAL_ERROR_TEXT = "Внутренняя ошибка"
        /**
         * Terminal response code that `parseError` turns into `UnavailableCancelException`;
         * `reversePurchase` catches that exception and falls back to a refund.
         */
        private const val CANCEL_ERROR_CODE = -16

        /**
         * Rebuilds the file at `absoluteFilePath` from scratch and appends every line that
         * `LogManager` yields, one per line. The stored logs are deleted only if at least one line
         * was written, so an empty read leaves them in place. Fails with
         * `CustomAcquiringException` when the external files directory is unavailable.
         */
        @JvmStatic
        fun provideLogs(context: Context, absoluteFilePath: String): Single<File> {
            return Single.fromCallable {
                val directory = context.getExternalFilesDir(null)
                        ?: throw CustomAcquiringException()

                val file = File(absoluteFilePath)

                if (file.exists()) file.delete()

                file.createNewFile()

                val fileWriter = FileWriter(file, true)

                var isFileReadSuccess = false

                val logManager = LogManager(directory)

                fileWriter.use { writer ->
                    logManager.logForeach { string ->
                        writer.write(string + "\n")
                        isFileReadSuccess = true
                    }
                }

                if (isFileReadSuccess) {
                    logManager.deleteLogs()
                }
                file
            }
        }
    }

    /**
     * Typed carrier for a mapped terminal response; each subclass narrows `data`, so callers can
     * recover the result with a safe cast.
     */
    private sealed class OperationWrapper private constructor(open val data: Any?) {
        class Purchase(override val data: PurchaseTransactionResult) : OperationWrapper(data)
        class RefundAsCancel(override val data: ReverseTransactionResult) : OperationWrapper(data)
        class SlipCheque(override val data: SlipChequeForPrint) : OperationWrapper(data)
    }

    /**
     * Set by each operation before its request is sent and read by `prepareSubject` when the
     * response arrives. `EMPTY` holds only before the first operation, and a response received in
     * that state is treated as an error.
     */
    enum class OperationState {
        PURCHASE,
        CANCEL,
        SPECIAL_OPERATION,
        EMPTY;
    }

    /**
     * Null when external storage is unavailable; all log writes are then skipped.
     */
    private val logManager = context.getExternalFilesDir(null)?.let { LogManager(it) }

    /**
     * A single thread, so log writes run one at a time in the order they were submitted.
     */
    private val logScheduler: Scheduler = Schedulers.from(Executors.newFixedThreadPool(1))

    private var activity: Activity? = null

    /**
     * Builds a new TransAPI from the current activity on every access. It throws if
     * `withCallingActivity` was not called or the activity was already cleared after the previous
     * operation.
     */
    private val transaction get() = activity?.let { TransAPIFactory.createTransAPI(it) }
            ?: throw CustomAcquiringException("Call before operation withCallingActivity method")

    /**
     * Only the most recent operation's subject is kept; `prepareSubject` replaces it and
     * `onReceive` feeds it.
     */
    private var operationSubject: Subject<TransResponse>? = null

    private var state: OperationState = OperationState.EMPTY

    /**
     * There is nothing to set up, so the device always reports itself initialised.
     */
    override fun initDevice(initData: InitData): Single<InitedData> {
        return Single.just(InitedData.UniposDroid)
    }

    /**
     * On success this emits two `Purchase` wrappers, the slip cheque first and then the payment
     * result. If the response carries no report text, it completes without emitting anything.
     */
    override fun providePurchase(acquiringTransaction: AcquiringTransaction, isNeedSlipCheque: Boolean): Observable<PurchaseTransactionResult> {
        return Single.fromCallable {
            state = OperationState.PURCHASE
            SaleMsg.Request().apply {
                // Rounds to a whole number before converting to Long, e.g. 1999.5 becomes 2000 and
                // 1999.4 becomes 1999.
                this.amount = acquiringTransaction.amount.setScale(0, RoundingMode.HALF_UP).toLong()
                currencyCode = RUB
                phoneNumber = acquiringTransaction.phone
                mailAddress = acquiringTransaction.email
            }
        }.subscribeOn(Schedulers.io())
                .compose(writeLogs())
                .subscribeOn(logScheduler)
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject())
                .map {
                    (it as? OperationWrapper.Purchase)?.data
                            ?: throw CustomAcquiringException()
                }
    }

    override fun cancelPurchase(): Observable<Boolean> {
        return Observable.error(UnsupportedOperationException())
    }

    /**
     * Tries a cancel first. If the terminal answers with code -16, the resulting
     * `UnavailableCancelException` is replaced by a refund of the same transaction, and any other
     * error passes through unchanged.
     */
    override fun reversePurchase(transactionInfo: TransactionInfo): Observable<ReverseTransactionResult> {
        return Single.fromCallable {
            state = OperationState.CANCEL
            CancelMsg.Request().apply {
                this.amount = transactionInfo.amount ?: throw CustomAcquiringException()
                // The transaction id must parse as an Int, otherwise the request is never sent and
                // the stream fails.
                this.voucherNo = transactionInfo.transactionId?.toIntOrNull()
                        ?: throw Exception()
                this.authCode = transactionInfo.authCode
                this.orgRefNo = transactionInfo.rpnCode
                this.currency = RUB
                this.phoneNumber = transactionInfo.phone
                this.mailAddress = transactionInfo.email
            }
        }
                .subscribeOn(Schedulers.io())
                .compose(writeLogs())
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject())
                .map {
                    (it.data as? ReverseTransactionResult)
                            ?: throw CustomAcquiringException()
                }
                .onErrorResumeNext { throwable: Throwable ->
                    // cancel is not available for this transaction, fall back to refund
                    if (throwable is UnavailableCancelException) {
                        refund(transactionInfo)
                    } else {
                        Observable.error(throwable)
                    }
                }
    }

    /**
     * Both `amount` and `orgAmount` are set to the original amount, so this is always a full
     * refund. No voucher number is sent.
     */
    private fun refund(transactionInfo: TransactionInfo): Observable<ReverseTransactionResult> {
        return Single.fromCallable {
            state = OperationState.CANCEL
            RefundMsg.Request().apply {
                this.amount = transactionInfo.amount ?: throw CustomAcquiringException()
                this.orgAmount = transactionInfo.amount
                this.authCode = transactionInfo.authCode
                this.orgRefNo = transactionInfo.rpnCode
                this.currency = RUB
                this.phoneNumber = transactionInfo.phone
                this.mailAddress = transactionInfo.email
            }
        }
                .subscribeOn(Schedulers.io())
                .compose(writeLogs())
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject())
                .map {
                    (it.data as? ReverseTransactionResult)
                            ?: throw CustomAcquiringException()
                }
    }

    /**
     * Completes once the terminal answers with code 0; any report text in the answer is discarded.
     * Any other code makes it fail through `parseError`.
     */
    override fun testConnection(): Completable {
        return Single.fromCallable{
            state = OperationState.SPECIAL_OPERATION
            CheckConnectMsg.Request()
        }.subscribeOn(Schedulers.io())
                .compose(writeLogs())
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject()).ignoreElements()
    }

    /**
     * A null id leaves `receiptNo` unset. A non-numeric id throws `NumberFormatException` from
     * `toInt` before anything is sent. The slip is re-wrapped as a `PurchaseTransactionResult`
     * with status `SLIP_CHEQUE`.
     */
    override fun getSlipCheque(transactionId: String?): Observable<PurchaseTransactionResult> {
        return Single.fromCallable {
            state = OperationState.SPECIAL_OPERATION
            PrintTransMsg.Request().apply {
                transactionId?.let { this.receiptNo = it.toInt() }
            }
        }.subscribeOn(Schedulers.single())
                .compose(writeLogs())
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject())
                .map {
                    (it as? OperationWrapper.SlipCheque)?.data
                            ?: throw CustomAcquiringException()
                }.map { slip ->
                    PurchaseTransactionResult().apply {
                        slipChequeForPrint = slip
                        transactionStatus = ProcessingStatus.SLIP_CHEQUE
                    }
                }
    }

    /**
     * Sends a settlement request and emits its slip. If the response has no report text, it
     * completes without emitting.
     */
    override fun provideReconciliationOfResults(): Observable<SlipChequeForPrint> {
        return Single.fromCallable {
            state = OperationState.SPECIAL_OPERATION
            SettleMsg.Request()
        }
                .subscribeOn(Schedulers.io())
                .compose(writeLogs())
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject())
                .map {
                    (it as? OperationWrapper.SlipCheque)?.data
                            ?: throw CustomAcquiringException()
                }
    }

    override fun provideReport(fullReport: Boolean): Observable<SlipChequeForPrint> {
        return Single.fromCallable {
            state = OperationState.SPECIAL_OPERATION
            PrintTotalMsg.Request().apply {
                // Report type 2 is requested for a full report and 1 otherwise.
                this.reprintType = if (fullReport) 2 else 1
            }
        }
                .subscribeOn(Schedulers.io())
                .compose(writeLogs())
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject())
                .map {
                    (it as? OperationWrapper.SlipCheque)?.data
                            ?: throw CustomAcquiringException()
                }
    }

    override fun provideLastSlipCheque(): Observable<SlipChequeForPrint> {
        return Single.fromCallable {
            state = OperationState.SPECIAL_OPERATION
            // No receipt number is set, unlike `getSlipCheque` with an id.
            PrintTransMsg.Request()
        }.subscribeOn(Schedulers.io())
                .compose(writeLogs())
                .flatMapCompletable(doTransaction())
                .andThen(prepareSubject())
                .map {
                    (it as? OperationWrapper.SlipCheque)?.data
                            ?: throw CustomAcquiringException()
                }
    }

    /**
     * `doTrans` is called when the function is applied, on the thread that delivers the request. A
     * false return turns into `CustomAcquiringException` with `INTERNAL_ERROR_TEXT`. The response
     * itself arrives later through `onReceive`.
     */
    private fun <T : BaseRequest> doTransaction(): Function<T, CompletableSource> {
        return Function {
            val isSendingSuccess = transaction.doTrans(it)
            (if (isSendingSuccess) Completable.complete()
            else Completable.error(CustomAcquiringException(INTERNAL_ERROR_TEXT)))
                    .subscribeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun isDeviceInit(): Boolean = true

    /**
     * Ignored when no operation has created a subject. Each branch checks `hasComplete` first, so
     * a subject that has already completed gets no further signal.
     */
    override fun onReceive(requestCode: Int, resultCode: Int, data: Intent?) {
        val subject = operationSubject ?: return

        val resp = try {
            // If the result is not a `TransResponse`, the cast yields null and the null branch
            // below reports an internal error.
            transaction.onResult(requestCode, resultCode, data) as? TransResponse
        } catch (e: Exception) {
            if (!subject.hasComplete()) subject
                    .onError(CustomAcquiringException(e.localizedMessage?.run { this } ?: INTERNAL_ERROR_TEXT))
            return
        }

        when {
            resp == null -> {
                if (!subject.hasComplete())
                    subject.onError(CustomAcquiringException(INTERNAL_ERROR_TEXT))
            }
            else -> {
                if (!subject.hasComplete()) {
                    // Exactly one response is emitted per operation, followed by completion, which
                    // ends the mapping chain in `prepareSubject`.
                    subject.onNext(resp)
                    subject.onComplete()
                }
            }
        }
    }

    /**
     * Logs each request on `logScheduler` and passes it through unchanged. Logging failures are
     * swallowed in `writeLogs(request)`.
     */
    private fun writeLogs(): SingleTransformer<BaseRequest, BaseRequest> {
        return SingleTransformer {
            it.map {
                writeLogs(it)
                it
            }.subscribeOn(logScheduler)
        }
    }

    /**
     * Same as the request transformer, applied to each terminal response before it is mapped.
     */
    private fun writeLogsObserable(): ObservableTransformer<TransResponse, TransResponse> {
        return ObservableTransformer {
            it.map {
                writeLogs(it)
                it
            }.subscribeOn(logScheduler)
        }
    }

    /**
     * This runs when the operation method is called, not on subscription, so the new subject
     * already exists before the request is sent. A previous subject that still has observers and
     * has not completed gets an error, so its subscriber fails instead of waiting forever.
     */
    private fun prepareSubject(): Observable<OperationWrapper> {
        operationSubject.let {
            if (it != null && it.hasObservers() && !it.hasComplete())
                it.onError(CustomAcquiringException())
        }

        operationSubject = PublishSubject.create<TransResponse>()
        return operationSubject!!
                .doAfterTerminate { activity = null }
                .compose(writeLogsObserable())
                .flatMap {
                    when {
                        // Only code 0 counts as success. Any other code goes to `parseError`, for
                        // example code -16 becomes `UnavailableCancelException`.
                        it.rspCode == 0 && state != OperationState.EMPTY -> {
                            when (state) {
                                OperationState.PURCHASE -> {
                                    // the slip cheque result goes first; nothing is emitted without a slip cheque
                                    val slipResult = slipCheque(it)?.let { slip -> mapToPurchaseResult(slip) }
                                    val purchaseResult = mapToPurchaseResult(it)
                                    if (slipResult != null) Observable.just(slipResult, purchaseResult)
                                    else Observable.empty<OperationWrapper>()
                                }
                                OperationState.CANCEL -> {
                                    // Reversal results are emitted even without a slip; the slip
                                    // is then null inside `ReverseTransactionResult`.
                                    Observable.just(mapToRefundResult(it))
                                }
                                OperationState.SPECIAL_OPERATION -> {
                                    // Special operations emit only when the response carries
                                    // report text.
                                    val slipWrapper: OperationWrapper? = slipCheque(it)?.let { OperationWrapper.SlipCheque(it) }
                                    if (slipWrapper != null) Observable.just(slipWrapper)
                                    else Observable.empty<OperationWrapper>()
                                }
                                else -> Observable.error<OperationWrapper>(parseError(it.rspMsg, it.rspCode))
                            }
                        }
                        else -> {
                            Observable.error<OperationWrapper>(parseError(it.rspMsg, it.rspCode))
                        }
                    }
                }.subscribeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Keeps the terminal response code next to the optional slip for the caller.
     */
    private fun mapToRefundResult(resp: TransResponse): OperationWrapper {
        return OperationWrapper.RefundAsCancel(ReverseTransactionResult(resp.rspCode, slipCheque(resp)))
    }

    /**
     * Builds a `PAYMENT_SUCCESS` result. The voucher number, as a string, becomes the transaction
     * id that `reversePurchase` later parses back to an Int.
     */
    private fun mapToPurchaseResult(resp: TransResponse): OperationWrapper {
        val transactionResult = PurchaseTransactionResult().apply {
            transactionStatus = ProcessingStatus.PAYMENT_SUCCESS
            purchaseResult = PurchaseTransaction(
                    transactionInfo = TransactionInfo(resp.voucherNo.toString(), resp.authCode, resp.refNo, resp.amount.toInt(), AcquiringType.UNIPOS_DROID),
                    amount = BigDecimal(resp.amount).setScale(0),
                    maskedPan = resp.cardNo)
            slipChequeForPrint = slipCheque(resp)
        }
        return OperationWrapper.Purchase(transactionResult)
    }

    /**
     * Wraps a slip alone under status `SLIP_CHEQUE`; `providePurchase` emits this before the
     * payment result.
     */
    private fun mapToPurchaseResult(slip: SlipChequeForPrint): OperationWrapper {
        val transactionResult = PurchaseTransactionResult().apply {
            transactionStatus = ProcessingStatus.SLIP_CHEQUE
            slipChequeForPrint = slip
        }
        return OperationWrapper.Purchase(transactionResult)
    }

    /**
     * Builds the message as the terminal text, a newline, then the error-code label and the code.
     * A null message appears as the text "null".
     */
    private fun parseError(message: String?, code: Int): CustomAcquiringException {
        return if (code == CANCEL_ERROR_CODE)
            UnavailableCancelException(message + "\n" + ERROR_CODE_TEXT + " " + code)
        else
            CustomAcquiringException(message + "\n" + ERROR_CODE_TEXT + " " + code)
    }

    /**
     * Log failures are printed and swallowed, so they never break the operation.
     */
    private fun writeLogs(request: BaseRequest) {
        try {
            logManager?.writeToLog(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun writeLogs(response: TransResponse) {
        try {
            logManager?.writeToLog(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null when the response has no report text; several callers then emit nothing.
     */
    private fun slipCheque(resp: TransResponse) =
            resp.reportTextData?.let { SlipChequeForPrint(it) }

    /**
     * Stores the activity that `transaction` needs and returns this device for chaining.
     */
    override fun withCallingActivity(activity: Activity): BaseAcquiringDevice = apply {
        this.activity = activity
    }

}
