/*
 * Converts a domain Pack into the cart's ProductPack.Pack, passing msId, name and quantity by
 * position.
 */
package com.evdano.mobile.cart.mappers

import com.evdano.mobile.cart.model.ProductPack
import com.evdano.mobile.domain.Pack
import javax.inject.Inject

class PackMapper @Inject constructor() {

    fun toProductPack(pack: Pack) = ProductPack.Pack(
        pack.msId,
        pack.name,
        pack.quantity
    )

}
