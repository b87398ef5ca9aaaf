/*
 * Models one sale position: an assortment item with quantity, price, a percent or sum discount,
 * VAT and marking codes, and derives its totals from these. The total is preCost() times quantity,
 * unless sumWithDiscount overrides the whole total. preCost() is the discounted unit price rounded
 * to whole units, unless priceWithDiscount overrides it. Private precision variants round to two
 * decimals and feed discountSum() and the derived discount percent. Return matching uses
 * equalsForReturn and hashCodeForReturn, which compare assortment index, price and preCost.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.poscore.common.AcountantHelper
import com.evdano.mobile.poscore.model.DiscountVal
import com.evdano.mobile.domain.utils.isTypeTrackable
import java.math.BigDecimal
import java.math.RoundingMode

data class PositionDB(
        val assortment: AssortmentImprintDB?,
        var reserve: BigDecimal = BigDecimal.ZERO,
        var price: BigDecimal = BigDecimal.ZERO,
        var discount: BigDecimal = BigDecimal.ZERO,
        var discountSum: BigDecimal = BigDecimal.ZERO,
        var vat: BigDecimal = BigDecimal.ZERO,
        val vatSum: BigDecimal = BigDecimal.ZERO,
        val pdf: List<String> = emptyList(),
        var product: AssortmentDB? = null,
        var sumWithDiscount: BigDecimal? = null,
        var priceWithDiscount: BigDecimal? = null,
        var dataMatrices: MutableList<String>? = null,
        val dataMatricesFull: MutableList<String> = mutableListOf()
) : Cloneable {
    /**
     * A change away from a nonzero quantity, such as 2 to 3, clears sumWithDiscount so that
     * amount() recomputes from preCost(). The first assignment from zero keeps the override.
     */
    var quantity: BigDecimal = BigDecimal.ZERO
        set(value) {
            if (value.compareTo(field) != 0 && field.compareTo(BigDecimal.ZERO) != 0) {
                this.sumWithDiscount = null
            }
            field = value
        }

    fun addDataMatrix(dataMatrixCode: String): Boolean {
        // Untrackable positions never add a code because the check short-circuits, and a null
        // dataMatrices list gives false.
        return isTrackable() && dataMatrices?.add(dataMatrixCode) ?: false
    }

    fun addDataMatrixFull(dataMatrixCodeFull: String) {
        dataMatricesFull.add(dataMatrixCodeFull)
    }

    fun getSum(): BigDecimal = amount()

    fun subAmount(): BigDecimal {
        // Rounds the undiscounted total to whole units, so 3 × 10.5 = 31.5 becomes 32.
        return (quantity * price).setScale(0, RoundingMode.HALF_UP)
    }

    private fun precisionSubAmount(): BigDecimal {
        // Only the price is rounded, to two decimals, and the product keeps its full scale.
        return (quantity * price.setScale(2, RoundingMode.HALF_UP))
    }

    fun amount(): BigDecimal {
        return (sumWithDiscount ?: (preCost() * quantity))
    }

    private fun precisionAmount(): BigDecimal {
        return (sumWithDiscount ?: (precisionPreCost() * quantity))
    }

    private fun precisionPreCost(): BigDecimal {
        val discountVal = DiscountVal(discount, discountSum)
        return priceWithDiscount ?: discountVal.applyTo(price).setScale(2, RoundingMode.HALF_UP)
    }

    fun preCost(): BigDecimal {
        val discountVal = DiscountVal(discount, discountSum)
        return priceWithDiscount ?: discountVal.applyTo(price).setScale(0, RoundingMode.HALF_UP)
    }

    fun discount(): BigDecimal {
        return when {
            discount.compareTo(BigDecimal.ZERO) != 0 -> discount
            // With no percent set, a percent is derived from the sum discount actually applied at
            // two-decimal precision.
            discountSum.compareTo(BigDecimal.ZERO) != 0 -> AcountantHelper.getDiscountPercent(precisionSubAmount(), discountSum())
            else -> BigDecimal.ZERO
        }
    }

    /**
     * Two-decimal subtotal minus the two-decimal discounted total, where an explicit
     * sumWithDiscount is used as it stands.
     */
    fun discountSum(): BigDecimal = precisionSubAmount() - precisionAmount()

    fun isTrackable(): Boolean {
        // A position without an assortment counts as tracked.
        return (assortment?.isTracking() ?: true) || isTypeTrackable(product?.getTrackingType())
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PositionDB {
        super.clone()
        val copiedAssortment = this.assortment?.clone()
        val copiedPdf: MutableList<String> = mutableListOf<String>().apply { this.addAll(pdf) }
        val m = PositionDB(
                copiedAssortment,
                this.reserve,
                this.price,
                this.discount,
                this.discountSum,
                this.vat,
                this.vatSum,
                copiedPdf,
                null,
                null,
                null,
                null,
                mutableListOf()
        )
        m.quantity = quantity
        // The code lists are copied, so additions to the clone don't reach this position, while
        // product stays shared.
        m.dataMatrices = dataMatrices?.let { ArrayList<String>(it) }
        with(m.dataMatricesFull){
            this.clear()
            this.addAll(dataMatricesFull)
        }
        // Assigned after quantity, because the quantity setter could otherwise clear it.
        m.sumWithDiscount = this.sumWithDiscount
        m.priceWithDiscount = this.priceWithDiscount
        m.product = product
        return m
    }


    fun equalsForReturn(other: PositionDB?): Boolean {
        if (other == null) {
            return false
        }

        // If the other position has a null assortment index, the two never match.
        val equalsAssortment = other.assortment?.getIndex() != null
                && other.assortment?.getIndex() == this.assortment?.getIndex()

        val equalsPrice = other.price.compareTo(this.price) == 0

        return equalsAssortment && equalsPrice && other.preCost().compareTo(preCost()) == 0
    }

    fun hashCodeForReturn(): Int {
        var prime = 30
        var result = 1
        result = prime * result + (this.assortment?.getIndex()?.hashCode() ?: 0)
        // Stripping trailing zeros makes 10.0 and 10.00 hash alike, in line with the compareTo
        // checks in equalsForReturn.
        result += price.stripTrailingZeros().hashCode() + preCost().stripTrailingZeros().hashCode()
        return result
    }
}
