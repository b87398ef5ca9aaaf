/*
 * Describes a retail product: barcodes and image must be passed, while price and name default to
 * null and favorite to false.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

data class RetailProductTO(
        val meta: MetaTO,
        val price: BigDecimal? = null,
        val name: String? = null,
        val barcodes: List<String>,
        val image: RetailImageTO?,

        val favorite: Boolean = false
)
