/*
 * Supplies DownloadProductFoldersUC objects to Dagger from four providers. These are the remote
 * API, the product folder response mapper, the data repository and a coroutine dispatcher. Each
 * get call resolves all four in that order and passes them to newInstance. No sync error mapper
 * takes part here.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.ProductFolderResponseTOMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadProductFoldersUC_Factory implements Factory<DownloadProductFoldersUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<ProductFolderResponseTOMapper> productFolderResponseTOMapperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * Named dispatcherProvider rather than ioDispatcherProvider as in the sibling factories. Which
   * dispatcher it yields depends solely on the binding behind it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DownloadProductFoldersUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<ProductFolderResponseTOMapper> productFolderResponseTOMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.productFolderResponseTOMapperProvider = productFolderResponseTOMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DownloadProductFoldersUC get() {
    // Four provider lookups per call, made left to right. The resolved values go straight into
    // newInstance.
    return newInstance(remoteApiProvider.get(), productFolderResponseTOMapperProvider.get(), dataRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DownloadProductFoldersUC_Factory create(
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<ProductFolderResponseTOMapper> productFolderResponseTOMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DownloadProductFoldersUC_Factory(remoteApiProvider, productFolderResponseTOMapperProvider, dataRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready instances. The dispatcher comes last, as in every factory in
   * this package that takes one.
   */
  public static DownloadProductFoldersUC newInstance(PosRemoteApi remoteApi,
      ProductFolderResponseTOMapper productFolderResponseTOMapper,
      IDataRepository dataRepository, CoroutineDispatcher dispatcher) {
    return new DownloadProductFoldersUC(remoteApi, productFolderResponseTOMapper, dataRepository, dispatcher);
  }
}
