/*
 * Creates ProductFolderMapper objects that depend only on an IdMapper. The provider given to
 * create() or to the constructor is kept and queried on each get(), and the result goes to
 * newInstance to build a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductFolderMapper_Factory implements Factory<ProductFolderMapper> {
  private final Provider<IdMapper> idMapperProvider;

  public ProductFolderMapper_Factory(Provider<IdMapper> idMapperProvider) {
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public ProductFolderMapper get() {
    return newInstance(idMapperProvider.get());
  }

  public static ProductFolderMapper_Factory create(Provider<IdMapper> idMapperProvider) {
    return new ProductFolderMapper_Factory(idMapperProvider);
  }

  public static ProductFolderMapper newInstance(IdMapper idMapper) {
    return new ProductFolderMapper(idMapper);
  }
}
