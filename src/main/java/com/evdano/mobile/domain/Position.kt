/*
 * Models one receipt line: the product, quantity, price, discount, VAT and attached tracking
 * codes. Totals come in two precisions: preCost, amount and subAmount round to whole units, while
 * the precision variants keep two decimals, and discountSum() subtracts the two-decimal totals. A
 * stored priceWithDiscount or sumWithDiscount overrides the computed value. Tracking codes sit in
 * two lists, trackingCodes and fullTrackingCodes, that are replaced together on each change.
 */
package com.evdano.mobile.domain

import com.evdano.mobile.domain.utils.isTypeTrackable
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

data class Position(
        var productShort: AssortmentShort? = null,
        // установка количества
        private var _quantity: BigDecimal = BigDecimal.ZERO,
        // резервируемое количество
        var reserve: BigDecimal = BigDecimal.ZERO,

        var price: BigDecimal = BigDecimal.ZERO,
        var discount: BigDecimal = BigDecimal.ZERO,
        var discountSum: BigDecimal = BigDecimal.ZERO,
        var vat: BigDecimal = BigDecimal.ZERO,
        var vatSum: BigDecimal = BigDecimal.ZERO,
        var pdf: List<String> = listOf(),
        val id: String = UUID.randomUUID().toString(),
        var trackingCodes: List<TrackingCode>? = null,
        var fullTrackingCodes: List<FullTrackingCode>? = null,
        var priceWithDiscount: BigDecimal? = null,
        var sumWithDiscount: BigDecimal? = null,
        var product: Assortment? = null

) {

    // признак включённого НДС
    var isVatEnabled = true

    /**
     * A set priceWithDiscount is returned unrounded; otherwise the discounted price is rounded
     * HALF_UP to scale 0, so 10.5 becomes 11.
     */
    fun preCost(): BigDecimal {
        val discountVal = DiscountVal(discount, discountSum)
        return priceWithDiscount ?: discountVal.applyTo(price).setScale(0, RoundingMode.HALF_UP)
    }

    // сумма позиции с учётом скидок
    fun amount(): BigDecimal {
        // A stored sumWithDiscount wins; otherwise the rounded unit price times quantity, e.g. 11
        // × 2 = 22.
        return sumWithDiscount ?: preCost().multiply(quantity)
    }

    // позиция без товара считается прослеживаемой
    fun isTrackable(): Boolean {
        return productShort == null || isTypeTrackable(productShort?.trackingType) || isTypeTrackable(product?.trackingType)
    }

    // сумма позиции без скидок
    fun subAmount(): BigDecimal {
        // Rounds the product, not the price: 2 × 10.5 = 21.
        return quantity.multiply(price).setScale(0, RoundingMode.HALF_UP)
    }

    fun discountSum(): BigDecimal {
        // A money amount, not a rate: the two-decimal sum before discount minus the two-decimal
        // sum after it, or minus sumWithDiscount when that is set.
        return precisionSubAmount().subtract(precisionAmount())
    }

    private fun precisionAmount(): BigDecimal {
        return sumWithDiscount ?: precisionPreCost().multiply(quantity)
    }

    private fun precisionPreCost(): BigDecimal {
        val discountVal = DiscountVal(discount, discountSum)
        return priceWithDiscount ?: discountVal.applyTo(price).setScale(2, RoundingMode.HALF_UP)
    }

    fun precisionSubAmount(): BigDecimal {
        // Only the price is rounded, to two decimals; the product keeps the combined scale of
        // quantity and price.
        return quantity.multiply(price.setScale(2, RoundingMode.HALF_UP))
    }


    @Deprecated("")
    fun chequePositionId(): String {

        // Fields are joined with no separator between them, so the key is only as distinct as
        // these prefixes make it.
        return "p=$price" +
                "q=$quantity" +
                "d=$discount" +
                "v=$vat" +
                "tc=${this.trackingCodes?.joinToString { it.gtin + it.serial + it.dataSourceTrackingType.toString() + ";" } ?: ""}" +
                "ve=$isVatEnabled" +
                "id=${productShort?.id?.generateIndex()}"
    }

    fun removeAllTrackingCodes() {
        trackingCodes = listOf()
        fullTrackingCodes = listOf()
    }

    fun addTrackingCode(trackingCode: TrackingCode): Boolean {
        // к непрослеживаемой позиции маркировка не добавляется
        if (!isTrackable()) return false

        // Works on copies and assigns new lists afterwards, so lists held elsewhere are not
        // mutated.
        val wareCodes = this.trackingCodes?.toMutableList() ?: mutableListOf()
        val fullWareCodes = this.fullTrackingCodes?.toMutableList() ?: mutableListOf()

        // если добавляемый код имеется в массиве, то на выходе получаем false,
        // в противном случае, будет добавлена запись и на выходе — true.
        val isPut =
                if (!wareCodes.contains(trackingCode)) {
                    (trackingCode as? FullTrackingCode)?.let(fullWareCodes::add)
                    wareCodes.add(trackingCode)
                } else false

        this.trackingCodes = wareCodes
        this.fullTrackingCodes = fullWareCodes
        return isPut
    }

    // Удаление маркировки на позиции.
    // Возвращаем информацию об удалённой маркировке или null.
    fun removeTrackingCode(index: Int): FullTrackingCode? {
        val fullWareCodes = this.fullTrackingCodes?.toMutableList()

        // т.к. оба списка идут по-порядку, то неявно формируем одинаковый индекс
        val wareCodes = this.trackingCodes?.toMutableList()
        // A null list is skipped; an index out of range throws IndexOutOfBoundsException.
        wareCodes?.removeAt(index)
        this.trackingCodes = wareCodes

        // The same index is used on the full list; the result is null when fullTrackingCodes is
        // null.
        val fullCodeToReturn = fullWareCodes?.removeAt(index)
        this.fullTrackingCodes = fullWareCodes

        return fullCodeToReturn
    }

    /**
     * Starts from the constructor's _quantity, and the setter keeps _quantity in step.
     */
    var quantity: BigDecimal = _quantity
        set(value) {
            // compareTo ignores scale, so 2 and 2.00 count as no change. A change away from a zero
            // quantity keeps a preset sumWithDiscount.
            if (value.compareTo(field) != 0 && field.compareTo(BigDecimal.ZERO) != 0)
                sumWithDiscount = null
            _quantity = value
            field = value
        }
}
