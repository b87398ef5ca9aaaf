/*
 * Assembles an IAddAssortmentInteractor from six collaborators: the cheque repository, fiscal type
 * helper, code validation state repository, cheque data repository, MRP adding decision use case
 * and settings repository. get() resolves each of them from its provider and passes them with the
 * stored InteractorModule to provideAddAssortmentToChequeInteractor. That method forwards them to
 * the module method of the same name and rejects a null result. The factory keeps only providers,
 * never a built interactor, so any sharing of instances comes from how those providers are scoped.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.interactor.assortment.IAddAssortmentInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.IChequeDataRepository;
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.makemrpaddingdecision.IMakeMrpAddingDecisionUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAddAssortmentToChequeInteractorFactory implements Factory<IAddAssortmentInteractor> {
  private final InteractorModule module;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IFiscalTypeHelper> fiscalTypeHelperProvider;

  private final Provider<ICodeValidationStateRepository> validationStateRepositoryProvider;

  private final Provider<IChequeDataRepository> chequeDataRepositoryProvider;

  private final Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Providers are stored as given, without null checks; a null provider surfaces as a
   * NullPointerException only on the first get().
   */
  public InteractorModule_ProvideAddAssortmentToChequeInteractorFactory(
      InteractorModule module,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.fiscalTypeHelperProvider = fiscalTypeHelperProvider;
    this.validationStateRepositoryProvider = validationStateRepositoryProvider;
    this.chequeDataRepositoryProvider = chequeDataRepositoryProvider;
    this.mrpAddingDecisionUCProvider = mrpAddingDecisionUCProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IAddAssortmentInteractor get() {
    // The six providers are called in the order listed, left to right, before the module method
    // runs. An exception from any one stops the chain there, and no interactor is built.
    return provideAddAssortmentToChequeInteractor(module, chequeRepositoryProvider.get(), fiscalTypeHelperProvider.get(), validationStateRepositoryProvider.get(), chequeDataRepositoryProvider.get(), mrpAddingDecisionUCProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static entry point that takes the
   * same seven arguments in the same order.
   */
  public static InteractorModule_ProvideAddAssortmentToChequeInteractorFactory create(
      InteractorModule module,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IFiscalTypeHelper> fiscalTypeHelperProvider,
      Provider<ICodeValidationStateRepository> validationStateRepositoryProvider,
      Provider<IChequeDataRepository> chequeDataRepositoryProvider,
      Provider<IMakeMrpAddingDecisionUC> mrpAddingDecisionUCProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new InteractorModule_ProvideAddAssortmentToChequeInteractorFactory(module, chequeRepositoryProvider, fiscalTypeHelperProvider, validationStateRepositoryProvider, chequeDataRepositoryProvider, mrpAddingDecisionUCProvider, settingsRepositoryProvider);
  }

  public static IAddAssortmentInteractor provideAddAssortmentToChequeInteractor(
      InteractorModule instance, IChequeRepository chequeRepository,
      IFiscalTypeHelper fiscalTypeHelper, ICodeValidationStateRepository validationStateRepository,
      IChequeDataRepository chequeDataRepository, IMakeMrpAddingDecisionUC mrpAddingDecisionUC,
      ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException. A
    // caller holding already-resolved dependencies can therefore use this method directly and
    // still never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddAssortmentToChequeInteractor(chequeRepository, fiscalTypeHelper, validationStateRepository, chequeDataRepository, mrpAddingDecisionUC, settingsRepository));
  }
}
