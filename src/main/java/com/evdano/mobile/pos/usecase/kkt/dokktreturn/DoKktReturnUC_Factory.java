/*
 * Builds DoKktReturnUC objects for Dagger from six providers: a KKM device manager, a
 * code-validation state repository, a shift repository, a RecentChequeModelMapper, Analytics and
 * an IWriteLogUC. No CoroutineDispatcher is supplied here. Providers are stored at construction
 * and resolved only inside get(), which delegates to newInstance. That method is the single call
 * site of the DoKktReturnUC constructor, so its argument order must track that constructor.
 */
package com.evdano.mobile.pos.usecase.kkt.dokktreturn;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.mappers.RecentChequeModelMapper;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DoKktReturnUC_Factory implements Factory<DoKktReturnUC> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  /**
   * RecentChequeModelMapper and Analytics are requested as concrete classes rather than
   * interfaces, so the graph needs a binding for those exact types.
   */
  private final Provider<RecentChequeModelMapper> recentChequeModelMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public DoKktReturnUC_Factory(Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<RecentChequeModelMapper> recentChequeModelMapperProvider,
      Provider<Analytics> analyticsProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.recentChequeModelMapperProvider = recentChequeModelMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public DoKktReturnUC get() {
    // Queries all six providers on every call, in the order the constructor expects, and returns a
    // new use case each time. Whether the repositories or device manager are shared depends on
    // their own scoping.
    return newInstance(kkmDeviceManagerProvider.get(), validationStateRepositoryProvider.get(), shiftRepositoryProvider.get(), recentChequeModelMapperProvider.get(), analyticsProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same six providers in the same order.
   */
  public static DoKktReturnUC_Factory create(Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<RecentChequeModelMapper> recentChequeModelMapperProvider,
      Provider<Analytics> analyticsProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    return new DoKktReturnUC_Factory(kkmDeviceManagerProvider, validationStateRepositoryProvider, shiftRepositoryProvider, recentChequeModelMapperProvider, analyticsProvider, writeLogUCProvider);
  }

  /**
   * Construction path that skips the providers. The six parameters are positional, so callers must
   * pass values in exactly this order.
   */
  public static DoKktReturnUC newInstance(IKkmDeviceManager kkmDeviceManager,
      ICodeValidationStateRepository validationStateRepository,
      IShiftRepository shiftRepository, RecentChequeModelMapper recentChequeModelMapper,
      Analytics analytics, IWriteLogUC writeLogUC) {
    return new DoKktReturnUC(kkmDeviceManager, validationStateRepository, shiftRepository, recentChequeModelMapper, analytics, writeLogUC);
  }
}
