/*
 * Builds FiscalApiRepository. It hands over the FiscalApiRemoteApi provider itself rather than a
 * resolved API object, together with a ChequeTOReceiptMapper resolved at get() time.
 */
package com.evdano.mobile.datacart.repository;

import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi;
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FiscalApiRepository_Factory implements Factory<FiscalApiRepository> {
  private final Provider<FiscalApiRemoteApi> apiProvider;

  private final Provider<ChequeTOReceiptMapper> receiptMapperProvider;

  public FiscalApiRepository_Factory(Provider<FiscalApiRemoteApi> apiProvider,
      Provider<ChequeTOReceiptMapper> receiptMapperProvider) {
    this.apiProvider = apiProvider;
    this.receiptMapperProvider = receiptMapperProvider;
  }

  @Override
  public FiscalApiRepository get() {
    // apiProvider is passed unresolved, so the API object is only requested when
    // FiscalApiRepository calls get() on it, possibly more than once. The mapper, by contrast, is
    // fixed when the repository is constructed.
    return newInstance(apiProvider, receiptMapperProvider.get());
  }

  public static FiscalApiRepository_Factory create(Provider<FiscalApiRemoteApi> apiProvider,
      Provider<ChequeTOReceiptMapper> receiptMapperProvider) {
    return new FiscalApiRepository_Factory(apiProvider, receiptMapperProvider);
  }

  /**
   * The parameter is typed javax.inject.Provider, and the dagger.internal.Provider field is
   * accepted here as that type.
   */
  public static FiscalApiRepository newInstance(
      javax.inject.Provider<FiscalApiRemoteApi> api, ChequeTOReceiptMapper receiptMapper) {
    return new FiscalApiRepository(api, receiptMapper);
  }
}
