/*
 * Stores one sale position in Realm, holding quantity, price, discount and VAT as RealmBigDecimal
 * wrappers, along with tracking codes and a few in-memory-only fields. The money methods come in
 * two tiers. subAmount and preCost round to whole units, while the private precision variants
 * round the price to two decimals; discount() and discountSum() use the precision tier. When
 * sumWithDiscount or priceWithDiscount is set, it replaces the computed value, and the quantity
 * setter clears sumWithDiscount. cascadeDelete removes the owned objects, clone builds fresh
 * wrappers, and equalsForReturn/hashCodeForReturn form a looser equality keyed on assortment
 * index, price and pre-cost.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.utils.AcountantHelper
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.mobile.poscore.common.ListUtils
import com.evdano.mobile.poscore.common.mappers.toRealmObject
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * The schema name comes from NAME, so the stored class is "Position" whatever the Kotlin class is
 * called.
 */
@RealmClass(name = PositionRealm.NAME)
open class PositionRealm @JvmOverloads constructor(
        assortment: AssortmentShortRealm? = null,
        quantity: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        reserve: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        price: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        discount: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        discountSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        vat: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        vatSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
        pdf: RealmList<RealmString> = RealmList(),
        @Ignore val id: String = UUID.randomUUID().toString()
): RealmObject(), CascadeDeletable, Cloneable {
    companion object {
        const val NAME = "Position"
    }

    var assortment: AssortmentShortRealm? = assortment
    var reserve: RealmBigDecimal = reserve
    var price: RealmBigDecimal = price
    var discount: RealmBigDecimal = discount
    var discountSum: RealmBigDecimal = discountSum
    var vat: RealmBigDecimal = vat
    var vatSum: RealmBigDecimal = vatSum
    var pdf: RealmList<RealmString> = pdf
    /**
     * A change from a nonzero quantity drops the stored total. For example, going from 2 to 3
     * clears sumWithDiscount, but going from the default 0 to 5 keeps it, so a preset total
     * survives the first assignment. priceWithDiscount is not cleared, so amount() then falls back
     * to priceWithDiscount times the new quantity.
     */
    var quantity: RealmBigDecimal = quantity
            set(value) {
                if (value.value.compareTo(field.value) != 0 && field.value.compareTo(BigDecimal.ZERO) != 0)
                    sumWithDiscount = null

                field = value
            }
    /**
     * When non-null, amount() and precisionAmount() return this value directly and ignore
     * quantity.
     */
    var sumWithDiscount: RealmBigDecimal? = null
    /**
     * When non-null, preCost() and precisionPreCost() return this value instead of applying the
     * discount to price.
     */
    var priceWithDiscount: RealmBigDecimal? = null

    var trackingCodes: RealmList<TrackingCodeRealm>? = null
    @Ignore
    var fullTrackingCodes: MutableList<FullTrackingCode>? = null
    @Ignore
    var product: Assortment? = null
    /**
     * Also feeds the ve= part of chequePositionId.
     */
    var isVatEnabled: Boolean = true

    val sum: BigDecimal
        get() = this.amount()

    /**
     * Returns false when the position is not trackable or the code is already in trackingCodes.
     * Both lists are created on first use, so trackingCodes stays null until a code is added to a
     * trackable position.
     */
    fun addTrackingCode(trackingCode: TrackingCode?): Boolean {
        if (!isTrackable()) {
            return false
        }
        if (trackingCodes == null) {
            trackingCodes = RealmList()
        }

        if (fullTrackingCodes == null) {
            fullTrackingCodes = mutableListOf()
        }
        val trackingCodeRealm = trackingCode?.toRealmObject()
        // Codes already in the list are not added again
        return trackingCodes
                ?.takeUnless { it.contains(trackingCodeRealm) }
                ?.let {
                    ((trackingCode as? FullTrackingCode)
                            ?.let {
                                fullTrackingCodes?.add(it)
                            })
                    trackingCodes?.add(trackingCodeRealm)
                }
                ?: false
    }

    /**
     * The product is rounded half-up to whole units; for example, 1.5 × 10.33 = 15.495 becomes 15.
     */
    fun subAmount(): BigDecimal {
        return quantity.value.multiply(price.value).setScale(0, RoundingMode.HALF_UP)
    }

    /**
     * Only the price is rounded, to two decimals, and the product keeps full scale; for example,
     * 1.5 × 10.333 gives 1.5 × 10.33 = 15.495.
     */
    private fun precisionSubAmount(): BigDecimal {
        return quantity.value.multiply(price.value.setScale(2, RoundingMode.HALF_UP))
    }

    /**
     * preCost() is already whole, but a fractional quantity still gives a fractional result, such
     * as 10 × 1.5 = 15.0.
     */
    fun amount(): BigDecimal {
        // Если цена со скидкой за единицу посчитана, то берём цену со скидкой за единицу умноженную на количество
        return sumWithDiscount?.value ?: preCost().multiply(quantity.value)
    }

    private fun precisionAmount(): BigDecimal {
        // Если цена со скидкой за единицу посчитана, то берём цену со скидкой за единицу умноженную на количество
        return sumWithDiscount?.value ?: precisionPreCost().multiply(quantity.value)
    }

    /**
     * This is the same rule as preCost() at two decimals; discount() and discountSum() rely on it.
     */
    private fun precisionPreCost(): BigDecimal {
        val discount = com.evdano.mobile.domain.DiscountVal(discount.value, discountSum.value)
        // Если цена со скидкой за единицу посчитана, то берём её
        return priceWithDiscount?.value
                ?: discount.applyTo(price.value).setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * The discount is built from both the percent and the sum fields, and the result is rounded
     * half-up to whole units.
     */
    fun preCost(): BigDecimal {
        val discount = com.evdano.mobile.domain.DiscountVal(discount.value, discountSum.value)
        // Если цена со скидкой за единицу посчитана, то берём её
        return priceWithDiscount?.value
                ?: discount.applyTo(price.value).setScale(0, RoundingMode.HALF_UP)
    }

    /**
     * A nonzero percent takes priority. Otherwise the percent is derived from a nonzero discount
     * sum against the precision sub-amount, and with neither set the result is zero.
     */
    fun discount(): BigDecimal {
        if (this.discount.value.compareTo(BigDecimal.ZERO) != 0) {
            return this.discount.value
        }
        if (this.discountSum.value.compareTo(BigDecimal.ZERO) != 0) {
            return AcountantHelper.getDiscountPercent(this.precisionSubAmount(), this.discountSum())
        }

        return BigDecimal.ZERO
    }

    /**
     * If sumWithDiscount is set, the result is the precision sub-amount minus that stored total
     * rather than a recomputed one.
     */
    fun discountSum(): BigDecimal {
        return precisionSubAmount().subtract(this.precisionAmount())
    }

    /**
     * A missing assortment or a null isTracking both count as trackable, because only an explicit
     * false falls through to the product's tracking type.
     */
    fun isTrackable(): Boolean {
        return assortment?.isTracking != false || isTypeTrackable(product?.trackingType)
    }

    /**
     * Each owned child is cascaded before it is deleted, so nested objects are removed first.
     * Tracking codes are deleted without cascading, and the position itself is left for the caller
     * to delete.
     */
    override fun cascadeDelete() {
        quantity.cascadeDelete()
        quantity.deleteFromRealm()
        reserve.cascadeDelete()
        reserve.deleteFromRealm()
        price.cascadeDelete()
        price.deleteFromRealm()
        discount.cascadeDelete()
        discount.deleteFromRealm()
        discountSum.cascadeDelete()
        discountSum.deleteFromRealm()
        vat.cascadeDelete()
        vat.deleteFromRealm()
        vatSum.cascadeDelete()
        vatSum.deleteFromRealm()
        pdf.forEach { it.cascadeDelete() }
        pdf.deleteAllFromRealm()
        assortment?.cascadeDelete()
        assortment?.deleteFromRealm()
        sumWithDiscount?.cascadeDelete()
        sumWithDiscount?.deleteFromRealm()
        priceWithDiscount?.cascadeDelete()
        priceWithDiscount?.deleteFromRealm()
        trackingCodes?.deleteAllFromRealm()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): PositionRealm {
        // The result is discarded, and the copy is built by the constructor below.
        super.clone()

        // Every wrapper is new, so the copy shares no Realm objects with the source, while id is
        // kept so equals() can match the copy.
        return PositionRealm(
            assortment = assortment?.clone(),
            quantity = RealmBigDecimal(quantity.value),
            reserve = RealmBigDecimal(reserve.value),
            price = RealmBigDecimal(price.value),
            discount = RealmBigDecimal(discount.value),
            discountSum = RealmBigDecimal(discountSum.value),
            vat = RealmBigDecimal(vat.value),
            vatSum = RealmBigDecimal(vatSum.value),
            pdf = ListUtils.mapRealmList(pdf) { RealmString(it.value) },
            id = id
        ).apply {
            // Each tracking code is cloned, so deleting the copy's codes does not touch the
            // source's codes.
            trackingCodes = this@PositionRealm.trackingCodes?.let { codes -> ListUtils.mapRealmList(codes) { it.clone() } }
            // fullTrackingCodes is a list of its own with the same codes; product is shared.
            fullTrackingCodes = this@PositionRealm.fullTrackingCodes?.toMutableList()
            sumWithDiscount = this@PositionRealm.sumWithDiscount?.value?.let { RealmBigDecimal(it) }
            priceWithDiscount = this@PositionRealm.priceWithDiscount?.value?.let { RealmBigDecimal(it) }
            product = this@PositionRealm.product
            isVatEnabled = this@PositionRealm.isVatEnabled
        }
    }

    /**
     * Returns true when both assortment indexes are non-null and equal and price and preCost()
     * compare equal by value. For example, prices 10.0 and 10.00 match, and a null index on other
     * never matches.
     */
    fun equalsForReturn(other: PositionRealm?): Boolean {
        if (other == null) {
            return false
        }
        return (other.assortment?.index
                ?.let { index ->
                    index == assortment?.index
                            && other.price.value.compareTo(this.price.value) == 0
                            && other.preCost().compareTo(this.preCost()) == 0
                }
                ?: false)
    }

    /**
     * stripTrailingZeros makes 10.0 and 10.00 hash alike, which matches the compareTo checks in
     * equalsForReturn.
     */
    fun hashCodeForReturn(): Int {
        return 30 +
                (assortment
                        ?.run { index }
                        ?.hashCode()
                    ?: 0) +
                price.value.stripTrailingZeros().hashCode() +
                preCost().stripTrailingZeros().hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionRealm) return false

        if (assortment != other.assortment) return false
        if (reserve != other.reserve) return false
        if (price != other.price) return false
        if (discount != other.discount) return false
        if (discountSum != other.discountSum) return false
        if (vat != other.vat) return false
        if (vatSum != other.vatSum) return false
        if (pdf != other.pdf) return false
        if (id != other.id) return false
        if (quantity != other.quantity) return false
        if (product != other.product) return false
        if (sumWithDiscount != other.sumWithDiscount) return false
        if (priceWithDiscount != other.priceWithDiscount) return false
        if (trackingCodes != other.trackingCodes) return false
        if (fullTrackingCodes != other.fullTrackingCodes) return false
        if (isVatEnabled != other.isVatEnabled) return false

        return true
    }

    /**
     * Uses the same field set and order as equals(), which keeps the equals/hashCode contract.
     */
    override fun hashCode(): Int {
        var result = assortment?.hashCode() ?: 0
        result = 31 * result + reserve.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + discountSum.hashCode()
        result = 31 * result + vat.hashCode()
        result = 31 * result + vatSum.hashCode()
        result = 31 * result + pdf.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (sumWithDiscount?.hashCode() ?: 0)
        result = 31 * result + (priceWithDiscount?.hashCode() ?: 0)
        result = 31 * result + (trackingCodes?.hashCode() ?: 0)
        result = 31 * result + (fullTrackingCodes?.hashCode() ?: 0)
        result = 31 * result + isVatEnabled.hashCode()
        return result
    }

    /**
     * The key concatenates the stored values of price, quantity, discount and VAT, the tracking
     * codes, the VAT flag and the assortment index. joinToString adds its default ", " separator
     * after each ";", and a missing assortment yields "id=null".
     */
    @Deprecated("")
    fun chequePositionId(): String {
         val price = price.dbValue
        val amount = quantity.dbValue
        val discount = discount.dbValue
        val vat = vat.dbValue
        val tcIdentifier = trackingCodes?.joinToString { trackingCode -> "${trackingCode.gtin}${trackingCode.serial}${trackingCode.typeInt};" }.orEmpty()

        val ve = isVatEnabled

        val id = assortment?.id?.generateIndex()

        return "p=${price}q=${amount}d=${discount}v=${vat}tc=$tcIdentifier" +
                "ve=$ve" +
                "id=$id"
    }
}
