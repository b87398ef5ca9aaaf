/*
 * Wires the typed assortment mapper factory in two steps. A provider method builds the concrete
 * TypedAssortmentMapperFactory from four mappers: bundle, product, service and variant. A binding
 * then exposes that same object under the ITypedAssortmentMapperFactory interface, so callers can
 * depend on the interface alone.
 */
package com.evdano.mobile.pos.di.module

import com.evdano.mobile.pos.interactor.mappers.assortment.BundleAssortmentMapper
import com.evdano.mobile.pos.interactor.mappers.assortment.ITypedAssortmentMapperFactory
import com.evdano.mobile.pos.interactor.mappers.assortment.ProductAssortmentMapper
import com.evdano.mobile.pos.interactor.mappers.assortment.ServiceAssortmentMapper
import com.evdano.mobile.pos.interactor.mappers.assortment.TypedAssortmentMapperFactory
import com.evdano.mobile.pos.interactor.mappers.assortment.VariantAssortmentMapper

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MapperModule {

    /**
     * A request for ITypedAssortmentMapperFactory resolves to whatever the provider below returns;
     * the binding adds no object of its own.
     */
    @Binds
    abstract fun bindTypedAssortmentMapperFactory(typedAssortmentMapperFactory: TypedAssortmentMapperFactory)
            : ITypedAssortmentMapperFactory

    companion object {

        /**
         * Unscoped, so each injection point gets a new factory; the four mappers are passed in the
         * same order as the constructor parameters.
         */
        @Provides
        fun provideTypedAssortmentMapperFactory(
                bundleAssortmentMapper: BundleAssortmentMapper,
                productAssortmentMapper: ProductAssortmentMapper,
                serviceAssortmentMapper: ServiceAssortmentMapper,
                variantAssortmentMapper: VariantAssortmentMapper
        ) = TypedAssortmentMapperFactory(
                bundleAssortmentMapper,
                productAssortmentMapper,
                serviceAssortmentMapper,
                variantAssortmentMapper
        )

    }

}
