/*
 * Works out the minimum price, in the marking's cent units, that applies to one sale unit, and
 * logs every input with the result on each call. For partial-disposable goods the marking minimum
 * is divided per unit, using the marking's pack quantity before the product's. Otherwise the
 * marking minimum is returned unchanged.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class GetMinPriceForMarkingUC @Inject constructor(
    private val writeLogUC: IWriteLogUC,
) : IGetMinPriceForMarkingUC {
    override fun execute(
        minPriceFromMarkingCents: BigDecimal?,
        quantityInPackFromMarking: BigDecimal?,
        quantityInPackFromProduct: BigDecimal?,
        isPartialDisposable: Boolean
    ): BigDecimal? {
        // A null marking minimum gives null whatever the other inputs are, and it is still logged.
        val result = if (minPriceFromMarkingCents == null) {
            null
        } else if (!isPartialDisposable) {
            minPriceFromMarkingCents
        } else {
            // Division keeps scale 0 with HALF_EVEN: 10050 over 4 is 2512.5 and rounds to 2512,
            // and 10050 over 2 is exactly 5025. A zero quantity makes divide throw
            // ArithmeticException.
            when {
                quantityInPackFromMarking != null -> {
                    minPriceFromMarkingCents
                        .divide(quantityInPackFromMarking, 0, RoundingMode.HALF_EVEN)
                }
                quantityInPackFromProduct != null -> {
                    minPriceFromMarkingCents
                        .divide(quantityInPackFromProduct, 0, RoundingMode.HALF_EVEN)
                }
                else -> minPriceFromMarkingCents
            }
        }
        log(
            minPriceFromMarkingCents = minPriceFromMarkingCents,
            quantityInPackFromMarking = quantityInPackFromMarking,
            quantityInPackFromProduct = quantityInPackFromProduct,
            isPartialDisposable = isPartialDisposable,
            result = result,
        )
        return result
    }

    private fun log(
        minPriceFromMarkingCents: BigDecimal?,
        quantityInPackFromMarking: BigDecimal?,
        quantityInPackFromProduct: BigDecimal?,
        isPartialDisposable: Boolean,
        result: BigDecimal?,
    ) {
        val message = "$TAG minPriceFromMarkingCents $minPriceFromMarkingCents quantityInPackFromMarking $quantityInPackFromMarking"
        val updatedMessage = "$message quantityInPackFromProduct $quantityInPackFromProduct"
        val finalMessage = "$updatedMessage isPartialDisposable $isPartialDisposable result $result"
        writeLogUC.execute(logLevel = LogLevel.INFO, message = finalMessage)
    }

    companion object {
        private const val TAG = "GetMinPriceForMarkingUC"
    }
}
