package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.BaseId
import java.math.BigDecimal
import javax.inject.Inject

class SaveGoodsReservesUC @Inject constructor(
    private val chequeRepository: IChequeRepository
) : ISaveGoodsReservesUC {

    /**
     * Adds the stock and reserve changes to the saved reservation for id, creating one when none
     * exists.
     */
    override fun execute(id: BaseId, stockCount: BigDecimal, reserveCount: BigDecimal) {
        val savedProductReservation = chequeRepository.getProductReservation(id)
        if (savedProductReservation == null) {
            chequeRepository.setProductReservation(
                    id,
                    IChequeRepository.ProductReservation(stockCount, reserveCount)
            )
        } else {
            // When stock decreases, the unreserved stock goes first and only the rest comes off the reserve
            val reserve = if (stockCount.signum() < 0) {
                // For example, stock 10 and reserve 4 leave 6 unreserved. A stockCount of -3 keeps
                // the reserve at 4 and the stock becomes 7; -8 takes the reserve down by 2.
                val availableStock = savedProductReservation.stock - savedProductReservation.reserve
                (stockCount + availableStock).min(BigDecimal.ZERO)
            } else {
                reserveCount
            }

            chequeRepository.setProductReservation(
                    id,
                    IChequeRepository.ProductReservation(
                            savedProductReservation.stock + stockCount,
                            savedProductReservation.reserve + reserve
                    )
            )
        }
    }
}
