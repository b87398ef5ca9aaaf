/*
 * Creates CardPaymentInfoTypeAdapter instances for Dagger from a Gson instance and a
 * CardPaymentInfoMapper. get resolves both providers, and newInstance passes the values to the
 * adapter constructor in that order.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardPaymentInfoTypeAdapter_Factory implements Factory<CardPaymentInfoTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  /**
   * Source of the mapper for each adapter built. It is read only inside get, after the Gson
   * provider.
   */
  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  public CardPaymentInfoTypeAdapter_Factory(Provider<Gson> gsonProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
  }

  @Override
  public CardPaymentInfoTypeAdapter get() {
    // Resolves Gson first, then the mapper, and builds a new adapter from them; nothing is kept
    // between calls.
    return newInstance(gsonProvider.get(), cardPaymentInfoMapperProvider.get());
  }

  public static CardPaymentInfoTypeAdapter_Factory create(Provider<Gson> gsonProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider) {
    return new CardPaymentInfoTypeAdapter_Factory(gsonProvider, cardPaymentInfoMapperProvider);
  }

  public static CardPaymentInfoTypeAdapter newInstance(Gson gson,
      CardPaymentInfoMapper cardPaymentInfoMapper) {
    return new CardPaymentInfoTypeAdapter(gson, cardPaymentInfoMapper);
  }
}
