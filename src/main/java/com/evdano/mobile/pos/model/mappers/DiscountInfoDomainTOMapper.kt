/*
 * Converts discounts between DiscountInfoTO and DiscountInfo in both directions. MetaMapper builds
 * the outbound discount reference from the BaseId and the API URL.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DiscountInfo
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.dto.DiscountInfoTO
import com.evdano.mobile.pos.model.dto.DiscountTO
import java.math.BigDecimal
import javax.inject.Inject

class DiscountInfoDomainTOMapper @Inject constructor(
        private val metaMapper: MetaMapper,
        private val getApiUrlUC: IGetApiUrlUC
) {
    fun toDomain(to: DiscountInfoTO): DiscountInfo {
        // A missing id, syncId or type in the incoming meta becomes an empty string, so this
        // BaseId never holds nulls.
        val id = BaseId(to.discount.meta.id ?: "", to.discount.meta.syncId ?: "", to.discount.meta.type
                ?: "")
        // Null amounts in the TO read as BigDecimal.ZERO, so every numeric field here is non-null.
        return DiscountInfo(discountId = id,
                salesAmountCorrection = to.salesAmountCorrection ?: BigDecimal.ZERO,
                demandSum = to.salesAmountCorrection ?: BigDecimal.ZERO,
                discount = to.personalDiscount ?: BigDecimal.ZERO
        )
    }

    fun toTO(domain: DiscountInfo): DiscountInfoTO {
        return DiscountInfoTO().apply {
            this.discount = DiscountTO().apply {
                // A null discountId leaves the DiscountTO with a null meta.
                meta = domain.discountId?.let { metaMapper.toMetaTO(it, getApiUrlUC.execute()) }
            }
            this.personalDiscount = domain.discount
            this.salesAmountCorrection = domain.salesAmountCorrection
        }
    }
}
