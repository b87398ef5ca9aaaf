/*
 * Builds AdvanceRefundActor instances for Dagger from nine providers: the refund-data use case,
 * cheque repository, KKM preferences helper, open-shift use case, analytics, resource delegate,
 * error mapper, KKM device manager and log writer. create wraps the providers in a factory. get
 * pulls one value from each provider when it is called and passes them to newInstance, which calls
 * the actor's constructor with the arguments in a fixed order. The factory keeps no actor, so each
 * get call constructs a new one; whether the dependencies themselves are shared depends on how
 * each provider is scoped.
 */
package com.evdano.mobile.pos.view.refund.advance.mvi;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.usecase.refund.advance.IGetAdvanceRefundDataUC;
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedNotCloudUC;
import com.evdano.mobile.pos.utils.PosapErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundActor_Factory implements Factory<AdvanceRefundActor> {
  private final Provider<IGetAdvanceRefundDataUC> advanceToRefundUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<IOpenShiftIfClosedNotCloudUC> openShiftIfClosedNotCloudUCProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<PosapErrorMapper> errorMapperProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public AdvanceRefundActor_Factory(Provider<IGetAdvanceRefundDataUC> advanceToRefundUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IOpenShiftIfClosedNotCloudUC> openShiftIfClosedNotCloudUCProvider,
      Provider<Analytics> analyticsProvider, Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, Provider<IWriteLogUC> logWriterProvider) {
    this.advanceToRefundUCProvider = advanceToRefundUCProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.openShiftIfClosedNotCloudUCProvider = openShiftIfClosedNotCloudUCProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public AdvanceRefundActor get() {
    // Each call resolves all nine providers again, in constructor-parameter order, and hands the
    // results to newInstance. A provider that throws stops construction before any actor exists,
    // and later providers in the list are not called.
    return newInstance(advanceToRefundUCProvider.get(), chequeRepositoryProvider.get(), kkmPrefHelperProvider.get(), openShiftIfClosedNotCloudUCProvider.get(), analyticsProvider.get(), resourcesProvider.get(), errorMapperProvider.get(), kkmDeviceManagerProvider.get(), logWriterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; a component can build the factory
   * once and then call get as often as it needs.
   */
  public static AdvanceRefundActor_Factory create(Provider<IGetAdvanceRefundDataUC> advanceToRefundUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<IOpenShiftIfClosedNotCloudUC> openShiftIfClosedNotCloudUCProvider,
      Provider<Analytics> analyticsProvider, Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<PosapErrorMapper> errorMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, Provider<IWriteLogUC> logWriterProvider) {
    return new AdvanceRefundActor_Factory(advanceToRefundUCProvider, chequeRepositoryProvider, kkmPrefHelperProvider, openShiftIfClosedNotCloudUCProvider, analyticsProvider, resourcesProvider, errorMapperProvider, kkmDeviceManagerProvider, logWriterProvider);
  }

  /**
   * Constructs the actor directly from dependencies the caller has already resolved, without any
   * provider lookup; the argument order matches the actor's constructor.
   */
  public static AdvanceRefundActor newInstance(IGetAdvanceRefundDataUC advanceToRefundUC,
      IChequeRepository chequeRepository, IKkmPrefHelper kkmPrefHelper,
      IOpenShiftIfClosedNotCloudUC openShiftIfClosedNotCloudUC, Analytics analytics,
      IPojoResourceDelegate resources, PosapErrorMapper errorMapper,
      IKkmDeviceManager kkmDeviceManager, IWriteLogUC logWriter) {
    return new AdvanceRefundActor(advanceToRefundUC, chequeRepository, kkmPrefHelper, openShiftIfClosedNotCloudUC, analytics, resources, errorMapper, kkmDeviceManager, logWriter);
  }
}
