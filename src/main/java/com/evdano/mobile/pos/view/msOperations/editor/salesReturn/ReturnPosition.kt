/*
 * Holds one line of a sales return: its quantity, price, discount and VAT, plus the marking codes
 * from the sale, the codes still available for return, and the codes scanned for it. Money is kept
 * in whole units with HALF_UP rounding: preCost turns price and discount into a unit price, and
 * amount multiplies that by quantity.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.components.kkm.model.MarkingCommodityCode
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DiscountVal
import com.evdano.mobile.domain.EntityType
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import java.math.BigDecimal
import java.math.RoundingMode

data class ReturnPosition(
    var uom: String? = null,
    var quantity: BigDecimal = BigDecimal.ZERO,
    var maxQuantity: BigDecimal = BigDecimal.ZERO,
    var price: BigDecimal = BigDecimal.ZERO,
    var discount: BigDecimal = BigDecimal.ZERO,
    var name: String? = null,
    var href: String? = null,
    var assortmentIndex: String? = null,
    var assortmentId: BaseId? = null,
    var assortmentType: EntityType? = null,
    var vat: BigDecimal? = null,
    var isTracking: Boolean = false,
    var trackingType: String? = null,
    var paymentItemType: String? = null,
    var ppeType: String? = null,
    val codesFromSale: MutableList<MarkingCommodityCode> = mutableListOf(),
    val availableForReturnCodes: MutableList<MarkingCommodityCode> = mutableListOf(),
    val scannedTrackingCodes: MutableList<FullTrackingCode> = mutableListOf()
) {

    /**
     * Clears and refills the same list object, so anything holding a reference to
     * scannedTrackingCodes sees the new codes; an empty input leaves the list empty.
     */
    fun replaceScannedTrackingCodes(trackingCodes: List<FullTrackingCode>) {
        scannedTrackingCodes.clear()
        scannedTrackingCodes.addAll(trackingCodes)
    }

    /**
     * The unit price is rounded once in preCost and the product is rounded again here, so this
     * total can differ from rounding the discounted product in one step.
     */
    fun amount(): BigDecimal = preCost().multiply(
        quantity,
    ).setScale(
        0,
        RoundingMode.HALF_UP,
    )

    /**
     * Takes no discount; for example, quantity 3 at price 10.5 gives 31.5, which HALF_UP rounds to
     * 32.
     */
    fun subAmount(): BigDecimal = quantity.multiply(
        price,
    ).setScale(
        0,
        RoundingMode.HALF_UP,
    )

    /**
     * Passes the discount to DiscountVal with zero as the second argument, then rounds the result
     * to whole units before amount uses it.
     */
    fun preCost(): BigDecimal =
        DiscountVal(discount, BigDecimal.ZERO).applyTo(
            price,
        ).setScale(
            0,
            RoundingMode.HALF_UP,
        )

    // Copy whose code lists are independent of this instance's lists
    fun fullCopy(): ReturnPosition = copy(
        codesFromSale = codesFromSale.toMutableList(),
        availableForReturnCodes = availableForReturnCodes.toMutableList(),
        scannedTrackingCodes = scannedTrackingCodes.toMutableList(),
    )
}
