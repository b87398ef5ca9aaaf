/*
 * Supplies the CreateMoneybackProtocol.ICreateMoneybackPresenter for injection from twenty-three
 * dependencies, each held as its own provider. They include interactors, mappers, repositories,
 * use cases, a presenter delegate factory, a device manager, the module configuration, a log
 * writer and one String demand index. get resolves all of them and passes the values, in one fixed
 * order, to the static createMoneybackPresenter. That method forwards them to
 * CreateMoneybackFragmentModule.INSTANCE and rejects a null result. The same order is repeated in
 * the fields, the constructor, create, get and the static method, so adding or removing a
 * dependency means changing all five together.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.interactor.LoginInteractor;
import com.evdano.mobile.pos.interactor.mappers.SaleReturnOperationMapper;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.interactor.screen.createmoneyback.ICreateMoneybackScreenInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC;
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC;
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC;
import com.evdano.mobile.pos.usecase.refund.IPartialRefundAvailableUC;
import com.evdano.mobile.pos.view.delegates.BaseOnlineKKtPresenterDelegate;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackProtocol;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.RefundDataMapper;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.mappers.ReturnPositionVmMapper;
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateMoneybackFragmentModule_CreateMoneybackPresenterFactory implements Factory<CreateMoneybackProtocol.ICreateMoneybackPresenter> {
  /**
   * The fields are final and set once in the constructor. Each holds a provider, not a resolved
   * value, so the objects behind them are obtained only when get runs.
   */
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IPojoResourceDelegate> resourceDelegateProvider;

  /**
   * The demand index is the only plain-value input among the twenty-three. It is read from its
   * provider on each get and handed on unchanged, with no check of its content in this class.
   */
  private final Provider<String> demandIndexProvider;

  /**
   * Yields the same ICreateMoneybackScreenInteractor type that
   * CreateMoneybackFragmentModule_CreateMoneybackScreenInteractorFactory produces, so the
   * presenter's interactor is a type that factory can build.
   */
  private final Provider<ICreateMoneybackScreenInteractor> interactorProvider;

  /**
   * The three mappers, positionVmMapper, operationMapper and refundDataMapper, are resolved once
   * per get and passed on in positions six to eight.
   */
  private final Provider<ReturnPositionVmMapper> positionVmMapperProvider;

  private final Provider<SaleReturnOperationMapper> operationMapperProvider;

  private final Provider<RefundDataMapper> refundDataMapperProvider;

  /**
   * Holds a provider of BaseOnlineKKtPresenterDelegate.Factory, not of a delegate. This class
   * passes the factory object along and builds no delegate itself.
   */
  private final Provider<BaseOnlineKKtPresenterDelegate.Factory> delegateFactoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Same IKkmDeviceManager type as the screen interactor factory's deviceManagerProvider, but a
   * separate field. Which instance each factory receives is decided by the provider bound into it.
   */
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider;

  private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

  private final Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider;

  private final Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider;

  /**
   * IPartialRefundAvailableUC, IIsChesniiValidationRequiredUC and IGetDemandUC are use-case
   * interfaces passed on as they are; this class reads no result from any of them.
   */
  private final Provider<IPartialRefundAvailableUC> partialRefundAvailableUCProvider;

  private final Provider<IdMapper> idMapperProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  /**
   * ModuleConfiguration is also an input of CreateMoneybackFragmentModule_CoordinatorFactory, and
   * each factory gets it through its own provider.
   */
  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * IChequeRepository, like IDataRepository, ISettingsRepository and IKkmDeviceManager, is also a
   * dependency of the screen interactor factory in this package.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepositoryProvider;

  /**
   * Supplies an IWriteLogUC. The factory writes no log of its own and only forwards it.
   */
  private final Provider<IWriteLogUC> logWriterProvider;

  private final Provider<IGetDemandUC> getDemandUCProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no
   * dependency. A null provider is not caught here and would surface as a NullPointerException in
   * the first get.
   */
  public CreateMoneybackFragmentModule_CreateMoneybackPresenterFactory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<String> demandIndexProvider,
      Provider<ICreateMoneybackScreenInteractor> interactorProvider,
      Provider<ReturnPositionVmMapper> positionVmMapperProvider,
      Provider<SaleReturnOperationMapper> operationMapperProvider,
      Provider<RefundDataMapper> refundDataMapperProvider,
      Provider<BaseOnlineKKtPresenterDelegate.Factory> delegateFactoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
      Provider<IPartialRefundAvailableUC> partialRefundAvailableUCProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepositoryProvider,
      Provider<IWriteLogUC> logWriterProvider,
      Provider<IGetDemandUC> getDemandUCProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.resourceDelegateProvider = resourceDelegateProvider;
    this.demandIndexProvider = demandIndexProvider;
    this.interactorProvider = interactorProvider;
    this.positionVmMapperProvider = positionVmMapperProvider;
    this.operationMapperProvider = operationMapperProvider;
    this.refundDataMapperProvider = refundDataMapperProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.isChesniiValidationRequiredUcProvider = isChesniiValidationRequiredUcProvider;
    this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.restoreBaseIdFromIndexUCProvider = restoreBaseIdFromIndexUCProvider;
    this.partialRefundAvailableUCProvider = partialRefundAvailableUCProvider;
    this.idMapperProvider = idMapperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.featureSettingsRepositoryProvider = featureSettingsRepositoryProvider;
    this.logWriterProvider = logWriterProvider;
    this.getDemandUCProvider = getDemandUCProvider;
  }

  @Override
  public CreateMoneybackProtocol.ICreateMoneybackPresenter get() {
    // Each call resolves all twenty-three providers once, left to right in parameter order as Java
    // evaluates arguments, then makes a new module call. Nothing is cached, so two get calls mean
    // two module calls and twenty-three provider lookups each.
    return createMoneybackPresenter(loginInteractorProvider.get(), operationInteractorProvider.get(), resourceDelegateProvider.get(), demandIndexProvider.get(), interactorProvider.get(), positionVmMapperProvider.get(), operationMapperProvider.get(), refundDataMapperProvider.get(), delegateFactoryProvider.get(), settingsRepositoryProvider.get(), kkmDeviceManagerProvider.get(), isChesniiValidationRequiredUcProvider.get(), legalInformationSettingsRepositoryProvider.get(), cardPaymentInfoMapperProvider.get(), restoreBaseIdFromIndexUCProvider.get(), partialRefundAvailableUCProvider.get(), idMapperProvider.get(), dataRepositoryProvider.get(), moduleConfigurationProvider.get(), chequeRepositoryProvider.get(), featureSettingsRepositoryProvider.get(), logWriterProvider.get(), getDemandUCProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It passes the same providers through in the
   * same positions and adds no logic.
   */
  public static CreateMoneybackFragmentModule_CreateMoneybackPresenterFactory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IPojoResourceDelegate> resourceDelegateProvider,
      Provider<String> demandIndexProvider,
      Provider<ICreateMoneybackScreenInteractor> interactorProvider,
      Provider<ReturnPositionVmMapper> positionVmMapperProvider,
      Provider<SaleReturnOperationMapper> operationMapperProvider,
      Provider<RefundDataMapper> refundDataMapperProvider,
      Provider<BaseOnlineKKtPresenterDelegate.Factory> delegateFactoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IIsChesniiValidationRequiredUC> isChesniiValidationRequiredUcProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider,
      Provider<CardPaymentInfoMapper> cardPaymentInfoMapperProvider,
      Provider<RestoreBaseIdFromIndexUC> restoreBaseIdFromIndexUCProvider,
      Provider<IPartialRefundAvailableUC> partialRefundAvailableUCProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepositoryProvider,
      Provider<IWriteLogUC> logWriterProvider,
      Provider<IGetDemandUC> getDemandUCProvider) {
    return new CreateMoneybackFragmentModule_CreateMoneybackPresenterFactory(loginInteractorProvider, operationInteractorProvider, resourceDelegateProvider, demandIndexProvider, interactorProvider, positionVmMapperProvider, operationMapperProvider, refundDataMapperProvider, delegateFactoryProvider, settingsRepositoryProvider, kkmDeviceManagerProvider, isChesniiValidationRequiredUcProvider, legalInformationSettingsRepositoryProvider, cardPaymentInfoMapperProvider, restoreBaseIdFromIndexUCProvider, partialRefundAvailableUCProvider, idMapperProvider, dataRepositoryProvider, moduleConfigurationProvider, chequeRepositoryProvider, featureSettingsRepositoryProvider, logWriterProvider, getDemandUCProvider);
  }

  /**
   * Lets a caller that already holds all twenty-three values build a presenter without a factory
   * instance. get uses this same method, so both paths share the null check.
   */
  public static CreateMoneybackProtocol.ICreateMoneybackPresenter createMoneybackPresenter(
      LoginInteractor loginInteractor, IOperationInteractor operationInteractor,
      IPojoResourceDelegate resourceDelegate, String demandIndex,
      ICreateMoneybackScreenInteractor interactor, ReturnPositionVmMapper positionVmMapper,
      SaleReturnOperationMapper operationMapper, RefundDataMapper refundDataMapper,
      BaseOnlineKKtPresenterDelegate.Factory delegateFactory, ISettingsRepository settingsRepository,
      IKkmDeviceManager kkmDeviceManager, IIsChesniiValidationRequiredUC isChesniiValidationRequiredUc,
      ILegalInformationSettingsRepository legalInformationSettingsRepository,
      CardPaymentInfoMapper cardPaymentInfoMapper,
      RestoreBaseIdFromIndexUC restoreBaseIdFromIndexUc,
      IPartialRefundAvailableUC partialRefundAvailableUc, IdMapper idMapper,
      IDataRepository dataRepository, ModuleConfiguration moduleConfiguration,
      IChequeRepository chequeRepository, IFeatureSettingsRepo featureSettingsRepository,
      IWriteLogUC logWriter, IGetDemandUC getDemandUc) {
    // Arguments are positional, and every parameter type here is distinct, so a mismatch with the
    // module method's signature shows up as a compile error rather than a silent swap. A null
    // presenter makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CreateMoneybackFragmentModule.INSTANCE.createMoneybackPresenter(loginInteractor, operationInteractor, resourceDelegate, demandIndex, interactor, positionVmMapper, operationMapper, refundDataMapper, delegateFactory, settingsRepository, kkmDeviceManager, isChesniiValidationRequiredUc, legalInformationSettingsRepository, cardPaymentInfoMapper, restoreBaseIdFromIndexUc, partialRefundAvailableUc, idMapper, dataRepository, moduleConfiguration, chequeRepository, featureSettingsRepository, logWriter, getDemandUc));
  }
}
