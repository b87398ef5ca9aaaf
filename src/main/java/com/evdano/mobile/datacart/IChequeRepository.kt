/*
 * Declares the cart and operation contract, combining IChequeRepositorySimple and
 * IChequeRepositoryForDebt with position editing, marking codes, returns, advances, gift cards,
 * bonus state and product reservations. State is readable both as plain properties and as Flow,
 * StateFlow or SharedFlow streams. Changes go through suspend functions, direct calls or RxJava
 * Single/Maybe/Completable results. Several Rx and older suspend members are deprecated in favour
 * of newer suspend calls or separate use-case classes. Rejections on the marking and rounding
 * paths are declared with @Throws so Java callers see them.
 */
package com.evdano.mobile.datacart

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.counterparty.exceptions.RoundingException
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.TransactionType
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixAlreadyInChequeException
import com.evdano.mobile.pos.common.exceptions.marking.DatamatrixMismatchException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingCodeWrongTypeException
import com.evdano.mobile.pos.common.exceptions.marking.MarkingPositionsAutonomousLimitReached
import com.evdano.mobile.pos.common.exceptions.marking.PDPackLimitExceedsException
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

interface IChequeRepository : IChequeRepositorySimple, IChequeRepositoryForDebt {

	companion object {
		/**
		 * Upper bound for a position quantity: five integer digits and three fractional ones. It
		 * is built from a string so the BigDecimal keeps exactly scale 3 instead of a double
		 * approximation.
		 */
		val POSITION_MAX_QUANTITY = BigDecimal("99999.999")
	}

	/**
	 * A SharedFlow of Unit carries only the fact that an event happened, with no payload.
	 */
	val finishOperationEvents: SharedFlow<Unit>

	// Gift Card Data
	val giftCard: GiftCard?
	fun resetGiftCard()
	/**
	 * The amount paid by the card is set together with the card in one call, while the property
	 * exposes only the card, so readers must handle null.
	 */
	fun setGiftCard(giftCard: GiftCard, paymentSumByGiftCard: BigDecimal)

	// Проценты и суммы скидок
	@Deprecated("Use getRoundDiscountForCheque")
	@CheckReturnValue
	fun roundDiscountForCheque(isNeedRound: Boolean, op: Operation.Demand): Single<RoundedCheque>
	/**
	 * Suspend counterpart of the deprecated Single-based call, with the same parameters. Rounding
	 * failures surface as a thrown RoundingException rather than as an error signal.
	 */
	@CheckReturnValue
	@Throws(RoundingException::class)
	suspend fun getRoundDiscountForCheque(isNeedRound: Boolean, op: Operation.Demand): RoundedCheque

	var processingData : RetailProcessingData?

	/**
	 * ready operation
	 */
	@Deprecated("use AddPositionToCartUC")
	suspend fun addAssortmentToCheque(assortment: Assortment, count: BigDecimal) : Boolean

	/**
	 * Takes both the parsed tracking code and the raw scanned string, plus an optional price
	 * override. The four listed exceptions are the declared ways the add can be rejected.
	 */
	@Throws(
		DatamatrixAlreadyInChequeException::class,
		DatamatrixMismatchException::class,
		MarkingCodeWrongTypeException::class,
		MarkingPositionsAutonomousLimitReached::class
	)
	suspend fun addMarkingAssortmentToCheque(assortment: Assortment, trackingCode : FullTrackingCode, rawCode : String, overridePrice: BigDecimal?)

	/**
	 * The partial-disposal variant takes no price override. Instead of
	 * DatamatrixAlreadyInChequeException it declares PDPackLimitExceedsException.
	 */
	@Throws(
		DatamatrixMismatchException::class,
		MarkingCodeWrongTypeException::class,
		MarkingPositionsAutonomousLimitReached::class,
		PDPackLimitExceedsException::class
	)
	suspend fun addMarkingPartialDisposalAssortmentToCheque(assortment: Assortment, trackingCode : FullTrackingCode, rawCode : String)

	@CheckReturnValue
	fun removeCodeFromCheque(assortment: Assortment, trackingCode : FullTrackingCode) : Completable

	/**
	 * Returns a Maybe, so it can finish with a tracking code or with none, and callers must handle
	 * both outcomes.
	 */
	@CheckReturnValue
	fun removeAssortmentFromCheque(assortment: Assortment, countToDelete: BigDecimal) : Maybe<FullTrackingCode>

	fun getChequePositionQuantity(assortment: Assortment, trackingCode: FullTrackingCode) : BigDecimal

	fun getChequePositionPackSize(assortment: Assortment, trackingCode: FullTrackingCode) : BigDecimal

	@Deprecated("use ReplacePositionInCartUC")
	suspend fun modifyPosition(positionIndex: Int, countTo: BigDecimal, manualPrice: BigDecimal?, manualDiscount: BigDecimal)

	@CheckReturnValue
	fun checkAddingPossibility(assortment: Assortment, count: BigDecimal) : Single<Boolean>

	@CheckReturnValue
	fun addDataMatrixToMarkingAssortment(assortmentIndex: String, trackingCode : FullTrackingCode, currentPositionId: String, rawCode: String): Completable

	/**
	 * new modify operations
	 */
	fun setChequePositionDataMatrices(positionIndex: Int, trackingCodesList: List<FullTrackingCode>, manualPrice: BigDecimal, manualDiscount: BigDecimal): Position

	/**
	 * Marking positions are edited by replacing their list of codes, and partial-disposal
	 * positions by a new quantity. Both calls take a position index and return the resulting
	 * Position.
	 */
	fun setChequePDPositionData(positionIndex: Int, newQuantity: BigDecimal, manualPrice: BigDecimal, manualDiscount: BigDecimal): Position

	/**
	 * Addresses the position by string id, whereas the modify calls above use an Int index.
	 */
	fun removePositionFromCheque(positionId : String) : Position?

	fun getPositionByIndex(index: String, trackingCode: FullTrackingCode) : Position?

	suspend fun setCounterparty(cp: Counterparty?, discounts: List<Discount>)

	// данные чека возврата_________________________
	val currentSalesReturnData: SalesReturnData?

	val scannedCodes: Map<BaseId, List<FullTrackingCode>>

	/**
	 * Replaces the return data and its scanned codes in one call. Both arguments are nullable,
	 * while scannedCodes is exposed as a non-null map.
	 */
	fun setCurrentSalesReturnData(data: SalesReturnData?, codes: Map<BaseId, List<FullTrackingCode>>?)

	// операция___________________________________________

	val currentOperation: Operation

	fun setCurrentOperation(operation: Operation)

	/**
	 * These non-null getters are deprecated. Prefer the nullable currentOpAs* properties, which
	 * let callers test the operation type instead of assuming it.
	 */
	@get:Deprecated("It's not safe. Use getCurrentOpAsDemandOperation instead")
	val currentDemandOperation: Operation.Demand

	@get:Deprecated("It's not safe. Use getCurrentOpAsAdvanceOperation instead")
	val currentAdvanceOperation: Operation.Advance

	val currentOpAsDemandOperation : Operation.Demand?

	/**
	 * Null when the current operation is not an Advance.
	 */
	val currentOpAsAdvanceOperation : Operation.Advance?

	val finishedOperation: Operation?

	var currentAdvanceRefundData: AdvanceRefundData?

	@CheckReturnValue
	@Deprecated("use recalculatedCurrentChequeNew")
	fun recalculatedCurrentCheque(isNeedRound: Boolean): Single<Operation.Demand>

	/**
	 * Suspend replacement for the deprecated Single-based recalculation, declaring
	 * RoundingException for rounding failures.
	 */
	@Throws(RoundingException::class)
	suspend fun recalculatedCurrentChequeNew(isNeedRound: Boolean): Operation.Demand

	/**
	 * Operation changes can be collected as a Flow of every operation, or as a Flow restricted to
	 * the Demand type.
	 */
	fun observeOperation(): Flow<Operation>

	fun observeDemandOperation(): Flow<Operation.Demand>

	fun initAdvance(): Operation.Advance

	fun updateAdvanceAmount(amount: BigDecimal)

	fun setRefundCardPaymentInfo(cardPaymentInfo: CardPaymentInfo)

	fun setChequeDiscount(discountSum: BigDecimal, discountPercent: BigDecimal)

	fun recalculateDiscount()

	fun setOperationDescription(description: String)

	fun clearComment()

	/**
	 * fillOrder and prepareOrderMapping take the same assortments and order. One gives a Boolean
	 * directly, the other an Observable of the pair.
	 */
	fun fillOrder(assortments: List<Assortment>, orderUnManaged: Order): Boolean

	// применяем результаты удаленного размена бонусов
	fun applyRemoteCalculation(bonusRepresentation: BonusRepresentation?, transactionType: TransactionType?)

	fun invalidateRecalcResult()

	fun prepareOrderMapping(assortments: List<Assortment>, orderUnManaged: Order): Observable<Pair<List<Assortment>, Order>>

	/**
	 * A StateFlow always holds a value, here possibly null; currentBonusState offers the same kind
	 * of snapshot without collecting.
	 */
	fun observeBonusState() : StateFlow<BonusState?>

	val currentBonusState: BonusState?

	@set:Deprecated("use ProcessingRepository")
	var contact : Contact?

	var fiscalApiOutcome : FiscalApiOutcome?

	data class ProductReservation(val stock: BigDecimal, val reserve: BigDecimal) {
		companion object {
			/**
			 * Shared reservation with zero stock and zero reserve.
			 */
			val ZERO = ProductReservation(BigDecimal.ZERO, BigDecimal.ZERO)
		}
	}

	/**
	 * Returns a non-null reservation even for a null assortment, unlike getProductReservation,
	 * which may return null.
	 */
	fun getItemCount(assortment: AssortmentShort?): ProductReservation

	fun getProductReservation(id: BaseId): ProductReservation?

	fun setProductReservation(id: BaseId, reservation: ProductReservation)

	/**
	 * Holds the two values that applyRemoteCalculation receives, but both are non-null here; the
	 * absent case is expressed by the nullable state as a whole.
	 */
	data class BonusState(val bonusRepresentation: BonusRepresentation, val transactionType: TransactionType)
}
