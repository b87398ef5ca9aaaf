/*
 * Builds SupportChatActor objects from four dependency providers. The constructor only stores the
 * providers. Each get() call asks every provider for a value and passes the four results to
 * newInstance, which calls the SupportChatActor constructor. create does the same job as the
 * constructor for static call sites, and newInstance lets a caller that already holds all four
 * dependencies bypass the providers.
 */
package com.evdano.mobile.pos.view.help.support_chat.mvi;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.usecase.helpdesk.IGetHelpDeskUrlUC;
import com.evdano.mobile.pos.usecase.helpdesk.IIsHelpDeskAvailableUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportChatActor_Factory implements Factory<SupportChatActor> {
  /**
   * Kept as a provider rather than a value, so it is queried on each get() call and not while the
   * factory is built.
   */
  private final Provider<IGetHelpDeskUrlUC> getHelpDeskUrlUCProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IAppPreferences> prefsProvider;

  private final Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider;

  public SupportChatActor_Factory(Provider<IGetHelpDeskUrlUC> getHelpDeskUrlUCProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAppPreferences> prefsProvider,
      Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider) {
    // Only references are stored here, so a provider that would fail does not fail until the first
    // get() call.
    this.getHelpDeskUrlUCProvider = getHelpDeskUrlUCProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.isHelpDeskAvailableUCProvider = isHelpDeskAvailableUCProvider;
  }

  @Override
  public SupportChatActor get() {
    // Each call builds a new SupportChatActor. Java evaluates the arguments left to right, so the
    // URL use case is requested first and the availability use case last; if any provider throws,
    // no actor is built.
    return newInstance(getHelpDeskUrlUCProvider.get(), cashierRepositoryProvider.get(), prefsProvider.get(), isHelpDeskAvailableUCProvider.get());
  }

  public static SupportChatActor_Factory create(
      Provider<IGetHelpDeskUrlUC> getHelpDeskUrlUCProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAppPreferences> prefsProvider,
      Provider<IIsHelpDeskAvailableUC> isHelpDeskAvailableUCProvider) {
    // Takes the providers in the same order as the constructor, so both entry points produce
    // equivalent factories.
    return new SupportChatActor_Factory(getHelpDeskUrlUCProvider, cashierRepositoryProvider, prefsProvider, isHelpDeskAvailableUCProvider);
  }

  public static SupportChatActor newInstance(IGetHelpDeskUrlUC getHelpDeskUrlUC,
      ICashierRepository cashierRepository, IAppPreferences prefs,
      IIsHelpDeskAvailableUC isHelpDeskAvailableUC) {
    // Values are passed by position, so this argument order must stay in step with the
    // SupportChatActor constructor's parameter list.
    return new SupportChatActor(getHelpDeskUrlUC, cashierRepository, prefs, isHelpDeskAvailableUC);
  }
}
