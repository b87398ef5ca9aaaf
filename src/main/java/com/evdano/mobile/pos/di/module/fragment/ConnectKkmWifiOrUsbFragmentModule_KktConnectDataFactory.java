/*
 * Extracts KktConnectData from a ConnectKkmWifiOrUsbFragment through kktConnectData on
 * ConnectKkmWifiOrUsbFragmentModule.INSTANCE, which makes it injectable for the presenter factory
 * that consumes KktConnectData.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectKkmWifiOrUsbFragment;
import com.evdano.mobile.pos.model.kkt.KktConnectData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectKkmWifiOrUsbFragmentModule_KktConnectDataFactory implements Factory<KktConnectData> {
  private final Provider<ConnectKkmWifiOrUsbFragment> fragmentProvider;

  public ConnectKkmWifiOrUsbFragmentModule_KktConnectDataFactory(
      Provider<ConnectKkmWifiOrUsbFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KktConnectData get() {
    // Nothing is cached, so the fragment is fetched and the data is derived again on every call.
    return kktConnectData(fragmentProvider.get());
  }

  public static ConnectKkmWifiOrUsbFragmentModule_KktConnectDataFactory create(
      Provider<ConnectKkmWifiOrUsbFragment> fragmentProvider) {
    return new ConnectKkmWifiOrUsbFragmentModule_KktConnectDataFactory(fragmentProvider);
  }

  public static KktConnectData kktConnectData(ConnectKkmWifiOrUsbFragment fragment) {
    // The module is reached through its INSTANCE singleton, not a companion. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectKkmWifiOrUsbFragmentModule.INSTANCE.kktConnectData(fragment));
  }
}
