/*
 * Builds the presenter for the payment selection screen of ChoosePaymentFragmentModuleOld. Each of
 * fifteen providers is held in its own field, and get() resolves every one of them in declaration
 * order. The values go to the static provideChoosePaymentPresenter, which delegates to
 * ChoosePaymentFragmentModuleOld.INSTANCE and rejects a null result. The constructor, create(),
 * get() and the static method list the fifteen dependencies in the same order, so a new dependency
 * has to be added to all four together.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.LoggerInteractor;
import com.evdano.mobile.pos.interactor.assortment.IApplyCounterPartyInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.payment.digicheque.IGetContactFromDigitalChequeUC;
import com.evdano.mobile.pos.usecase.payment.digicheque.ISaveContactToDigitalChequeUC;
import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;
import com.evdano.mobile.pos.view.payment.selection.PaymentSelectionProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for PaymentSelectionProtocol.PaymentSelectionPresenter. Nothing here
 * caches, so each get() call runs the module method again.
 */
public final class ChoosePaymentFragmentModuleOld_ProvideChoosePaymentPresenterFactory implements Factory<PaymentSelectionProtocol.PaymentSelectionPresenter> {
  /**
   * Providers are stored unresolved and nothing is fetched until get(), so constructing this
   * factory does not create any interactor, repository or use case.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<LoggerInteractor> loggerInteractorProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  /**
   * The device manager, settings repository and configuration providers are asked again on each
   * get(). Whether they return shared instances depends on their own bindings, not on this class.
   */
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IApplyCounterPartyInteractor> counterpartyInteractorProvider;

  /**
   * The saving and the reading contact use cases have separate types, so swapping them by position
   * causes a type error rather than a silent mix-up.
   */
  private final Provider<ISaveContactToDigitalChequeUC> saveContactToDigitalChequeUCProvider;

  private final Provider<IGetContactFromDigitalChequeUC> contactFromDigitalChequeUCProvider;

  /**
   * This is the same ChoosePaymentArgs type that ChoosePaymentFragmentModuleOld_ArgsFactory
   * produces from the fragment.
   */
  private final Provider<ChoosePaymentArgs> argsProvider;

  private final Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider;

  private final Provider<PosapErrorMapper> posapErrorMapperProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * ModuleConfiguration is the last dependency here, as it is in the login presenter factory.
   */
  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * The constructor only stores the providers. A null provider is not checked here and only fails,
   * with a NullPointerException, when get() calls it.
   */
  public ChoosePaymentFragmentModuleOld_ProvideChoosePaymentPresenterFactory(
      Provider<Context> contextProvider, Provider<IOperationInteractor> operationInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IApplyCounterPartyInteractor> counterpartyInteractorProvider,
      Provider<ISaveContactToDigitalChequeUC> saveContactToDigitalChequeUCProvider,
      Provider<IGetContactFromDigitalChequeUC> contactFromDigitalChequeUCProvider,
      Provider<ChoosePaymentArgs> argsProvider,
      Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    // Each assignment pairs a field with the parameter of the same name. The fields are final, so
    // a factory keeps these providers for its whole life.
    this.contextProvider = contextProvider;
    this.operationInteractorProvider = operationInteractorProvider;
    this.loggerInteractorProvider = loggerInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.counterpartyInteractorProvider = counterpartyInteractorProvider;
    this.saveContactToDigitalChequeUCProvider = saveContactToDigitalChequeUCProvider;
    this.contactFromDigitalChequeUCProvider = contactFromDigitalChequeUCProvider;
    this.argsProvider = argsProvider;
    this.noAcquiringValueUCProvider = noAcquiringValueUCProvider;
    this.posapErrorMapperProvider = posapErrorMapperProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PaymentSelectionProtocol.PaymentSelectionPresenter get() {
    // Calls every provider exactly once, left to right, so a provider that throws stops
    // construction before the later dependencies are requested. The values are then passed
    // straight to the static method.
    return provideChoosePaymentPresenter(contextProvider.get(), operationInteractorProvider.get(), loggerInteractorProvider.get(), acquiringInteractorProvider.get(), fiscalTypeHelperProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), counterpartyInteractorProvider.get(), saveContactToDigitalChequeUCProvider.get(), contactFromDigitalChequeUCProvider.get(), argsProvider.get(), noAcquiringValueUCProvider.get(), posapErrorMapperProvider.get(), chequeRepositoryProvider.get(), configurationProvider.get());
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the providers in the
   * same order.
   */
  public static ChoosePaymentFragmentModuleOld_ProvideChoosePaymentPresenterFactory create(
      Provider<Context> contextProvider, Provider<IOperationInteractor> operationInteractorProvider,
      Provider<LoggerInteractor> loggerInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IApplyCounterPartyInteractor> counterpartyInteractorProvider,
      Provider<ISaveContactToDigitalChequeUC> saveContactToDigitalChequeUCProvider,
      Provider<IGetContactFromDigitalChequeUC> contactFromDigitalChequeUCProvider,
      Provider<ChoosePaymentArgs> argsProvider,
      Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new ChoosePaymentFragmentModuleOld_ProvideChoosePaymentPresenterFactory(contextProvider, operationInteractorProvider, loggerInteractorProvider, acquiringInteractorProvider, fiscalTypeHelperProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, counterpartyInteractorProvider, saveContactToDigitalChequeUCProvider, contactFromDigitalChequeUCProvider, argsProvider, noAcquiringValueUCProvider, posapErrorMapperProvider, chequeRepositoryProvider, configurationProvider);
  }

  /**
   * Can be called directly with values that are already resolved, so a presenter can be built
   * without going through this factory's providers.
   */
  public static PaymentSelectionProtocol.PaymentSelectionPresenter provideChoosePaymentPresenter(Context context,
      IOperationInteractor operationInteractor, LoggerInteractor loggerInteractor,
      IAcquiringInteractor acquiringInteractor, IFiscalTypeHelper fiscalTypeHelper,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      IApplyCounterPartyInteractor counterpartyInteractor,
      ISaveContactToDigitalChequeUC saveContactToDigitalChequeUC,
      IGetContactFromDigitalChequeUC contactFromDigitalChequeUC, ChoosePaymentArgs args,
      IGetNoAcquiringValueUC noAcquiringValueUC, PosapErrorMapper posapErrorMapper,
      IChequeRepository chequeRepository, ModuleConfiguration configuration) {
    // Delegates to the INSTANCE of ChoosePaymentFragmentModuleOld with the fifteen values in
    // order. checkNotNullFromProvides throws a NullPointerException if that method returns null,
    // so dependents never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModuleOld.INSTANCE.provideChoosePaymentPresenter(context, operationInteractor, loggerInteractor, acquiringInteractor, fiscalTypeHelper, kkmDeviceManager, settingsRepository, counterpartyInteractor, saveContactToDigitalChequeUC, contactFromDigitalChequeUC, args, noAcquiringValueUC, posapErrorMapper, chequeRepository, configuration));
  }
}
