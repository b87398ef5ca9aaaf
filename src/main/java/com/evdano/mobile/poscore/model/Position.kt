/*
 * Keeps one cheque line as a Realm object: quantity, price, percent and sum discounts, VAT and
 * tracking codes, and works out the line totals from them. The unit price comes from preCost,
 * which applies DiscountVal to price unless priceWithDiscount is set. amount multiplies that unit
 * price by quantity unless sumWithDiscount fixes the total. The discount figures are worked back
 * from variants rounded to two decimals. The fields marked @Ignore (id, product,
 * fullTrackingCodes) are not persisted by Realm, and cascadeDelete removes the owned child objects
 * but not the position itself.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.poscore.common.AcountantHelper
import com.evdano.mobile.poscore.common.ListUtils
import com.evdano.mobile.poscore.common.mappers.toRealmObject
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.mobile.domain.utils.isTypeTrackable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

@RealmClass
open class Position @JvmOverloads constructor(
    var assortment: AssortmentShortRealm?,
    quantity: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
    var reserve: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
    var price: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
    var discount: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
    var discountSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
    var vat: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
    var vatSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO),
    var pdf: RealmList<RealmString> = RealmList(),
    @Ignore val id: String = UUID.randomUUID().toString()
): RealmObject(), CascadeDeletable, Cloneable {

    /**
     * Not persisted; isTrackable falls back to its trackingType, and clone passes the same
     * reference to the copy.
     */
    @Ignore
    var product: Assortment? = null
    /**
     * In-memory only. addTrackingCode adds a code here only when it is a FullTrackingCode, so this
     * list can be shorter than trackingCodes.
     */
    @Ignore
    var fullTrackingCodes: MutableList<FullTrackingCode>? = null
    /**
     * A change from zero keeps sumWithDiscount, and so does a change in scale alone. For example,
     * 2 to 3 clears it, 0 to 3 keeps it, and 2 to 2.00 keeps it because compareTo ignores scale.
     */
    var quantity: RealmBigDecimal = quantity
        set(value) {
            // Смена ненулевого количества сбрасывает зафиксированную сумму со скидкой
            if (value.value.compareTo(field.value) != 0 && field.value.compareTo(BigDecimal.ZERO) != 0) {
                sumWithDiscount = null
            }

            field = value
        }
    var isVatEnabled: Boolean = true
    /**
     * When set, this is returned as the whole line total by amount and precisionAmount, so price,
     * discount and quantity no longer affect it.
     */
    var sumWithDiscount: RealmBigDecimal? = null
    /**
     * When set, this replaces the computed unit price in both preCost and precisionPreCost.
     */
    var priceWithDiscount: RealmBigDecimal? = null
    var trackingCodes: RealmList<TrackingCodeRealm>? = null
    val sum: BigDecimal
        get() = amount()

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    constructor() : this(null)

    /**
     * Each child's own cascade runs before its deleteFromRealm, because a deleted Realm object can
     * no longer be read. Nullable children are deleted only when present. Tracking codes are
     * removed without a per-element cascade. Like any Realm deletion, this must run inside a write
     * transaction.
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

    /**
     * Builds new RealmBigDecimal and RealmString wrappers from the plain values, so the copy owns
     * none of the original's children. It keeps the same id.
     */
    public override fun clone(): Position {
        super.clone()
        return Position(
                assortment = assortment?.clone(),
                quantity = RealmBigDecimal(quantity.value),
                reserve = RealmBigDecimal(reserve.value),
                price = RealmBigDecimal(price.value),
                discount = RealmBigDecimal(discount.value),
                discountSum = RealmBigDecimal(discountSum.value),
                vat = RealmBigDecimal(vat.value),
                vatSum = RealmBigDecimal(vatSum.value),
                pdf = ListUtils.mapRealmList(pdf) { RealmString(value = it.value) },
                id = id
        ).also {
            it.trackingCodes = trackingCodes?.let { codes -> ListUtils.mapRealmList(codes) { code -> code.clone() } }
            // The clone gets its own list of the same full codes; product is shared.
            it.fullTrackingCodes = fullTrackingCodes?.toMutableList()
            it.sumWithDiscount = sumWithDiscount?.value?.let { value -> RealmBigDecimal(value) }
            it.priceWithDiscount = priceWithDiscount?.value?.let { value -> RealmBigDecimal(value) }
            it.product = product
            it.isVatEnabled = isVatEnabled
        }
    }

    /**
     * Returns false for an untrackable position, a null code, or a code already in trackingCodes
     * by equals. Both lists are created lazily, even when the call then fails on a null code.
     */
    fun addTrackingCode(trackingCode: TrackingCode?): Boolean {
        if (!isTrackable()) return false
        if (trackingCodes == null)
            trackingCodes = RealmList()
        if (fullTrackingCodes == null)
            fullTrackingCodes = mutableListOf()

        val realmCode = trackingCode?.toRealmObject() ?: return false
        return trackingCodes?.takeUnless { it.contains(realmCode) }?.let {
            if (trackingCode is FullTrackingCode) fullTrackingCodes?.add(trackingCode)
            trackingCodes?.add(realmCode)
        } ?: false
    }

    /**
     * Gross line sum rounded to whole units, half up: 3 × 10.55 = 31.65 gives 32.
     */
    fun subAmount(): BigDecimal =
            quantity.value.multiply(price.value).setScale(0, RoundingMode.HALF_UP)

    /**
     * Only the price is rounded, to two decimals, before the multiplication; the product itself
     * stays unrounded.
     */
    private fun precisionSubAmount(): BigDecimal =
            quantity.value.multiply(price.value.setScale(2, RoundingMode.HALF_UP))

    /**
     * Uses the unit price rounded to whole units by preCost, so rounding happens per unit, before
     * the multiplication by quantity.
     */
    fun amount(): BigDecimal =
            sumWithDiscount?.value ?: preCost() * quantity.value

    private fun precisionAmount() =
            sumWithDiscount?.value ?: precisionPreCost() * quantity.value

    /**
     * Same rule as preCost, but rounded to two decimals; used by discountSum and discount().
     */
    private fun precisionPreCost(): BigDecimal {
        val discountVal = DiscountVal(discount.value, discountSum.value)
        return priceWithDiscount?.value ?: discountVal.applyTo(price.value).setScale(2, RoundingMode.HALF_UP)
    }

    fun preCost(): BigDecimal =

             DiscountVal(discount.value, discountSum.value).let { discountVal ->
                priceWithDiscount?.value
                        ?: discountVal.applyTo(price.value).setScale(0, RoundingMode.HALF_UP)
             }

    /**
     * A nonzero percent wins. Otherwise, with a nonzero discount sum, the percent is derived from
     * the two-decimal gross and the computed discountSum(), not the raw field.
     */
    fun discount(): BigDecimal = if (discount.value.compareTo(BigDecimal.ZERO) != 0) {
        discount.value
    } else if (discountSum.value.compareTo(BigDecimal.ZERO) != 0) {
        AcountantHelper.getDiscountPercent(precisionSubAmount(), discountSum())
    } else {
        BigDecimal.ZERO
    }

    /**
     * Gross minus net at two-decimal precision. With quantity 2, price 10.00 and sumWithDiscount
     * 18, this gives 20.00 − 18 = 2.00. The result is negative when the fixed total exceeds the
     * gross.
     */
    fun discountSum() = precisionSubAmount() - precisionAmount()

    /**
     * True when assortment is null or its isTracking is null or true; only an explicit false
     * defers to the product's tracking type.
     */
    fun isTrackable() = (assortment?.isTracking != false)
            || isTypeTrackable(product?.trackingType)

    /**
     * Matches lines by assortment index, price and discounted unit price, ignoring quantity. A
     * null index never matches.
     */
    fun equalsForReturn(other: Position?): Boolean =
            other?.run {
                (assortment?.index != null
                && assortment?.index == this@Position.assortment?.index)
                && (price.value.compareTo(this@Position.price.value) == 0)
                && (preCost().compareTo(this@Position.preCost()) == 0)
            } ?: false

    fun hashCodeForReturn(): Int {
        var result = assortment?.index?.hashCode() ?: 0
        result = 30 + result + price.value.toDouble().hashCode() + this.preCost().toDouble().hashCode()
        return result
    }

    /**
     * Compares every field, id and the non-persisted ones included, so it is far stricter than
     * equalsForReturn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false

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
     * Hashes the same fields as equals, in the same order, keeping the two consistent.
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
     * Builds a key from the raw stored values of price, quantity, discount and VAT, plus tracking
     * codes, the VAT flag and the generated assortment index. The string template writes "null"
     * for a missing assortment or id, and the code part is empty when there are no tracking codes.
     */
    @Deprecated("")
    fun chequePositionId(): String {
        val cost = price.dbValue
        val count = quantity.dbValue
        val discount = discount.dbValue
        val vat = vat.dbValue
        val tcStr = trackingCodes?.joinToString(transform = { it.gtin + it.serial + it.typeInt + ";" }) ?: ""
        val isVatStr = isVatEnabled
        val idStr = assortment?.id?.generateIndex()
        return "p=${cost}q=${count}d=${discount}v=${vat}tc=${tcStr}ve=${isVatStr}id=${idStr}"
    }
}
