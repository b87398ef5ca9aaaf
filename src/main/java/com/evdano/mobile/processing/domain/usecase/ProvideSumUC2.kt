/*
 * Builds the payment breakdown from amounts already held in ProcessingData, with the card amount
 * mapped to nonCash. For a Demand, its cash, card and QR prepayments are combined in through the
 * imported plus operator; any other operation gets the amounts unchanged.
 */
package com.evdano.mobile.processing.domain.usecase

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.plus
import com.evdano.mobile.domain.processing.ProcessingData
import javax.inject.Inject

internal class ProvideSumUC2 @Inject constructor(
) : IProvideSumUC2 {
	override fun execute(processingData: ProcessingData, operation: Operation): ComplexSum {

		val complexSum = ComplexSum(
			cash = processingData.cashAmount,
			nonCash = processingData.cardAmount,
			qr = processingData.qrAmount,
			byAdvance = processingData.advanceAmount,
			byGiftCard = processingData.giftCardAmount
		)

		// Only Demand carries prepayment fields.
		if (operation is Operation.Demand) {
			val demandPrepayment = ComplexSum(
				cash = operation.prepaymentCash,
				nonCash = operation.prepaymentNoCash,
				qr = operation.prepaymentQr
			)

			return complexSum + demandPrepayment
		}

		return complexSum
	}
}
