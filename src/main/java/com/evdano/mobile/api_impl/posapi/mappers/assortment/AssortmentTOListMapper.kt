/*
 * Turns a list response of assortment transfer objects into domain assortments. Rows where
 * withSerial() is true are dropped, and each remaining row is mapped by the mapper the factory
 * returns for its meta type. A row whose mapping throws is logged and left out, so one bad row
 * never fails the whole list.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.dto.ListResponse
import javax.inject.Inject

class AssortmentTOListMapper @Inject constructor(
        private val typedAssortmentMapperFactory: ITypedAssortmentMapperFactory
) : (ListResponse<AssortmentTO>) -> List<Assortment> {
    override fun invoke(assortmentTOList: ListResponse<AssortmentTO>): List<Assortment> {
        return assortmentTOList.rows.filter { !it.withSerial() }
            .mapNotNull {
                try {
                    val entityType = EntityType.fromString(it.meta.type)
                    typedAssortmentMapperFactory.create(entityType)(it)
                } catch (error: Throwable) {
                    Logger.e(this::class.java.simpleName, "Assortment parsing error, assortment id: ${it.id} skipped", error, true)
                    null
                }

            }
    }
}
