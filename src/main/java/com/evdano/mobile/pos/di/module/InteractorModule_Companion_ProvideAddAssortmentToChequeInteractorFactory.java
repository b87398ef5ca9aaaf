/*
 * Builds the IAddAssortmentInteractor from eight dependencies. The cheque repository, fiscal type
 * helper, code validation state repository and cheque data repository supply four of them. The
 * MRP-adding decision use case, settings repository, 22-VAT support use case and sale settings
 * repository supply the rest. get() resolves every provider and passes the values to
 * InteractorModule.Companion.provideAddAssortmentToChequeInteractor through the static method of
 * the same name. The IFiscalTypeHelper input can come from
 * HelperModule_Companion_ProvideFiscalTypeHelperFactory, and ISettingsRepository is also consumed
 * by the cheque HTML generator factory.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.cart.uc.IIs22VatSupportedUC;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.repository.IChequeDataRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The class and method names say "ToCheque" while the produced type is IAddAssortmentInteractor;
 * the binding key is that return type.
 */
public final class InteractorModule_Companion_ProvideAddAssortmentToChequeInteractorFactory implements Factory<IAddAssortmentInteractor> {
  /**
   * Each field keeps a provider rather than a value, so building the factory resolves nothing and
   * dependency work happens only inside get().
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IChequeDataRepository> chequeDataRepositoryProvider;

  private final Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  /**
   * The eight parameter types are all distinct, so any reordering that breaks the match with
   * create() or get() fails to compile.
   */
  public InteractorModule_Companion_ProvideAddAssortmentToChequeInteractorFactory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.chequeDataRepositoryProvider = chequeDataRepositoryProvider;
    this.mrpAddingDecisionUCProvider = mrpAddingDecisionUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.is22VatSupportedUCProvider = is22VatSupportedUCProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
  }

  @Override
  public IAddAssortmentInteractor get() {
    // Providers are read in declaration order, from the cheque repository through the sale
    // settings repository; an exception from any of them aborts the call before the module method
    // runs.
    return provideAddAssortmentToChequeInteractor(chequeRepositoryProvider.get(), fiscalTypeHelperProvider.get(), validationStateRepositoryProvider.get(), chequeDataRepositoryProvider.get(), mrpAddingDecisionUCProvider.get(), settingsRepositoryProvider.get(), is22VatSupportedUCProvider.get(), saleSettingsRepoProvider.get());
  }

  /**
   * create() passes its arguments straight to the constructor in the same order, and it builds a
   * new factory on each call.
   */
  public static InteractorModule_Companion_ProvideAddAssortmentToChequeInteractorFactory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IIs22VatSupportedUC> is22VatSupportedUCProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
    return new InteractorModule_Companion_ProvideAddAssortmentToChequeInteractorFactory(chequeRepositoryProvider, fiscalTypeHelperProvider, validationStateRepositoryProvider, chequeDataRepositoryProvider, mrpAddingDecisionUCProvider, settingsRepositoryProvider, is22VatSupportedUCProvider, saleSettingsRepoProvider);
  }

  /**
   * The static entry point lets a caller that already holds all eight values build the interactor
   * without going through providers.
   */
  public static IAddAssortmentInteractor provideAddAssortmentToChequeInteractor(
      IChequeRepository chequeRepository, IFiscalTypeHelper fiscalTypeHelper,
      ICodeValidationStateRepository validationStateRepository,
      IChequeDataRepository chequeDataRepository, IMakeMrpAddingDecisionUC mrpAddingDecisionUC,
      ISettingsRepository settingsRepository, IIs22VatSupportedUC is22VatSupportedUC,
      ISaleSettingsRepo saleSettingsRepo) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideAddAssortmentToChequeInteractor(chequeRepository, fiscalTypeHelper, validationStateRepository, chequeDataRepository, mrpAddingDecisionUC, settingsRepository, is22VatSupportedUC, saleSettingsRepo));
  }
}
