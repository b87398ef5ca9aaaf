/*
 * Assembles the finish-operation screen interactor from seven dependencies: the cheque repository,
 * general and fiscal settings repositories, the HTML print manager, analytics, the screen
 * arguments and the cheque HTML generator. Each is held as a Provider and is resolved only when
 * get() runs. All are then handed in one call to the module's
 * provideFinishOperationScreenInteractor, whose result must be non-null. The static create and
 * provide methods let component code build either the factory or the value directly.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator;
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager;
import com.evdano.mobile.pos.interactor.screen.finishoperation.IFinishOperationScreenInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationProtocol;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FinishOperationFragmentModule_ProvideFinishOperationScreenInteractorFactory implements Factory<IFinishOperationScreenInteractor> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<HtmlPrintManager> printManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The screen arguments type is also produced in this package from a FinishOperationFragment, so
   * the interactor is tied to that fragment's arguments.
   */
  private final Provider<FinishOperationProtocol.FinishOperationScreenArguments> screenArgumentsProvider;

  private final Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider;

  /**
   * The constructor only stores the providers; nothing is resolved here, so building the factory
   * never creates repositories or the print manager.
   */
  public FinishOperationFragmentModule_ProvideFinishOperationScreenInteractorFactory(Provider<IChequeRepository> chequeRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider, Provider<HtmlPrintManager> printManagerProvider, Provider<Analytics> analyticsProvider, Provider<FinishOperationProtocol.FinishOperationScreenArguments> screenArgumentsProvider, Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.printManagerProvider = printManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.screenArgumentsProvider = screenArgumentsProvider;
    this.chequeHtmlGeneratorProvider = chequeHtmlGeneratorProvider;
  }

  @Override
  public IFinishOperationScreenInteractor get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order, cheque repository first and HTML generator last; an exception from one stops the
    // later ones from being called.
    return provideFinishOperationScreenInteractor(chequeRepositoryProvider.get(), settingsRepositoryProvider.get(), fiscalSettingsRepoProvider.get(), printManagerProvider.get(), analyticsProvider.get(), screenArgumentsProvider.get(), chequeHtmlGeneratorProvider.get());
  }

  /**
   * Equivalent to the constructor; component code calls this instead of new.
   */
  public static FinishOperationFragmentModule_ProvideFinishOperationScreenInteractorFactory create(Provider<IChequeRepository> chequeRepositoryProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider, Provider<HtmlPrintManager> printManagerProvider, Provider<Analytics> analyticsProvider, Provider<FinishOperationProtocol.FinishOperationScreenArguments> screenArgumentsProvider, Provider<IChequeHtmlGenerator> chequeHtmlGeneratorProvider) {
    return new FinishOperationFragmentModule_ProvideFinishOperationScreenInteractorFactory(chequeRepositoryProvider, settingsRepositoryProvider, fiscalSettingsRepoProvider, printManagerProvider, analyticsProvider, screenArgumentsProvider, chequeHtmlGeneratorProvider);
  }

  public static IFinishOperationScreenInteractor provideFinishOperationScreenInteractor(IChequeRepository chequeRepository, ISettingsRepository settingsRepository, IFiscalSettingsRepo fiscalSettingsRepo, HtmlPrintManager printManager, Analytics analytics, FinishOperationProtocol.FinishOperationScreenArguments screenArguments, IChequeHtmlGenerator chequeHtmlGenerator) {
    // Delegates to the module and throws a NullPointerException if it returns null, so a missing
    // interactor fails during injection rather than on first use.
    return Preconditions.checkNotNullFromProvides(FinishOperationFragmentModule.INSTANCE.provideFinishOperationScreenInteractor(chequeRepository, settingsRepository, fiscalSettingsRepo, printManager, analytics, screenArguments, chequeHtmlGenerator));
  }
}
