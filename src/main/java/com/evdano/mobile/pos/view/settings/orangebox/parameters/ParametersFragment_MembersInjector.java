/*
 * Gives a ParametersFragment its presenter. injectMembers takes one presenter from the provider
 * and passes it to the static injectParametersPresenter, which writes the fragment's
 * parametersPresenter field directly, so that field must stay visible within this package.
 */
package com.evdano.mobile.pos.view.settings.orangebox.parameters;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ParametersFragment_MembersInjector implements MembersInjector<ParametersFragment> {
  /**
   * Held for the injector's lifetime and queried only when injectMembers runs, not at
   * construction.
   */
  private final Provider<ParametersProtocol.ParametersPresenter> parametersPresenterProvider;

  public ParametersFragment_MembersInjector(
      Provider<ParametersProtocol.ParametersPresenter> parametersPresenterProvider) {
    this.parametersPresenterProvider = parametersPresenterProvider;
  }

  public static MembersInjector<ParametersFragment> create(
      Provider<ParametersProtocol.ParametersPresenter> parametersPresenterProvider) {
    return new ParametersFragment_MembersInjector(parametersPresenterProvider);
  }

  @Override
  public void injectMembers(ParametersFragment instance) {
    // Calls get() again on every injection, so whether two fragments share a presenter depends on
    // the provider it was built with.
    injectParametersPresenter(instance, parametersPresenterProvider.get());
  }

  public static void injectParametersPresenter(ParametersFragment instance,
      ParametersProtocol.ParametersPresenter parametersPresenter) {
    instance.parametersPresenter = parametersPresenter;
  }
}
