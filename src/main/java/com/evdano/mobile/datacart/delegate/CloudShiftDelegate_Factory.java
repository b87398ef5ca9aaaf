/*
 * Builds CloudShiftDelegate instances from a data repository, a remote API manager, an API URL use
 * case and a cashier repository. The factory keeps only providers. get() resolves each one in
 * constructor order and passes the results to newInstance, which calls the constructor directly.
 * create() returns a new factory per call, unlike the singleton holders used by the factories that
 * have no dependencies.
 */
package com.evdano.mobile.datacart.delegate;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudShiftDelegate_Factory implements Factory<CloudShiftDelegate> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public CloudShiftDelegate_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public CloudShiftDelegate get() {
    // The four providers are resolved afresh on every call. Whether the dependencies are shared
    // across delegates depends on how those providers are scoped, not on this factory.
    return newInstance(dataRepositoryProvider.get(), remoteApiManagerProvider.get(), getApiUrlUCProvider.get(), cashierRepositoryProvider.get());
  }

  public static CloudShiftDelegate_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new CloudShiftDelegate_Factory(dataRepositoryProvider, remoteApiManagerProvider, getApiUrlUCProvider, cashierRepositoryProvider);
  }

  /**
   * Builds the delegate from ready-made dependencies without touching any provider. get() goes
   * through it, so both paths construct the delegate the same way.
   */
  public static CloudShiftDelegate newInstance(IDataRepository dataRepository,
      RemoteApiManager remoteApiManager, IGetApiUrlUC getApiUrlUC,
      ICashierRepository cashierRepository) {
    return new CloudShiftDelegate(dataRepository, remoteApiManager, getApiUrlUC, cashierRepository);
  }
}
