/*
 * Builds PrefHelper objects from a Context and a SharedPreferences handle, each taken from its own
 * provider. create() stores the two providers once, get() resolves both and passes them to
 * newInstance(), and callers that already hold the values can call newInstance() directly.
 */
package com.evdano.mobile.components.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefHelper_Factory implements Factory<PrefHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> legacySharedPrefsProvider;

  public PrefHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> legacySharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.legacySharedPrefsProvider = legacySharedPrefsProvider;
  }

  @Override
  public PrefHelper get() {
    // The context is resolved before the preferences, and a new PrefHelper is constructed on every
    // call, so any caching has to wrap this factory.
    return newInstance(contextProvider.get(), legacySharedPrefsProvider.get());
  }

  public static PrefHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> legacySharedPrefsProvider) {
    return new PrefHelper_Factory(contextProvider, legacySharedPrefsProvider);
  }

  public static PrefHelper newInstance(Context context, SharedPreferences legacySharedPrefs) {
    return new PrefHelper(context, legacySharedPrefs);
  }
}
