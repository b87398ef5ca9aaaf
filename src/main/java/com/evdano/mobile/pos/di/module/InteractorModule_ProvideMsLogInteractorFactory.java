/*
 * Supplies an IMsLogInteractor to Dagger by resolving a Context, an IKkmDeviceManager and a
 * RemoteApiManager and passing them to InteractorModule.provideMsLogInteractor. The providers are
 * stored on construction and resolved together, in that order, each time get runs. A null from the
 * module is rejected with a NullPointerException.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.pos.interactor.IMsLogInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideMsLogInteractorFactory implements Factory<IMsLogInteractor> {
  private final InteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  /**
   * Stores the module and the three providers as given, without calling any of them.
   */
  public InteractorModule_ProvideMsLogInteractorFactory(
      InteractorModule module, 
      Provider<Context> contextProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<RemoteApiManager> remoteApiManagerProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
  }

  @Override
  public IMsLogInteractor get() {  
    // A provider that throws stops the call before the module runs, and later providers are not
    // asked.
    return provideMsLogInteractor(module, contextProvider.get(), kkmDeviceManagerProvider.get(), remoteApiManagerProvider.get());
  }

  public static InteractorModule_ProvideMsLogInteractorFactory create(
      InteractorModule module, 
      Provider<Context> contextProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<RemoteApiManager> remoteApiManagerProvider) {  
    return new InteractorModule_ProvideMsLogInteractorFactory(module, contextProvider, kkmDeviceManagerProvider, remoteApiManagerProvider);
  }

  /**
   * Static path for callers with ready instances; forwards them unchanged.
   */
  public static IMsLogInteractor provideMsLogInteractor(
      InteractorModule instance, 
      Context context, 
      IKkmDeviceManager kkmDeviceManager, 
      RemoteApiManager remoteApiManager) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideMsLogInteractor(context, kkmDeviceManager, remoteApiManager));
  }
}
