/*
 * Mutable cheque line holding price, quantity, tax rate, item type, tracking and commodity
 * details, plus an optional explicit sum.
 */
package com.evdano.mobile.components.kkm.model

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import java.math.BigDecimal
import java.math.RoundingMode

class ChequePosition {
    var name: String = ""
    var price: BigDecimal = BigDecimal.ZERO
    var quantity: BigDecimal = BigDecimal.ZERO
    var taxRate: Int = 0
    var sum: BigDecimal? = null
    var type: AssortmentType = AssortmentType.PRODUCT
    var trackingCode: FullTrackingCode? = null
    var isTrackable: Boolean = false
    var partialDisposal: Boolean = false
    var commodityCode: CommodityCode? = null
    var uom: KkmUom? = null

    /**
     * An explicit sum wins; otherwise the result is price times quantity rounded half-up to two
     * decimals, for example 19.99 × 1.5 = 29.985 → 29.99.
     */
    fun amount() =
            sum ?: price.multiply(quantity).setScale(2, RoundingMode.HALF_UP)

    override fun toString(): String {
        return "ChequePosition(name='$name', price=$price, quantity=$quantity, taxRate=$taxRate, sum=$sum, type=$type, trackingCode=$trackingCode, commodityCode=$commodityCode)"
    }
}
