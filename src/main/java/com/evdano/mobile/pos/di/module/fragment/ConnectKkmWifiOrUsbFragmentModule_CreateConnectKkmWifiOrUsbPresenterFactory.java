/*
 * Builds a ConnectAtolWifiOrEthPresenter from KktConnectData, an IKkmDeviceManager and an
 * IWriteLogUC, each taken from its own provider. These are passed to
 * createConnectKkmWifiOrUsbPresenter on ConnectKkmWifiOrUsbFragmentModule.INSTANCE, the module's
 * single object instance. Unlike the fragment-based factories, this one does not take the fragment
 * itself. It depends on KktConnectData, such as the value that
 * ConnectKkmWifiOrUsbFragmentModule_KktConnectDataFactory extracts from the fragment.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.ConnectAtolWifiOrEthProtocol;
import com.evdano.mobile.pos.model.kkt.KktConnectData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectKkmWifiOrUsbFragmentModule_CreateConnectKkmWifiOrUsbPresenterFactory implements Factory<ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter> {
  /**
   * These are held as providers so that nothing is resolved when the factory is created.
   */
  private final Provider<KktConnectData> kktConnectDataProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public ConnectKkmWifiOrUsbFragmentModule_CreateConnectKkmWifiOrUsbPresenterFactory(
      Provider<KktConnectData> kktConnectDataProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.kktConnectDataProvider = kktConnectDataProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter get() {
    // Arguments are fetched left to right: connect data first, then the device manager, then the
    // logger. Each get() repeats the lookups and makes a new module call.
    return createConnectKkmWifiOrUsbPresenter(kktConnectDataProvider.get(), kkmDeviceManagerProvider.get(), writeLogUCProvider.get());
  }

  public static ConnectKkmWifiOrUsbFragmentModule_CreateConnectKkmWifiOrUsbPresenterFactory create(
      Provider<KktConnectData> kktConnectDataProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new ConnectKkmWifiOrUsbFragmentModule_CreateConnectKkmWifiOrUsbPresenterFactory(kktConnectDataProvider, kkmDeviceManagerProvider, writeLogUCProvider);
  }

  public static ConnectAtolWifiOrEthProtocol.ConnectAtolWifiOrEthPresenter createConnectKkmWifiOrUsbPresenter(
      KktConnectData kktConnectData, IKkmDeviceManager kkmDeviceManager,
      IWriteLogUC writeLogUC) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ConnectKkmWifiOrUsbFragmentModule.INSTANCE.createConnectKkmWifiOrUsbPresenter(kktConnectData, kkmDeviceManager, writeLogUC));
  }
}
