/*
 * Supplies the TypedAssortmentMapperFactory binding. get() resolves the bundle, product, service
 * and variant assortment mappers from four providers and passes them, in that order, to
 * PosApiModule.Companion.provideTypedAssortmentMapperFactory. The static create() builds this
 * factory from the providers, and the static provide method can be called directly when the four
 * mappers already exist.
 */
package com.evdano.mobile.feature_sync.di;

import com.evdano.mobile.api_impl.posapi.mappers.assortment.BundleAssortmentMapper;
import com.evdano.mobile.api_impl.posapi.mappers.assortment.ProductAssortmentMapper;
import com.evdano.mobile.api_impl.posapi.mappers.assortment.ServiceAssortmentMapper;
import com.evdano.mobile.api_impl.posapi.mappers.assortment.TypedAssortmentMapperFactory;
import com.evdano.mobile.api_impl.posapi.mappers.assortment.VariantAssortmentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each field holds a provider rather than a mapper, so no mapper is constructed until get() runs.
 */
public final class PosApiModule_Companion_ProvideTypedAssortmentMapperFactoryFactory implements Factory<TypedAssortmentMapperFactory> {
  private final Provider<BundleAssortmentMapper> bundleAssortmentMapperProvider;

  private final Provider<ProductAssortmentMapper> productAssortmentMapperProvider;

  private final Provider<ServiceAssortmentMapper> serviceAssortmentMapperProvider;

  private final Provider<VariantAssortmentMapper> variantAssortmentMapperProvider;

  public PosApiModule_Companion_ProvideTypedAssortmentMapperFactoryFactory(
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
    // Arguments go in the module method's parameter order: bundle, product, service, variant. The
    // four mappers are distinct types, so swapping two would fail to compile rather than silently
    // misroute them.
    return provideTypedAssortmentMapperFactory(bundleAssortmentMapperProvider.get(), productAssortmentMapperProvider.get(), serviceAssortmentMapperProvider.get(), variantAssortmentMapperProvider.get());
  }

  /**
   * Only stores the four providers; no mapper is resolved here.
   */
  public static PosApiModule_Companion_ProvideTypedAssortmentMapperFactoryFactory create(
      Provider<BundleAssortmentMapper> bundleAssortmentMapperProvider,
      Provider<ProductAssortmentMapper> productAssortmentMapperProvider,
      Provider<ServiceAssortmentMapper> serviceAssortmentMapperProvider,
      Provider<VariantAssortmentMapper> variantAssortmentMapperProvider) {
    return new PosApiModule_Companion_ProvideTypedAssortmentMapperFactoryFactory(bundleAssortmentMapperProvider, productAssortmentMapperProvider, serviceAssortmentMapperProvider, variantAssortmentMapperProvider);
  }

  public static TypedAssortmentMapperFactory provideTypedAssortmentMapperFactory(
      BundleAssortmentMapper bundleAssortmentMapper,
      ProductAssortmentMapper productAssortmentMapper,
      ServiceAssortmentMapper serviceAssortmentMapper,
      VariantAssortmentMapper variantAssortmentMapper) {
    // Null results from the module are rejected here with a NullPointerException, so anything
    // injected with this binding can rely on a non-null factory.
    return Preconditions.checkNotNullFromProvides(PosApiModule.Companion.provideTypedAssortmentMapperFactory(bundleAssortmentMapper, productAssortmentMapper, serviceAssortmentMapper, variantAssortmentMapper));
  }
}
