/*
 * Hands Dagger an InstallReferrerClient made by the InteractorModule from an Android Context that
 * is resolved on each get call. A null result from the module is turned into a
 * NullPointerException by checkNotNullFromProvides rather than returned.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideInstallRefererFactory implements Factory<InstallReferrerClient> {
  private final InteractorModule module;

  private final Provider<Context> contextProvider;

  public InteractorModule_ProvideInstallRefererFactory(
      InteractorModule module, 
      Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerClient get() {  
    // Resolves the Context only now, when the client is requested, not when the factory is built.
    return provideInstallReferer(module, contextProvider.get());
  }

  public static InteractorModule_ProvideInstallRefererFactory create(
      InteractorModule module, 
      Provider<Context> contextProvider) {  
    return new InteractorModule_ProvideInstallRefererFactory(module, contextProvider);
  }

  public static InstallReferrerClient provideInstallReferer(
      InteractorModule instance, 
      Context context) {  
    return Preconditions.checkNotNullFromProvides(
        instance.provideInstallReferer(context));
  }
}
