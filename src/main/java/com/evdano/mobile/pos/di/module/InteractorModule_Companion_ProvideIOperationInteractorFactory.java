/*
 * Builds an IOperationInteractor for dependency injection. It stores seventeen providers covering
 * data, shift, cashier and cheque repositories, the kkm and acquiring device managers, settings
 * sources, a sum use case, a cheque mapper, the module configuration and logging. On each get it
 * resolves every provider in order and passes the results to
 * InteractorModule.Companion.provideIOperationInteractor, and a null result is rejected. Nothing
 * is kept between calls, so repeated get calls re-resolve all seventeen providers and invoke the
 * module method each time.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.datacart.IEnvironmentInfoRepository;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.KkmDemandChequeMapper;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.processing.domain.usecase.IProvideSumUC;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Final Factory with no mutable state; every field is a provider assigned once in the constructor.
 */
public final class InteractorModule_Companion_ProvideIOperationInteractorFactory implements Factory<IOperationInteractor> {
  /**
   * Typed as a plain IDataRepository provider; its value is passed as the module's
   * statelessDataRepository argument.
   */
  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  /**
   * Supplies the ICodeValidationStateRepository given to the module as validationStateRepository.
   */
  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  /**
   * The IKkmDeviceManager is fetched from its provider on every get like the rest, with no reuse
   * of an earlier instance inside this class.
   */
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * Resolved alongside the kkm manager on each get; both device managers reach the module as
   * separate arguments.
   */
  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  /**
   * The provider holding the IMakeMrpAddingDecisionInOrderUC passed to the module as
   * makeMrpAddingDecisionInOrderUC.
   */
  private final Provider<IMakeMrpAddingDecisionInOrderUC> makeMrpAddingDecisionInOrderUcProvider;

  /**
   * An IEnvironmentInfoRepository provider whose value becomes the module's environmentRepository
   * argument.
   */
  private final Provider<IEnvironmentInfoRepository> environmentRepositoryProvider;

  private final Provider<IProvideSumUC> provideSumUCProvider;

  private final Provider<KkmDemandChequeMapper> kkmDemandChequeMapperProvider;

  /**
   * Supplies the ModuleConfiguration passed to the module as configuration.
   */
  private final Provider<ModuleConfiguration> configurationProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Two settings sources are kept separately here and in the module call: IFiscalSettingsRepo and,
   * below, ISaleSettingsRepo.
   */
  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  /**
   * The constructor assigns the seventeen references without null checks; a null provider surfaces
   * only when get dereferences it.
   */
  public InteractorModule_Companion_ProvideIOperationInteractorFactory(
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IMakeMrpAddingDecisionInOrderUC> makeMrpAddingDecisionInOrderUcProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IProvideSumUC> provideSumUCProvider,
      Provider<KkmDemandChequeMapper> kkmDemandChequeMapperProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.makeMrpAddingDecisionInOrderUcProvider = makeMrpAddingDecisionInOrderUcProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.provideSumUCProvider = provideSumUCProvider;
    this.kkmDemandChequeMapperProvider = kkmDemandChequeMapperProvider;
    this.configurationProvider = configurationProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
  }

  /**
   * Calls all seventeen provider get methods in the module method's parameter order before the
   * module runs, so if any provider throws, no interactor is built and later providers are not
   * touched.
   */
  @Override
  public IOperationInteractor get() {
    return provideIOperationInteractor(statelessDataRepositoryProvider.get(), fiscalTypeHelperProvider.get(), validationStateRepositoryProvider.get(), shiftRepositoryProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), chequeRepositoryProvider.get(), acquiringDeviceManagerProvider.get(), makeMrpAddingDecisionInOrderUcProvider.get(), environmentRepositoryProvider.get(), provideSumUCProvider.get(), kkmDemandChequeMapperProvider.get(), configurationProvider.get(), writeLogUCProvider.get(), fiscalSettingsRepoProvider.get(), saleSettingsRepoProvider.get());
  }

  /**
   * A static wrapper around the constructor with an identical parameter list.
   */
  public static InteractorModule_Companion_ProvideIOperationInteractorFactory create(
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IMakeMrpAddingDecisionInOrderUC> makeMrpAddingDecisionInOrderUcProvider,
      Provider<IEnvironmentInfoRepository> environmentRepositoryProvider,
      Provider<IProvideSumUC> provideSumUCProvider,
      Provider<KkmDemandChequeMapper> kkmDemandChequeMapperProvider,
      Provider<ModuleConfiguration> configurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    return new InteractorModule_Companion_ProvideIOperationInteractorFactory(statelessDataRepositoryProvider, fiscalTypeHelperProvider, validationStateRepositoryProvider, shiftRepositoryProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, cashierRepositoryProvider, chequeRepositoryProvider, acquiringDeviceManagerProvider, makeMrpAddingDecisionInOrderUcProvider, environmentRepositoryProvider, provideSumUCProvider, kkmDemandChequeMapperProvider, configurationProvider, writeLogUCProvider, fiscalSettingsRepoProvider, saleSettingsRepoProvider);
  }

  /**
   * Can be used without providers by passing instances directly; the result still comes from the
   * module method and passes the same null check.
   */
  public static IOperationInteractor provideIOperationInteractor(
      IDataRepository statelessDataRepository, IFiscalTypeHelper fiscalTypeHelper,
      ICodeValidationStateRepository validationStateRepository, IShiftRepository shiftRepository,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      ICashierRepository cashierRepository, IChequeRepository chequeRepository,
      IAcquiringDeviceManager acquiringDeviceManager,
      IMakeMrpAddingDecisionInOrderUC makeMrpAddingDecisionInOrderUC,
      IEnvironmentInfoRepository environmentRepository, IProvideSumUC provideSumUC,
      KkmDemandChequeMapper kkmDemandChequeMapper, ModuleConfiguration configuration,
      IWriteLogUC writeLogUC, IFiscalSettingsRepo fiscalSettingsRepo,
      ISaleSettingsRepo saleSettingsRepo) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // consumers never get a null IOperationInteractor.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideIOperationInteractor(statelessDataRepository, fiscalTypeHelper, validationStateRepository, shiftRepository, kkmDeviceManager, settingsRepository, cashierRepository, chequeRepository, acquiringDeviceManager, makeMrpAddingDecisionInOrderUC, environmentRepository, provideSumUC, kkmDemandChequeMapper, configuration, writeLogUC, fiscalSettingsRepo, saleSettingsRepo));
  }
}
