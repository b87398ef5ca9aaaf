/*
 * Builds RequestSyncUC objects for Dagger from a provider of ISynchronizeUC. It hands over the
 * provider itself rather than a resolved instance, so the use case decides when and how often to
 * obtain the synchronizer.
 */
package com.evdano.mobile.pos.usecase.sync.requestsync;

import com.evdano.mobile.pos.usecase.sync.ISynchronizeUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSyncUC_Factory implements Factory<RequestSyncUC> {
  private final Provider<ISynchronizeUC> synchronizeUCProvider;

  public RequestSyncUC_Factory(Provider<ISynchronizeUC> synchronizeUCProvider) {
    this.synchronizeUCProvider = synchronizeUCProvider;
  }

  @Override
  public RequestSyncUC get() {
    // The provider is passed on without calling get(), so no ISynchronizeUC is resolved here.
    return newInstance(synchronizeUCProvider);
  }

  public static RequestSyncUC_Factory create(Provider<ISynchronizeUC> synchronizeUCProvider) {
    return new RequestSyncUC_Factory(synchronizeUCProvider);
  }

  public static RequestSyncUC newInstance(Provider<ISynchronizeUC> synchronizeUC) {
    return new RequestSyncUC(synchronizeUC);
  }
}
