/*
 * Creates QrPaymentInfoTypeAdapter instances for Dagger from a Gson instance and a
 * QrPaymentInfoMapper. get resolves both providers, and newInstance passes them to the adapter
 * constructor, Gson first.
 */
package com.evdano.mobile.poscore.model;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrPaymentInfoTypeAdapter_Factory implements Factory<QrPaymentInfoTypeAdapter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider;

  public QrPaymentInfoTypeAdapter_Factory(Provider<Gson> gsonProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
  }

  @Override
  public QrPaymentInfoTypeAdapter get() {
    // Both providers are read on every call, so nothing is reused between the adapters this
    // returns.
    return newInstance(gsonProvider.get(), qrPaymentInfoMapperProvider.get());
  }

  public static QrPaymentInfoTypeAdapter_Factory create(Provider<Gson> gsonProvider,
      Provider<QrPaymentInfoMapper> qrPaymentInfoMapperProvider) {
    return new QrPaymentInfoTypeAdapter_Factory(gsonProvider, qrPaymentInfoMapperProvider);
  }

  /**
   * Lets callers that already hold Gson and the mapper build the adapter directly, with no
   * providers involved.
   */
  public static QrPaymentInfoTypeAdapter newInstance(Gson gson,
      QrPaymentInfoMapper qrPaymentInfoMapper) {
    return new QrPaymentInfoTypeAdapter(gson, qrPaymentInfoMapper);
  }
}
