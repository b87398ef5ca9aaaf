/*
 * Declares the contract for the cheque being assembled: its current operation (demand or advance,
 * plus sales-return and advance-refund data), positions, marking tracking codes, discounts,
 * rounding, bonuses, gift card and processing data. The current operation is shared state:
 * setCurrentOperation and initAdvance supply it, and the position, code, discount and bonus
 * members read or change the cheque through it. State is exposed both as plain properties and as
 * flows, so screens can observe the operation, the demand and the bonus state as they change.
 * Several Rx-based members stay deprecated beside their suspend replacements.
 */
package com.evdano.mobile.pos.model.logic

import com.evdano.mobile.datacart.IChequeRepositorySimple
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Position
import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixAlreadyInChequeException
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.exceptions.marking.PDPackLimitExceedsException
import com.evdano.mobile.datacart.AdvanceRefundData
import com.evdano.mobile.datacart.SalesReturnData
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.RetailProcessingData
import com.evdano.mobile.poscore.exceptions.RoundingException
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal

import javax.annotation.CheckReturnValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface IChequeRepository : IChequeRepositorySimple {
    var contact: Contact?
    val counterparty: Counterparty?
    val requireCashier: Cashier?
    fun getItemCount(assortment: AssortmentShort): ProductReservation

    @Deprecated("use recalculatedCurrentChequeNew")
    @CheckReturnValue
    fun recalculatedCurrentCheque(isNeedRound: Boolean): Single<Operation.Demand?>
    @Throws(RoundingException::class)
    suspend fun recalculatedCurrentChequeNew(isNeedRound: Boolean): Operation.Demand?

    @Deprecated("Use getRoundDiscountForCheque")
    @CheckReturnValue
    fun roundDiscountForCheque(isNeedRound: Boolean, op: Operation.Demand): Single<RoundedCheque?>

    /**
     * Unlike the deprecated roundDiscountForCheque, this returns a non-null RoundedCheque and
     * reports failure through RoundingException.
     */
    @CheckReturnValue
    @Throws(RoundingException::class)
    suspend fun getRoundDiscountForCheque(isNeedRound: Boolean, op: Operation.Demand): RoundedCheque

    /**
     * A StateFlow always holds a latest BonusState, so a new collector gets it at once, whereas
     * getCurrentBonusState can return null.
     */
    fun observeBonusState(): StateFlow<BonusState>
    /**
     * Emits Unit only as a signal that an operation finished, and finishedOperation holds the
     * operation itself.
     */
    fun getFinishOperationEvents(): SharedFlow<Unit>
    /**
     * Deprecated as unsafe, with the currentOpAs properties below as the named replacements.
     */
    @Deprecated("It's not safe. Use getCurrentOpAsDemandOperation instead")
    val currentDemandOperation: Operation.Demand?
    @Deprecated("It's not safe. Use getCurrentOpAsAdvanceOperation instead")
    val currentAdvanceOperation: Operation.Advance?
    val currentOpAsDemandOperation: Operation.Demand?
    val currentOpAsAdvanceOperation: Operation.Advance?
    fun getCurrentBonusState(): BonusState?
    fun setCurrentSalesReturnData(data: SalesReturnData?, codes: Map<BaseId, List<FullTrackingCode?>>?)
    fun getCurrentSalesReturnData(): SalesReturnData?
    fun setCurrentOperation(operation: Operation)
    fun getCurrentOperation(): Operation?
    val finishedOperation: Operation?
    fun applyRemoteCalculation(bonusRepresentation: BonusRepresentation, transactionType: TransactionType)
    fun getScannedCodes(): Map<BaseId, MutableList<FullTrackingCode>>

    fun observeDemandOperation(): Flow<Operation.Demand>
    fun setCurrentAdvanceRefundData(data: AdvanceRefundData?)
    val currentAdvanceRefundData: AdvanceRefundData?
    fun initAdvance(): Operation.Advance
    fun updateAdvanceAmount(amount: BigDecimal)
    fun observeOperation(): Flow<Operation?>
    /**
     * Suspends, and discounts may be null when none accompany the counterparty.
     */
    suspend fun setCounterparty(
        cp: Counterparty,
        discounts: List<Discount>?
    )

    /**
     * Assortment lists may contain nulls, and the order passed in is unmanaged; the mapping
     * variant returns an Observable pairing assortments with a nullable order.
     */
    fun fillOrder(assortments: List<Assortment?>, orderUnManaged: Order): Boolean
    fun prepareOrderMapping(assortments: List<Assortment?>, orderUnManaged: Order): Observable<Pair<List<Assortment?>, Order?>>
    fun resetGiftCard()
    fun setGiftCard(giftCard: GiftCard, paymentSumByGiftCard: BigDecimal)
    val giftCard: GiftCard?
    fun getProcessingData(): RetailProcessingData?
    fun setProcessingData(processingData: RetailProcessingData)
    /**
     * Addresses the position by an Int index, unlike getPositionByIndex, which takes a String; a
     * null price or discount means no manual override, and the returned Position may be null.
     */
    fun setChequePDPositionData(positionIndex: Int, newQuantity: BigDecimal, manualPrice: BigDecimal?, manualDiscount: BigDecimal?): Position?
    suspend fun modifyPosition(positionIndex: Int, countTo: BigDecimal, manualPrice: BigDecimal?, manualDiscount: BigDecimal?)

    /*
    Discount methods
     */
    fun invalidateRecalcResult()
    fun clearComment()
    fun setOperationDescription(description: String)
    fun recalculateDiscount()

    /**
     * Takes the discount both as a sum and as a percent.
     */
    fun setChequeDiscount(discountSum: BigDecimal, discountPercent: BigDecimal)

    @CheckReturnValue
    fun checkAddingPossibility(assortment: Assortment, count: BigDecimal): Single<Boolean>

    fun removePositionFromCheque(positionId: String): Position?

    suspend fun addAssortmentToCheque(assortment: Assortment, count: BigDecimal): Boolean

    /**
     * Identifies the assortment by a String index and the position by id, and also takes the raw
     * scanned code.
     */
    @CheckReturnValue
    fun addDataMatrixToMarkingAssortment(assortmentIndex: String, trackingCode: FullTrackingCode, currentPositionId: String, rawCode: String): Completable

    @CheckReturnValue
    fun removeCodeFromCheque(assortment: Assortment, trackingCode: FullTrackingCode): Completable

    /**
     * Called for marking assortment products
     */
    @Throws(
        DatamatrixAlreadyInChequeException::class,
        DatamatrixMismatchException::class,
        MarkingCodeWrongTypeException::class,
        MarkingPositionsAutonomousLimitReached::class
    )
    /**
     * Declares the marking errors as checked exceptions for Java callers, and overridePrice is
     * required here.
     */
    suspend fun addMarkingAssortmentToCheque(assortment: Assortment, trackingCode: FullTrackingCode, rawCode: String, overridePrice: BigDecimal)

    /**
     * Called for partial disposal marking assortment products
     */
    @Throws(
        DatamatrixMismatchException::class,
        MarkingCodeWrongTypeException::class,
        MarkingPositionsAutonomousLimitReached::class,
        PDPackLimitExceedsException::class
    )
    /**
     * Partial-disposal variant: it takes no price, does not declare
     * DatamatrixAlreadyInChequeException, and adds PDPackLimitExceedsException.
     */
    suspend fun addMarkingPartialDisposalAssortmentToCheque(assortment: Assortment, trackingCode: FullTrackingCode, rawCode: String)

    /**
     * The Maybe can finish with one FullTrackingCode or with none.
     */
    @CheckReturnValue
    fun removeAssortmentFromCheque(assortment: Assortment, countToDelete: BigDecimal): Maybe<FullTrackingCode>
    fun setRefundCardPaymentInfo(cardPaymentInfo: CardPaymentInfo?)
    /**
    This method returns positions quantities in the last actual version of the cheque
     */
    fun getChequePositionQuantity(assortment: Assortment, trackingCode: FullTrackingCode?): BigDecimal

    /**
     * Both arguments and the result are nullable, so a missing pack size comes back as null.
     */
    fun getChequePositionPackSize(assortment: Assortment?, trackingCode: FullTrackingCode?): BigDecimal?
    fun setChequePositionDataMatrices(positionIndex: Int, trackingCodesList: MutableList<FullTrackingCode>?, manualPrice: BigDecimal?, manualDiscount: BigDecimal?): Position?
    fun getPositionByIndex(index: String?, trackingCode: FullTrackingCode?): Position?

    data class BonusState(
        val bonusRepresentation: BonusRepresentation,
        val transactionType: TransactionType
    )

    /**
     * Stock and reserve for an assortment, as returned by getItemCount; ZERO is a shared instance
     * with both values at zero.
     */
    data class ProductReservation(val stock: BigDecimal, val reserve: BigDecimal) {
        companion object {
            val ZERO = ProductReservation(BigDecimal.ZERO, BigDecimal.ZERO)
        }
    }

    companion object {
        /**
         * Upper limit for a position quantity: built from a string, so it is exactly 99999.999
         * with scale 3, meaning five integer digits and three decimals.
         */
        val POSITION_MAX_QUANTITY: BigDecimal = BigDecimal("99999.999")
    }
}
