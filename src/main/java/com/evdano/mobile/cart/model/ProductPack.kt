/*
 * Pack options that share a string id: Pack adds a name and a BigDecimal quantity, and CustomCount
 * has only the id.
 */
package com.evdano.mobile.cart.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

sealed class ProductPack {

    abstract val id: String

    /**
     * This is a plain class rather than a data class, so equality compares references, not field
     * values.
     */
    @Immutable
    class Pack(
        override val id: String,
        val name: String,
        val quantity: BigDecimal,
    ) : ProductPack()

    @Immutable
    class CustomCount(override val id: String) : ProductPack()

}
