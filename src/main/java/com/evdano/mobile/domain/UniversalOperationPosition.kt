/*
 * Models one position of an operation: its quantity, price, discount and VAT fields, and the
 * amounts computed from them. Amounts run from price through DiscountVal to a rounded unit cost
 * and then times quantity, unless a stored sumWithDiscount or priceWithDiscount takes the place of
 * the computed value. Tracking codes are added as domain copies to trackingCodes, and full codes
 * are also kept in fullTrackingCodes; both lists are created on first add. The two extension
 * functions at the end map tracking types and marking formats between the parser enums and the
 * domain enums.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.AcountantHelper
import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import com.evdano.pos.components.trackingcodeparser.MarkingCodeFormat
import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

/**
 * The quantity parameter is not a property itself; it seeds the quantity property below, whose
 * setter clears a stored sum. The starting value does not go through that setter.
 */
class UniversalOperationPosition(var productShort: AssortmentShort?, quantity:BigDecimal = BigDecimal.ZERO, var reserve:BigDecimal = BigDecimal.ZERO, var price:BigDecimal = BigDecimal.ZERO,
                                 var discount:BigDecimal = BigDecimal.ZERO, var discountSum:BigDecimal = BigDecimal.ZERO, var vat:BigDecimal = BigDecimal.ZERO, var vatSum:BigDecimal = BigDecimal.ZERO,
                                 var pdf:List<String> = emptyList(), val id: String = UUID.randomUUID().toString())  : Cloneable {

    /**
     * Gives a position with no product, all amounts zero and a fresh random id.
     */
    constructor() : this(null)

    var quantity: BigDecimal = quantity
        set(value) {
            // compareTo ignores scale, so 2 to 2.00 counts as no change. Going from 0 to 2 keeps a
            // stored sum, while going from 2 to 3 clears it, so amount() then returns preCost() *
            // 3.
            if (value.compareTo(field) != 0 && field.compareTo(BigDecimal.ZERO) != 0) {
                sumWithDiscount = null
            }
            field = value
        }

    /**
     * Read by isTrackable; clone shares the same instance.
     */
    var product: Assortment? = null

    /**
     * When set, amount() and discountSum() use it as the line total instead of computing one.
     */
    var sumWithDiscount: BigDecimal? = null

    /**
     * When set, it becomes the unit cost in preCost() and precisionPreCost(), bypassing
     * DiscountVal and rounding.
     */
    var priceWithDiscount: BigDecimal? = null

    var trackingCodes: MutableList<TrackingCodeDomain>? = null

    var fullTrackingCodes: MutableList<FullTrackingCode>? = null

    var isVatEnabled = true

    /**
     * Recomputed on every read; nothing is cached.
     */
    val sum: BigDecimal
        get() = amount()

    /**
     * Returns false if the position is not trackable, if the code is null, or if its domain form
     * is already listed. The lists are created even when nothing is added.
     */
    fun addTrackingCode(trackingCode: TrackingCode?): Boolean {
        if (!isTrackable()) {
            return false
        }

        if (trackingCodes == null) {
            trackingCodes = mutableListOf()
        }

        if (fullTrackingCodes == null) {
            fullTrackingCodes = mutableListOf()
        }

        // A null code gives a null domain, so the block below adds nothing and the function
        // returns false.
        val domain = trackingCode?.toDomain()
        // Only codes not yet in the list are added
        return trackingCodes
                ?.takeUnless { it.contains(domain) }
                ?.let {
                    // Only full codes go into fullTrackingCodes, and only after they pass the
                    // duplicate check on trackingCodes.
                    when (trackingCode) {
                        is FullTrackingCode -> fullTrackingCodes?.add(trackingCode)
                        else -> {}
                    }
                    domain?.let { trackingCodes?.add(it) }
                } ?: false
    }

    /**
     * Gross amount with no discount, rounded to whole units: 1.5 * 3.33 = 4.995 becomes 5.
     */
    fun subAmount(): BigDecimal {
        return (quantity * price).setScale(0, RoundingMode.HALF_UP)
    }

    /**
     * Rounds only the price, to 2 places, and not the product: price 3.333 and quantity 1.5 give
     * 3.33 * 1.5 = 4.995.
     */
    private fun precisionSubAmount() = (quantity * price.setScale(2, RoundingMode.HALF_UP))

    /**
     * The unit cost is already rounded to whole units, and the product is not rounded again: price
     * 10.40 with no discount and quantity 3 gives 10 * 3 = 30.
     */
    fun amount() = sumWithDiscount ?: (preCost() * quantity)

    private fun precisionAmount() = sumWithDiscount ?: (precisionPreCost() * quantity)

    /**
     * Same as preCost() except that it rounds to 2 places.
     */
    private fun precisionPreCost(): BigDecimal {
        val discountVal = DiscountVal(discount, discountSum)
        return priceWithDiscount ?: (discountVal.applyTo(price).setScale(2, RoundingMode.HALF_UP))
    }
    /**
     * Rounds the discounted unit price HALF_UP to 0 places, unless priceWithDiscount is set.
     */
    fun preCost(): BigDecimal {
        val discountVal = DiscountVal(discount, discountSum)
        return priceWithDiscount ?: (discountVal.applyTo(price).setScale(0, RoundingMode.HALF_UP))
    }

    /**
     * A nonzero percent field wins. Otherwise a nonzero discountSum field only selects the next
     * branch, which derives the percent from the computed discountSum(), not from the field.
     */
    fun discount(): BigDecimal {
        if (discount.compareTo(BigDecimal.ZERO) != 0) {
            return discount
        }
        if (discountSum.compareTo(BigDecimal.ZERO) != 0) {
            return AcountantHelper.getDiscountPercent(precisionSubAmount(), discountSum())
        }
        return BigDecimal.ZERO
    }

    /**
     * Both sides use 2-place unit prices. For example, price 10, quantity 2 and sumWithDiscount 18
     * give 20 - 18 = 2.
     */
    fun discountSum(): BigDecimal {
        return precisionSubAmount() - precisionAmount()
    }

    /**
     * False only when productShort exists, reports no tracking and the product's tracking type is
     * also not trackable. A null productShort always counts as trackable.
     */
    fun isTrackable(): Boolean {
        return !(productShort?.isTracking() == false && !isTypeTrackable(product?.trackingType))
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): UniversalOperationPosition {
        super.clone()
        // The id is carried over, productShort is copied and pdf is put in a new list. Because the
        // id matches, the clone can compare equal to the original.
        return UniversalOperationPosition(productShort?.copy(), quantity, reserve, price, discount, discountSum, vat, vatSum, pdf.toMutableList(), id).also {
            // Each domain code is cloned so that changes to a code in the clone stay out of the
            // original.
            it.trackingCodes = trackingCodes?.map { it.clone() }?.toMutableList()
            // The clone gets its own list of the same full codes, so codes added to either stay
            // out of the other.
            it.fullTrackingCodes = fullTrackingCodes?.toMutableList()
            it.sumWithDiscount = sumWithDiscount
            it.priceWithDiscount = priceWithDiscount
            // product is shared, not copied.
            it.product = product
            it.isVatEnabled = isVatEnabled
        }
    }

    /**
     * Matches by product index, price and unit cost only, with compareTo so scale is ignored.
     * Quantity, id and tracking codes are ignored, and a null index on the other position never
     * matches.
     */
    fun equalsForReturn(other: UniversalOperationPosition?): Boolean {

        if (other == null) {
            return false
        }
        val index = other.productShort?.index
        if (index != null
                && index == productShort?.index
                && other.price.compareTo(price) == 0
                && other.preCost().compareTo(preCost()) == 0) {
            return true
        }
        return false
    }

    fun hashCodeForReturn(): Int {
        // stripTrailingZeros makes 10 and 10.00 hash alike, consistent with the compareTo checks
        // in equalsForReturn.
        return 30 + (productShort?.index?.hashCode() ?: 0) + price.stripTrailingZeros().hashCode() + preCost().stripTrailingZeros().hashCode()
    }

    /**
     * BigDecimal equals counts scale, so quantity 2 and 2.00 differ here even though the setter
     * and equalsForReturn treat them as the same. The random id makes separately built positions
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniversalOperationPosition) return false
        if (productShort != other.productShort) return false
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
     * Uses the same fields as equals, so equal positions hash alike.
     */
    override fun hashCode(): Int {
        var result = productShort?.hashCode() ?: 0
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



    @Deprecated("")
    fun chequePositionId(): String {
        // Built from the toString of each value, so scale changes the string. Null tracking codes
        // give an empty tc part.
        return "p=$price"+
               "q=$quantity"+
               "d=$discount"+
               "v=$vat"+
               "tc=${trackingCodes?.joinToString(transform = { "${it.gtin}${it.serial}${it.type};" }) ?: ""}"+
               "ve=$isVatEnabled"+
               "id=${productShort?.id?.generateIndex()}"
    }
}

/**
 * Copies gtin and serial and maps the enums branch by branch. Because each when is an expression
 * with no else, the compiler requires a branch for every enum value.
 */
fun TrackingCode.toDomain(): TrackingCodeDomain =
    TrackingCodeDomain(
        gtin,
        serial,
        when (dataSourceTrackingType) {
            TrackingType.NOT_TRACKED -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.TOBACCO -> TrackingTypeDomain.TOBACCO
            TrackingType.SHOES -> TrackingTypeDomain.SHOES
            TrackingType.LP_CLOTHES -> TrackingTypeDomain.LP_CLOTHES
            TrackingType.LP_LINENS -> TrackingTypeDomain.LP_LINENS
            TrackingType.ELECTRONICS -> TrackingTypeDomain.ELECTRONICS
            TrackingType.PERFUMERY -> TrackingTypeDomain.PERFUMERY
            TrackingType.TIRES -> TrackingTypeDomain.TIRES
            TrackingType.OTP -> TrackingTypeDomain.OTP
            TrackingType.MILK -> TrackingTypeDomain.MILK
            TrackingType.UNKNOWN -> TrackingTypeDomain.UNKNOWN
            TrackingType.NICOTINE_CONTAINING -> TrackingTypeDomain.NICOTINE_CONTAINING
            TrackingType.WATER -> TrackingTypeDomain.WATER
            TrackingType.SANITIZER -> TrackingTypeDomain.SANITIZER
            TrackingType.FOOD_SUPPLEMENT -> TrackingTypeDomain.FOOD_SUPPLEMENT
            TrackingType.BEER_ALCOHOL -> TrackingTypeDomain.BEER_ALCOHOL
            TrackingType.MEDICAL_DEVICES -> TrackingTypeDomain.MEDICAL_DEVICES
            TrackingType.SOFT_DRINKS -> TrackingTypeDomain.SOFT_DRINKS
            TrackingType.BEER_NON_ALCOHOL -> TrackingTypeDomain.BEER_NON_ALCOHOL
            TrackingType.VETPHARMA -> TrackingTypeDomain.VETPHARMA
            TrackingType.BICYCLE -> TrackingTypeDomain.BICYCLE
            TrackingType.SEAFOOD -> TrackingTypeDomain.SEAFOOD
            TrackingType.PET_FOOD -> TrackingTypeDomain.PET_FOOD
            TrackingType.VEGETABLE_OIL -> TrackingTypeDomain.VEGETABLE_OIL
            TrackingType.AUTO_FLUIDS -> TrackingTypeDomain.AUTO_FLUIDS
            TrackingType.CHEMISTRY -> TrackingTypeDomain.CHEMISTRY
            TrackingType.FURSLP -> TrackingTypeDomain.FURSLP
            TrackingType.GROCERY -> TrackingTypeDomain.GROCERY
            TrackingType.TOYS -> TrackingTypeDomain.TOYS
            TrackingType.CONSERVE -> TrackingTypeDomain.CONSERVE
            // A null type and all UZ types collapse to NOT_TRACKED, so converting back cannot
            // recover them.
            null -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_TOBACCO -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_WATER -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_HOME_APPLIANCE -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_ALCOHOL -> TrackingTypeDomain.NOT_TRACKED
            TrackingType.UZ_BEER -> TrackingTypeDomain.NOT_TRACKED
        },
        markingCodeFormat?.map {
            when (it) {
                MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_1 -> MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_1
                MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_2 -> MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_2
                MarkingCodeFormat.TOBACCO_GROUP_PACK -> MarkingCodeFormatDomain.TOBACCO_GROUP_PACK

                MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_1 -> MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_1
                MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_2 -> MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_2
                MarkingCodeFormat.OTP_GROUP_PACK -> MarkingCodeFormatDomain.OTP_GROUP_PACK

                MarkingCodeFormat.NCP_SINGLE_PACK -> MarkingCodeFormatDomain.NCP_SINGLE_PACK
                MarkingCodeFormat.NCP_GROUP_PACK -> MarkingCodeFormatDomain.NCP_GROUP_PACK

                MarkingCodeFormat.BEER_ALCOHOL -> MarkingCodeFormatDomain.BEER_ALCOHOL
                MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME -> MarkingCodeFormatDomain.BEER_ALCOHOL_WITH_VOLUME
            }
        } ?: listOf(),
        scannedMRP ?: "",
    )

fun TrackingCodeDomain.toShortTrackingCode(): ShortTrackingCode =
        ShortTrackingCode(
                gtin,
                serial,
                when (type) {
                    TrackingTypeDomain.NOT_TRACKED -> TrackingType.NOT_TRACKED
                    TrackingTypeDomain.TOBACCO -> TrackingType.TOBACCO
                    TrackingTypeDomain.SHOES -> com.evdano.pos.components.trackingcodeparser.TrackingType.SHOES
                    TrackingTypeDomain.LP_CLOTHES -> TrackingType.LP_CLOTHES
                    TrackingTypeDomain.LP_LINENS -> TrackingType.LP_LINENS
                    TrackingTypeDomain.ELECTRONICS -> TrackingType.ELECTRONICS
                    TrackingTypeDomain.PERFUMERY -> TrackingType.PERFUMERY
                    TrackingTypeDomain.TIRES -> TrackingType.TIRES
                    TrackingTypeDomain.OTP -> TrackingType.OTP
                    TrackingTypeDomain.MILK -> TrackingType.MILK
                    TrackingTypeDomain.UNKNOWN -> TrackingType.UNKNOWN
                    TrackingTypeDomain.NICOTINE_CONTAINING -> TrackingType.NICOTINE_CONTAINING
                    TrackingTypeDomain.WATER -> TrackingType.WATER
                    TrackingTypeDomain.SANITIZER -> TrackingType.SANITIZER
                    TrackingTypeDomain.FOOD_SUPPLEMENT -> TrackingType.FOOD_SUPPLEMENT
                    TrackingTypeDomain.BEER_ALCOHOL -> TrackingType.BEER_ALCOHOL
                    TrackingTypeDomain.MEDICAL_DEVICES -> TrackingType.MEDICAL_DEVICES
                    TrackingTypeDomain.SOFT_DRINKS -> TrackingType.SOFT_DRINKS
                    TrackingTypeDomain.BEER_NON_ALCOHOL -> TrackingType.BEER_NON_ALCOHOL
                    TrackingTypeDomain.VETPHARMA -> TrackingType.VETPHARMA
                    TrackingTypeDomain.BICYCLE -> TrackingType.BICYCLE
                    TrackingTypeDomain.SEAFOOD -> TrackingType.SEAFOOD
                    TrackingTypeDomain.PET_FOOD -> TrackingType.PET_FOOD
                    TrackingTypeDomain.VEGETABLE_OIL -> TrackingType.VEGETABLE_OIL
                    TrackingTypeDomain.AUTO_FLUIDS -> TrackingType.AUTO_FLUIDS
                    TrackingTypeDomain.CHEMISTRY -> TrackingType.CHEMISTRY
                    TrackingTypeDomain.FURSLP -> TrackingType.FURSLP
                    TrackingTypeDomain.GROCERY -> TrackingType.GROCERY
                    TrackingTypeDomain.TOYS -> TrackingType.TOYS
                    TrackingTypeDomain.CONSERVE -> TrackingType.CONSERVE
                },
                markingCodeFormats.map {
                    when (it) {
                        MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_1 -> MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_1
                        MarkingCodeFormatDomain.TOBACCO_SINGLE_PACK_TYPE_2 -> MarkingCodeFormat.TOBACCO_SINGLE_PACK_TYPE_2
                        MarkingCodeFormatDomain.TOBACCO_GROUP_PACK -> MarkingCodeFormat.TOBACCO_GROUP_PACK

                        MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_1 -> MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_1
                        MarkingCodeFormatDomain.OTP_SINGLE_PACK_TYPE_2 -> MarkingCodeFormat.OTP_SINGLE_PACK_TYPE_2
                        MarkingCodeFormatDomain.OTP_GROUP_PACK -> MarkingCodeFormat.OTP_GROUP_PACK

                        MarkingCodeFormatDomain.NCP_SINGLE_PACK -> MarkingCodeFormat.NCP_SINGLE_PACK
                        MarkingCodeFormatDomain.NCP_GROUP_PACK -> MarkingCodeFormat.NCP_GROUP_PACK

                        MarkingCodeFormatDomain.BEER_ALCOHOL -> MarkingCodeFormat.BEER_ALCOHOL
                        MarkingCodeFormatDomain.BEER_ALCOHOL_WITH_VOLUME -> MarkingCodeFormat.BEER_ALCOHOL_WITH_VOLUME
                    }
                }.toSet()
        )
