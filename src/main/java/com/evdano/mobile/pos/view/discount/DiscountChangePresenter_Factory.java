/*
 * Dagger factory for DiscountChangePresenter. create stores four providers, and get reads each
 * provider on every call and hands the values to newInstance, which calls the injected
 * constructor. As a result each get returns a new presenter with freshly resolved dependencies,
 * while newInstance lets callers build one from plain values without providers.
 */
package com.evdano.mobile.pos.view.discount;

import android.content.Context;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscountChangePresenter_Factory implements Factory<DiscountChangePresenter> {
  /**
   * Providers are only stored here; none is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public DiscountChangePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.contextProvider = contextProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public DiscountChangePresenter get() {
    return newInstance(
        contextProvider.get(),
        operationInteractorProvider.get(),
        settingsRepositoryProvider.get(),
        writeLogUCProvider.get());
  }

  public static DiscountChangePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new DiscountChangePresenter_Factory(
        contextProvider,
        operationInteractorProvider,
        settingsRepositoryProvider,
        writeLogUCProvider);
  }

  /**
   * Builds a presenter from values already at hand, bypassing the providers.
   */
  public static DiscountChangePresenter newInstance(
      Context context,
      IOperationInteractor operInteractor,
      ISettingsRepository settingsRepository,
      IWriteLogUC writeLogUC) {
    return new DiscountChangePresenter(
        context, operInteractor, settingsRepository, writeLogUC);
  }
}
