/*
 * Reports stock and reserve for a cart product. Plain products read the cheque repository's
 * reservation. Bundles are computed as the number of whole bundles the components' free stock can
 * build, returned as stock with zero reserve.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.EntityType
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class GetProductReservationUC @Inject constructor(
	private val chequeRepository: IChequeRepository
) : IGetProductReservationUC {
	override fun execute(product: AssortmentShort): IChequeRepository.ProductReservation {
		if (product.id?.type?.let { EntityType.fromString(it) } == EntityType.BUNDLE) {
			return getBundleCount(product.components)
		} else {
			// A missing id or no stored reservation yields ProductReservation.ZERO.
			return product.id?.let(chequeRepository::getProductReservation)
				?: IChequeRepository.ProductReservation.ZERO
		}
	}

	private fun getBundleCount(components: List<BundleComponent>): IChequeRepository.ProductReservation {
		val bundleCountPerComponent = components.map { component ->
			val stock = chequeRepository.getProductReservation(component.assortmentId)?.stock ?: BigDecimal.ZERO
			val reserve = chequeRepository.getProductReservation(component.assortmentId)?.reserve ?: BigDecimal.ZERO
			// Free stock per component is divided by its quantity and rounded down: stock 10,
			// reserve 3 and quantity 2 give 7/2 = 3 bundles.
			stock.subtract(reserve).divide(component.quantity, 0, RoundingMode.DOWN)
		}

		// The scarcest component limits the bundle count, and no components means zero.
		val minCount = bundleCountPerComponent.minOrNull() ?: BigDecimal.ZERO
		// Negative counts, where reserve exceeds stock, become zero, and the value is cut to an
		// Int and back.
		val countAfterZeroCheck = BigDecimal.ZERO.max(minCount).toInt().toBigDecimal()
		return IChequeRepository.ProductReservation(
			stock = countAfterZeroCheck,
			BigDecimal.ZERO
		)
	}
}
