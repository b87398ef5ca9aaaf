/*
 * Places the login presenter into AtolOnlineLoginFragment's atolOnlineLoginPresenter field.
 * injectMembers takes one presenter from the provider held since construction and passes it to the
 * static injectAtolOnlineLoginPresenter. That method writes the field directly, and it can also be
 * called on its own with a presenter the caller already has.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AtolOnlineLoginFragment_MembersInjector implements MembersInjector<AtolOnlineLoginFragment> {
  private final Provider<AtolOnlineLoginProtocol.AtolOnlineLoginPresenter> atolOnlineLoginPresenterProvider;

  public AtolOnlineLoginFragment_MembersInjector(Provider<AtolOnlineLoginProtocol.AtolOnlineLoginPresenter> atolOnlineLoginPresenterProvider) {
    this.atolOnlineLoginPresenterProvider = atolOnlineLoginPresenterProvider;
  }

  public static MembersInjector<AtolOnlineLoginFragment> create(Provider<AtolOnlineLoginProtocol.AtolOnlineLoginPresenter> atolOnlineLoginPresenterProvider) {
    return new AtolOnlineLoginFragment_MembersInjector(atolOnlineLoginPresenterProvider);
  }

  @Override
  public void injectMembers(AtolOnlineLoginFragment instance) {
    // The provider is asked again on each injection. Injecting the same fragment twice may
    // therefore set a different presenter, depending on what the provider returns.
    injectAtolOnlineLoginPresenter(instance, atolOnlineLoginPresenterProvider.get());
  }

  public static void injectAtolOnlineLoginPresenter(AtolOnlineLoginFragment instance,
      AtolOnlineLoginProtocol.AtolOnlineLoginPresenter atolOnlineLoginPresenter) {
    // A plain field assignment with no setter, so the field must be reachable from this package.
    instance.atolOnlineLoginPresenter = atolOnlineLoginPresenter;
  }
}
