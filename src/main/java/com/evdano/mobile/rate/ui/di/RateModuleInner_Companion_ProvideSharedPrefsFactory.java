/*
 * Dagger factory that supplies SharedPreferences. get takes a Context from its provider and passes
 * it through provideSharedPrefs, which calls RateModuleInner.Companion.provideSharedPrefs and
 * rejects a null result.
 */
package com.evdano.mobile.rate.ui.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateModuleInner_Companion_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public RateModuleInner_Companion_ProvideSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get asks for the Context and calls the module method again, so any reuse of the
    // preferences depends on that method or on scoping elsewhere.
    return provideSharedPrefs(contextProvider.get());
  }

  public static RateModuleInner_Companion_ProvideSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new RateModuleInner_Companion_ProvideSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPrefs(Context context) {
    // Throws instead of returning null when the module method yields nothing.
    return Preconditions.checkNotNullFromProvides(RateModuleInner.Companion.provideSharedPrefs(context));
  }
}
