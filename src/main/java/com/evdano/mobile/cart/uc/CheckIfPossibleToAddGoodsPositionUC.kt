/*
 * Checks whether count units of a plain goods product fit within its stock. The stock is first
 * reduced by the quantity already reserved in cheque operations and, when the reserve rule
 * applies, by the product's own reserve. Both failure results carry the same stock figure, which
 * does not depend on count.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import java.math.BigDecimal
import javax.inject.Inject

class CheckIfPossibleToAddGoodsPositionUC @Inject constructor(
    private val saleSettingsRepo: ISaleSettingsRepo,
    private val getProductReservationUC: IGetProductReservationUC
) : ICheckIfPossibleToAddGoodsPositionUC {

    /**
     * This call does not suspend, unlike the bundle check.
     */
    override fun execute(product: Assortment, reserve: BigDecimal, count: BigDecimal): CheckingResult {
        if (saleSettingsRepo.isStockCheckingRequired) {
            val prevStock = product.stock
            val reserveInChequeOperations =
                getProductReservationUC.execute(AssortmentShort(product)).stock
            val currentStockWithoutReserve = prevStock.subtract(reserveInChequeOperations)
            val assortmentQuantityAvailable = currentStockWithoutReserve.subtract(count)
            // For example, stock 10, 3 reserved in cheques, count 5 and reserve 4 give 7 free, 2
            // left after the sale and -2 against the reserve.
            val availableStock = assortmentQuantityAvailable.subtract(product.reserve)

            val outOfStock = assortmentQuantityAvailable < BigDecimal.ZERO
            // In that example, stock suffices, but with the setting on and a zero reserve
            // argument, the result is OutOfReserve.
            val outOfReserve = saleSettingsRepo.isReserveCheckingRequired &&
                    reserve.compareTo(BigDecimal.ZERO) == 0 &&
                    product.reserve >= BigDecimal.ZERO &&
                    availableStock < BigDecimal.ZERO
            // The reported figure is clamped at zero: 10 minus 3 minus 4 gives 3, and it never
            // goes negative.
            val availableStockInTermsOfService =
                (prevStock.subtract(reserveInChequeOperations))
                    .subtract(
                        if (saleSettingsRepo.isReserveCheckingRequired) product.reserve
                        else BigDecimal.ZERO
                    )
                    .max(BigDecimal.ZERO)

            // OutOfStock wins when both conditions hold.
            return when {
                outOfStock -> CheckingResult.OutOfStock(availableStockInTermsOfService)
                outOfReserve -> CheckingResult.OutOfReserve(availableStockInTermsOfService)
                else -> CheckingResult.Ok
            }
        }

        // With stock checking disabled, every count passes.
        return CheckingResult.Ok
    }
}
