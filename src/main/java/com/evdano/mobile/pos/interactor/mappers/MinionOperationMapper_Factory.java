/*
 * Builds MinionOperationMapper objects from a MetaMapper reached through a Provider. The factory
 * stores only the provider, and get() asks it for a MetaMapper each time. newInstance() takes a
 * MetaMapper directly.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MinionOperationMapper_Factory
    implements Factory<MinionOperationMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  public MinionOperationMapper_Factory(Provider<MetaMapper> metaMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
  }

  @Override
  public MinionOperationMapper get() {
    // Because the provider is queried on every call, each new mapper gets whatever MetaMapper the
    // provider returns at that moment.
    return newInstance(metaMapperProvider.get());
  }

  public static MinionOperationMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider) {
    return new MinionOperationMapper_Factory(metaMapperProvider);
  }

  public static MinionOperationMapper newInstance(MetaMapper metaMapper) {
    return new MinionOperationMapper(metaMapper);
  }
}
