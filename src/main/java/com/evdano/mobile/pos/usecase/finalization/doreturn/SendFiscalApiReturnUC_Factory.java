/*
 * Builds SendFiscalApiReturnUC for dependency injection from a shift-opening use case, the fiscal
 * API remote, a return transfer-object mapper, an API URL lookup and an IO dispatcher. get()
 * resolves four of the five providers. It passes the fiscal API provider itself, so the use case
 * receives a Provider and obtains the remote API only when it calls get() on it.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn;

import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.interactor.mappers.to.CloudRetailSalesReturnTOMapper;
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendFiscalApiReturnUC_Factory implements Factory<SendFiscalApiReturnUC> {
  private final Provider<IOpenShiftIfClosedUC> openShiftIfClosedUCProvider;

  /**
   * Used as a provider, not as a value: get() forwards this object unresolved, so no
   * FiscalApiRemoteApi is requested when the use case is built.
   */
  private final Provider<FiscalApiRemoteApi> fiscalApiRemoteApiProvider;

  private final Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SendFiscalApiReturnUC_Factory(
      Provider<IOpenShiftIfClosedUC> openShiftIfClosedUCProvider,
      Provider<FiscalApiRemoteApi> fiscalApiRemoteApiProvider,
      Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.openShiftIfClosedUCProvider = openShiftIfClosedUCProvider;
    this.fiscalApiRemoteApiProvider = fiscalApiRemoteApiProvider;
    this.cloudRetailSalesReturnTOMapperProvider = cloudRetailSalesReturnTOMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SendFiscalApiReturnUC get() {
    // fiscalApiRemoteApiProvider is passed without get(); it fits the javax.inject.Provider
    // parameter because Dagger's internal Provider extends that interface, and each later get() on
    // it goes back to the binding.
    return newInstance(
        openShiftIfClosedUCProvider.get(),
        fiscalApiRemoteApiProvider,
        cloudRetailSalesReturnTOMapperProvider.get(),
        getApiUrlUCProvider.get(),
        ioDispatcherProvider.get());
  }

  public static SendFiscalApiReturnUC_Factory create(
      Provider<IOpenShiftIfClosedUC> openShiftIfClosedUCProvider,
      Provider<FiscalApiRemoteApi> fiscalApiRemoteApiProvider,
      Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendFiscalApiReturnUC_Factory(
        openShiftIfClosedUCProvider,
        fiscalApiRemoteApiProvider,
        cloudRetailSalesReturnTOMapperProvider,
        getApiUrlUCProvider,
        ioDispatcherProvider);
  }

  /**
   * Unlike the other parameters, the second one is a javax.inject.Provider, so callers of this
   * method must pass a provider rather than a resolved remote API.
   */
  public static SendFiscalApiReturnUC newInstance(
      IOpenShiftIfClosedUC openShiftIfClosedUC,
      javax.inject.Provider<FiscalApiRemoteApi> fiscalApiRemoteApi,
      CloudRetailSalesReturnTOMapper cloudRetailSalesReturnTOMapper,
      IGetApiUrlUC getApiUrlUC,
      CoroutineDispatcher ioDispatcher) {
    return new SendFiscalApiReturnUC(
        openShiftIfClosedUC,
        fiscalApiRemoteApi,
        cloudRetailSalesReturnTOMapper,
        getApiUrlUC,
        ioDispatcher);
  }
}
