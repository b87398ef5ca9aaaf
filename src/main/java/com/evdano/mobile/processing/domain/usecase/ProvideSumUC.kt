/*
 * Splits what an operation must pay into cash, card, QR, advance, gift-card and debt parts
 * according to the chosen SumType. execute dispatches on the type, then each provider branches on
 * the Operation subtype: Demand, Advance or DebtRepayment. For Demand and Advance, gift-card money
 * from totalSum is first taken out of toPay and reported separately as byGiftCard. A Demand also
 * carries its earlier prepayments into the matching parts. Some type and operation combinations
 * throw RuntimeException instead of returning.
 */
package com.evdano.mobile.processing.domain.usecase

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SumType
import java.math.BigDecimal
import javax.inject.Inject

@Deprecated(message = "use ProvideSumUC2")
internal class ProvideSumUC @Inject constructor(
	private val chequeRepository: IChequeRepository
) : IProvideSumUC {

	override fun execute(sumType: SumType, operation: Operation): ComplexSum {
		return when (sumType) {
			SumType.CASH -> provideCash(operation)
			SumType.MIXED -> provideMixed(operation)
			SumType.NOCASH -> provideNoCash(operation)
			SumType.QR -> provideQR(operation)
			// ZERO ignores the operation and returns a ComplexSum built entirely from constructor
			// defaults.
			SumType.ZERO -> provideZero()
			SumType.BY_ADVANCE -> provideAdvance(operation)
			// No provider exists for gift-card payment, so callers must not pass BY_GIFT_CARD.
			SumType.BY_GIFT_CARD -> throw RuntimeException("Sum can't be provided for type BY_GIFT_CARD")
			SumType.BY_DEBT -> provideDebt(operation)
		}
	}

	/**
	 * The whole remainder after the gift card goes to cash, while a Demand's cash and card
	 * prepayments are added to their own parts.
	 */
	private fun provideCash(operation: Operation): ComplexSum {
		return when (operation) {
			is Operation.Demand -> ComplexSum(
				cash = totalWithGiftCard(operation) + operation.prepaymentCash,
				nonCash = operation.prepaymentNoCash,
				byGiftCard = byGiftCard(operation)
			)
			is Operation.Advance -> ComplexSum(
				cash = totalWithGiftCard(operation),
				byGiftCard = byGiftCard(operation)
			)
			is Operation.DebtRepayment -> ComplexSum(
				cash = operation.toPay()
			)
		}
	}

	private fun provideMixed(operation: Operation): ComplexSum {
		return when (operation) {
			is Operation.Demand -> {
				// A missing mixedPaymentInfo counts as zero card and zero advance, so the whole
				// remainder falls into the first positional slot.
				val mixedCard = operation.mixedPaymentInfo?.cardAmount ?: BigDecimal.ZERO
				val mixedAdvance = operation.mixedPaymentInfo?.byAdvanceAmount ?: BigDecimal.ZERO
				// Example: toPay 100, gift card 30, card 20, advance 10 and prepaymentCash 5 give
				// a first slot of 100-30-20-10+5 = 45, and a second slot of 20 plus
				// prepaymentNoCash.
				ComplexSum(
					totalWithGiftCard(operation)
						.minus(mixedCard)
						.minus(mixedAdvance)
						.plus(operation.prepaymentCash),
					mixedCard.plus(operation.prepaymentNoCash),
					byAdvance = mixedAdvance, byGiftCard = byGiftCard(operation)
				)
			}
			is Operation.Advance -> {
				val mixedCard = operation.mixedPaymentInfo?.cardAmount ?: BigDecimal.ZERO
				ComplexSum(
					totalWithGiftCard(operation)
						.minus(mixedCard), mixedCard, byGiftCard = byGiftCard(operation)
				)
			}
			is Operation.DebtRepayment -> {
				// Debt repayment takes toPay directly, without any gift-card deduction.
				val mixedCard = operation.mixedPaymentInfo?.cardAmount ?: BigDecimal.ZERO
				ComplexSum(
					operation.toPay().minus(mixedCard), mixedCard
				)
			}
		}
	}

	private fun provideNoCash(operation: Operation): ComplexSum {
		return when (operation) {
			is Operation.Demand -> ComplexSum(
				cash = operation.prepaymentCash,
				nonCash = totalWithGiftCard(operation).plus(operation.prepaymentNoCash),
				byGiftCard = byGiftCard(operation)
			)
			is Operation.Advance -> ComplexSum(
				nonCash = totalWithGiftCard(operation),
				byGiftCard = byGiftCard(operation)
			)
			is Operation.DebtRepayment -> ComplexSum(
				nonCash = operation.toPay()
			)
		}
	}

	/**
	 * QR prepayment is added to the QR part, while cash and card prepayments stay in their own
	 * parts.
	 */
	private fun provideQR(operation: Operation): ComplexSum {
		return when (operation) {
			is Operation.Demand -> ComplexSum(
				cash = operation.prepaymentCash,
				nonCash = operation.prepaymentNoCash,
				qr = totalWithGiftCard(operation).plus(operation.prepaymentQr),
				byGiftCard = byGiftCard(operation)
			)
			is Operation.Advance -> ComplexSum(
				qr = totalWithGiftCard(operation),
				byGiftCard = byGiftCard(operation)
			)
			is Operation.DebtRepayment -> ComplexSum(
				qr = operation.toPay()
			)
		}
	}

	private fun provideZero(): ComplexSum {
		return ComplexSum()
	}

	/**
	 * Only a Demand can be settled by advance; the other operation kinds throw.
	 */
	private fun provideAdvance(operation: Operation): ComplexSum {
		return when (operation) {
			is Operation.Demand -> ComplexSum(
				cash = operation.prepaymentCash, nonCash = operation.prepaymentNoCash,
				byAdvance = totalWithGiftCard(operation), byGiftCard = byGiftCard(operation)
			)
			is Operation.Advance -> throw RuntimeException("Advance can't be paid by advance")
			is Operation.DebtRepayment -> throw RuntimeException("Debt repayment can't be paid by advance")
		}
	}

	/**
	 * Only a Demand can be put on debt; the other operation kinds throw.
	 */
	private fun provideDebt(operation: Operation): ComplexSum {
		return when (operation) {
			is Operation.Demand -> ComplexSum(
				cash = operation.prepaymentCash, nonCash = operation.prepaymentNoCash,
				byGiftCard = byGiftCard(operation), byDebt = totalWithGiftCard(operation)
			)
			is Operation.Advance -> throw RuntimeException("Debt can't be paid by advance")
			is Operation.DebtRepayment -> throw RuntimeException("Debt repayment can't be paid by debt")
		}
	}

	/**
	 * Example: toPay 100 with totalSum.byGiftCard 30 yields 70, and with no totalSum it yields
	 * 100.
	 */
	private fun totalWithGiftCard(operation: Operation) =
		operation.toPay().minus(byGiftCard(operation))

	/**
	 * A null totalSum and a null byGiftCard both read as zero.
	 */
	private fun byGiftCard(operation: Operation) = operation
		.totalSum
		?.byGiftCard
		?: BigDecimal.ZERO
}
