/*
 * Supplies AcquiringPaymentProtocol.IAcquiringPresenterBuilder from a held PresenterModule and ten
 * dependency providers. get() resolves every provider and passes the values, together with the
 * module, to the static provideAcquiringPresenter, which calls the module's instance method and
 * rejects a null result. The constructor and create() only capture the providers, so no dependency
 * is resolved until get() runs, and each get() resolves them again.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.cart.uc.ITotalToPayUC;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor;
import com.evdano.mobile.pos.view.payment.card.payment.AcquiringPaymentProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideAcquiringPresenterFactory implements Factory<AcquiringPaymentProtocol.IAcquiringPresenterBuilder> {
  /**
   * Held because provideAcquiringPresenter is an instance method of PresenterModule; the same
   * module object is reused for every get().
   */
  private final PresenterModule module;

  private final Provider<IOperationInteractor> operationInteractorProvider;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The Android Context is resolved like any other dependency, so its lifetime is whatever the
   * bound provider supplies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ITotalToPayUC> totalToPayUCProvider;

  /**
   * The field name differs from its type: it carries the IAcquiringDeviceManager and is passed as
   * the seventh dependency, after totalToPayUC.
   */
  private final Provider<IAcquiringDeviceManager> acquiringManagerProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Parameter order mirrors get() and create(), so adding a dependency means changing all three in
   * step with PresenterModule.provideAcquiringPresenter.
   */
  public PresenterModule_ProvideAcquiringPresenterFactory(PresenterModule module,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<ITotalToPayUC> totalToPayUCProvider,
      Provider<IAcquiringDeviceManager> acquiringManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.module = module;
    this.operationInteractorProvider = operationInteractorProvider;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.totalToPayUCProvider = totalToPayUCProvider;
    this.acquiringManagerProvider = acquiringManagerProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public AcquiringPaymentProtocol.IAcquiringPresenterBuilder get() {
    // Providers are resolved left to right. If any one throws, the later ones are not resolved and
    // the module method is never called.
    return provideAcquiringPresenter(module, operationInteractorProvider.get(), acquiringInteractorProvider.get(), kkmDeviceManagerProvider.get(), analyticsProvider.get(), contextProvider.get(), totalToPayUCProvider.get(), acquiringManagerProvider.get(), chequeRepositoryProvider.get(), moduleConfigurationProvider.get(), writeLogUCProvider.get());
  }

  public static PresenterModule_ProvideAcquiringPresenterFactory create(PresenterModule module,
      Provider<IOperationInteractor> operationInteractorProvider,
      Provider<IAcquiringInteractor> acquiringInteractorProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<ITotalToPayUC> totalToPayUCProvider,
      Provider<IAcquiringDeviceManager> acquiringManagerProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    // Only stores the module and providers; no dependency is touched here.
    return new PresenterModule_ProvideAcquiringPresenterFactory(module, operationInteractorProvider, acquiringInteractorProvider, kkmDeviceManagerProvider, analyticsProvider, contextProvider, totalToPayUCProvider, acquiringManagerProvider, chequeRepositoryProvider, moduleConfigurationProvider, writeLogUCProvider);
  }

  /**
   * Lets a caller that already holds all eleven values build the presenter builder without going
   * through providers; the same null check applies.
   */
  public static AcquiringPaymentProtocol.IAcquiringPresenterBuilder provideAcquiringPresenter(
      PresenterModule instance, IOperationInteractor operationInteractor,
      IAcquiringInteractor acquiringInteractor, IKkmDeviceManager kkmDeviceManager,
      Analytics analytics, Context context, ITotalToPayUC totalToPayUC,
      IAcquiringDeviceManager acquiringManager, IChequeRepository chequeRepository,
      ModuleConfiguration moduleConfiguration, IWriteLogUC writeLogUC) {
    // Throws NullPointerException if the module returns a null builder, so injection sites never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideAcquiringPresenter(operationInteractor, acquiringInteractor, kkmDeviceManager, analytics, context, totalToPayUC, acquiringManager, chequeRepository, moduleConfiguration, writeLogUC));
  }
}
