/*
 * Creates the PIOT online validation logger from a validation-failure repository and a coroutine
 * dispatcher, delegating to UseCaseModuleInner.Companion. The repository is requested as
 * IChestnyCodeValidationFailRepository, the same interface the offline tracking-code factory in
 * this package provides. Nothing is resolved until get() or the static method is used.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository;
import com.evdano.mobile.pos.usecase.piot.PiotOnlineValidationLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseModuleInner_Companion_ProvidePiotOnlineValidationLoggerFactory implements Factory<PiotOnlineValidationLogger> {
  private final Provider<IChestnyCodeValidationFailRepository> offlineTrackingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UseCaseModuleInner_Companion_ProvidePiotOnlineValidationLoggerFactory(
      Provider<IChestnyCodeValidationFailRepository> offlineTrackingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.offlineTrackingRepositoryProvider = offlineTrackingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotOnlineValidationLogger get() {
    // The repository is resolved before the dispatcher, and both are fetched again on every call.
    return providePiotOnlineValidationLogger(offlineTrackingRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UseCaseModuleInner_Companion_ProvidePiotOnlineValidationLoggerFactory create(
      Provider<IChestnyCodeValidationFailRepository> offlineTrackingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UseCaseModuleInner_Companion_ProvidePiotOnlineValidationLoggerFactory(offlineTrackingRepositoryProvider, dispatcherProvider);
  }

  public static PiotOnlineValidationLogger providePiotOnlineValidationLogger(
      IChestnyCodeValidationFailRepository offlineTrackingRepository,
      CoroutineDispatcher dispatcher) {
    // The companion method's result passes through checkNotNullFromProvides, which throws
    // NullPointerException rather than return null.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.providePiotOnlineValidationLogger(offlineTrackingRepository, dispatcher));
  }
}
