/*
 * Creates the QR payment repository from the remote API and an error mapper. The mapper is
 * resolved on every get(), but the remote API is passed on as an unresolved provider, so the
 * repository itself decides when to obtain the PosRemoteApi instance.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.repository.IQrPaymentRepository;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_QrPaymentRepositoryFactory implements Factory<IQrPaymentRepository> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<PosapErrorMapper> posapErrorMapperProvider;

  public RepositoryModuleInner_Companion_QrPaymentRepositoryFactory(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.posapErrorMapperProvider = posapErrorMapperProvider;
  }

  @Override
  public IQrPaymentRepository get() {
    return qrPaymentRepository(remoteApiProvider, posapErrorMapperProvider.get());
  }

  public static RepositoryModuleInner_Companion_QrPaymentRepositoryFactory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    return new RepositoryModuleInner_Companion_QrPaymentRepositoryFactory(remoteApiProvider, posapErrorMapperProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider. get() passes the dagger.internal.Provider
   * field here and that compiles, so the field's type is a subtype of that interface.
   */
  public static IQrPaymentRepository qrPaymentRepository(javax.inject.Provider<PosRemoteApi> remoteApiProvider,
      PosapErrorMapper posapErrorMapper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.qrPaymentRepository(remoteApiProvider, posapErrorMapper));
  }
}
