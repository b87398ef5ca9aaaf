/*
 * Injects the connect presenter into a ConnectFragment for Dagger by writing its connectPresenter
 * field directly. That field must therefore be non-private and visible within this package.
 */
package com.evdano.mobile.pos.view.connection.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectFragment_MembersInjector implements MembersInjector<ConnectFragment> {
  private final Provider<ConnectProtocol.ConnectPresenter> connectPresenterProvider;

  public ConnectFragment_MembersInjector(
      Provider<ConnectProtocol.ConnectPresenter> connectPresenterProvider) {
    this.connectPresenterProvider = connectPresenterProvider;
  }

  public static MembersInjector<ConnectFragment> create(
      Provider<ConnectProtocol.ConnectPresenter> connectPresenterProvider) {
    return new ConnectFragment_MembersInjector(connectPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectFragment instance) {
    // The provider is asked on each injection, while the static injectConnectPresenter can set the
    // field from an already-built presenter.
    injectConnectPresenter(instance, connectPresenterProvider.get());
  }

  public static void injectConnectPresenter(ConnectFragment instance,
      ConnectProtocol.ConnectPresenter connectPresenter) {
    instance.connectPresenter = connectPresenter;
  }
}
