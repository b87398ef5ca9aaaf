/*
 * Creates an IsCheckMinPriceRequiredNcp from an IGetLegalInformationUC. That dependency is
 * requested through the interface type, so whichever implementation is bound gets injected, and
 * get() resolves it and builds a new object on each call.
 */
package com.evdano.mobile.settings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCheckMinPriceRequiredNcp_Factory implements Factory<IsCheckMinPriceRequiredNcp> {
  private final Provider<IGetLegalInformationUC> getLegalInformationUCProvider;

  public IsCheckMinPriceRequiredNcp_Factory(
      Provider<IGetLegalInformationUC> getLegalInformationUCProvider) {
    this.getLegalInformationUCProvider = getLegalInformationUCProvider;
  }

  /**
   * The provider is resolved when get() runs, not when the factory is constructed, so the
   * dependency only has to be available at that point.
   */
  @Override
  public IsCheckMinPriceRequiredNcp get() {
    return newInstance(getLegalInformationUCProvider.get());
  }

  public static IsCheckMinPriceRequiredNcp_Factory create(
      Provider<IGetLegalInformationUC> getLegalInformationUCProvider) {
    return new IsCheckMinPriceRequiredNcp_Factory(getLegalInformationUCProvider);
  }

  public static IsCheckMinPriceRequiredNcp newInstance(IGetLegalInformationUC getLegalInformationUC) {
    return new IsCheckMinPriceRequiredNcp(getLegalInformationUC);
  }
}
