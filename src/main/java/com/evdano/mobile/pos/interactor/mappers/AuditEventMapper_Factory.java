/*
 * Builds AuditEventMapper objects for Dagger from one host holder provider. get resolves the
 * provider on every call and passes the result to newInstance for a new mapper, and create only
 * wraps the provider in a new factory.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.api.remote.IHostHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditEventMapper_Factory implements Factory<AuditEventMapper> {
  private final Provider<IHostHolder> hostHolderProvider;

  public AuditEventMapper_Factory(Provider<IHostHolder> hostHolderProvider) {
    this.hostHolderProvider = hostHolderProvider;
  }

  @Override
  public AuditEventMapper get() {
    return newInstance(hostHolderProvider.get());
  }

  public static AuditEventMapper_Factory create(Provider<IHostHolder> hostHolderProvider) {
    return new AuditEventMapper_Factory(hostHolderProvider);
  }

  public static AuditEventMapper newInstance(IHostHolder hostHolder) {
    return new AuditEventMapper(hostHolder);
  }
}
