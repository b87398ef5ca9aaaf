/*
 * Builds CreateCounterpartyUC objects from nine Provider fields, one for each constructor
 * argument. create only stores the providers. Each later call to get pulls one value from every
 * provider in field order and forwards them to newInstance, which calls the CreateCounterpartyUC
 * constructor. The only state kept between calls is the providers themselves, so they alone decide
 * whether dependencies are reused or rebuilt.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation;

import com.evdano.mobile.analytics.universal.IUniversalAnalytics;
import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.interactor.mappers.to.NewCounterPartyTOMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateCounterpartyUC_Factory implements Factory<CreateCounterpartyUC> {
  /**
   * Providers are held instead of resolved values, so nothing is pulled from them until get runs.
   */
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<NewCounterPartyTOMapper> counterpartyMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IUniversalAnalytics> universalAnalyticsProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only fails later, with a
   * NullPointerException inside get.
   */
  public CreateCounterpartyUC_Factory(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<NewCounterPartyTOMapper> counterpartyMapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.counterpartyMapperProvider = counterpartyMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.universalAnalyticsProvider = universalAnalyticsProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Returns a new CreateCounterpartyUC on every call, because newInstance always invokes the
   * constructor. Two calls give two distinct objects even if the providers return the same
   * dependencies.
   */
  @Override
  public CreateCounterpartyUC get() {
    // Arguments are evaluated in the order written, so a provider whose get has side effects runs
    // in sequence from the remote API provider first to the IO dispatcher provider last.
    return newInstance(
        remoteApiProvider.get(),
        dataRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        hostHolderProvider.get(),
        counterpartyMapperProvider.get(),
        analyticsProvider.get(),
        universalAnalyticsProvider.get(),
        errorMapperProvider.get(),
        ioDispatcherProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same nine providers in the same order.
   */
  public static CreateCounterpartyUC_Factory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<NewCounterPartyTOMapper> counterpartyMapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IUniversalAnalytics> universalAnalyticsProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateCounterpartyUC_Factory(
        remoteApiProvider,
        dataRepositoryProvider,
        settingsRepositoryProvider,
        hostHolderProvider,
        counterpartyMapperProvider,
        analyticsProvider,
        universalAnalyticsProvider,
        errorMapperProvider,
        ioDispatcherProvider);
  }

  /**
   * Builds the object directly from ready values without any Provider, for callers that already
   * hold the dependencies. The values are passed by position, so their order must match the
   * CreateCounterpartyUC constructor.
   */
  public static CreateCounterpartyUC newInstance(
      PosRemoteApi remoteApi,
      IDataRepository dataRepository,
      ISettingsRepository settingsRepository,
      IHostHolder hostHolder,
      NewCounterPartyTOMapper counterpartyMapper,
      Analytics analytics,
      IUniversalAnalytics universalAnalytics,
      PosapErrorMapper errorMapper,
      CoroutineDispatcher ioDispatcher) {
    // Passes the nine values on unchanged and in the order they were received.
    return new CreateCounterpartyUC(
        remoteApi,
        dataRepository,
        settingsRepository,
        hostHolder,
        counterpartyMapper,
        analytics,
        universalAnalytics,
        errorMapper,
        ioDispatcher);
  }
}
