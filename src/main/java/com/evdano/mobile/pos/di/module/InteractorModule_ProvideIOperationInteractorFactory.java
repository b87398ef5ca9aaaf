/*
 * Supplies an IOperationInteractor to Dagger by gathering fifteen dependencies from injected
 * providers and passing them, with the InteractorModule instance, to the module's
 * provideIOperationInteractor method. The constructor and create only store the providers, and
 * nothing is resolved until get runs. Each get call resolves every provider again and invokes the
 * module. Whether callers share one interactor therefore depends on the module and on how the
 * providers are scoped, not on this class. The static provideIOperationInteractor lets callers
 * skip the providers and pass ready instances instead.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper;
import com.evdano.mobile.pos.interactor.mappers.to.RecalcRequestToMapper;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.IShiftRepository;
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionInOrderUC;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideIOperationInteractorFactory implements Factory<IOperationInteractor> {
  /**
   * Module whose provideIOperationInteractor method builds the result. It is held as given and
   * used as the receiver on every get call.
   */
  private final InteractorModule module;

  private final Provider<PosRemoteApi> posRemoteApiProvider;

  /**
   * Passed through unchanged as the module's second dependency argument. The stateless name
   * belongs to this parameter, and this class adds no behaviour of its own.
   */
  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<RecalcRequestToMapper> recalcRequestToMapperProvider;

  private final Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  private final Provider<IMakeMrpAddingDecisionInOrderUC> makeMrpAddingDecisionInOrderUcProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * Stores the sixteen arguments without checking or resolving them. Every provider has a distinct
   * type parameter, so passing them in the wrong order fails at compile time rather than silently
   * wiring the wrong dependency.
   */
  public InteractorModule_ProvideIOperationInteractorFactory(
      InteractorModule module, 
      Provider<PosRemoteApi> posRemoteApiProvider, 
      Provider<IDataRepository> statelessDataRepositoryProvider, 
      Provider<IHostHolder> hostHolderProvider, 
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider, 
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider, 
      Provider<IShiftRepository> shiftRepositoryProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<ICashierRepository> cashierRepositoryProvider, 
      Provider<IChequeRepository> chequeRepositoryProvider, 
      Provider<RecalcRequestToMapper> recalcRequestToMapperProvider, 
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider, 
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider, 
      Provider<IMakeMrpAddingDecisionInOrderUC> makeMrpAddingDecisionInOrderUcProvider, 
      Provider<ModuleConfiguration> configurationProvider) {  
    this.module = module;
    this.posRemoteApiProvider = posRemoteApiProvider;
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.recalcRequestToMapperProvider = recalcRequestToMapperProvider;
    this.bonusRepresentationMapperProvider = bonusRepresentationMapperProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.makeMrpAddingDecisionInOrderUcProvider = makeMrpAddingDecisionInOrderUcProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Calls get on each of the fifteen providers, left to right as Java evaluates arguments, before
   * the module method runs. If any provider throws, the later providers and the module are never
   * reached. A provider that creates a new object per call gives a fresh dependency to every
   * interactor built.
   */
  @Override
  public IOperationInteractor get() {  
    return provideIOperationInteractor(
        module, 
        posRemoteApiProvider.get(), 
        statelessDataRepositoryProvider.get(), 
        hostHolderProvider.get(), 
        fiscalTypeHelperProvider.get(), 
        validationStateRepositoryProvider.get(), 
        shiftRepositoryProvider.get(), 
        kkmDeviceManagerProvider.get(), 
        settingsRepositoryProvider.get(), 
        cashierRepositoryProvider.get(), 
        chequeRepositoryProvider.get(), 
        recalcRequestToMapperProvider.get(), 
        bonusRepresentationMapperProvider.get(), 
        acquiringDeviceManagerProvider.get(), 
        makeMrpAddingDecisionInOrderUcProvider.get(), 
        configurationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order. It returns
   * a new factory on every call and caches nothing.
   */
  public static InteractorModule_ProvideIOperationInteractorFactory create(
      InteractorModule module, 
      Provider<PosRemoteApi> posRemoteApiProvider, 
      Provider<IDataRepository> statelessDataRepositoryProvider, 
      Provider<IHostHolder> hostHolderProvider, 
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider, 
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider, 
      Provider<IShiftRepository> shiftRepositoryProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<ICashierRepository> cashierRepositoryProvider, 
      Provider<IChequeRepository> chequeRepositoryProvider, 
      Provider<RecalcRequestToMapper> recalcRequestToMapperProvider, 
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider, 
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider, 
      Provider<IMakeMrpAddingDecisionInOrderUC> makeMrpAddingDecisionInOrderUcProvider, 
      Provider<ModuleConfiguration> configurationProvider) {  
    return new InteractorModule_ProvideIOperationInteractorFactory(
        module, 
        posRemoteApiProvider, 
        statelessDataRepositoryProvider, 
        hostHolderProvider, 
        fiscalTypeHelperProvider, 
        validationStateRepositoryProvider, 
        shiftRepositoryProvider, 
        kkmDeviceManagerProvider, 
        settingsRepositoryProvider, 
        cashierRepositoryProvider, 
        chequeRepositoryProvider, 
        recalcRequestToMapperProvider, 
        bonusRepresentationMapperProvider, 
        acquiringDeviceManagerProvider, 
        makeMrpAddingDecisionInOrderUcProvider, 
        configurationProvider);
  }

  /**
   * Builds the interactor from already-resolved instances, so it can be used without providers.
   * The arguments are forwarded unchanged and in the same order to the module method.
   */
  public static IOperationInteractor provideIOperationInteractor(
      InteractorModule instance, 
      PosRemoteApi posRemoteApi, 
      IDataRepository statelessDataRepository, 
      IHostHolder hostHolder, 
      IFiscalTypeHelper fiscalTypeHelper, 
      ICodeValidationStateRepository validationStateRepository, 
      IShiftRepository shiftRepository, 
      IKkmDeviceManager kkmDeviceManager, 
      ISettingsRepository settingsRepository, 
      ICashierRepository cashierRepository, 
      IChequeRepository chequeRepository, 
      RecalcRequestToMapper recalcRequestToMapper, 
      BonusRepresentationMapper bonusRepresentationMapper, 
      IAcquiringDeviceManager acquiringDeviceManager, 
      IMakeMrpAddingDecisionInOrderUC makeMrpAddingDecisionInOrderUc, 
      ModuleConfiguration configuration) {  
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never hands null to an injection site. A non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(
        instance.provideIOperationInteractor(
            posRemoteApi, 
            statelessDataRepository, 
            hostHolder, 
            fiscalTypeHelper, 
            validationStateRepository, 
            shiftRepository, 
            kkmDeviceManager, 
            settingsRepository, 
            cashierRepository, 
            chequeRepository, 
            recalcRequestToMapper, 
            bonusRepresentationMapper, 
            acquiringDeviceManager, 
            makeMrpAddingDecisionInOrderUc, 
            configuration));
  }
}
