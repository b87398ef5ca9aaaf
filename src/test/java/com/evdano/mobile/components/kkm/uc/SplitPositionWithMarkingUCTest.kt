/*
 * Runs SplitPositionWithMarkingUC with a real CreatePositionUC and fixed sale settings over
 * OTP-tracked products. Tracking codes are attached to a position through addTrackingCode, and the
 * result is read line by line. There is one line per code, at the position's own price and
 * discount. A line's quantity is 1, or the position's quantity when the product allows partial
 * disposal. A position with no product gives no lines.
 */
package com.evdano.mobile.components.kkm.uc

import com.evdano.mobile.cart.uc.CreatePositionUC
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.SalesPrice
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

// A marked position goes to the KKT as one receipt line per tracking code
class SplitPositionWithMarkingUCTest {

    /**
     * Sale settings use the retail price type, which matches the product's only sales price.
     */
    private val settings = object : ISaleSettingsRepo {
        override var isStockCheckingRequired = false
        override var isReserveCheckingRequired = false
        override var priceType: String? = "retail"
        override var isFreePriceAllowed = false
        override var isRefundFromClosedShiftEnabled = false
    }
    private val split = SplitPositionWithMarkingUC(settings, CreatePositionUC())

    private fun product(partialDisposal: Boolean) = Assortment(
        index = "p", id = BaseId("m", "s", "product"), name = "Drops", salesPrice = listOf(SalesPrice(BigDecimal("90"), "retail")),
        paymentItemType = "GOOD", trackingType = TrackingType.OTP.apiValue, partialDisposal = partialDisposal
    )

    /**
     * The position's price of 100 and discount of 10 differ from the product's sales price of 90,
     * so the asserts show the split keeps the position's own figures.
     */
    private fun position(product: Assortment?, quantity: String, vararg serials: String) =
        Position(productShort = product?.let { AssortmentShort(it) }, price = BigDecimal("100"), discount = BigDecimal("10")).apply {
            this.product = product
            this.quantity = BigDecimal(quantity)
            // Each serial is added as its own full tracking code, sharing the same first part and
            // the OTP type.
            serials.forEach { addTrackingCode(FullTrackingCode("04600000000017", it, setOf(TrackingType.OTP))) }
        }

    @Test
    fun `each code gets its own line at the position's price and discount, one unit unless partly disposable`() {
        val lines = split.execute(position(product(partialDisposal = false), "3", "a1", "a2", "a3"))
        assertEquals(listOf("a1", "a2", "a3"), lines.map { it.fullTrackingCodes!!.single().serial })
        lines.forEach {
            assertEquals(BigDecimal.ONE, it.quantity)
            assertEquals(BigDecimal("100"), it.price)
            assertEquals(BigDecimal("10"), it.discount)
        }

        val partial = split.execute(position(product(partialDisposal = true), "0.5", "b1"))
        assertEquals(BigDecimal("0.5"), partial.single().quantity)

        // A position without a product gives an empty list rather than an error.
        assertEquals(emptyList<Position>(), split.execute(position(null, "1", "c1")))
    }
}
