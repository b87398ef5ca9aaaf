/*
 * Builds OperationsRepositoryForDebt by wrapping a single IOperationsRepository. get pulls that
 * dependency from its provider at call time, while create and newInstance let callers build the
 * factory or the wrapper directly.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OperationsRepositoryForDebt_Factory implements Factory<OperationsRepositoryForDebt> {
  private final Provider<IOperationsRepository> operationsRepositoryProvider;

  public OperationsRepositoryForDebt_Factory(
      Provider<IOperationsRepository> operationsRepositoryProvider) {
    this.operationsRepositoryProvider = operationsRepositoryProvider;
  }

  @Override
  public OperationsRepositoryForDebt get() {
    // Each call asks the provider again and returns a new wrapper, because newInstance always
    // calls the constructor.
    return newInstance(operationsRepositoryProvider.get());
  }

  public static OperationsRepositoryForDebt_Factory create(
      Provider<IOperationsRepository> operationsRepositoryProvider) {
    return new OperationsRepositoryForDebt_Factory(operationsRepositoryProvider);
  }

  public static OperationsRepositoryForDebt newInstance(
      IOperationsRepository operationsRepository) {
    return new OperationsRepositoryForDebt(operationsRepository);
  }
}
