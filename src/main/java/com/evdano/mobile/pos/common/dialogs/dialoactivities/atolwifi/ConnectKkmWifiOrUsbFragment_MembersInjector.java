/*
 * Dagger members injector for ConnectKkmWifiOrUsbFragment: it holds a provider for the presenter,
 * and each injectMembers call writes a freshly provided presenter into the fragment's mPresenter
 * field.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class ConnectKkmWifiOrUsbFragment_MembersInjector implements MembersInjector<ConnectKkmWifiOrUsbFragment> {
  private final Provider<ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter> mPresenterProvider;

  public ConnectKkmWifiOrUsbFragment_MembersInjector(
      Provider<ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConnectKkmWifiOrUsbFragment> create(
      Provider<ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter> mPresenterProvider) {
    return new ConnectKkmWifiOrUsbFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectKkmWifiOrUsbFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why mPresenter in the fragment is package-visible rather
   * than private.
   */
  public static void injectMPresenter(ConnectKkmWifiOrUsbFragment instance,
      ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
