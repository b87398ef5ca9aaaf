/*
 * Assembles GetGiftCardUC for dependency injection from three providers: the
 * PaymentGiftcardPosApi, a coroutine dispatcher and the gift-card mapper. Nothing is resolved when
 * the factory is built through the constructor or create(). get() pulls one value from each
 * provider and passes them to newInstance, which calls the use-case constructor in the order api,
 * dispatcher, mapper.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.domain;

import com.evdano.mobile.payment_giftcard.giftcardinput.data.GiftCardTODomainMapper;
import com.evdano.mobile.payment_giftcard.giftcardinput.data.PaymentGiftcardPosApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetGiftCardUC_Factory implements Factory<GetGiftCardUC> {
  private final Provider<PaymentGiftcardPosApi> apiProvider;

  /**
   * Supplies the CoroutineDispatcher handed to the use case; which dispatcher arrives is decided
   * by the binding behind this provider, not by this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GiftCardTODomainMapper> giftCardTODomainMapperProvider;

  public GetGiftCardUC_Factory(Provider<PaymentGiftcardPosApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GiftCardTODomainMapper> giftCardTODomainMapperProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.giftCardTODomainMapperProvider = giftCardTODomainMapperProvider;
  }

  @Override
  public GetGiftCardUC get() {
    // Resolves all three providers on every call, so each use case is a new object even when the
    // providers return shared dependencies.
    return newInstance(apiProvider.get(), dispatcherProvider.get(), giftCardTODomainMapperProvider.get());
  }

  public static GetGiftCardUC_Factory create(Provider<PaymentGiftcardPosApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GiftCardTODomainMapper> giftCardTODomainMapperProvider) {
    return new GetGiftCardUC_Factory(apiProvider, dispatcherProvider, giftCardTODomainMapperProvider);
  }

  public static GetGiftCardUC newInstance(PaymentGiftcardPosApi api,
      CoroutineDispatcher dispatcher, GiftCardTODomainMapper giftCardTODomainMapper) {
    return new GetGiftCardUC(api, dispatcher, giftCardTODomainMapper);
  }
}
