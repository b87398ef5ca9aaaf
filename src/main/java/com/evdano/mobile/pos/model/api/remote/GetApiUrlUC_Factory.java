/*
 * Supplies GetApiUrlUC to Dagger: create wraps a provider of IGetHostUC, and each get call
 * resolves that provider and builds a new GetApiUrlUC through newInstance, which can also be
 * called directly with a ready IGetHostUC.
 */
package com.evdano.mobile.pos.model.api.remote;

import com.evdano.mobile.pos.api.remote.IGetHostUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetApiUrlUC_Factory implements Factory<GetApiUrlUC> {
  private final Provider<IGetHostUC> getHostUCProvider;

  public GetApiUrlUC_Factory(Provider<IGetHostUC> getHostUCProvider) {
    this.getHostUCProvider = getHostUCProvider;
  }

  @Override
  public GetApiUrlUC get() {
    return newInstance(getHostUCProvider.get());
  }

  public static GetApiUrlUC_Factory create(Provider<IGetHostUC> getHostUCProvider) {
    return new GetApiUrlUC_Factory(getHostUCProvider);
  }

  public static GetApiUrlUC newInstance(IGetHostUC getHostUC) {
    return new GetApiUrlUC(getHostUC);
  }
}
