/*
 * Holds a code's status and description, together with nested product details.
 */
package com.evdano.mobile.piot.models

import java.math.BigDecimal

data class PiotMarkingCodeValidationResult(
    val cis: String,
    val piotCisStatus: PiotCisStatus,
    val description: String,
    val productInfo: ProductInfo
) {
    /**
     * Both fields are nullable, and quantity defaults to null when omitted.
     */
    data class ProductInfo(
        val minPrice: BigDecimal?,
        val quantity: Int? = null
    )
}
