/*
 * Converts a domain sync action position into the outbound PositionTO. The assortment is an
 * otherwise empty OldAssortmentTO with only meta set, built from the product id against the
 * current API url. Marks become DataMatricesTO entries, and a pack, if present, goes through the
 * pack mapper.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.SyncActionPosition
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.dto.DataMatricesTO
import com.evdano.mobile.pos.model.dto.OldAssortmentTO
import com.evdano.mobile.pos.model.dto.PositionTO
import javax.inject.Inject

class PositionTODomainMapper @Inject constructor(
        private val metaMapper: MetaTODomainMapper,
        private val getApiUrlUC: IGetApiUrlUC,
        private val packMapper: PackTODomainMapper
) {

    fun toTO(domain: SyncActionPosition): PositionTO {
        // pdf is always sent empty; a null marks list stays null
        // rather than becoming empty.
        return PositionTO(
                assortment = OldAssortmentTO().apply {
                    // The API url is fetched again on every call, so each converted position uses
                    // the url current at that moment.
                    meta = metaMapper.toTO(domain.productId, getApiUrlUC.execute())
                },
                quantity = domain.quantity,
                price = domain.price,
                discount = domain.discount,
                vat = domain.vat,
                vatEnabled = domain.vatEnabled,
                reserve = domain.reserve,
                pdf = emptyList(),
                marks = domain.marks?.map { DataMatricesTO(it) },
                pack = domain.pack?.let { packMapper.toTO(it) }
        )
    }
}
