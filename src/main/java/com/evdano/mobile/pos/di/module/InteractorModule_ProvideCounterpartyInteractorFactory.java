/*
 * Supplies an ICounterpartyInteractor that InteractorModule builds from the PosRemoteApi, an
 * IDataRepository, an IHostHolder, a LogApi, an ISettingsRepository and the PosapErrorMapper.
 * get() resolves each dependency from its provider and passes them, with the stored module, to
 * provideCounterpartyInteractor. That method invokes the module method of the same name and
 * refuses a null result. The factory holds no built interactor, so reuse of instances depends
 * entirely on how the providers and the module are scoped.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideCounterpartyInteractorFactory implements Factory<ICounterpartyInteractor> {
  private final InteractorModule module;

  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<LogApi> logApiProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * The QR payment actor factory takes the same PosapErrorMapper type; which instance each gets
   * depends on that provider's scoping.
   */
  private final Provider<PosapErrorMapper> errorMapperProvider;

  public InteractorModule_ProvideCounterpartyInteractorFactory(
      InteractorModule module,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<LogApi> logApiProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosapErrorMapper> errorMapperProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.logApiProvider = logApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ICounterpartyInteractor get() {
    // Providers are queried in the listed order, remote API first and error mapper last; the
    // module method runs only once all six have returned.
    return provideCounterpartyInteractor(module, remoteApiProvider.get(), dataRepositoryProvider.get(), hostHolderProvider.get(), logApiProvider.get(), settingsRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static InteractorModule_ProvideCounterpartyInteractorFactory create(
      InteractorModule module,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<LogApi> logApiProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosapErrorMapper> errorMapperProvider) {
    return new InteractorModule_ProvideCounterpartyInteractorFactory(module, remoteApiProvider, dataRepositoryProvider, hostHolderProvider, logApiProvider, settingsRepositoryProvider, errorMapperProvider);
  }

  public static ICounterpartyInteractor provideCounterpartyInteractor(InteractorModule instance,
      PosRemoteApi remoteApi, IDataRepository dataRepository, IHostHolder hostHolder,
      LogApi logApi, ISettingsRepository settingsRepository, PosapErrorMapper errorMapper) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, which keeps
    // the interactor non-null for every caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideCounterpartyInteractor(remoteApi, dataRepository, hostHolder, logApi, settingsRepository, errorMapper));
  }
}
