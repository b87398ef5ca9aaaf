/*
 * Exposes a SynchronizeStatusSource in the graph by passing a SynchronizeStatusSourceNew from the
 * injected provider to GlobalFlowModule.Companion.source. Code that depends on
 * SynchronizeStatusSource gets whatever that module method builds from the
 * SynchronizeStatusSourceNew instance.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.api.SynchronizeStatusSource;
import com.evdano.mobile.api.SynchronizeStatusSourceNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GlobalFlowModule_Companion_SourceFactory implements Factory<SynchronizeStatusSource> {
  private final Provider<SynchronizeStatusSourceNew> newProvider;

  public GlobalFlowModule_Companion_SourceFactory(
      Provider<SynchronizeStatusSourceNew> newProvider) {
    this.newProvider = newProvider;
  }

  @Override
  public SynchronizeStatusSource get() {
    // Each call asks the provider for a SynchronizeStatusSourceNew before converting it, so the
    // scope of that binding decides whether the input is shared.
    return source(newProvider.get());
  }

  public static GlobalFlowModule_Companion_SourceFactory create(
      Provider<SynchronizeStatusSourceNew> newProvider) {
    return new GlobalFlowModule_Companion_SourceFactory(newProvider);
  }

  /**
   * The parameter keeps the name new$ as it stands; a null return from the module method throws a
   * NullPointerException.
   */
  public static SynchronizeStatusSource source(SynchronizeStatusSourceNew new$) {
    return Preconditions.checkNotNullFromProvides(GlobalFlowModule.Companion.source(new$));
  }
}
