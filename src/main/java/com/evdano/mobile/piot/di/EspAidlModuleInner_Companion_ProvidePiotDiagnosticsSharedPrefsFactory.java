/*
 * Supplies a SharedPreferences binding to Dagger. It takes a Context from its provider and
 * delegates to EspAidlModuleInner.Companion.providePiotDiagnosticsSharedPrefs.
 */
package com.evdano.mobile.piot.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EspAidlModuleInner_Companion_ProvidePiotDiagnosticsSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public EspAidlModuleInner_Companion_ProvidePiotDiagnosticsSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A new lookup runs on each get(). Whether that lookup returns the same preferences object
    // each time is up to the companion method.
    return providePiotDiagnosticsSharedPrefs(contextProvider.get());
  }

  public static EspAidlModuleInner_Companion_ProvidePiotDiagnosticsSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new EspAidlModuleInner_Companion_ProvidePiotDiagnosticsSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences providePiotDiagnosticsSharedPrefs(Context context) {
    // If the companion method returns null, a NullPointerException is raised here instead of the
    // null reaching the caller.
    return Preconditions.checkNotNullFromProvides(EspAidlModuleInner.Companion.providePiotDiagnosticsSharedPrefs(context));
  }
}
