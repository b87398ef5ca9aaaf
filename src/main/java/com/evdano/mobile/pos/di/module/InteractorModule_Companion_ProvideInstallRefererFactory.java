/*
 * Supplies an InstallReferrerClient by resolving the Context provider on each get and passing it
 * to InteractorModule.Companion.provideInstallReferer, rejecting a null result.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideInstallRefererFactory implements Factory<InstallReferrerClient> {
  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the provider; the Context is not obtained until get is called.
   */
  public InteractorModule_Companion_ProvideInstallRefererFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerClient get() {
    return provideInstallReferer(contextProvider.get());
  }

  public static InteractorModule_Companion_ProvideInstallRefererFactory create(
      Provider<Context> contextProvider) {
    return new InteractorModule_Companion_ProvideInstallRefererFactory(contextProvider);
  }

  public static InstallReferrerClient provideInstallReferer(Context context) {
    // A null return from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideInstallReferer(context));
  }
}
