/*
 * Converts a bundle component from the transfer object to the domain, resolving its meta to an
 * assortment id through MetaMapper and treating a missing quantity as zero.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.pos.model.dto.BundleComponentTO

import java.math.BigDecimal

import javax.inject.Inject

class BundleComponentTODomainMapper @Inject constructor(private val metaMapper: MetaMapper) {

    fun toDomain(to: BundleComponentTO) = BundleComponent(
        assortmentId = metaMapper(to.meta),
        quantity = to.quantity ?: BigDecimal.ZERO
    )
}
