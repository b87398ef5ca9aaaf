/*
 * Supplies OpenAppShiftIfClosedUC objects to Dagger from a shift repository provider and a log
 * writer provider. Each get() call pulls one value from each provider and passes them to
 * newInstance, which runs the constructor.
 */
package com.evdano.mobile.datacart.usecase;

import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenAppShiftIfClosedUC_Factory implements Factory<OpenAppShiftIfClosedUC> {
  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public OpenAppShiftIfClosedUC_Factory(Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public OpenAppShiftIfClosedUC get() {
    // A new use case object is built on every call, and each provider is asked again each time.
    return newInstance(shiftRepositoryProvider.get(), writeLogUCProvider.get());
  }

  public static OpenAppShiftIfClosedUC_Factory create(
      Provider<IShiftRepository> shiftRepositoryProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    return new OpenAppShiftIfClosedUC_Factory(shiftRepositoryProvider, writeLogUCProvider);
  }

  /**
   * Lets callers build the use case directly from dependencies they already hold.
   */
  public static OpenAppShiftIfClosedUC newInstance(IShiftRepository shiftRepository,
      IWriteLogUC writeLogUC) {
    return new OpenAppShiftIfClosedUC(shiftRepository, writeLogUC);
  }
}
