/*
 * Builds SuccessActor objects for the processing success screen from one ProcessingRoutes.Success
 * argument given at call time and ten injected dependencies. The constructor only stores one
 * provider per dependency, so nothing is resolved until get is called. get calls each provider
 * once, in field order, and passes the results to newInstance with the route argument first.
 * newInstance calls the SuccessActor constructor in that same order. SuccessActor_Factory_Impl
 * wraps this class to expose it as SuccessActor.Factory.
 */
package com.evdano.mobile.processing.success.mvi;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.mappers.ChequeToQrCodeStringMapper;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.StringToQrBitmapMapper;
import com.evdano.mobile.processing.data.repository.IProcessingReceiptRepository;
import com.evdano.mobile.processing.root.navigation.ProcessingRoutes;
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;
import com.evdano.mobile.salesreceipt.IAdvanceSalesReceiptTextMapper;
import com.evdano.mobile.salesreceipt.IDemandSalesReceiptTextMapper;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Provider;

public final class SuccessActor_Factory {
  /**
   * All provider fields are final and set once in the constructor. Their order matches the
   * parameter order of the constructor, create, get and newInstance. When a dependency is added or
   * removed, all five places must be changed together, or arguments of the same type could land in
   * the wrong slot.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider;

  private final Provider<IAdvanceSalesReceiptTextMapper> advanceSalesReceiptTextMapperProvider;

  private final Provider<IDemandSalesReceiptTextMapper> demandSalesReceiptTextMapperProvider;

  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<ChequeToQrCodeStringMapper> chequeToQrCodeStringMapperProvider;

  private final Provider<StringToQrBitmapMapper> stringToQrBitmapMapperProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Only stores the providers and does not call them, so building this factory builds no
   * dependency.
   */
  public SuccessActor_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider,
      Provider<IAdvanceSalesReceiptTextMapper> advanceSalesReceiptTextMapperProvider,
      Provider<IDemandSalesReceiptTextMapper> demandSalesReceiptTextMapperProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ChequeToQrCodeStringMapper> chequeToQrCodeStringMapperProvider,
      Provider<StringToQrBitmapMapper> stringToQrBitmapMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.processingReceiptRepositoryProvider = processingReceiptRepositoryProvider;
    this.advanceSalesReceiptTextMapperProvider = advanceSalesReceiptTextMapperProvider;
    this.demandSalesReceiptTextMapperProvider = demandSalesReceiptTextMapperProvider;
    this.getRegionalTogglesProvider = getRegionalTogglesProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.chequeToQrCodeStringMapperProvider = chequeToQrCodeStringMapperProvider;
    this.stringToQrBitmapMapperProvider = stringToQrBitmapMapperProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  /**
   * Each call resolves all ten providers before the actor is constructed, so any provider that
   * throws makes get fail and no actor is returned. Two actors share a repository, device manager
   * or logger only if the matching provider returns a shared instance.
   */
  public SuccessActor get(ProcessingRoutes.Success success) {
    return newInstance(success, chequeRepositoryProvider.get(), processingReceiptRepositoryProvider.get(), advanceSalesReceiptTextMapperProvider.get(), demandSalesReceiptTextMapperProvider.get(), getRegionalTogglesProvider.get(), kkmDeviceManagerProvider.get(), fiscalSettingsRepoProvider.get(), chequeToQrCodeStringMapperProvider.get(), stringToQrBitmapMapperProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same ten providers in the same order. It does
   * no caching, so each call returns a new factory.
   */
  public static SuccessActor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IProcessingReceiptRepository> processingReceiptRepositoryProvider,
      Provider<IAdvanceSalesReceiptTextMapper> advanceSalesReceiptTextMapperProvider,
      Provider<IDemandSalesReceiptTextMapper> demandSalesReceiptTextMapperProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ChequeToQrCodeStringMapper> chequeToQrCodeStringMapperProvider,
      Provider<StringToQrBitmapMapper> stringToQrBitmapMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new SuccessActor_Factory(chequeRepositoryProvider, processingReceiptRepositoryProvider, advanceSalesReceiptTextMapperProvider, demandSalesReceiptTextMapperProvider, getRegionalTogglesProvider, kkmDeviceManagerProvider, fiscalSettingsRepoProvider, chequeToQrCodeStringMapperProvider, stringToQrBitmapMapperProvider, writeLogUCProvider);
  }

  /**
   * The route argument comes first and is passed on unchanged. The ten dependencies follow in
   * field order. Callers that already hold resolved dependencies can call this method directly,
   * without providers.
   */
  public static SuccessActor newInstance(ProcessingRoutes.Success args,
      IChequeRepository chequeRepository, IProcessingReceiptRepository processingReceiptRepository,
      IAdvanceSalesReceiptTextMapper advanceSalesReceiptTextMapper,
      IDemandSalesReceiptTextMapper demandSalesReceiptTextMapper,
      IGetRegionalTogglesUC getRegionalTogglesUC, IKkmDeviceManager kkmDeviceManager,
      IFiscalSettingsRepo fiscalSettingsRepo, ChequeToQrCodeStringMapper chequeToQrCodeStringMapper,
      StringToQrBitmapMapper stringToQrBitmapMapper, IWriteLogUC writeLogUC) {
    return new SuccessActor(args, chequeRepository, processingReceiptRepository, advanceSalesReceiptTextMapper, demandSalesReceiptTextMapper, getRegionalTogglesUC, kkmDeviceManager, fiscalSettingsRepo, chequeToQrCodeStringMapper, stringToQrBitmapMapper, writeLogUC);
  }
}
