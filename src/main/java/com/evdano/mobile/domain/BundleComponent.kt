/*
 * Pairs a bundle component's assortment id with its quantity.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

data class BundleComponent(
        val assortmentId: BaseId,
        val quantity: BigDecimal
)
