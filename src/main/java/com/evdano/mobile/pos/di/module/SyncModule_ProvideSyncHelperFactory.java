/*
 * Builds the ISyncHelper by delegating to SyncModule.provideSyncHelper with eight dependencies.
 * These are the data repository, the remote API manager, the settings repository, mappers for
 * remote and company settings, the cheque repository, a repository for code validation state and a
 * coroutine dispatcher. The factory stores the module instance together with one provider per
 * dependency. On each get() it resolves all eight and checks the module's result for null before
 * returning it.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.helper.sync.ISyncHelper;
import com.evdano.mobile.pos.interactor.mappers.CompanySettingsMapper;
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncModule_ProvideSyncHelperFactory implements Factory<ISyncHelper> {
  /**
   * The module is held directly rather than through a Provider, so the same module object receives
   * every provideSyncHelper call made through this factory.
   */
  private final SyncModule module;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteSettingsMapper> remoteSettingsMapperProvider;

  private final Provider<CompanySettingsMapper> companySettingsMapperProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider;

  /**
   * Only the dispatcher type is fixed here. Which CoroutineDispatcher is passed depends on the
   * binding that feeds this provider, not on the field name.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor stores references only. No provider is called until get(), so building the
   * factory does not create any dependency.
   */
  public SyncModule_ProvideSyncHelperFactory(SyncModule module,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider,
      Provider<CompanySettingsMapper> companySettingsMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteSettingsMapperProvider = remoteSettingsMapperProvider;
    this.companySettingsMapperProvider = companySettingsMapperProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ISyncHelper get() {
    // Each call resolves all eight providers and makes a new call to the module method. This
    // factory caches nothing, so whether the helper is reused depends on how the component wraps
    // the factory.
    return provideSyncHelper(module, dataRepositoryProvider.get(), remoteApiManagerProvider.get(), settingsRepositoryProvider.get(), remoteSettingsMapperProvider.get(), companySettingsMapperProvider.get(), chequeRepositoryProvider.get(), codeValidationStateRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SyncModule_ProvideSyncHelperFactory create(SyncModule module,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider,
      Provider<CompanySettingsMapper> companySettingsMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ICodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SyncModule_ProvideSyncHelperFactory(module, dataRepositoryProvider, remoteApiManagerProvider, settingsRepositoryProvider, remoteSettingsMapperProvider, companySettingsMapperProvider, chequeRepositoryProvider, codeValidationStateRepositoryProvider, ioDispatcherProvider);
  }

  public static ISyncHelper provideSyncHelper(SyncModule instance, IDataRepository dataRepository,
      RemoteApiManager remoteApiManager, ISettingsRepository settingsRepository,
      RemoteSettingsMapper remoteSettingsMapper,
      CompanySettingsMapper companySettingsMapper, IChequeRepository chequeRepository,
      ICodeValidationStateRepository codeValidationStateRepository, CoroutineDispatcher ioDispatcher) {
    // A null ISyncHelper from the module raises an exception here, so get() and this static method
    // both guarantee a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncHelper(dataRepository, remoteApiManager, settingsRepository, remoteSettingsMapper, companySettingsMapper, chequeRepository, codeValidationStateRepository, ioDispatcher));
  }
}
