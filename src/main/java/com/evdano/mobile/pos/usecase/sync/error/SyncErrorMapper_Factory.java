/*
 * Builds SyncErrorMapper objects for Dagger by wrapping whatever PosapErrorMapper the stored
 * provider returns at get time.
 */
package com.evdano.mobile.pos.usecase.sync.error;

import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncErrorMapper_Factory implements Factory<SyncErrorMapper> {
  private final Provider<PosapErrorMapper> errorMapperProvider;

  public SyncErrorMapper_Factory(Provider<PosapErrorMapper> errorMapperProvider) {
    // The provider is not checked for null here, so a null provider only fails once get calls it.
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SyncErrorMapper get() {
    // Each call constructs a new SyncErrorMapper around the provider's current result.
    return newInstance(errorMapperProvider.get());
  }

  public static SyncErrorMapper_Factory create(Provider<PosapErrorMapper> errorMapperProvider) {
    return new SyncErrorMapper_Factory(errorMapperProvider);
  }

  public static SyncErrorMapper newInstance(PosapErrorMapper errorMapper) {
    return new SyncErrorMapper(errorMapper);
  }
}
