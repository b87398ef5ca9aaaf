/*
 * Dagger factory that builds a RemoteSettingsMapper from a MetaMapperOld and an AdvanceVatMapper,
 * each taken from its own provider.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSettingsMapper_Factory implements Factory<RemoteSettingsMapper> {
  /**
   * Providers are stored rather than their values, so each get can receive fresh or scoped
   * instances.
   */
  private final Provider<MetaMapperOld> metaMapperProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  public RemoteSettingsMapper_Factory(Provider<MetaMapperOld> metaMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
  }

  @Override
  public RemoteSettingsMapper get() {
    // Both providers are queried on every call, in constructor order: the meta mapper first, then
    // the VAT mapper.
    return newInstance(metaMapperProvider.get(), advanceVatMapperProvider.get());
  }

  public static RemoteSettingsMapper_Factory create(Provider<MetaMapperOld> metaMapperProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider) {
    return new RemoteSettingsMapper_Factory(metaMapperProvider, advanceVatMapperProvider);
  }

  /**
   * Builds the mapper from instances that are already resolved, without any provider.
   */
  public static RemoteSettingsMapper newInstance(MetaMapperOld metaMapper,
      AdvanceVatMapper advanceVatMapper) {
    return new RemoteSettingsMapper(metaMapper, advanceVatMapper);
  }
}
