/*
 * Builds a SupportChatActor for Dagger from four dependencies: the help-desk URL use case, the
 * cashier repository, local settings and the help-desk availability check. The injector holds one
 * factory with four providers, and each get() call pulls a value from every provider and passes
 * the values to newInstance, which calls the constructor directly.
 */
package com.evdano.mobile.help.support_chat.mvi;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.help.usecases.helpdesk.IGetHelpDeskUrlUC;
import com.evdano.mobile.help.usecases.helpdesk.IIsHelpDeskAvailableUC;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatActor_Factory implements Factory<SupportChatActor> {
  // Each provider is kept unresolved until get(), so a dependency is only looked up when an actor
  // is actually requested.
  private final Provider<IGetHelpDeskUrlUC> getHelpDeskUrlUCProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider;

  public SupportChatActor_Factory(
      Provider<IGetHelpDeskUrlUC> getHelpDeskUrlUCProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider) {
    this.getHelpDeskUrlUCProvider = getHelpDeskUrlUCProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.isHelpDeskAvailableUCProvider = isHelpDeskAvailableUCProvider;
  }

  @Override
  public SupportChatActor get() {
    // Every call resolves all four providers again and returns a new actor, so callers needing one
    // shared actor must rely on scoping outside this factory.
    return newInstance(getHelpDeskUrlUCProvider.get(), cashierRepositoryProvider.get(), localSettingsRepoProvider.get(), isHelpDeskAvailableUCProvider.get());
  }

  // Static entry point with the same argument order as the constructor, for wiring code that holds
  // providers.
  public static SupportChatActor_Factory create(
      Provider<IGetHelpDeskUrlUC> getHelpDeskUrlUCProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider) {
    return new SupportChatActor_Factory(getHelpDeskUrlUCProvider, cashierRepositoryProvider, localSettingsRepoProvider, isHelpDeskAvailableUCProvider);
  }

  // Builds an actor from already resolved values, with arguments in the constructor's order.
  public static SupportChatActor newInstance(IGetHelpDeskUrlUC getHelpDeskUrlUC,
      ICashierRepository cashierRepository, ILocalSettingsRepo localSettingsRepo,
      IIsHelpDeskAvailableUC isHelpDeskAvailableUC) {
    return new SupportChatActor(getHelpDeskUrlUC, cashierRepository, localSettingsRepo, isHelpDeskAvailableUC);
  }
}
