/*
 * Turns a server DiscountList into domain Discount objects, dropping rows whose meta type is a
 * bonus or loyalty program. For each remaining row, assortment and product folder metas become
 * BaseIds through MetaMapper and agent tags are copied. The row's EntityType then decides whether
 * a special price or accumulation levels are filled in.
 */
package com.evdano.mobile.api_impl.posapi.mappers.discount

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.DiscountLevel
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SpecialPrice
import com.evdano.mobile.pos.model.dto.DiscountList
import com.evdano.mobile.pos.model.mappers.MetaMapper

import javax.inject.Inject

class DiscountDomainTOMapper @Inject constructor(
    private val metaMapper: MetaMapper,
) {

    fun toDomain(discountListTO: DiscountList): List<Discount> {
        return discountListTO.rows
            // Bonus and loyalty programs are not mapped as discounts
            .filter {
                // The row type is compared as the string form of each EntityType against the type
                // MetaMapper yields for the row meta.
                EntityType.BONUS_PROGRAM.toString() != metaMapper.invoke(it.meta).type &&
                        EntityType.LOYALTY_PROGRAM.toString() != metaMapper.invoke(it.meta).type
            }
            .map { discountTO ->
                val assortmentList = mutableListOf<BaseId>()
                // Null assortment, tag or folder lists become empty lists.
                discountTO.assortment?.forEach {
                    assortmentList.add(metaMapper.invoke(it.meta))
                }

                val agentTags = mutableListOf<String>()
                discountTO.agentTags?.forEach {
                    agentTags.add(it)
                }

                val productFolders = mutableListOf<BaseId>()
                discountTO.productFolders?.forEach {
                    productFolders.add(metaMapper.invoke(it.meta))
                }

                val discountType = EntityType.fromString(discountTO.meta.type)

                // For a special-price discount a given specialPrice supplies its priceType; when
                // specialPrice is null the row's discount value becomes the fixed discount, so
                // discount 10 gives SpecialPrice(fixedDiscount = 10). Other types get null.
                val specialPrice = if (discountType == EntityType.SPECIAL_PRICE_DISCOUNT) {
                    discountTO.specialPrice?.let {
                        SpecialPrice(
                            priceType = it.priceType,
                        )
                    } ?: SpecialPrice(
                        fixedDiscount = discountTO.discount,
                    )
                } else {
                    null
                }

                // Only accumulation discounts keep their levels, so amount 1000 with discount 5
                // becomes DiscountLevel(1000, 5); other types get null even when levels are
                // present.
                val accumulationDiscount = if (discountType == EntityType.ACCUMULATION_DISCOUNT) {
                    discountTO.levels.map { DiscountLevel(it.amount, it.discount) }
                } else {
                    null
                }

                // A missing name becomes an empty string and a missing allProducts becomes false.
                Discount(
                    metaMapper.invoke(discountTO.meta),
                    discountTO.name ?: "",
                    discountTO.allProducts ?: false,
                    agentTags, productFolders, assortmentList,
                    accumulationDiscount,
                    specialPrice = specialPrice,
                )
            }
    }
}
