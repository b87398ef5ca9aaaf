/*
 * Dagger members injector that fills LoginFragmentv2's mPresenter field after the fragment is
 * constructed. injectMembers requests a presenter from the provider on each call and assigns it
 * through injectMPresenter. That method writes the package-private field directly, so it has to
 * live in the fragment's package.
 */
package com.evdano.mobile.pos.view.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentv2_MembersInjector implements MembersInjector<LoginFragmentv2> {
  private final Provider<LoginProtocol.LoginPresenter> mPresenterProvider;

  public LoginFragmentv2_MembersInjector(
      Provider<LoginProtocol.LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragmentv2> create(
      Provider<LoginProtocol.LoginPresenter> mPresenterProvider) {
    return new LoginFragmentv2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragmentv2 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LoginFragmentv2 instance, LoginProtocol.LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
