/*
 * Declares a mapping from a list of domain Pack entries plus a Count to a list of ProductPack.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.cart.model.Count
import com.evdano.mobile.cart.model.ProductPack
import com.evdano.mobile.domain.Pack

interface IGetShortPacksListUC {

    fun execute(packs: List<Pack>, count: Count): List<ProductPack>

    companion object {
        // A compile-time constant on the companion object, readable without an instance; its value
        // equals its own name.
        const val CUSTOM_COUNT_ID = "CUSTOM_COUNT_ID"
    }
}
