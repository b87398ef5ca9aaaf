/*
 * Injects the login presenter into LoginFragment for Dagger by writing its mPresenter field.
 */
package com.evdano.mobile.pos.view.login;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginProtocol.LoginPresenter> mPresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginProtocol.LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginProtocol.LoginPresenter> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Takes one presenter from the provider for each injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field assignment works because mPresenter is package-private and this class is in the
   * fragment's package.
   */
  public static void injectMPresenter(LoginFragment instance, LoginProtocol.LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
