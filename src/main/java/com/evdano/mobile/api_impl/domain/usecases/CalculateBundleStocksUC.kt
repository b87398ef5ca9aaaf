/*
 * Recomputes how many whole bundles can be sold from the stock of their component assortments. For
 * each bundle it loads the components' assortments and works out how many bundles each non-service
 * component can supply after reserves. It stores the smallest of these counts with an out-of-stock
 * flag, then links the bundle to its component assortments. Settings must already exist, since
 * they are read first.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.local.IDataRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class CalculateBundleStocksUC @Inject constructor(
    private val dataRepository: IDataRepository
) : ICalculateBundleStocksUC {
    override suspend fun execute() {
        val settings = dataRepository.requireSettings()
        val bundlesWithComponents = dataRepository.getAllBundlesWithComponentsByIndices()
        for ((bundleIndex, components) in bundlesWithComponents) {
            val sortedComponents = components.sortedBy { it.index }
            val assortmentsIndices = components.map { it.index }.toTypedArray()
            var minBundleStock: BigDecimal? = null
            val assortments = dataRepository.getAssortmentsByIndices(assortmentsIndices)
            // The quantity for assortment i is read from the component at the same position after
            // sorting by index, so the pairing relies on assortments coming back in ascending
            // index order.
            for ((i, assortment) in assortments.withIndex()) {
                if (assortment.id?.type == EntityType.SERVICE.toString()) {
                    continue
                }
                var assortmentReserve: BigDecimal? = assortment.reserve
                // When reserves may be sold, the reserve is ignored and the whole stock counts as
                // available.
                if (settings.sellReserves) {
                    assortmentReserve = null
                }
                if (assortmentReserve == null) {
                    assortmentReserve = BigDecimal.ZERO
                }
                val assortmentStock = assortment.stock
                val availableStock = assortmentStock.subtract(assortmentReserve)
                val neededToSellQuantity = sortedComponents[i].quantity
                // Rounding down twice keeps only whole bundles, for example available 7 and needed
                // 2 gives 3.50, then 3.
                val possibleBundlesStock = availableStock.divide(
                    neededToSellQuantity,
                    2,
                    RoundingMode.DOWN
                ).setScale(0, RoundingMode.DOWN)

                minBundleStock = minBundleStock?.let { minOf(it, possibleBundlesStock) }
                    ?: possibleBundlesStock
                // Negative available stock, where the reserve exceeds the stock, yields 0 rather
                // than a negative count.
                minBundleStock = minBundleStock.coerceAtLeast(BigDecimal.ZERO)
            }

            // Still null when every assortment is a service or none came back, so the bundle is
            // neither updated nor linked.
            if (minBundleStock == null) {
                continue
            } else {
                // The flag is true when no whole bundle can be made.
                dataRepository.updateBundleStocks(
                    bundleIndex,
                    minBundleStock,
                    minBundleStock <= BigDecimal.ZERO
                )
            }
            dataRepository.addBundleToAssortments(assortmentsIndices, bundleIndex)
        }
    }
}
