/*
 * Chooses an assortment's payment item type: a variant uses its product's value, or its own when
 * that is null; other types use their own.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.model.dto.OldAssortmentTO
import javax.inject.Inject

class PaymentItemTypeMapper @Inject constructor() {

    fun map(assortment: OldAssortmentTO, type: EntityType): String? {
        return when (type) {
            EntityType.VARIANT -> assortment.product?.paymentItemType ?: assortment.paymentItemType
            else -> assortment.paymentItemType
        }
    }
}
