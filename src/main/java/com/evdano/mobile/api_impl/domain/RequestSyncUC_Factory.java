/*
 * Supplies RequestSyncUC to Dagger, passing the ISynchronizeUC provider itself rather than a
 * resolved instance.
 */
package com.evdano.mobile.api_impl.domain;

import com.evdano.mobile.api.ISynchronizeUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestSyncUC_Factory implements Factory<RequestSyncUC> {
  private final Provider<ISynchronizeUC> synchronizeUCProvider;

  public RequestSyncUC_Factory(Provider<ISynchronizeUC> synchronizeUCProvider) {
    this.synchronizeUCProvider = synchronizeUCProvider;
  }

  /**
   * The factory never calls get on the provider, so building RequestSyncUC does not construct
   * ISynchronizeUC. Resolution is left to RequestSyncUC, and the Dagger provider is accepted where
   * a javax.inject.Provider is expected.
   */
  @Override
  public RequestSyncUC get() {
    return newInstance(synchronizeUCProvider);
  }

  public static RequestSyncUC_Factory create(Provider<ISynchronizeUC> synchronizeUCProvider) {
    return new RequestSyncUC_Factory(synchronizeUCProvider);
  }

  public static RequestSyncUC newInstance(
      javax.inject.Provider<ISynchronizeUC> synchronizeUCProvider) {
    return new RequestSyncUC(synchronizeUCProvider);
  }
}
