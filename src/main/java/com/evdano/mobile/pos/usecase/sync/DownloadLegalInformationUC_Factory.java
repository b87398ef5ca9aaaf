/*
 * Supplies DownloadLegalInformationUC objects to Dagger from a legal information repository, a
 * remote API provider and a mapper. In get, the repository and mapper are resolved into instances.
 * The remote API provider itself is handed on, so building the use case never obtains a
 * PosRemoteApi.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.LegalInformationTOMapper;
import com.evdano.mobile.pos.repository.ILegalInformationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadLegalInformationUC_Factory implements Factory<DownloadLegalInformationUC> {
  private final Provider<ILegalInformationRepository> legalInformationRepositoryProvider;

  /**
   * Passed through unresolved. The use case receives this Provider object rather than an API
   * instance.
   */
  private final Provider<PosRemoteApi> posRemoteApiProvider;

  private final Provider<LegalInformationTOMapper> legalInformationTOMapperProvider;

  public DownloadLegalInformationUC_Factory(
      Provider<ILegalInformationRepository> legalInformationRepositoryProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<LegalInformationTOMapper> legalInformationTOMapperProvider) {
    this.legalInformationRepositoryProvider = legalInformationRepositoryProvider;
    this.posRemoteApiProvider = posRemoteApiProvider;
    this.legalInformationTOMapperProvider = legalInformationTOMapperProvider;
  }

  @Override
  public DownloadLegalInformationUC get() {
    // Only the first and third providers are resolved with get. The middle argument is the
    // provider object, matching the Provider parameter that newInstance declares.
    return newInstance(legalInformationRepositoryProvider.get(), posRemoteApiProvider, legalInformationTOMapperProvider.get());
  }

  public static DownloadLegalInformationUC_Factory create(
      Provider<ILegalInformationRepository> legalInformationRepositoryProvider,
      Provider<PosRemoteApi> posRemoteApiProvider,
      Provider<LegalInformationTOMapper> legalInformationTOMapperProvider) {
    return new DownloadLegalInformationUC_Factory(legalInformationRepositoryProvider, posRemoteApiProvider, legalInformationTOMapperProvider);
  }

  /**
   * Unlike the other newInstance methods here, this one takes a Provider for the remote API.
   * Callers using it directly must therefore wrap the API in a Provider.
   */
  public static DownloadLegalInformationUC newInstance(
      ILegalInformationRepository legalInformationRepository,
      Provider<PosRemoteApi> posRemoteApiProvider,
      LegalInformationTOMapper legalInformationTOMapper) {
    return new DownloadLegalInformationUC(legalInformationRepository, posRemoteApiProvider, legalInformationTOMapper);
  }
}
