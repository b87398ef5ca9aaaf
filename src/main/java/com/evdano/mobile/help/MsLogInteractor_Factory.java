/*
 * Builds MsLogInteractor instances for the dependency graph from four providers of its constructor
 * arguments. get asks each provider for a value on every call and constructs a new interactor, so
 * any sharing depends on the providers passed in. create wraps the providers, while newInstance
 * constructs directly from values already resolved.
 */
package com.evdano.mobile.help;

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
    // Provider order must match the constructor: context, device manager, API manager, then log
    // API.
    return newInstance(contextProvider.get(), kkmDeviceManagerProvider.get(), remoteApiManagerProvider.get(), mLogProvider.get());
  }

  public static MsLogInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<LogApi> mLogProvider) {
    return new MsLogInteractor_Factory(contextProvider, kkmDeviceManagerProvider, remoteApiManagerProvider, mLogProvider);
  }

  public static MsLogInteractor newInstance(
      Context context,
      IKkmDeviceManager kkmDeviceManager,
      RemoteApiManager remoteApiManager,
      LogApi log) {
    return new MsLogInteractor(context, kkmDeviceManager, remoteApiManager, log);
  }
}
