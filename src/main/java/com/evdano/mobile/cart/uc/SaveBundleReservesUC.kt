package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.BundleComponent
import java.math.BigDecimal
import javax.inject.Inject

class SaveBundleReservesUC @Inject constructor(
    private val chequeRepository: IChequeRepository
) : ISaveBundleReservesUC {

    /**
     * Adds the stock and reserve changes to each component's saved reservation, scaled by that
     * component's quantity per bundle.
     */
    override fun execute(components: List<BundleComponent>, stockCount: BigDecimal, reserveCount: BigDecimal) {
        components.forEach { component ->
            val savedProductReservation = chequeRepository.getProductReservation(component.assortmentId)
            if (savedProductReservation == null) {
                // A component with no saved reservation simply takes the scaled counts.
                chequeRepository.setProductReservation(
                        component.assortmentId,
                        IChequeRepository.ProductReservation(stockCount * component.quantity, reserveCount * component.quantity)
                )
            } else {
                // When stock decreases, the unreserved stock goes first and only the rest comes off the reserve
                val reserve = if (stockCount.signum() < 0) {
                    // For example, saved stock 10 and reserve 4 leave 6 unreserved, so a stock
                    // change of -2 component units keeps the reserve and one of -8 takes off 2.
                    val availableStock = savedProductReservation.stock - savedProductReservation.reserve
                    ((stockCount * component.quantity) + availableStock).min(BigDecimal.ZERO)
                } else {
                    reserveCount * component.quantity
                }

                // Both changes are added to the saved values, not set over them.
                chequeRepository.setProductReservation(
                        component.assortmentId,
                        IChequeRepository.ProductReservation(
                                savedProductReservation.stock + (stockCount * component.quantity),
                                savedProductReservation.reserve + reserve
                        )
                )
            }
        }
    }
}
