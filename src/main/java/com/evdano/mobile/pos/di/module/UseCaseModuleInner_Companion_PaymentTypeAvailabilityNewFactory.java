/*
 * Builds the payment-type availability use case exposed as IPaymentTypeAvailabilityUCNew. Its
 * inputs are the concrete PaymentTypeAvailabilityUC2, the cheque repository, the module
 * configuration, the fiscal-API-active check and the online fiscalization repository.
 * UseCaseModuleInner.Companion_2 combines them into the returned object. The factory keeps one
 * provider per input and defers every lookup to get() or to callers of the static method.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.usecase.payment.IPaymentTypeAvailabilityUCNew;
import com.evdano.mobile.pos.usecase.payment.PaymentTypeAvailabilityUC2;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;
import com.evdano.mobile.settings.remote.IOnlineFiscalizationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_PaymentTypeAvailabilityNewFactory implements Factory<IPaymentTypeAvailabilityUCNew> {
  private final Provider<PaymentTypeAvailabilityUC2> ucNewProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  private final Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider;

  public UseCaseModuleInner_Companion_PaymentTypeAvailabilityNewFactory(
      Provider<PaymentTypeAvailabilityUC2> ucNewProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    this.ucNewProvider = ucNewProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
    this.onlineFiscalizationRepoProvider = onlineFiscalizationRepoProvider;
  }

  @Override
  public IPaymentTypeAvailabilityUCNew get() {
    // Each call resolves all five providers left to right, from the use case to the online
    // fiscalization repository, before Companion_2 runs. An exception in any provider leaves the
    // later ones unresolved, and no use case is returned.
    return paymentTypeAvailabilityNew(ucNewProvider.get(), chequeRepositoryProvider.get(), moduleConfigurationProvider.get(), isFiscalApiActiveUCProvider.get(), onlineFiscalizationRepoProvider.get());
  }

  public static UseCaseModuleInner_Companion_PaymentTypeAvailabilityNewFactory create(
      Provider<PaymentTypeAvailabilityUC2> ucNewProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider,
      Provider<IOnlineFiscalizationRepo> onlineFiscalizationRepoProvider) {
    // create() returns a new factory on each call, because each factory holds its own set of five
    // providers and so cannot be shared the way a stateless one can.
    return new UseCaseModuleInner_Companion_PaymentTypeAvailabilityNewFactory(ucNewProvider, chequeRepositoryProvider, moduleConfigurationProvider, isFiscalApiActiveUCProvider, onlineFiscalizationRepoProvider);
  }

  public static IPaymentTypeAvailabilityUCNew paymentTypeAvailabilityNew(
      PaymentTypeAvailabilityUC2 ucNew, IChequeRepository chequeRepository,
      ModuleConfiguration moduleConfiguration, IIsFiscalApiActiveUC isFiscalApiActiveUC,
      IOnlineFiscalizationRepo onlineFiscalizationRepo) {
    // The output is null-checked, so a null from Companion_2 surfaces as NullPointerException when
    // the binding is requested rather than at some later use.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion_2.paymentTypeAvailabilityNew(ucNew, chequeRepository, moduleConfiguration, isFiscalApiActiveUC, onlineFiscalizationRepo));
  }
}
