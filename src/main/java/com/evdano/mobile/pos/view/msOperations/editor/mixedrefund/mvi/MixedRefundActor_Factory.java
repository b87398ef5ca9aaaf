/*
 * Builds MixedRefundActor instances for dependency injection from ten providers covering amount
 * input filtering, cheque and data repositories, refund and sale-return mappers, the KKM device
 * manager, shift opening, demand lookup, resources and log writing. The constructor or create only
 * stores the providers and resolves none of them. Each get call then resolves all ten and hands
 * them to newInstance, which calls the actor's constructor. newInstance can also be called
 * directly with ready instances, skipping the providers.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.mvi;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.common.inputfilters.IAmountTextInputFilterUC;
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper;
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC;
import com.evdano.mobile.pos.usecase.shift.openshiftifclosed.IOpenShiftIfClosedNotCloudUC;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.RefundDataMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only providers, never a built actor, so nothing here is cached between get calls.
 */
public final class MixedRefundActor_Factory implements Factory<MixedRefundActor> {
  private final Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RefundDataMapper> refundDataMapperProvider;

  private final Provider<SaleReturnOperationMapper> saleReturnOperationMapperProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IOpenShiftIfClosedNotCloudUC> openShiftIfClosedUCProvider;

  private final Provider<IGetDemandUC> getDemandUCProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IWriteLogUC> logWriterProvider;

  /**
   * Providers are stored as given and not checked; a null one shows up only as a
   * NullPointerException when get first touches it.
   */
  public MixedRefundActor_Factory(Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RefundDataMapper> refundDataMapperProvider,
      Provider<SaleReturnOperationMapper> saleReturnOperationMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IOpenShiftIfClosedNotCloudUC> openShiftIfClosedUCProvider,
      Provider<IGetDemandUC> getDemandUCProvider, Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    // These are plain assignments and no provider is called here, so building the factory creates
    // no dependency.
    this.amountTextInputFilterUCProvider = amountTextInputFilterUCProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.refundDataMapperProvider = refundDataMapperProvider;
    this.saleReturnOperationMapperProvider = saleReturnOperationMapperProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.openShiftIfClosedUCProvider = openShiftIfClosedUCProvider;
    this.getDemandUCProvider = getDemandUCProvider;
    this.resourcesProvider = resourcesProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public MixedRefundActor get() {
    // Each call resolves every provider in parameter order, from the amount input filter to the
    // log writer, and builds a new MixedRefundActor. Whether the dependencies themselves are
    // shared depends on how each provider is bound.
    return newInstance(amountTextInputFilterUCProvider.get(), chequeRepositoryProvider.get(), dataRepositoryProvider.get(), refundDataMapperProvider.get(), saleReturnOperationMapperProvider.get(), kkmDeviceManagerProvider.get(), openShiftIfClosedUCProvider.get(), getDemandUCProvider.get(), resourcesProvider.get(), logWriterProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order and
   * adding no checks.
   */
  public static MixedRefundActor_Factory create(
      Provider<IAmountTextInputFilterUC> amountTextInputFilterUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RefundDataMapper> refundDataMapperProvider,
      Provider<SaleReturnOperationMapper> saleReturnOperationMapperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IOpenShiftIfClosedNotCloudUC> openShiftIfClosedUCProvider,
      Provider<IGetDemandUC> getDemandUCProvider, Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IWriteLogUC> logWriterProvider) {
    return new MixedRefundActor_Factory(amountTextInputFilterUCProvider, chequeRepositoryProvider, dataRepositoryProvider, refundDataMapperProvider, saleReturnOperationMapperProvider, kkmDeviceManagerProvider, openShiftIfClosedUCProvider, getDemandUCProvider, resourcesProvider, logWriterProvider);
  }

  /**
   * Passes its ten arguments positionally to MixedRefundActor's constructor. All ten types differ,
   * so any change to that constructor's parameter list must be mirrored here and in get or
   * compilation fails.
   */
  public static MixedRefundActor newInstance(
      IAmountTextInputFilterUC amountTextInputFilterUC, IChequeRepository chequeRepository,
      IDataRepository dataRepository, RefundDataMapper refundDataMapper,
      SaleReturnOperationMapper saleReturnOperationMapper, IKkmDeviceManager kkmDeviceManager,
      IOpenShiftIfClosedNotCloudUC openShiftIfClosedUC, IGetDemandUC getDemandUC,
      IPojoResourceDelegate resources, IWriteLogUC logWriter) {
    return new MixedRefundActor(amountTextInputFilterUC, chequeRepository, dataRepository, refundDataMapper, saleReturnOperationMapper, kkmDeviceManager, openShiftIfClosedUC, getDemandUC, resources, logWriter);
  }
}
