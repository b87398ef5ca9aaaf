/*
 * Builds DoReturnUC for dependency injection from a KKM device manager, the data repository, a KKT
 * requirements check, a KKT return use case, the cheque repository and analytics. create() stores
 * the six providers. get() resolves them in field order and passes them to newInstance, which
 * calls the DoReturnUC constructor, so each call yields a new use case.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.usecase.kkt.checkkktrequirements.ICheckKktRequirementsUC;
import com.evdano.mobile.pos.usecase.kkt.dokktreturn.IDoKktReturnUC;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DoReturnUC_Factory implements Factory<DoReturnUC> {
  /**
   * Providers are held unresolved, so each get() asks the graph afresh instead of reusing objects
   * captured when the factory was made.
   */
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * The field keeps the Provider suffix, while the matching newInstance parameter is named
   * checkKktRequirements; both carry an ICheckKktRequirementsUC.
   */
  private final Provider<ICheckKktRequirementsUC> checkKktRequirementsProvider;

  private final Provider<IDoKktReturnUC> doKktReturnUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Nothing is resolved here, so the device manager and repositories are only obtained when get()
   * runs.
   */
  public DoReturnUC_Factory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICheckKktRequirementsUC> checkKktRequirementsProvider,
      Provider<IDoKktReturnUC> doKktReturnUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.checkKktRequirementsProvider = checkKktRequirementsProvider;
    this.doKktReturnUCProvider = doKktReturnUCProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DoReturnUC get() {
    // All six argument types differ, so reordering these arguments fails to compile instead of
    // silently mis-wiring the use case.
    return newInstance(
        kkmDeviceManagerProvider.get(),
        dataRepositoryProvider.get(),
        checkKktRequirementsProvider.get(),
        doKktReturnUCProvider.get(),
        chequeRepositoryProvider.get(),
        analyticsProvider.get());
  }

  public static DoReturnUC_Factory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICheckKktRequirementsUC> checkKktRequirementsProvider,
      Provider<IDoKktReturnUC> doKktReturnUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new DoReturnUC_Factory(
        kkmDeviceManagerProvider,
        dataRepositoryProvider,
        checkKktRequirementsProvider,
        doKktReturnUCProvider,
        chequeRepositoryProvider,
        analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the six collaborators; get() funnels
   * through it as well.
   */
  public static DoReturnUC newInstance(
      IKkmDeviceManager kkmDeviceManager,
      IDataRepository dataRepository,
      ICheckKktRequirementsUC checkKktRequirements,
      IDoKktReturnUC doKktReturnUC,
      IChequeRepository chequeRepository,
      Analytics analytics) {
    return new DoReturnUC(
        kkmDeviceManager,
        dataRepository,
        checkKktRequirements,
        doKktReturnUC,
        chequeRepository,
        analytics);
  }
}
