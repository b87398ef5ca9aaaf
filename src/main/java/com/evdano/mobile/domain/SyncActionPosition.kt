/*
 * Holds one line of an action being synced: product, quantity, price, discount and VAT, plus
 * optional reserve, marks and pack.
 */
package com.evdano.mobile.domain

import java.math.BigDecimal

class SyncActionPosition(
        var _id: Long?,
        var actionId: Long = 0,
        val productId: BaseId,
        val quantity: BigDecimal,
        val price: BigDecimal,
        val discount: BigDecimal,
        val vat: BigDecimal,
        val vatEnabled: Boolean,
        val reserve: BigDecimal?,
        val marks: List<String>?,
        val pack: Pack?
)
