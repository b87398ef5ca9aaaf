/*
 * Declares the lookup that returns the typed mapper for a given entity type.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.EntityType

interface ITypedAssortmentMapperFactory {

    fun create(entityType: EntityType): ITypedAssortmentMapper
}
