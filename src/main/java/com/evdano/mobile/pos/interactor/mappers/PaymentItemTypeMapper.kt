/*
 * Chooses an assortment's payment item type. Variants prefer their product's value and fall back
 * to their own when it is null; all other types use their own.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.model.dto.OldAssortmentTO

class PaymentItemTypeMapper {
    fun map(assortment: OldAssortmentTO, type: EntityType): String? = when (type) {
        EntityType.VARIANT -> assortment.product?.paymentItemType ?: assortment.paymentItemType
        else -> assortment.paymentItemType
    }
}
