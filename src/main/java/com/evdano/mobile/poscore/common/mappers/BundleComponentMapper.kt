/*
 * Converts bundle components, each an assortment id plus a quantity, between Realm and domain
 * form.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.poscore.model.BundleComponentRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import java.math.BigDecimal
import javax.inject.Inject

class BundleComponentMapper @Inject constructor(private val idMapper: IdMapper) {

    fun toDomain(bundleComponentRealm: BundleComponentRealm): BundleComponent {
        // A missing assortment id throws, while a missing quantity reads as zero.
        return BundleComponent(
            assortmentId = bundleComponentRealm.assortmentId?.let { idMapper.toDomain(it) }!!,
            quantity = bundleComponentRealm.quantity?.value ?: BigDecimal.ZERO
        )
    }

    fun toRealm(bundleComponent: BundleComponent): BundleComponentRealm {
        // The middle constructor argument is always written as null, so whatever it holds is not
        // kept through a round trip.
        return BundleComponentRealm(
            idMapper.toRealm(bundleComponent.assortmentId),
            null,
            RealmBigDecimal(bundleComponent.quantity)
        )
    }

}
