/*
 * Produces a TypedAssortmentMapperFactory from four assortment mappers: BundleAssortmentMapper,
 * ProductAssortmentMapper, ServiceAssortmentMapper and VariantAssortmentMapper. get() resolves
 * each mapper from its provider and delegates to
 * MapperModule.Companion.provideTypedAssortmentMapperFactory. The factory holds no state beyond
 * its four final provider references, so repeated get() calls depend only on what those providers
 * and the module method return.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.mappers.assortment.BundleAssortmentMapper;
import com.evdano.mobile.pos.interactor.mappers.assortment.ProductAssortmentMapper;
import com.evdano.mobile.pos.interactor.mappers.assortment.ServiceAssortmentMapper;
import com.evdano.mobile.pos.interactor.mappers.assortment.TypedAssortmentMapperFactory;
import com.evdano.mobile.pos.interactor.mappers.assortment.VariantAssortmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapperModule_Companion_ProvideTypedAssortmentMapperFactoryFactory implements Factory<TypedAssortmentMapperFactory> {
  private final Provider<BundleAssortmentMapper> bundleAssortmentMapperProvider;

  private final Provider<ProductAssortmentMapper> productAssortmentMapperProvider;

  private final Provider<ServiceAssortmentMapper> serviceAssortmentMapperProvider;

  private final Provider<VariantAssortmentMapper> variantAssortmentMapperProvider;

  /**
   * The providers are kept unresolved, which defers creating any mapper until the first get().
   */
  public MapperModule_Companion_ProvideTypedAssortmentMapperFactoryFactory(
      Provider<BundleAssortmentMapper> bundleAssortmentMapperProvider,
      Provider<ProductAssortmentMapper> productAssortmentMapperProvider,
      Provider<ServiceAssortmentMapper> serviceAssortmentMapperProvider,
      Provider<VariantAssortmentMapper> variantAssortmentMapperProvider) {
    this.bundleAssortmentMapperProvider = bundleAssortmentMapperProvider;
    this.productAssortmentMapperProvider = productAssortmentMapperProvider;
    this.serviceAssortmentMapperProvider = serviceAssortmentMapperProvider;
    this.variantAssortmentMapperProvider = variantAssortmentMapperProvider;
  }

  @Override
  public TypedAssortmentMapperFactory get() {
    // All four mappers are requested on each call, in the order bundle, product, service, variant,
    // which matches the parameter list of provideTypedAssortmentMapperFactory.
    return provideTypedAssortmentMapperFactory(bundleAssortmentMapperProvider.get(), productAssortmentMapperProvider.get(), serviceAssortmentMapperProvider.get(), variantAssortmentMapperProvider.get());
  }

  /**
   * create builds the same factory as the public constructor and exists as a static entry point
   * taking the identical four providers.
   */
  public static MapperModule_Companion_ProvideTypedAssortmentMapperFactoryFactory create(
      Provider<BundleAssortmentMapper> bundleAssortmentMapperProvider,
      Provider<ProductAssortmentMapper> productAssortmentMapperProvider,
      Provider<ServiceAssortmentMapper> serviceAssortmentMapperProvider,
      Provider<VariantAssortmentMapper> variantAssortmentMapperProvider) {
    return new MapperModule_Companion_ProvideTypedAssortmentMapperFactoryFactory(bundleAssortmentMapperProvider, productAssortmentMapperProvider, serviceAssortmentMapperProvider, variantAssortmentMapperProvider);
  }

  public static TypedAssortmentMapperFactory provideTypedAssortmentMapperFactory(
      BundleAssortmentMapper bundleAssortmentMapper,
      ProductAssortmentMapper productAssortmentMapper,
      ServiceAssortmentMapper serviceAssortmentMapper,
      VariantAssortmentMapper variantAssortmentMapper) {
    // The four parameters have distinct types, so a reordered argument list fails to compile. A
    // null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapperModule.Companion.provideTypedAssortmentMapperFactory(bundleAssortmentMapper, productAssortmentMapper, serviceAssortmentMapper, variantAssortmentMapper));
  }
}
