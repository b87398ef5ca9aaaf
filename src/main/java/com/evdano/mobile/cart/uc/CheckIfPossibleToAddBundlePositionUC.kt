/*
 * Decides whether count units of a bundle can be sold by checking each component in turn against
 * its free stock and, optionally, its reserve. Components whose assortment is not found, and
 * service components, are skipped. When stock checking is disabled, the loop checks nothing and
 * the result is Ok. The first failing component decides the result.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import java.math.BigDecimal
import javax.inject.Inject

class CheckIfPossibleToAddBundlePositionUC @Inject constructor(
    private val saleSettingsRepo: ISaleSettingsRepo,
    private val dataRepository: IDataRepository,
    private val chequeRepository: IChequeRepository,
    private val getProductReservationUC: IGetProductReservationUC
) : ICheckIfPossibleToAddBundlePositionUC {

    override suspend fun execute(
            product: Assortment,
            reserve: BigDecimal,
            count: BigDecimal
    ): CheckingResult {
        for (component in product.components) {
            // A null lookup skips the component and does not count as a failure.
            val componentAssortment = dataRepository.getBundleComponentAssortment(component)
            if (componentAssortment != null && EntityType.fromString(component.assortmentId.type) != EntityType.SERVICE) {

                if (saleSettingsRepo.isStockCheckingRequired) {
                    // Free stock is the component's stock minus the amount already reserved for it
                    // in cheque operations.
                    val componentStock = componentAssortment.stock.subtract(getProductReservationUC.execute(componentAssortment).stock)

                    // The demand scales with the bundle count: a component quantity of 2 and a
                    // count of 3 need 6 units, so a free stock of 10 leaves 4.
                    val positionQuantity: BigDecimal = component.quantity.multiply(count)
                    val availableStock: BigDecimal = componentStock.subtract(positionQuantity)

                    if (availableStock < BigDecimal.ZERO) {
                        // The reported figure is the bundle's own stock, not the component's.
                        return CheckingResult.OutOfStock(product.stock)
                    }

                    // The reserve check applies only when the setting is on, no reserve is being
                    // carried over, and the component's reserve is not negative.
                    val isReserveCheckingNecessary =
                            saleSettingsRepo.isReserveCheckingRequired && // настройка включена
                                    reserve.compareTo(BigDecimal.ZERO) == 0 && // не переносим резерв
                                    componentAssortment.reserve >= BigDecimal.ZERO // резерв не отрицательный

                    if (isReserveCheckingNecessary) {
                        // Continuing the example, 4 units left against a component reserve of 5
                        // gives -1, which fails.
                        val availableReserve = availableStock.subtract(componentAssortment.reserve)
                        if (availableReserve < BigDecimal.ZERO) {
                            // This equals the units left after this component, minus the bundle's
                            // reserve, plus count. With 4 left, a bundle reserve of 0 and a count
                            // of 3, that is 7.
                            val availableStockInTermsOfService =
                                    availableStock.subtract(product.reserve).add(count)
                            return CheckingResult.OutOfReserve(availableStockInTermsOfService)
                        }
                    }
                }
            }
        }

        return CheckingResult.Ok
    }
}
