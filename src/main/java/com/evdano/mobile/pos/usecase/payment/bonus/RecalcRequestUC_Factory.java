/*
 * Supplies RecalcRequestUC objects, wiring each with the remote POS API, a
 * RecalcRequestTODomainMapper, an IGetApiUrlUC instance and a coroutine dispatcher meant for I/O.
 * Unlike the other factories here, it takes no cheque repository. RecalcAndSetBonusUC and RecalcUC
 * receive an IRecalcRequestUC rather than this class, so they depend on whatever is bound to that
 * interface.
 */
package com.evdano.mobile.pos.usecase.payment.bonus;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.mappers.RecalcRequestTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecalcRequestUC_Factory implements Factory<RecalcRequestUC> {
  private final Provider<PosRemoteApi> posRemoteApiProvider;

  private final Provider<RecalcRequestTODomainMapper> recalcRequestMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RecalcRequestUC_Factory(Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<RecalcRequestTODomainMapper> recalcRequestMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.posRemoteApiProvider = posRemoteApiProvider;
    this.recalcRequestMapperProvider = recalcRequestMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecalcRequestUC get() {
    // Each provider is resolved once per call, left to right, and the four results go straight to
    // the constructor; an exception from any provider propagates out of get(), and no use case is
    // built.
    return newInstance(posRemoteApiProvider.get(), recalcRequestMapperProvider.get(), getApiUrlUCProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * create only wraps the providers and resolves nothing, so calling it never touches the API,
   * mapper, URL use case or dispatcher.
   */
  public static RecalcRequestUC_Factory create(Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<RecalcRequestTODomainMapper> recalcRequestMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RecalcRequestUC_Factory(posRemoteApiProvider, recalcRequestMapperProvider, getApiUrlUCProvider, ioDispatcherProvider);
  }

  public static RecalcRequestUC newInstance(PosRemoteApi posRemoteApi,
      RecalcRequestTODomainMapper recalcRequestMapper, IGetApiUrlUC getApiUrlUC,
      CoroutineDispatcher ioDispatcher) {
    return new RecalcRequestUC(posRemoteApi, recalcRequestMapper, getApiUrlUC, ioDispatcher);
  }
}
