/*
 * Builds SplitPositionWithMarkingUC objects from two injected dependencies, the sale-settings
 * repository and the position-creation use case. get resolves both providers on every call and
 * passes the results to newInstance, which constructs the use case. create wraps the providers
 * without calling them, so neither dependency is resolved until get runs.
 */
package com.evdano.mobile.components.kkm.uc;

import com.evdano.mobile.cart.uc.ICreatePositionUC;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitPositionWithMarkingUC_Factory implements Factory<SplitPositionWithMarkingUC> {
  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<ICreatePositionUC> createPositionUCProvider;

  public SplitPositionWithMarkingUC_Factory(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<ICreatePositionUC> createPositionUCProvider) {
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.createPositionUCProvider = createPositionUCProvider;
  }

  @Override
  public SplitPositionWithMarkingUC get() {
    // The repository is resolved before the position-creation use case; this order matters only if
    // resolving one of them has side effects on the other.
    return newInstance(saleSettingsRepoProvider.get(), createPositionUCProvider.get());
  }

  public static SplitPositionWithMarkingUC_Factory create(
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<ICreatePositionUC> createPositionUCProvider) {
    return new SplitPositionWithMarkingUC_Factory(saleSettingsRepoProvider, createPositionUCProvider);
  }

  /**
   * Parameter order must match the SplitPositionWithMarkingUC constructor, because both values are
   * passed straight through.
   */
  public static SplitPositionWithMarkingUC newInstance(ISaleSettingsRepo saleSettingsRepo,
      ICreatePositionUC createPositionUC) {
    return new SplitPositionWithMarkingUC(saleSettingsRepo, createPositionUC);
  }
}
