/*
 * Injects six fields of a RetailProcessingFragment in a fixed order: presenter factory, settings,
 * cashier and cheque repositories, module configuration, then app coordinator. Each value is
 * obtained eagerly with get() from its own provider. Unlike
 * MainRetailProcessingFragment_MembersInjector, it calls no superclass injector and wraps nothing
 * in Lazy, so all six values are in place once injectMembers returns. Each public static inject
 * method writes one field directly and can set that field on its own.
 */
package com.evdano.mobile.pos.view.payment.kktoperation;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.IRetailProcessingPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The six provider fields are final and set once in the constructor, and each one feeds exactly
 * one fragment field.
 */
public final class RetailProcessingFragment_MembersInjector implements MembersInjector<RetailProcessingFragment> {
  private final Provider<IRetailProcessingPresenterFactory> retailProcessingPresenterFactoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public RetailProcessingFragment_MembersInjector(
      Provider<IRetailProcessingPresenterFactory> retailProcessingPresenterFactoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.retailProcessingPresenterFactoryProvider = retailProcessingPresenterFactoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  public static MembersInjector<RetailProcessingFragment> create(
      Provider<IRetailProcessingPresenterFactory> retailProcessingPresenterFactoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new RetailProcessingFragment_MembersInjector(retailProcessingPresenterFactoryProvider, settingsRepositoryProvider, cashierRepositoryProvider, chequeRepositoryProvider, moduleConfigurationProvider, appCoordinatorProvider);
  }

  @Override
  public void injectMembers(RetailProcessingFragment instance) {
    // Every call to injectMembers asks all six providers again, and each provider's scope decides
    // whether the same repository or coordinator objects come back. If a provider throws, for
    // example the cheque repository provider, the presenter factory, settings and cashier fields
    // are already assigned, while module configuration and app coordinator keep their previous
    // values.
    injectRetailProcessingPresenterFactory(instance, retailProcessingPresenterFactoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCashierRepository(instance, cashierRepositoryProvider.get());
    injectChequeRepository(instance, chequeRepositoryProvider.get());
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
    injectAppCoordinator(instance, appCoordinatorProvider.get());
  }

  public static void injectRetailProcessingPresenterFactory(RetailProcessingFragment instance,
      IRetailProcessingPresenterFactory retailProcessingPresenterFactory) {
    // Plain assignment with no null check, so a null from the provider is stored as it is. The
    // field must be visible from this package.
    instance.retailProcessingPresenterFactory = retailProcessingPresenterFactory;
  }

  public static void injectSettingsRepository(RetailProcessingFragment instance,
      ISettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectCashierRepository(RetailProcessingFragment instance,
      ICashierRepository cashierRepository) {
    instance.cashierRepository = cashierRepository;
  }

  public static void injectChequeRepository(RetailProcessingFragment instance,
      IChequeRepository chequeRepository) {
    instance.chequeRepository = chequeRepository;
  }

  public static void injectModuleConfiguration(RetailProcessingFragment instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }

  public static void injectAppCoordinator(RetailProcessingFragment instance,
      IAppCoordinator appCoordinator) {
    // This is the last field written. Code that runs after injection can rely on the app
    // coordinator only if injectMembers completed without any provider throwing.
    instance.appCoordinator = appCoordinator;
  }
}
