/*
 * Dagger factory for SetRateWasShownUC. get takes an IRateRepository from its provider and builds
 * a new use case through newInstance.
 */
package com.evdano.mobile.rate.ui.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetRateWasShownUC_Factory implements Factory<SetRateWasShownUC> {
  private final Provider<IRateRepository> repositoryProvider;

  public SetRateWasShownUC_Factory(Provider<IRateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetRateWasShownUC get() {
    // A new use case is built on every get; nothing is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SetRateWasShownUC_Factory create(Provider<IRateRepository> repositoryProvider) {
    return new SetRateWasShownUC_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from the repository passed in, with no null check.
   */
  public static SetRateWasShownUC newInstance(IRateRepository repository) {
    return new SetRateWasShownUC(repository);
  }
}
