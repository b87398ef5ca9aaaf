/*
 * Suspend check of whether a bundle product can be added for the given reserve and count.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment
import java.math.BigDecimal

interface ICheckIfPossibleToAddBundlePositionUC {
	suspend fun execute(product: Assortment, reserve: BigDecimal, count: BigDecimal): CheckingResult
}
