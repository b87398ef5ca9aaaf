/*
 * Builds CheckMinionOperationStatusUC objects for Dagger by holding one provider per constructor
 * dependency and resolving them only when an instance is asked for. Each get() call pulls the
 * processing cloud repository, the log writer and the coroutine dispatcher from their providers,
 * in that order, and hands them to newInstance, which runs the use case constructor.
 */
package com.evdano.mobile.processing.processingcloud.domain.usecase;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.processing.processingcloud.domain.IProcessingCloudRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * As a Dagger Factory this acts as the Provider of the use case; it caches nothing, so each get()
 * call constructs a new CheckMinionOperationStatusUC.
 */
public final class CheckMinionOperationStatusUC_Factory implements Factory<CheckMinionOperationStatusUC> {
  private final Provider<IProcessingCloudRepository> processingCloudRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers. No dependency is built here, so a dependency that cannot be
   * provided fails at the first get() and not at construction.
   */
  public CheckMinionOperationStatusUC_Factory(
      Provider<IProcessingCloudRepository> processingCloudRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.processingCloudRepositoryProvider = processingCloudRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckMinionOperationStatusUC get() {
    return newInstance(processingCloudRepositoryProvider.get(), writeLogUCProvider.get(), dispatcherProvider.get());
  }

  public static CheckMinionOperationStatusUC_Factory create(
      Provider<IProcessingCloudRepository> processingCloudRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckMinionOperationStatusUC_Factory(processingCloudRepositoryProvider, writeLogUCProvider, dispatcherProvider);
  }

  public static CheckMinionOperationStatusUC newInstance(
      IProcessingCloudRepository processingCloudRepository, IWriteLogUC writeLogUC,
      CoroutineDispatcher dispatcher) {
    return new CheckMinionOperationStatusUC(processingCloudRepository, writeLogUC, dispatcher);
  }
}
