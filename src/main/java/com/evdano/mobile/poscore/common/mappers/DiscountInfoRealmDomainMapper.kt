/*
 * Converts a discount entry between DiscountInfo and DiscountInfoRealm, mapping the id through
 * IdMapper and the amounts through RealmBigDecimal.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.DiscountInfo
import com.evdano.mobile.poscore.model.DiscountInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal

import javax.inject.Inject

class DiscountInfoRealmDomainMapper @Inject constructor(private val idMapper: IdMapper) {

    fun toRealm(domain: DiscountInfo): DiscountInfoRealm {
        return DiscountInfoRealm(discountId = domain.discountId?.let(idMapper::toRealm),
                salesAmountCorrection = RealmBigDecimal(domain.salesAmountCorrection),
                discount = domain.discount?.let { RealmBigDecimal(it) },
                demandSum = domain.demandSum?.let { RealmBigDecimal(it) })
    }

    fun toDomain(realm: DiscountInfoRealm) : DiscountInfo =
            DiscountInfo(discountId = realm.discountId?.let(idMapper::toDomain) ,
                    salesAmountCorrection = realm.salesAmountCorrection.value,
                    discount = realm.discount?.value,
                    demandSum = realm.demandSum?.value)

}
