/*
 * Holds a mutable assortment record with its sales prices, stock, reserve, bundle components and
 * alcohol data. getPrice looks up a sales price by type, and isAlcoholic depends only on whether
 * alcohol data is attached. getAvailQuantity subtracts the quantities already in the cheque, and
 * the reserve when enabled, from stock to give what can still be sold. Bundles first check their
 * components to choose between a fixed quantity of one and a stock figure clamped at zero.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Id
import java.math.BigDecimal

@Deprecated("old entity", ReplaceWith("com.evdano.mobile.domain.Assortment"))
class AssortmentDB(
        var index: String,

        var id: Id?,

        var name: String?,

        var path: String?,

        var barcodes: List<String>?,

        var salesPrice: List<SalesPriceDB>?) {

    var code: String? = null

    var productCode: String? = null

    var article: String? = null

    var paymentItemType: String? = null

    var productFolder: Id? = null

    var parentId: Id? = null

    var image: ImageDB? = null

    var vat: Int? = null

    var trackingType: String? = null

    var ppeType: String? = null

    var uom: String? = null

    var stock: BigDecimal = BigDecimal.ZERO

    /** reserve stock number */
    var reserve: BigDecimal = BigDecimal.ZERO

    var volume: BigDecimal? = null

    var isDiscountProhibited = false

    var isFavoriteFlag = false

    private var isAlcoholic = false

    var soldByWeight = false

    var attributes: MutableList<NameValueDB> = ArrayList()

    var components: MutableList<BundleComponentDB> = ArrayList()

    var bundles: MutableList<Id> = ArrayList()

    var alcohol: AlcoholDB? = null

    var searchString: String? = ""

    var isEmptyFlag = true

    fun isAlcoholic() = alcohol != null

    fun getPrice(priceType: String): BigDecimal {
        // Takes the first price whose type matches and returns its nested value. An unmatched type
        // gives zero, while a null salesPrice list or a null matched value throws.
        return salesPrice!!.find { price -> price.priceType == priceType }?.let { it.value!!.value } ?: BigDecimal.ZERO
    }

    fun getAvailQuantity(stockInCheque: BigDecimal, reserveInCheque: BigDecimal, reserveEnabled: Boolean): BigDecimal {
        return if (id?.type == EntityType.BUNDLE.toString()) {
            // Components whose assortment is a service are skipped, but a component with a null
            // assortment id still counts.
            val componentsCount = components.count { it.assortmentId?.type != EntityType.SERVICE.toString() }
            when (componentsCount) {
                // A bundle with no non-service components always reports an available quantity of
                // one.
                0 -> BigDecimal.ONE
                else -> when {
                        // Clamps to zero, and this check subtracts the reserve only when enabled. Example:
                        // stock 10, 2 in cheque, reserve 3, 1 in cheque gives 6 with reserve
                        // enabled, 8 without.
                        stock.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO) < BigDecimal.ZERO -> BigDecimal.ZERO
                        else -> stock.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO)
                    }
            }
        } else {
            // Not clamped, so stock 5 with 7 already in the cheque and reserve disabled gives -2.
            stock.subtract(stockInCheque).subtract(if (reserveEnabled) reserve.subtract(reserveInCheque) else BigDecimal.ZERO)
        }
    }
}
