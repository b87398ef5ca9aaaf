/*
 * Builds an ICounterpartyInteractor for dependency injection. It holds eleven providers, takes one
 * value from each when asked, and passes them all to
 * InteractorModule.Companion.provideCounterpartyInteractor. The constructor or the static create
 * method stores the providers. get resolves them and calls the static
 * provideCounterpartyInteractor, which forwards to the module and rejects a null result. This
 * class caches nothing, so every get call resolves each provider again and calls the module method
 * again.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyListMapper;
import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.counterparty.ICounterpartyInteractor;
import com.evdano.mobile.pos.interactor.mappers.to.OnlineCounterPartyTOMapper;
import com.evdano.mobile.pos.model.mappers.CounterpartyDomainTOMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.utils.PosapErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Factory so the injection graph can use it as a source of ICounterpartyInteractor; its
 * only state is the final provider references set at construction.
 */
public final class InteractorModule_Companion_ProvideCounterpartyInteractorFactory implements Factory<ICounterpartyInteractor> {
  /**
   * The providers are stored rather than resolved in the constructor, so no dependency is obtained
   * until get runs.
   */
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider;

  private final Provider<OnlineCounterpartyListMapper> onlineCounterpartyListMapperProvider;

  private final Provider<OnlineCounterPartyTOMapper> onlineCounterPartyTOMapperProvider;

  /**
   * The CounterpartyDomainTOMapper supplied here reaches the module as its counterpartyMapper
   * argument, apart from the two online counterparty mappers above.
   */
  private final Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  /**
   * The constructor only assigns the references and checks none of them for null, so a null
   * provider fails with a NullPointerException on the first get call, not here.
   */
  public InteractorModule_Companion_ProvideCounterpartyInteractorFactory(
      Provider<PosRemoteApi> remoteApiProvider, Provider<IDataRepository> dataRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<OnlineCounterpartyListMapper> onlineCounterpartyListMapperProvider,
      Provider<OnlineCounterPartyTOMapper> onlineCounterPartyTOMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.onlineCounterpartyMapperProvider = onlineCounterpartyMapperProvider;
    this.onlineCounterpartyListMapperProvider = onlineCounterpartyListMapperProvider;
    this.onlineCounterPartyTOMapperProvider = onlineCounterPartyTOMapperProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  /**
   * Providers are resolved left to right in the module method's parameter order, so an earlier
   * provider's side effects or failure come before later ones are touched; if any provider throws,
   * the module method is never reached.
   */
  @Override
  public ICounterpartyInteractor get() {
    return provideCounterpartyInteractor(remoteApiProvider.get(), dataRepositoryProvider.get(), writeLogUCProvider.get(), settingsRepositoryProvider.get(), errorMapperProvider.get(), onlineCounterpartyMapperProvider.get(), onlineCounterpartyListMapperProvider.get(), onlineCounterPartyTOMapperProvider.get(), counterpartyMapperProvider.get(), getApiUrlUCProvider.get(), fiscalSettingsRepoProvider.get());
  }

  /**
   * A static shortcut for the constructor, taking the same providers in the same order.
   */
  public static InteractorModule_Companion_ProvideCounterpartyInteractorFactory create(
      Provider<PosRemoteApi> remoteApiProvider, Provider<IDataRepository> dataRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
      Provider<OnlineCounterpartyListMapper> onlineCounterpartyListMapperProvider,
      Provider<OnlineCounterPartyTOMapper> onlineCounterPartyTOMapperProvider,
      Provider<CounterpartyDomainTOMapper> counterpartyMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new InteractorModule_Companion_ProvideCounterpartyInteractorFactory(remoteApiProvider, dataRepositoryProvider, writeLogUCProvider, settingsRepositoryProvider, errorMapperProvider, onlineCounterpartyMapperProvider, onlineCounterpartyListMapperProvider, onlineCounterPartyTOMapperProvider, counterpartyMapperProvider, getApiUrlUCProvider, fiscalSettingsRepoProvider);
  }

  /**
   * Callers can also invoke this directly with ready instances, skipping the providers while still
   * going through the same module method and null check.
   */
  public static ICounterpartyInteractor provideCounterpartyInteractor(PosRemoteApi remoteApi,
      IDataRepository dataRepository, IWriteLogUC writeLogUC,
      ISettingsRepository settingsRepository, PosapErrorMapper errorMapper,
      OnlineCounterpartyMapper onlineCounterpartyMapper,
      OnlineCounterpartyListMapper onlineCounterpartyListMapper,
      OnlineCounterPartyTOMapper onlineCounterPartyTOMapper,
      CounterpartyDomainTOMapper counterpartyMapper, IGetApiUrlUC getApiUrlUC,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out a null interactor.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideCounterpartyInteractor(remoteApi, dataRepository, writeLogUC, settingsRepository, errorMapper, onlineCounterpartyMapper, onlineCounterpartyListMapper, onlineCounterPartyTOMapper, counterpartyMapper, getApiUrlUC, fiscalSettingsRepo));
  }
}
