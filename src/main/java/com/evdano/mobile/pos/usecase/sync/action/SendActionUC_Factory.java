/*
 * Builds a SendActionUC from ten dependencies: the remote API and host holder, four mappers, the
 * settings repository, an assortment mapper, Gson and a coroutine dispatcher. The constructor only
 * stores one Provider per dependency, so nothing is resolved until get(). get() reads every
 * provider and hands the results to newInstance, which calls the use case constructor with the
 * same argument order. create returns a new factory over the providers it is given.
 */
package com.evdano.mobile.pos.usecase.sync.action;

import com.google.gson.Gson;
import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.AdvanceMapper;
import com.evdano.mobile.pos.interactor.mappers.AdvancePaymentReturnTOMapper;
import com.evdano.mobile.processing.processingcloud.data.mapper.RetailDemandTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.RetailSalesReturnTOMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.common.mappers.AssortmentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendActionUC_Factory implements Factory<SendActionUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<RetailDemandTOMapper> retailDemandTOMapperProvider;

  private final Provider<AdvanceMapper> advanceTOMapperProvider;

  private final Provider<RetailSalesReturnTOMapper> retailSalesReturnTOMapperProvider;

  private final Provider<AdvancePaymentReturnTOMapper> advancePaymentReturnTOMapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<AssortmentMapper> assortmentMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * All ten providers are kept in final fields and never replaced; a null provider is not rejected
   * here and would only fail with a NullPointerException once get() dereferences it.
   */
  public SendActionUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<RetailDemandTOMapper> retailDemandTOMapperProvider,
      Provider<AdvanceMapper> advanceTOMapperProvider,
      Provider<RetailSalesReturnTOMapper> retailSalesReturnTOMapperProvider,
      Provider<AdvancePaymentReturnTOMapper> advancePaymentReturnTOMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<AssortmentMapper> assortmentMapperProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.retailDemandTOMapperProvider = retailDemandTOMapperProvider;
    this.advanceTOMapperProvider = advanceTOMapperProvider;
    this.retailSalesReturnTOMapperProvider = retailSalesReturnTOMapperProvider;
    this.advancePaymentReturnTOMapperProvider = advancePaymentReturnTOMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.assortmentMapperProvider = assortmentMapperProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Providers are read left to right in constructor-parameter order, so any provider whose lookup
   * has side effects runs in that order; if any lookup throws, no SendActionUC is built, and each
   * successful call yields a new one.
   */
  @Override
  public SendActionUC get() {
    return newInstance(remoteApiProvider.get(), hostHolderProvider.get(), retailDemandTOMapperProvider.get(), advanceTOMapperProvider.get(), retailSalesReturnTOMapperProvider.get(), advancePaymentReturnTOMapperProvider.get(), settingsRepositoryProvider.get(), assortmentMapperProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory over the given providers and keeps no cache, so two calls yield two
   * independent factories holding the same providers.
   */
  public static SendActionUC_Factory create(Provider<PosRemoteApi> remoteApiProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<RetailDemandTOMapper> retailDemandTOMapperProvider,
      Provider<AdvanceMapper> advanceTOMapperProvider,
      Provider<RetailSalesReturnTOMapper> retailSalesReturnTOMapperProvider,
      Provider<AdvancePaymentReturnTOMapper> advancePaymentReturnTOMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<AssortmentMapper> assortmentMapperProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendActionUC_Factory(remoteApiProvider, hostHolderProvider, retailDemandTOMapperProvider, advanceTOMapperProvider, retailSalesReturnTOMapperProvider, advancePaymentReturnTOMapperProvider, settingsRepositoryProvider, assortmentMapperProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Every parameter has a distinct static type, so putting two mappers in the wrong order is
   * caught at compile time rather than at run time; the arguments go straight to the SendActionUC
   * constructor unchanged.
   */
  public static SendActionUC newInstance(PosRemoteApi remoteApi, IHostHolder hostHolder,
      RetailDemandTOMapper retailDemandTOMapper, AdvanceMapper advanceTOMapper,
      RetailSalesReturnTOMapper retailSalesReturnTOMapper,
      AdvancePaymentReturnTOMapper advancePaymentReturnTOMapper,
      ISettingsRepository settingsRepository, AssortmentMapper assortmentMapper, Gson gson,
      CoroutineDispatcher dispatcher) {
    return new SendActionUC(remoteApi, hostHolder, retailDemandTOMapper, advanceTOMapper, retailSalesReturnTOMapper, advancePaymentReturnTOMapper, settingsRepository, assortmentMapper, gson, dispatcher);
  }
}
