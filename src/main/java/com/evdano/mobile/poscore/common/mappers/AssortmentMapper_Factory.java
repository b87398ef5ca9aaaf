/*
 * Dagger factory that assembles an AssortmentMapper from seven injected mapper providers. The
 * constructor only stores the providers; get resolves each one and hands the results to
 * newInstance, which calls the AssortmentMapper constructor. get and newInstance therefore build
 * the mapper the same way, and the factory keeps no state between calls beyond the providers
 * themselves.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssortmentMapper_Factory implements Factory<AssortmentMapper> {
  /**
   * Providers are stored instead of resolved mappers, so each get call fetches its dependencies at
   * that moment rather than at factory construction.
   */
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<SalesPriceMapper> salesPriceMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<PackMapper> packMapperProvider;

  private final Provider<BundleComponentMapper> bundleComponentMapperProvider;

  private final Provider<NameValueMapper> nameValueMapperProvider;

  private final Provider<AlcoholMapper> alcoholMapperProvider;

  public AssortmentMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<SalesPriceMapper> salesPriceMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<PackMapper> packMapperProvider,
      Provider<BundleComponentMapper> bundleComponentMapperProvider,
      Provider<NameValueMapper> nameValueMapperProvider,
      Provider<AlcoholMapper> alcoholMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.salesPriceMapperProvider = salesPriceMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.packMapperProvider = packMapperProvider;
    this.bundleComponentMapperProvider = bundleComponentMapperProvider;
    this.nameValueMapperProvider = nameValueMapperProvider;
    this.alcoholMapperProvider = alcoholMapperProvider;
  }

  @Override
  public AssortmentMapper get() {
    // Each provider is queried once per call, in the order of the constructor's parameters, and
    // the returned AssortmentMapper is always a new object.
    return newInstance(
        idMapperProvider.get(),
        salesPriceMapperProvider.get(),
        imageMapperProvider.get(),
        packMapperProvider.get(),
        bundleComponentMapperProvider.get(),
        nameValueMapperProvider.get(),
        alcoholMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this package,
   * since it must carry the providers it is given.
   */
  public static AssortmentMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<SalesPriceMapper> salesPriceMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<PackMapper> packMapperProvider,
      Provider<BundleComponentMapper> bundleComponentMapperProvider,
      Provider<NameValueMapper> nameValueMapperProvider,
      Provider<AlcoholMapper> alcoholMapperProvider) {
    return new AssortmentMapper_Factory(
        idMapperProvider,
        salesPriceMapperProvider,
        imageMapperProvider,
        packMapperProvider,
        bundleComponentMapperProvider,
        nameValueMapperProvider,
        alcoholMapperProvider);
  }

  /**
   * Arguments pass straight to the constructor with no null checks here, so a null dependency
   * reaches the AssortmentMapper unchanged.
   */
  public static AssortmentMapper newInstance(
      IdMapper idMapper,
      SalesPriceMapper salesPriceMapper,
      ImageMapper imageMapper,
      PackMapper packMapper,
      BundleComponentMapper bundleComponentMapper,
      NameValueMapper nameValueMapper,
      AlcoholMapper alcoholMapper) {
    return new AssortmentMapper(
        idMapper,
        salesPriceMapper,
        imageMapper,
        packMapper,
        bundleComponentMapper,
        nameValueMapper,
        alcoholMapper);
  }
}
