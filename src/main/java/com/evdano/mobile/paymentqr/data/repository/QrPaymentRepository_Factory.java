/*
 * Supplies QrPaymentRepository instances for Dagger from a remote-API provider and an error-mapper
 * provider. The error mapper is resolved inside get(). The remote-API provider itself is handed to
 * the repository, so the API object is obtained only when the repository calls it.
 */
package com.evdano.mobile.paymentqr.data.repository;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrPaymentRepository_Factory implements Factory<QrPaymentRepository> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<PosapErrorMapper> posapErrorMapperProvider;

  public QrPaymentRepository_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.posapErrorMapperProvider = posapErrorMapperProvider;
  }

  @Override
  public QrPaymentRepository get() {
    // remoteApiProvider is passed without calling get(); only the mapper is resolved at this
    // point.
    return newInstance(remoteApiProvider, posapErrorMapperProvider.get());
  }

  public static QrPaymentRepository_Factory create(Provider<PosRemoteApi> remoteApiProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    return new QrPaymentRepository_Factory(remoteApiProvider, posapErrorMapperProvider);
  }

  /**
   * Passing the Dagger Provider field from get() compiles because that type is also a
   * javax.inject.Provider.
   */
  public static QrPaymentRepository newInstance(
      javax.inject.Provider<PosRemoteApi> remoteApiProvider, PosapErrorMapper posapErrorMapper) {
    return new QrPaymentRepository(remoteApiProvider, posapErrorMapper);
  }
}
