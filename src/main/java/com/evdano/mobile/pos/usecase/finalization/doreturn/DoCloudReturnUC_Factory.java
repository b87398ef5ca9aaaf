/*
 * Builds DoCloudReturnUC for dependency injection from eight collaborators: a use case that opens
 * the shift if it is closed, the POS remote API, a return transfer-object mapper, an API URL
 * lookup, two further mappers, a save-return-data use case and an IO coroutine dispatcher.
 * create() only stores the providers. get() resolves each one in field order, and newInstance
 * calls the constructor with the results. Each get() therefore constructs a new DoCloudReturnUC,
 * and whether its collaborators are shared is decided by the providers.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.to.CloudRetailSalesReturnTOMapper;
import com.evdano.mobile.pos.usecase.mapper.MinionRecentChequeMapper;
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedUC;
import com.evdano.mobile.processing.processingcloud.data.mapper.MinionOperationTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DoCloudReturnUC_Factory implements Factory<DoCloudReturnUC> {
  private final Provider<IOpenShiftIfClosedUC> openShiftIfClosedUCProvider;

  private final Provider<PosRemoteApi> remoteApiProvider;

  private final Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<MinionOperationTODomainMapper> minionOperationMapperProvider;

  /**
   * Typed by the ISaveCloudReturnDataUC interface, so which implementation arrives here depends on
   * the binding; SaveCloudReturnDataUC_Factory in this package builds one such class.
   */
  private final Provider<ISaveCloudReturnDataUC> saveCloudReturnDataUCProvider;

  private final Provider<MinionRecentChequeMapper> minionRecentChequeMapperProvider;

  /**
   * The dispatcher is injected like any other dependency, so the threads the use case's IO work
   * runs on are chosen by the binding, not by this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores providers only; none is resolved until get(), so building this factory neither
   * constructs the remote API nor touches the shift use case.
   */
  public DoCloudReturnUC_Factory(
      Provider<IOpenShiftIfClosedUC> openShiftIfClosedUCProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<MinionOperationTODomainMapper> minionOperationMapperProvider,
      Provider<ISaveCloudReturnDataUC> saveCloudReturnDataUCProvider,
      Provider<MinionRecentChequeMapper> minionRecentChequeMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.openShiftIfClosedUCProvider = openShiftIfClosedUCProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.cloudRetailSalesReturnTOMapperProvider = cloudRetailSalesReturnTOMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.minionOperationMapperProvider = minionOperationMapperProvider;
    this.saveCloudReturnDataUCProvider = saveCloudReturnDataUCProvider;
    this.minionRecentChequeMapperProvider = minionRecentChequeMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DoCloudReturnUC get() {
    // Resolution follows field order; a provider that throws stops construction before any later
    // provider is asked.
    return newInstance(
        openShiftIfClosedUCProvider.get(),
        remoteApiProvider.get(),
        cloudRetailSalesReturnTOMapperProvider.get(),
        getApiUrlUCProvider.get(),
        minionOperationMapperProvider.get(),
        saveCloudReturnDataUCProvider.get(),
        minionRecentChequeMapperProvider.get(),
        ioDispatcherProvider.get());
  }

  public static DoCloudReturnUC_Factory create(
      Provider<IOpenShiftIfClosedUC> openShiftIfClosedUCProvider,
      Provider<PosRemoteApi> remoteApiProvider,
      Provider<CloudRetailSalesReturnTOMapper> cloudRetailSalesReturnTOMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<MinionOperationTODomainMapper> minionOperationMapperProvider,
      Provider<ISaveCloudReturnDataUC> saveCloudReturnDataUCProvider,
      Provider<MinionRecentChequeMapper> minionRecentChequeMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DoCloudReturnUC_Factory(
        openShiftIfClosedUCProvider,
        remoteApiProvider,
        cloudRetailSalesReturnTOMapperProvider,
        getApiUrlUCProvider,
        minionOperationMapperProvider,
        saveCloudReturnDataUCProvider,
        minionRecentChequeMapperProvider,
        ioDispatcherProvider);
  }

  /**
   * The only place the constructor is called; get() delegates here, so a constructor change needs
   * matching updates in this signature, get(), create() and the factory constructor.
   */
  public static DoCloudReturnUC newInstance(
      IOpenShiftIfClosedUC openShiftIfClosedUC,
      PosRemoteApi remoteApi,
      CloudRetailSalesReturnTOMapper cloudRetailSalesReturnTOMapper,
      IGetApiUrlUC getApiUrlUC,
      MinionOperationTODomainMapper minionOperationMapper,
      ISaveCloudReturnDataUC saveCloudReturnDataUC,
      MinionRecentChequeMapper minionRecentChequeMapper,
      CoroutineDispatcher ioDispatcher) {
    return new DoCloudReturnUC(
        openShiftIfClosedUC,
        remoteApi,
        cloudRetailSalesReturnTOMapper,
        getApiUrlUC,
        minionOperationMapper,
        saveCloudReturnDataUC,
        minionRecentChequeMapper,
        ioDispatcher);
  }
}
