/*
 * Supplies RequestVerificationCodeUC instances wired with a cheque repository, the remote POS API,
 * an I/O dispatcher and an API-URL lookup use case. The constructor and create only store the four
 * providers, so nothing is resolved until get runs. get resolves three of the providers but passes
 * the PosRemoteApi provider through unresolved, so the use case itself decides when the API object
 * is obtained.
 */
package com.evdano.mobile.pos.usecase.bonus.requestverificationcode;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequestVerificationCodeUC_Factory implements Factory<RequestVerificationCodeUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<PosRemoteApi> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  public RequestVerificationCodeUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<PosRemoteApi> apiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
  }

  @Override
  public RequestVerificationCodeUC get() {
    // Arguments are resolved left to right in constructor order. apiProvider is passed without
    // get(), which defers building the API and lets the use case ask for it again later.
    return newInstance(chequeRepositoryProvider.get(), apiProvider, ioDispatcherProvider.get(), getApiUrlUCProvider.get());
  }

  public static RequestVerificationCodeUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<PosRemoteApi> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    return new RequestVerificationCodeUC_Factory(chequeRepositoryProvider, apiProvider, ioDispatcherProvider, getApiUrlUCProvider);
  }

  /**
   * newInstance takes the javax.inject.Provider form for the API, so code outside the injection
   * graph can pass any provider of PosRemoteApi.
   */
  public static RequestVerificationCodeUC newInstance(IChequeRepository chequeRepository,
      javax.inject.Provider<PosRemoteApi> apiProvider, CoroutineDispatcher ioDispatcher,
      IGetApiUrlUC getApiUrlUC) {
    return new RequestVerificationCodeUC(chequeRepository, apiProvider, ioDispatcher, getApiUrlUC);
  }
}
