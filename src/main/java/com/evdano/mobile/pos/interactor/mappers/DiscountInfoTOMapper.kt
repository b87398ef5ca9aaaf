/*
 * Turns a discount transfer object into a stored DiscountInfo keyed by the discount meta's id,
 * sync id and type, wrapping amounts as RealmBigDecimal with a null amount read as zero.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.DiscountInfoTO
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.DiscountInfo
import com.evdano.mobile.poscore.model.RealmBigDecimal

import java.math.BigDecimal

import javax.inject.Inject

class DiscountInfoTOMapper @Inject constructor() {

    fun apply(discountTO: DiscountInfoTO) = DiscountInfo(
        BaseId(
            discountTO.discount.meta.id,
            discountTO.discount.meta.syncId,
            discountTO.discount.meta.type
        )
    ).apply {
        // demandSum is filled from the sales amount correction too, so both fields hold the same
        // value.
        demandSum = RealmBigDecimal(discountTO.salesAmountCorrection ?: BigDecimal.ZERO)
        salesAmountCorrection = RealmBigDecimal(discountTO.salesAmountCorrection ?: BigDecimal.ZERO)
        discount = RealmBigDecimal(discountTO.personalDiscount ?: BigDecimal.ZERO)
    }
}
