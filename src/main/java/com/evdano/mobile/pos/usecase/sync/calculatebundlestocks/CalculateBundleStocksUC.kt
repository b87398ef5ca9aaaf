/*
 * Recomputes each bundle's stock as the fewest whole bundles its non-service component assortments
 * can build. It then stores that number with an out-of-stock flag and links the bundle to its
 * component assortments.
 */
package com.evdano.mobile.pos.usecase.sync.calculatebundlestocks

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
        val bundlesWithIndexes = dataRepository.getAllBundlesWithComponentsByIndices()
        bundlesWithIndexes.forEach { (bundleIndex, components) ->
            // assortments are matched to components by position, so components are ordered by index
            val sortedComponents = components.sortedBy { it.index }
            val assortments = dataRepository.getAssortmentsByIndices(components.map { it.index }.toTypedArray())
            var minStock: BigDecimal? = null
            assortments.forEachIndexed { index, assortment ->
                if (assortment.id?.type == EntityType.SERVICE.toString())
                    return@forEachIndexed

                // When reserves may be sold, the reserve is not subtracted, and a missing reserve
                // counts as zero.
                val reserve = (if (settings.sellReserves) null else assortment.reserve)
                        ?: BigDecimal.ZERO
                val stock = assortment.stock - reserve
                // Example: stock 7, reserve 2 and component quantity 2 give 5 / 2 = 2.50, which is
                // truncated to 2 builds.
                val possibleBuildsNumber = stock.divide(sortedComponents[index].quantity, 2, RoundingMode.DOWN)
                        .setScale(0, RoundingMode.DOWN)
                // The first counted component sets the starting minimum, and any negative result
                // is clamped to zero.
                minStock = (minStock ?: possibleBuildsNumber).coerceAtMost(possibleBuildsNumber).coerceAtLeast(BigDecimal.ZERO)
            }

            // If every assortment is a service or none is found, minStock stays null and the
            // bundle is left unchanged.
            minStock?.let { min ->
                dataRepository.updateBundleStocks(bundleIndex, min, min <= BigDecimal.ZERO)
                dataRepository.addBundleToAssortments(components.map { it.index }.toTypedArray(), bundleIndex)
            }
        }
    }
}
