/*
 * Converts sales prices between the domain SalesPrice and the stored SalesPriceRealm.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.SalesPrice
import com.evdano.mobile.poscore.model.SalesPriceRealm
import javax.inject.Inject

class SalesPriceMapper @Inject constructor() {

    fun toRealm(salesPrice: SalesPrice): SalesPriceRealm {
        return SalesPriceRealm(
            priceType = salesPrice.priceType,
            value = salesPrice.value
        )
    }

    /**
     * The double-bang operators throw NullPointerException when the stored value wrapper, its
     * inner value or the price type is null.
     */
    fun toDomain(salesPriceRealm: SalesPriceRealm): SalesPrice {
        return SalesPrice(
            value = salesPriceRealm.value?.value!!,
            priceType = salesPriceRealm.priceType!!
        )
    }

}
