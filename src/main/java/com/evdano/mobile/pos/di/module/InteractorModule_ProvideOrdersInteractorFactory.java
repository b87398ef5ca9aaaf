/*
 * Yields an IOrdersInteractor for Dagger by resolving six providers and passing their values to
 * InteractorModule.provideOrdersInteractor. create and the constructor only store the module and
 * the providers. get resolves them and delegates to the static provideOrdersInteractor, which
 * calls the module and turns a null result into an exception. Callers that already hold the six
 * dependencies can use that static method directly.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.IOrdersInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.IChequeDataRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideOrdersInteractorFactory implements Factory<IOrdersInteractor> {
  /**
   * Module instance that performs the construction; provideOrdersInteractor is an instance method,
   * so the factory cannot work without it.
   */
  private final InteractorModule module;

  /**
   * This provider, like the five below it, is only queried inside get, never during construction.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IChequeDataRepository> chequeDataRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  public InteractorModule_ProvideOrdersInteractorFactory(InteractorModule module,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider) {
    // Assignment only, with no null checks; a missing provider surfaces later as a
    // NullPointerException in get.
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.chequeDataRepositoryProvider = chequeDataRepositoryProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
  }

  @Override
  public IOrdersInteractor get() {
    // Resolves dataRepositoryProvider first and codeValidationStateRepositoryProvider last on
    // every call, and it does not cache. Two calls therefore give the same interactor only if the
    // module or the providers make it so.
    return provideOrdersInteractor(module, dataRepositoryProvider.get(), remoteApiManagerProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), chequeDataRepositoryProvider.get(), codeValidationStateRepositoryProvider.get());
  }

  public static InteractorModule_ProvideOrdersInteractorFactory create(InteractorModule module,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider) {
    // Mirrors the constructor one to one and does nothing beyond calling it.
    return new InteractorModule_ProvideOrdersInteractorFactory(module, dataRepositoryProvider, remoteApiManagerProvider, settingsRepositoryProvider, chequeRepositoryProvider, chequeDataRepositoryProvider, codeValidationStateRepositoryProvider);
  }

  public static IOrdersInteractor provideOrdersInteractor(InteractorModule module,
      IDataRepository dataRepository, RemoteApiManager remoteApiManager,
      ISettingsRepository settingsRepository, IChequeRepository chequeRepository,
      IChequeDataRepository chequeDataRepository,
      ICodeValidationStateRepository codeValidationStateRepository) {
    // A null from the module becomes a NullPointerException here, so consumers of
    // IOrdersInteractor can rely on a non-null instance.
    return Preconditions.checkNotNullFromProvides(module.provideOrdersInteractor(dataRepository, remoteApiManager, settingsRepository, chequeRepository, chequeDataRepository, codeValidationStateRepository));
  }
}
