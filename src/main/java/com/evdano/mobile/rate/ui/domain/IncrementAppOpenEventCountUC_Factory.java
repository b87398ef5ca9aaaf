/*
 * Dagger factory for IncrementAppOpenEventCountUC. get takes an IRateRepository from its provider
 * and builds a new use case around it through newInstance.
 */
package com.evdano.mobile.rate.ui.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncrementAppOpenEventCountUC_Factory implements Factory<IncrementAppOpenEventCountUC> {
  private final Provider<IRateRepository> repositoryProvider;

  public IncrementAppOpenEventCountUC_Factory(Provider<IRateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncrementAppOpenEventCountUC get() {
    // A new use case is built on every get; whether the repository is shared depends on how its
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static IncrementAppOpenEventCountUC_Factory create(
      Provider<IRateRepository> repositoryProvider) {
    return new IncrementAppOpenEventCountUC_Factory(repositoryProvider);
  }

  /**
   * Constructs directly with the given repository, with no null check here.
   */
  public static IncrementAppOpenEventCountUC newInstance(IRateRepository repository) {
    return new IncrementAppOpenEventCountUC(repository);
  }
}
