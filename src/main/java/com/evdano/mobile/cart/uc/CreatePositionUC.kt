/*
 * Builds a new cart Position from a product, count, optional manual price, discount and price
 * type, leaving the other amounts at zero.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.Position
import java.math.BigDecimal
import javax.inject.Inject

class CreatePositionUC @Inject constructor() : ICreatePositionUC {
	override fun execute(
		count: BigDecimal,
		manualPrice: BigDecimal?,
		discount: BigDecimal,
		product: Assortment,
		priceType: String
	): Position {
		val assortmentShort = AssortmentShort(product)
		// A manual price, when given, replaces the price looked up for the price type.
		val price = manualPrice ?: product.getPrice(priceType)
		// Discount is capped at 100, so 150 becomes 100. Values below zero pass through unchanged.
		val limitedDiscount = discount.coerceAtMost(BigDecimal(100))
		val vatRate = product.vat?.let { BigDecimal.valueOf(it.toLong()) } ?: BigDecimal.ZERO
		return Position(
			assortmentShort,
			count,
			BigDecimal.ZERO,
			price,
			limitedDiscount,
			BigDecimal.ZERO,
			vatRate,
			BigDecimal.ZERO,
			emptyList()
		).apply {
			this.product = product
			// Trackable positions start with an empty code list, others with null.
			this.trackingCodes = if (this.isTrackable()) emptyList() else null
		}
	}
}
