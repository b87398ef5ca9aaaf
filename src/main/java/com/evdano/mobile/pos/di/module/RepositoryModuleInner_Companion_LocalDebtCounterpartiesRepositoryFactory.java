/*
 * Supplies the debt counterparties repository by delegating to RepositoryModuleInner.Companion.
 * That method takes no inputs, so the factory holds no state and one shared instance serves every
 * caller of create().
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.shared_debt.api.ILocalDebtCounterpartiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModuleInner_Companion_LocalDebtCounterpartiesRepositoryFactory implements Factory<ILocalDebtCounterpartiesRepository> {
  @Override
  public ILocalDebtCounterpartiesRepository get() {
    return localDebtCounterpartiesRepository();
  }

  public static RepositoryModuleInner_Companion_LocalDebtCounterpartiesRepositoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ILocalDebtCounterpartiesRepository localDebtCounterpartiesRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.localDebtCounterpartiesRepository());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create() first touches this class, and class
   * initialisation makes that creation thread-safe without any locking.
   */
  private static final class InstanceHolder {
    static final RepositoryModuleInner_Companion_LocalDebtCounterpartiesRepositoryFactory INSTANCE = new RepositoryModuleInner_Companion_LocalDebtCounterpartiesRepositoryFactory();
  }
}
