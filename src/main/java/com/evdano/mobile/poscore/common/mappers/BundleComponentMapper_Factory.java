/*
 * Dagger factory that builds a BundleComponentMapper from an IdMapper, fetching the IdMapper from
 * its provider on each get call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BundleComponentMapper_Factory implements Factory<BundleComponentMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public BundleComponentMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public BundleComponentMapper get() {
    // A new BundleComponentMapper is returned on every call; newInstance does the actual
    // construction.
    return newInstance(idMapperProvider.get());
  }

  public static BundleComponentMapper_Factory create(Provider<IdMapper> idMapperProvider) {
    return new BundleComponentMapper_Factory(idMapperProvider);
  }

  public static BundleComponentMapper newInstance(IdMapper idMapper) {
    return new BundleComponentMapper(idMapper);
  }
}
