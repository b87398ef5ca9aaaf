/*
 * Dagger factory that builds a CashierMapper from an IdMapper and an image mapper, resolving both
 * providers on every get call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashierMapper_Factory implements Factory<CashierMapper> {
  private final Provider<IdMapper> idMapperProvider;

  /**
   * This ImageMapper comes from the tomapper subpackage and is a different type from the
   * ImageMapper in this package that AssortmentMapper uses, hence the fully qualified name.
   */
  private final Provider<com.evdano.mobile.poscore.common.mappers.tomapper.ImageMapper> imageMapperProvider;

  public CashierMapper_Factory(Provider<IdMapper> idMapperProvider,
      Provider<com.evdano.mobile.poscore.common.mappers.tomapper.ImageMapper> imageMapperProvider) {
    this.idMapperProvider = idMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public CashierMapper get() {
    // Each call queries both providers once and returns a new CashierMapper.
    return newInstance(idMapperProvider.get(), imageMapperProvider.get());
  }

  public static CashierMapper_Factory create(Provider<IdMapper> idMapperProvider,
      Provider<com.evdano.mobile.poscore.common.mappers.tomapper.ImageMapper> imageMapperProvider) {
    return new CashierMapper_Factory(idMapperProvider, imageMapperProvider);
  }

  /**
   * Direct construction path; the image mapper must be the tomapper type, so passing the other
   * ImageMapper will not compile.
   */
  public static CashierMapper newInstance(IdMapper idMapper,
      com.evdano.mobile.poscore.common.mappers.tomapper.ImageMapper imageMapper) {
    return new CashierMapper(idMapper, imageMapper);
  }
}
