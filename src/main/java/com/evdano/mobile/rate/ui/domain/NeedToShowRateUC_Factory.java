/*
 * Dagger factory for NeedToShowRateUC. get takes an IRateRepository from its provider and builds a
 * new use case through newInstance.
 */
package com.evdano.mobile.rate.ui.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedToShowRateUC_Factory implements Factory<NeedToShowRateUC> {
  private final Provider<IRateRepository> repositoryProvider;

  public NeedToShowRateUC_Factory(Provider<IRateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeedToShowRateUC get() {
    // A new use case is built on every get; nothing is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static NeedToShowRateUC_Factory create(Provider<IRateRepository> repositoryProvider) {
    return new NeedToShowRateUC_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from the repository passed in, with no null check.
   */
  public static NeedToShowRateUC newInstance(IRateRepository repository) {
    return new NeedToShowRateUC(repository);
  }
}
