/*
 * Produces an ICredentialsRepositoryInner for Dagger from an Android Context. get() takes the
 * context from its provider and delegates to fullCredentialsRepository, which calls the method of
 * the same name on SettingsModuleInner's companion and wraps the result in
 * checkNotNullFromProvides, so a null result throws instead of being injected. The factory holds
 * only the provider and caches nothing, so each get() calls the module method again.
 */
package com.evdano.mobile.settings.di;

import android.content.Context;

import com.evdano.mobile.settings.remote.ICredentialsRepositoryInner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsModuleInner_Companion_FullCredentialsRepositoryFactory implements Factory<ICredentialsRepositoryInner> {
  private final Provider<Context> contextProvider;

  public SettingsModuleInner_Companion_FullCredentialsRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ICredentialsRepositoryInner get() {
    return fullCredentialsRepository(contextProvider.get());
  }

  public static SettingsModuleInner_Companion_FullCredentialsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModuleInner_Companion_FullCredentialsRepositoryFactory(contextProvider);
  }

  public static ICredentialsRepositoryInner fullCredentialsRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(SettingsModuleInner.Companion.fullCredentialsRepository(context));
  }
}
