/*
 * Dagger factory for AssortmentShortMapper, which is built from the id, image and bundle-component
 * mappers. get resolves the three providers on each call and forwards them to newInstance, so
 * every call yields a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssortmentShortMapper_Factory implements Factory<AssortmentShortMapper> {
  private final Provider<IdMapper> idMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<BundleComponentMapper> bundleComponentMapperProvider;

  public AssortmentShortMapper_Factory(
      Provider<IdMapper> idMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<BundleComponentMapper> bundleComponentMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.bundleComponentMapperProvider = bundleComponentMapperProvider;
  }

  @Override
  public AssortmentShortMapper get() {
    // Providers are resolved in constructor-parameter order, once per call; the ImageMapper here
    // is the one from this package.
    return newInstance(
        idMapperProvider.get(), imageMapperProvider.get(), bundleComponentMapperProvider.get());
  }

  public static AssortmentShortMapper_Factory create(
      Provider<IdMapper> idMapperProvider,
      Provider<ImageMapper> imageMapperProvider,
      Provider<BundleComponentMapper> bundleComponentMapperProvider) {
    return new AssortmentShortMapper_Factory(
        idMapperProvider, imageMapperProvider, bundleComponentMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the three mappers; no providers are
   * involved.
   */
  public static AssortmentShortMapper newInstance(
      IdMapper idMapper,
      ImageMapper imageMapper,
      BundleComponentMapper bundleComponentMapper) {
    return new AssortmentShortMapper(idMapper, imageMapper, bundleComponentMapper);
  }
}
