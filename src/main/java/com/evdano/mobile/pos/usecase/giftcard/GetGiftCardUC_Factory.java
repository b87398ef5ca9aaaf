/*
 * Produces GetGiftCardUC from the remote POS API, a coroutine dispatcher and a
 * GiftCardTODomainMapper. get() resolves the three providers in that order and passes them to
 * newInstance, which only calls the constructor. Unlike the advance and demand factories, the
 * dispatcher comes second here and the mapper last.
 */
package com.evdano.mobile.pos.usecase.giftcard;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.model.mappers.GiftCardTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetGiftCardUC_Factory implements Factory<GetGiftCardUC> {
  private final Provider<PosRemoteApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GiftCardTODomainMapper> giftCardTODomainMapperProvider;

  public GetGiftCardUC_Factory(Provider<PosRemoteApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GiftCardTODomainMapper> giftCardTODomainMapperProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.giftCardTODomainMapperProvider = giftCardTODomainMapperProvider;
  }

  @Override
  public GetGiftCardUC get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get(), giftCardTODomainMapperProvider.get());
  }

  public static GetGiftCardUC_Factory create(Provider<PosRemoteApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GiftCardTODomainMapper> giftCardTODomainMapperProvider) {
    return new GetGiftCardUC_Factory(apiProvider, dispatcherProvider, giftCardTODomainMapperProvider);
  }

  /**
   * The argument order is API, dispatcher, mapper, mirroring the GetGiftCardUC constructor. The
   * three types are distinct, so a misordered call fails to compile instead of passing a value to
   * the wrong parameter.
   */
  public static GetGiftCardUC newInstance(PosRemoteApi api, CoroutineDispatcher dispatcher,
      GiftCardTODomainMapper giftCardTODomainMapper) {
    return new GetGiftCardUC(api, dispatcher, giftCardTODomainMapper);
  }
}
