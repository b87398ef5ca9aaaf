/*
 * Picks the assortment mapper that matches an entity type, choosing from four mappers passed in
 * through the constructor. Callers use it to convert each DTO with the mapper for its kind.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.EntityType

class TypedAssortmentMapperFactory(
        private val bundleAssortmentMapper:  BundleAssortmentMapper,
        private val productAssortmentMapper: ProductAssortmentMapper,
        private val serviceAssortmentMapper: ServiceAssortmentMapper,
        private val variantAssortmentMapper: VariantAssortmentMapper
) : ITypedAssortmentMapperFactory {

    /**
     * Returns the same injected instance on every call. Any type other than service, product,
     * variant or bundle throws IllegalArgumentException.
     */
    override fun create(entityType: EntityType): ITypedAssortmentMapper =
            when (entityType) {
                EntityType.SERVICE -> serviceAssortmentMapper
                EntityType.PRODUCT -> productAssortmentMapper
                EntityType.VARIANT -> variantAssortmentMapper
                EntityType.BUNDLE  -> bundleAssortmentMapper
                else -> throw IllegalArgumentException("Неизвестный тип ассортимента: $entityType")
            }
}
