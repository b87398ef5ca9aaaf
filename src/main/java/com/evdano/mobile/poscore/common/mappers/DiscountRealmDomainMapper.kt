/*
 * Converts discounts between the domain Discount and DiscountRealm in both directions. Tags become
 * RealmString entries, and assortment paths and assortments are ids mapped through IdMapper. Each
 * discount level and the special price are rebuilt with their amounts wrapped in, or unwrapped
 * from, RealmBigDecimal.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Discount
import com.evdano.mobile.domain.DiscountLevel
import com.evdano.mobile.domain.SpecialPrice
import com.evdano.mobile.poscore.common.ListUtils
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.DiscountLevelRealm
import com.evdano.mobile.poscore.model.DiscountRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString
import com.evdano.mobile.poscore.model.SpecialPriceRealm

import javax.inject.Inject

class DiscountRealmDomainMapper @Inject constructor(private val idMapper: IdMapper) {

    fun toDomain(discountRealm: DiscountRealm): Discount {
        // A missing stored id throws a NullPointerException, and a missing name becomes an empty
        // string. level and specialPrice stay null when not stored, and each level's amount and
        // discount may be null individually.
        return Discount(id = idMapper.toDomain(discountRealm.id!!), name = discountRealm.name ?: "",
                allProducts = discountRealm.allProducts,
                counterpartyTags = ListUtils.mapRealmList(discountRealm.counterpartyTags) { it.value },
                assortmentPaths = ListUtils.mapRealmList(discountRealm.assortmentPaths) { idMapper.toDomain(it) },
                assortments = ListUtils.mapRealmList(discountRealm.assortments) { idMapper.toDomain(it) },
                level = discountRealm.level?.let { levels -> ListUtils.mapRealmList(levels) { DiscountLevel(it.amount?.value, it.discount?.value) } },
                specialPrice = discountRealm.specialPrice?.run { SpecialPrice(fixedDiscount?.value, priceType) })
    }

    /**
     * Tags, paths and assortments are converted without null checks, so these domain lists must be
     * present, while level and specialPrice are optional.
     */
    fun toRealm(discount: Discount): DiscountRealm = DiscountRealm().apply {
        id = idMapper.toRealm(discount.id)
        name = discount.name
        allProducts = discount.allProducts
        counterpartyTags = discount.counterpartyTags.toRealmList { RealmString(it) }
        assortmentPaths =  discount.assortmentPaths.toRealmList { idMapper.toRealm(it) }
        assortments = discount.assortments.toRealmList { idMapper.toRealm(it) }
        level = discount.level?.toRealmList {
            // Inside this block `it` is the domain level being copied and `level` is the new realm
            // object.
            DiscountLevelRealm().also { level ->
                level.amount = it.amount?.let { amount -> RealmBigDecimal(amount) }
                level.discount = it.discount?.let { value -> RealmBigDecimal(value) }
            }
        }
        specialPrice = discount.specialPrice?.run {
            SpecialPriceRealm().also { price ->
                price.fixedDiscount = fixedDiscount?.let { RealmBigDecimal(it) }
                price.priceType = priceType
            }
        }
    }

}
