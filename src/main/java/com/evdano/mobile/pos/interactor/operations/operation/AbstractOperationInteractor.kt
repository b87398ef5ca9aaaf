/*
 * Implements the shared parts of the cash register's sale and advance operation flow on top of the
 * current cheque held in chequeRepository. It recalculates and rounds the current operation, adds
 * or removes marked goods and starts or cancels their code validation, fills in contact, payment
 * and environment data, and closes an operation. Closing an operation attaches the fiscal or
 * device cheque data, saves the operation under the current cashier, and writes each saved result
 * back into chequeRepository as the current operation. Rounding is applied only when a rounding
 * discount is among chequeRepository.discounts and the demand is not prepaid.
 */
package com.evdano.mobile.pos.interactor.operations.operation

import android.text.TextUtils
import android.util.Log
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.mappers.RecentChequeModelMapper
import com.evdano.mobile.components.kkm.model.RecentCheque
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IEnvironmentInfoRepository
import com.evdano.mobile.datacart.IShiftRepository
import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.DiscountVal
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Cashbox
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.SchedulerType
import com.evdano.mobile.pos.common.applySchedulers
import com.evdano.mobile.pos.common.exceptions.NotSupportedPositionAddingException
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper
import com.evdano.mobile.pos.common.kkm.availableToSellOnKkt
import com.evdano.mobile.pos.interactor.AcquiringChequeInteractor
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmDemandChequeMapper
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC
import com.evdano.mobile.poscore.exceptions.EmptyResultException
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import java.math.BigDecimal
import java.util.Date

/**
 * Base interactor for order operations; subclasses pass the cheque repository and helpers and call
 * finishCurrentOperation once a cheque has been produced.
 */
abstract class AbstractOperationInteractor(
        statelessDataRepository: IDataRepository,
        private val fiscalTypeHelper: IFiscalTypeHelper,
        protected val validationStateRepository: ICodeValidationStateRepository,
        shiftRepository: IShiftRepository,
        kkmDeviceManager: IKkmDeviceManager,
        settingsRepository: ISettingsRepository,
        cashierRepository: ICashierRepository,
        protected val chequeRepository: IChequeRepository,
        private val makeMrpAddingDecisionInOrderUc: IMakeMrpAddingDecisionInOrderUC,
        private val environmentRepository: IEnvironmentInfoRepository,
        protected val kkmDemandChequeMapper: KkmDemandChequeMapper,
        writeLogUC: IWriteLogUC,
        private val saleSettingsRepo: ISaleSettingsRepo
) : AcquiringChequeInteractor(statelessDataRepository, shiftRepository, kkmDeviceManager, settingsRepository, cashierRepository, writeLogUC), IOperationInteractor {
    /**
     * Whether the fiscal device is connected online; addDataMatrixToMarkingAssortment uses it to
     * decide if a marked position may be sold on this device.
     */
    private fun isOnlineKkt() = fiscalTypeHelper.isKktOnlineConnection()

    //========================current operations===========================================================================

    @Deprecated("use currentRecalcOperationNew")
    override fun getCurrentRecalcOperation(): Observable<Operation> = isNeedRoundSingle()
                .flatMap { isNeedRound ->
                    if (chequeRepository.currentOperation is Operation.Demand) {
                        // Rounding is requested only when a rounding discount exists and the
                        // demand has not been prepaid, so a prepaid demand keeps its unrounded
                        // totals.
                        chequeRepository.recalculatedCurrentCheque(isNeedRound && !chequeRepository.currentDemandOperation.isPrepayed).applySchedulers(SchedulerType.SINGLE)
                    } else {
                        // Any operation that is not a demand is returned as the stored advance
                        // operation, without recalculation.
                        Single.just(chequeRepository.currentAdvanceOperation as Operation).applySchedulers(SchedulerType.SINGLE)
                    }
                }
                .toObservable()

    override fun getCurrentDemandOperation(): Single<Operation.Demand> {
        Log.d(LOG, "getLocalDemandOp")
        // Single.just reads currentDemandOperation when this method is called, not when the result
        // is subscribed, so subscribers see a snapshot from call time.
        return Single.just(chequeRepository.currentDemandOperation).applySchedulers(SchedulerType.UI)
    }

    override fun getCurrentAdvanceOperation(): Single<Operation.Advance> {
        Log.d(LOG, "getLocalAdvanceOp")
        return Single.just(chequeRepository.currentAdvanceOperation).applySchedulers(SchedulerType.UI)
    }

    override fun getShift(): Flowable<Shift> {
        Log.d(LOG, "getShift")
        // Only the first shift in each emitted list is used; an empty list ends the stream with
        // EmptyResultException instead of emitting nothing.
        return shiftRepository.observeShifts().map { it.firstOrNull() ?: throw EmptyResultException() }.applySchedulers(SchedulerType.UI)
    }

    /**
     * Converts the repository result to a Flowable and delivers it on the UI scheduler.
     */
    override fun getCashbox(): Flowable<Cashbox> = dataRepository.getCashbox().toFlowable().applySchedulers(SchedulerType.UI)

    /**
     * Finishes an operation that has no printed cheque; both cheque arguments are null, so
     * operation.cheque ends up null.
     */
    protected fun finishCurrentOperation(totalSum: ComplexSum, operation: Operation, isPrinting: Boolean): Observable<Operation> {
        return finishOperation(totalSum, operation, fiscalCheque = null, kkmCheque = null,isPrinting)
    }

    protected fun finishCurrentOperation(
        totalSum: ComplexSum,
        operation: Operation,
        recentCheque: RecentCheque?,
        isPrinting: Boolean
    ): Observable<Operation> {
        // Finishes with a fiscal cheque summary; the receipt is built from it in finishOperation
        // if it is not empty.
        return finishOperation(totalSum, operation, recentCheque, kkmCheque = null, isPrinting)
    }

    protected fun finishCurrentOperation(
        totalSum: ComplexSum,
        operation: Operation,
        cheque: Receipt?,
        isPrinting: Boolean
    ): Observable<Operation> {
        // Finishes with a receipt that already exists; it is stored on the operation unchanged.
        return finishOperation(totalSum, operation, fiscalCheque = null, cheque, isPrinting)
    }

    /**
     * Fills recentChequeModel and cheque from whichever cheque source was given, then saves the
     * operation under the current cashier and makes each saved result the current operation.
     */
    private fun finishOperation(
        totalSum: ComplexSum,
        operation: Operation,
        fiscalCheque: RecentCheque?,
        kkmCheque: Receipt?,
        isPrinting: Boolean
    ): Observable<Operation> {
        operation.recentChequeModel = (fiscalCheque?.let { recentCheque -> RecentChequeModelMapper().apply(recentCheque) })
            ?: kkmCheque?.let { cheque ->
                RecentChequeModelMapper().apply(RecentCheque(
                    number = cheque.number,
                    type = RecentChequeModelMapper.getChequeTypeValue(cheque.chequeType),
                    sum = cheque.sum?.let { BigDecimal.valueOf(it.toDouble())},
                    dateTime = cheque.time?.let { DateFormatter.parse(it, "yyyy-MM-dd HH:mm:ss") },
                    fiscal = cheque.fiscalDocSign,
                    fiscalDeviceNumber = cheque.fnNumber,
                    fiscalDocumentNumber = cheque.fiscalDocumentNumber
                ))
            }
        // A given receipt is stored as is; otherwise a Receipt is built from a non-empty fiscal
        // cheque, marked fiscal only when the fiscal attribute text is non-empty, and otherwise
        // the cheque is set to null.
        operation.cheque = if (kkmCheque == null) {
            if (!RecentCheque.isNullOrEmpty(fiscalCheque)) {
                Receipt(
                    fiscal = !TextUtils.isEmpty(fiscalCheque?.fiscal),
                    // true when the buyer left a phone or an e-mail
                    !operation.phone.isNullOrEmpty() || !operation.email.isNullOrEmpty(),
                    printed = isPrinting,
                    phone = operation.phone,
                    email = operation.email,
                    number = fiscalCheque?.number,
                    sum = fiscalCheque?.sum?.toFloat(),
                    fnNumber = operation.recentChequeModel?.fiscalNumber,
                    fiscalDocSign = operation.recentChequeModel?.fiscalAttribute,
                    time = DateFormatter.dateServerFormat(operation.moment),
                    chequeType = operation.recentChequeModel?.receiptAttribute?.name,
                    fiscalDocumentNumber = operation.recentChequeModel?.fiscalDocNumber
                )
            } else null
        } else {
            kkmCheque
        }
        // Takes only the first cashier value; if the cashier stream completes empty, firstOrError
        // fails the whole finish with an error.
        return cashierRepository.observeCurrentCashier().firstOrError()
                .flatMapObservable { cashier -> dataRepository.finishCurrentOperation(operation, totalSum, cashier.id, cashier.name) }
                .applySchedulers(SchedulerType.IO)
            .doOnEach { notification ->
                if (notification != null && notification.value != null) {
                    // Only onNext notifications carry a value, so every saved operation replaces
                    // the repository's current operation, while completion and error leave it
                    // untouched.
                    chequeRepository.setCurrentOperation(notification.value!!)
                }
            }
    }

    //==================roundDiscount====================================================================================
    private fun getRoundChequeObservable(currentOperation: Operation.Demand): Observable<RoundedCheque> {
        // Uses the same rounding rule as recalculation, but checks the prepaid flag of the passed
        // operation rather than the stored one.
        return isNeedRoundSingle().flatMap { isNeedRound ->
            chequeRepository.roundDiscountForCheque(isNeedRound && !currentOperation.isPrepayed, currentOperation).applySchedulers(SchedulerType.SINGLE)
        }.toObservable()
    }

    /**
     * Evaluated when called, so the answer reflects the discounts present at that moment, not at
     * subscription.
     */
    private fun isNeedRoundSingle(): Single<Boolean> {
        val roundingDiscountType = EntityType.ROUNDING_DISCOUNT.toString()
        return Single.just(chequeRepository.discounts.any { discount -> discount.id.type == roundingDiscountType })
    }

    /**
     * Same check as isNeedRoundSingle but synchronous, for use inside the suspend recalculation.
     */
    private fun isNeedRound(): Boolean {
        val roundingDiscountType = EntityType.ROUNDING_DISCOUNT.toString()
        return chequeRepository.discounts.any { discount -> discount.id.type == roundingDiscountType }
    }

    /**
     * The discount is applied at once during the call, and the returned stream always emits true.
     */
    override fun setChequeDiscount(discountSum: BigDecimal, discountProcent: BigDecimal): Observable<Boolean> {
        chequeRepository.setChequeDiscount(discountSum, discountProcent)
        return Observable.just(true)
    }

    /**
     * Runs on the main dispatcher without redispatching when already on the main thread; a null
     * warning completes the Maybe empty, and any thrown exception becomes its error.
     */
    override fun addDataMatrixToMarkingAssortment(
        assortmentShort: AssortmentShort,
        trackingCode: FullTrackingCode,
        currentPositionId: String?,
        rawCode: String?,
        price: BigDecimal
    ): Maybe<MrpAddingException?> = rxMaybe(Dispatchers.Main.immediate) {

        // The scanned code is retagged with the assortment's own tracking type before it is used.
        val code = trackingCode.withTrackingType(TrackingType.safeValueOf(assortmentShort.trackingType))
        // Positions that cannot be sold with the current connection mode are rejected before
        // anything is added.
        if (!availableToSellOnKkt(isOnlineKkt(), assortmentShort)) throw NotSupportedPositionAddingException()
        // Only tobacco goes through the MRP decision, which compares the scanned MRP with the
        // price at the current moment; every other tracking type is added at the default price.
        val mrpAddingDecision = when (TrackingType.safeValueOf(assortmentShort.trackingType)) {
                TrackingType.TOBACCO -> {
                    makeMrpAddingDecisionInOrderUc.execute(
                        mrpString = code.scannedMRP.orEmpty(),
                        moment = Date(),
                        price = price
                    )
                }
                else -> MrpAddingDecision.AddWithDefaultPrice()
            }
        // Only AddWithDefaultPrice is handled in this flow; any other decision throws
        // NotImplementedError, so the Maybe fails and nothing is added.
        mrpAddingDecision.let { decision ->
            return@let when (decision) {
                is MrpAddingDecision.AddWithDefaultPrice -> {
                    // The position is added to the cheque before validation starts; a null
                    // position id or raw code is passed as an empty string.
                    chequeRepository.addDataMatrixToMarkingAssortment(
                        assortmentIndex = assortmentShort.index,
                        trackingCode = code,
                        currentPositionId = currentPositionId.orEmpty(),
                        rawCode = rawCode.orEmpty()
                    ).await()

                    // Starts code validation for the new position with a key built from the code,
                    // unit, tracking type and price; onTap falls back to false when no assortment
                    // with this index is found.
                    validationStateRepository.startValidation(
                        CodeValidationKey.SingleSale(
                            code = code,
                            uom = assortmentShort.uom,
                            trackingType = TrackingType.safeValueOf(assortmentShort.trackingType),
                            onTap = dataRepository.getAssortmentByIndex(assortmentShort.index)?.onTap ?: false,
                            productPrice = price,
                        )
                    ).await()

                    // The decision's warning becomes the result, and a null warning completes the
                    // Maybe empty.
                    decision.warning
                }
                else -> throw NotImplementedError("Not applicable to the order flow")
            }
        }
    }

    /**
     * Removes the count from the cheque and cancels validation for the tracking code the removal
     * returns, using a key built the same way as when the code was added.
     */
    override fun removeAssortmentFromOperation(assortment: Assortment, count: BigDecimal): Completable {
        return try {
            // The try block turns exceptions thrown while building the chain into
            // Completable.error; errors inside the stream pass through unchanged.
            chequeRepository.removeAssortmentFromCheque(assortment, count)
                .doOnSuccess { trackingCode ->
                    validationStateRepository.cancelValidation(
                        CodeValidationKey.SingleSale(
                            code = trackingCode,
                            uom = assortment.uom,
                            trackingType = TrackingType.safeValueOf(assortment.trackingType),
                            onTap = assortment.onTap,
                            productPrice = assortment.getPrice(saleSettingsRepo.priceType ?: ""),
                        )
                    )
                }
                .ignoreElement()
        } catch (e: Exception) {
            Completable.error(e)
        }
    }

    //==================================================================================================================

    override fun flushLoadedHistory(): Completable = rxCompletable { dataRepository.clearAllOperations() }.applySchedulers(SchedulerType.SINGLE)

    /**
     * Delegates straight to the repository, which holds the current operation.
     */
    override suspend fun setDescriptionToOperation(comment: String) {
        chequeRepository.setOperationDescription(comment)
    }

    /**
     * Discards the stored recalculation result, so the next recalculation works it out again.
     */
    override fun invalidateRecalc() {
        chequeRepository.invalidateRecalcResult()
    }

    /**
     * Rounds the given demand as it stands, including any user discount already set on it.
     */
    override fun roundDiscount(mCurrentOperation: Operation.Demand): Observable<RoundedCheque> = getRoundChequeObservable(mCurrentOperation)

    override fun roundDiscount(mCurrentOperation: Operation.Demand, discountVal: DiscountVal?): Observable<RoundedCheque> {
        // The user discount fields and cheque model are reset on the object returned by clone, and
        // only the optional discountVal is then applied, so rounding is worked out for that
        // discount alone.
        val operation = mCurrentOperation.clone()
        operation.userDiscount = BigDecimal.ZERO
        operation.userDiscountSum = BigDecimal.ZERO
        operation.recentChequeModel = null
        discountVal?.let { operation.setDiscount(it.absolute, it.percent) }
        return getRoundChequeObservable(operation)
    }

    override fun updateDemandUploadStatus(index: String, status: UploadingStatus): Completable {
        // Delivers the status update on the UI scheduler.
        return dataRepository.updateDemandUploadStatusRx(index, status).applySchedulers(SchedulerType.UI)
    }

    override fun fillOperationData(
        operation: Operation,
        contact: Contact,
        transaction: CardPaymentInfo?,
        qrTransaction: QrTransaction?,
        mixedPaymentInfo: MixedPaymentInfo?,
    ): Single<Operation> {
        // Email and phone come from the contact, so a missing type clears the field; the operation
        // passed in is changed in place and then returned.
        operation.email = contact.getContactForTypeOrNull(ContactType.EMAIL)
        operation.phone = contact.getContactForTypeOrNull(ContactType.PHONE)
        // Card, QR and mixed payment data are replaced only when given; a null argument leaves the
        // existing value on the operation.
        transaction?.let {
            operation.cardPaymentInfo = CardPaymentInfo(
                transaction.rpnCode,
                transaction.authCode,
                transaction.deviceType,
                transaction.transactionId,
                transaction.amount,
                transaction.pan
            )
        }
        qrTransaction?.let {
            operation.qrPaymentInfo = QrPaymentInfo(
                transactionId = qrTransaction.paymentId,
                externalOperationId = qrTransaction.externalOperationId,
                authCode = qrTransaction.externalAuthCode,
                acquiringType = qrTransaction.acquiringType,
                amount = BigDecimal(qrTransaction.amount),
            )
        }
        mixedPaymentInfo?.let {
            operation.mixedPaymentInfo = MixedPaymentInfo(
                cardAmount = it.cardAmount,
                byAdvanceAmount = it.byAdvanceAmount
            )
        }
        // Environment data is always refreshed and includes the fiscal device details.
        operation.environmentInfo = environmentRepository.getEnvironment(includeKktInfo = true)
        return Single.just(operation) }

    /**
     * True only for a demand that has no positions; advance operations always give false.
     */
    fun Operation.isDemandWithEmptyPositions(): Boolean = this is Operation.Demand && positions.isEmpty()

    /**
     * Suspend counterpart of getCurrentRecalcOperation with the same rounding rule; operations
     * that are not demands are returned unchanged.
     */
    override suspend fun recalcCurrentOperation(): Operation =
            with(chequeRepository) {
                currentOperation.let { operation ->
                    if (operation is Operation.Demand) {
                        recalculatedCurrentChequeNew(
                                isNeedRound = isNeedRound()
                                        && !currentDemandOperation.isPrepayed
                        ) as Operation
                    } else operation
                }
            }

    companion object {
        /**
         * Tag for the debug logs written by the current-operation getters.
         */
        private const val LOG = "operationInteractor"
    }
}
