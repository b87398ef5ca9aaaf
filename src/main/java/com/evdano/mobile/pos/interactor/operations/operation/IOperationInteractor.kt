/*
 * Contract for working on the current sale operation: reading shift and cashbox streams,
 * recalculating and fetching the current demand or advance, discounts and rounding, filling in
 * payment details, and finishing the operation by payment type. It extends
 * IAcquiringChequeInteractor and mixes RxJava types with suspend functions, so callers need both a
 * coroutine scope and Rx subscriptions. Every finish method takes a print decision, the operation,
 * isRepeatOperation and doNotPrint; the card and mixed methods also have overloads that add a
 * SlipChequeForPrint. Implementations may leave those arguments unused, as
 * CloudOperationInteractor does.
 */
package com.evdano.mobile.pos.interactor.operations.operation

import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.datacart.QrTransaction
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Cashbox
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.DiscountVal
import com.evdano.mobile.domain.MixedPaymentInfo
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.interactor.IAcquiringChequeInteractor
import com.evdano.mobile.pos.model.domain.MrpAddingException
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal

interface IOperationInteractor : IAcquiringChequeInteractor {

    fun getShift(): Flowable<Shift>

    suspend fun recalcCurrentOperation(): Operation

    fun getCashbox(): Flowable<Cashbox>

    /**
     * Deprecated in favour of the suspend recalcCurrentOperation, which returns a single Operation
     * directly instead of an Observable.
     */
    @Deprecated("use recalcCurrentOperation")
    fun getCurrentRecalcOperation(): Observable<Operation>

    fun getCurrentDemandOperation(): Single<Operation.Demand>

    fun getCurrentAdvanceOperation(): Single<Operation.Advance>

    suspend fun setDescriptionToOperation(comment: String)

    fun roundDiscount(mCurrentOperation: Operation.Demand): Observable<RoundedCheque>

    /**
     * This overload takes a nullable DiscountVal in addition to the demand, while the overload
     * above takes the demand alone.
     */
    fun roundDiscount(
        mCurrentOperation: Operation.Demand,
        discountVal: DiscountVal?
    ): Observable<RoundedCheque>

    /**
     * The discount is given both as a sum and as a percent, both BigDecimal, and the result is
     * reported as an Observable<Boolean>.
     */
    fun setChequeDiscount(discountSum: BigDecimal, discountProcent: BigDecimal): Observable<Boolean>

    /**
     * The card, QR and mixed payment details are each nullable and sit beside the operation and
     * contact; the filled operation comes back as a Single.
     */
    fun fillOperationData(
        operation: Operation,
        contact: Contact,
        transaction: CardPaymentInfo?,
        qrTransaction: QrTransaction?,
        mixedPaymentInfo: MixedPaymentInfo?
    ): Single<Operation>

    fun flushLoadedHistory(): Completable

    /**
     * The demand is identified by a String index, and the new UploadingStatus is applied as a
     * Completable.
     */
    fun updateDemandUploadStatus(index: String, status: UploadingStatus): Completable

    /**
     * Every finish method returns an Observable<Operation>, so a caller subscribes and receives
     * the finished operation or an error.
     */
    fun finishCurrentCashOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    fun finishCurrentCardOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    /**
     * Compared with the overload above, this one also passes the acquiring slip cheque to be
     * printed.
     */
    fun finishCurrentCardOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        slipChequeForPrint: SlipChequeForPrint,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    fun finishCurrentQrOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    fun finishCurrentMixedOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    /**
     * This is the slip-cheque overload of the mixed finish, matching the card pair above.
     */
    fun finishCurrentMixedOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        slipChequeForPrint: SlipChequeForPrint,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    fun finishCurrentPaidByAdvanceOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    fun finishCurrentPaidByDebtOperation(
        decision: PrintDecisionHelper.Decision,
        operation: Operation,
        isRepeatOperation: Boolean,
        doNotPrint: Boolean,
    ): Observable<Operation>

    /**
     * The count is a BigDecimal, so fractional quantities can be passed through.
     */
    fun removeAssortmentFromOperation(assortment: Assortment, count: BigDecimal): Completable
    /**
     * Synchronous with no result, unlike the reactive and suspend members around it.
     */
    fun invalidateRecalc()

    /* Маркировка товара */
    fun addDataMatrixToMarkingAssortment(assortmentShort: AssortmentShort, trackingCode: FullTrackingCode, currentPositionId: String? , rawCode: String?, price: BigDecimal): Maybe<MrpAddingException?>
}
