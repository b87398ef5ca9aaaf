/*
 * Dagger factory that creates a RetailAdvanceHistoryMapper around a QrTransactionMapper supplied
 * by a provider.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailAdvanceHistoryMapper_Factory implements Factory<RetailAdvanceHistoryMapper> {
  private final Provider<QrTransactionMapper> qrTransactionMapperProvider;

  public RetailAdvanceHistoryMapper_Factory(
      Provider<QrTransactionMapper> qrTransactionMapperProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
  }

  /**
   * The provider is asked on each call, so whether mappers share a QrTransactionMapper depends on
   * how that binding is scoped.
   */
  @Override
  public RetailAdvanceHistoryMapper get() {
    return newInstance(qrTransactionMapperProvider.get());
  }

  /**
   * Wraps the provider in a new factory on each call. Because this factory holds a provider, it is
   * not a shared singleton like the dependency-free factories.
   */
  public static RetailAdvanceHistoryMapper_Factory create(
      Provider<QrTransactionMapper> qrTransactionMapperProvider) {
    return new RetailAdvanceHistoryMapper_Factory(qrTransactionMapperProvider);
  }

  public static RetailAdvanceHistoryMapper newInstance(QrTransactionMapper qrTransactionMapper) {
    return new RetailAdvanceHistoryMapper(qrTransactionMapper);
  }
}
