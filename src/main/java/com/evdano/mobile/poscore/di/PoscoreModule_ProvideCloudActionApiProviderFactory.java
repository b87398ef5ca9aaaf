/*
 * Returns the module's cloud ActionApiProvider; that method takes no inputs, so the factory holds
 * only the module reference.
 */
package com.evdano.mobile.poscore.di;

import com.evdano.mobile.poscore.local.action.ActionApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoscoreModule_ProvideCloudActionApiProviderFactory implements Factory<ActionApiProvider> {
  private final PoscoreModule module;

  public PoscoreModule_ProvideCloudActionApiProviderFactory(PoscoreModule module) {
    this.module = module;
  }

  @Override
  public ActionApiProvider get() {
    return provideCloudActionApiProvider(module);
  }

  public static PoscoreModule_ProvideCloudActionApiProviderFactory create(PoscoreModule module) {
    return new PoscoreModule_ProvideCloudActionApiProviderFactory(module);
  }

  public static ActionApiProvider provideCloudActionApiProvider(PoscoreModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideCloudActionApiProvider());
  }
}
