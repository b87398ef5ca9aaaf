/*
 * Supplies an ICredentialsRepositoryInner by calling
 * PosApiModuleInner.Companion.fullCredentialsRepository$posapi_release with a Context. It holds
 * only the Context provider, since the target is reached through the Companion object and not
 * through a module instance. Each get call queries the provider and calls the companion method
 * again, so nothing is cached here.
 */
package com.evdano.mobile.pos.di;

import android.content.Context;

import com.evdano.mobile.pos.repository.ICredentialsRepositoryInner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PosApiModuleInner_Companion_FullCredentialsRepository$posapi_releaseFactory implements Factory<ICredentialsRepositoryInner> {
  private final Provider<Context> contextProvider;

  public PosApiModuleInner_Companion_FullCredentialsRepository$posapi_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ICredentialsRepositoryInner get() {
    return fullCredentialsRepository$posapi_release(contextProvider.get());
  }

  public static PosApiModuleInner_Companion_FullCredentialsRepository$posapi_releaseFactory create(
      Provider<Context> contextProvider) {
    return new PosApiModuleInner_Companion_FullCredentialsRepository$posapi_releaseFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the companion method returns null, so
   * callers never receive null.
   */
  public static ICredentialsRepositoryInner fullCredentialsRepository$posapi_release(
      Context context) {
    return Preconditions.checkNotNullFromProvides(PosApiModuleInner.Companion.fullCredentialsRepository$posapi_release(context));
  }
}
