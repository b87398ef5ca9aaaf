/*
 * Assembles the payment-selection presenter from fourteen dependencies: an Android Context, four
 * interactors, a fiscal-type helper, the IKkmDeviceManager, settings and cheque repositories,
 * three use cases, the ChoosePaymentArgs and the ModuleConfiguration. get resolves every provider
 * on each call and passes the values in a fixed order to
 * ChoosePaymentFragmentModule.INSTANCE.provideChoosePaymentPresenter. The fields, the constructor,
 * create, get and the static method all list the same dependencies in the same order, so adding or
 * removing one means changing all of them together, along with the module method.
 */
package com.evdano.mobile.pos.di.module.fragment;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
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

public final class ChoosePaymentFragmentModule_ProvideChoosePaymentPresenterFactory implements Factory<PaymentSelectionProtocol.PaymentSelectionPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<LoggerInteractor> loggerInteractorProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Applies a counterparty, as its interface name shows. It sits in the parameter list between the
   * settings repository and the two digital-cheque use cases, and it must stay in that position.
   */
  private final Provider<IApplyCounterPartyInteractor> counterpartyInteractorProvider;

  /**
   * The saving and reading of a digital-cheque contact come from two separate use-case bindings,
   * each with its own provider and its own argument position.
   */
  private final Provider<ISaveContactToDigitalChequeUC> saveContactToDigitalChequeUCProvider;

  private final Provider<IGetContactFromDigitalChequeUC> contactFromDigitalChequeUCProvider;

  /**
   * The coordinator factory in this package also consumes ChoosePaymentArgs, and each of the two
   * factories reads it through its own provider.
   */
  private final Provider<ChoosePaymentArgs> argsProvider;

  private final Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * ModuleConfiguration is also consumed by the coordinator factory in this package, through that
   * factory's own provider.
   */
  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * Only stores the providers and resolves nothing, so no dependency is created until get runs.
   */
  public ChoosePaymentFragmentModule_ProvideChoosePaymentPresenterFactory(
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
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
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
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PaymentSelectionProtocol.PaymentSelectionPresenter get() {
    // The fourteen get calls run left to right, from the Context to the ModuleConfiguration. If
    // one of them throws, the later providers are not called and no presenter is built.
    return provideChoosePaymentPresenter(contextProvider.get(), operationInteractorProvider.get(), loggerInteractorProvider.get(), acquiringInteractorProvider.get(), fiscalTypeHelperProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), counterpartyInteractorProvider.get(), saveContactToDigitalChequeUCProvider.get(), contactFromDigitalChequeUCProvider.get(), argsProvider.get(), noAcquiringValueUCProvider.get(), chequeRepositoryProvider.get(), configurationProvider.get());
  }

  /**
   * Takes the same fourteen providers as the constructor. Every parameter type is distinct, so
   * providers passed in the wrong order fail to compile instead of wiring the wrong dependency.
   */
  public static ChoosePaymentFragmentModule_ProvideChoosePaymentPresenterFactory create(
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
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new ChoosePaymentFragmentModule_ProvideChoosePaymentPresenterFactory(contextProvider, operationInteractorProvider, loggerInteractorProvider, acquiringInteractorProvider, fiscalTypeHelperProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, counterpartyInteractorProvider, saveContactToDigitalChequeUCProvider, contactFromDigitalChequeUCProvider, argsProvider, noAcquiringValueUCProvider, chequeRepositoryProvider, configurationProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. It needs no providers and keeps
   * the same null guard as get.
   */
  public static PaymentSelectionProtocol.PaymentSelectionPresenter provideChoosePaymentPresenter(Context context,
      IOperationInteractor operationInteractor, LoggerInteractor loggerInteractor,
      IAcquiringInteractor acquiringInteractor, IFiscalTypeHelper fiscalTypeHelper,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      IApplyCounterPartyInteractor counterpartyInteractor,
      ISaveContactToDigitalChequeUC saveContactToDigitalChequeUC,
      IGetContactFromDigitalChequeUC contactFromDigitalChequeUC, ChoosePaymentArgs args,
      IGetNoAcquiringValueUC noAcquiringValueUC, IChequeRepository chequeRepository,
      ModuleConfiguration configuration) {
    // A null presenter from the module becomes a NullPointerException at this point instead of
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModule.INSTANCE.provideChoosePaymentPresenter(context, operationInteractor, loggerInteractor, acquiringInteractor, fiscalTypeHelper, kkmDeviceManager, settingsRepository, counterpartyInteractor, saveContactToDigitalChequeUC, contactFromDigitalChequeUC, args, noAcquiringValueUC, chequeRepository, configuration));
  }
}
