/*
 * Builds MsLogInteractor for Dagger by resolving four providers (context, Kkm device manager,
 * remote API manager and log store) and passing them to its injected constructor. create only
 * wraps the providers, while newInstance skips them and takes values that are already resolved.
 * Because get() calls new each time, every call returns a separate MsLogInteractor with its own
 * cached remote API and failure flag.
 */
package com.evdano.mobile.pos.interactor;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MsLogInteractor_Factory implements Factory<MsLogInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<LogApi> mLogProvider;

  public MsLogInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<LogApi> mLogProvider) {
    this.contextProvider = contextProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.mLogProvider = mLogProvider;
  }

  @Override
  public MsLogInteractor get() {
    // The arguments must follow the constructor's parameter order. The constructor uses the remote
    // API manager right away, so that provider must be resolvable at this point.
    return new MsLogInteractor(
        contextProvider.get(),
        kkmDeviceManagerProvider.get(),
        remoteApiManagerProvider.get(),
        mLogProvider.get());
  }

  public static MsLogInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<LogApi> mLogProvider) {
    return new MsLogInteractor_Factory(
        contextProvider, kkmDeviceManagerProvider, remoteApiManagerProvider, mLogProvider);
  }

  /** Proxies {@link MsLogInteractor#MsLogInteractor(Context, IKkmDeviceManager, RemoteApiManager, LogApi)}. */
  public static MsLogInteractor newInstance(
      Context context,
      IKkmDeviceManager kkmDeviceManager,
      RemoteApiManager remoteApiManager,
      LogApi log) {
    return new MsLogInteractor(context, kkmDeviceManager, remoteApiManager, log);
  }
}
