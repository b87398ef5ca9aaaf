/*
 * Builds the PrefHelper from an Android Context through the module's globalPrefsImpl$kkm_release.
 * get() resolves the context on every call and returns whatever the module method yields for it. A
 * null result throws instead of being injected.
 */
package com.evdano.mobile.components.di;

import android.content.Context;

import com.evdano.mobile.components.common.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KkmModuleInner_GlobalPrefsImpl$kkm_releaseFactory implements Factory<PrefHelper> {
  private final Provider<Context> contextProvider;

  public KkmModuleInner_GlobalPrefsImpl$kkm_releaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefHelper get() {
    return globalPrefsImpl$kkm_release(contextProvider.get());
  }

  public static KkmModuleInner_GlobalPrefsImpl$kkm_releaseFactory create(
      Provider<Context> contextProvider) {
    return new KkmModuleInner_GlobalPrefsImpl$kkm_releaseFactory(contextProvider);
  }

  /**
   * This is the static form used by get(); callers that already hold a Context can invoke it
   * directly.
   */
  public static PrefHelper globalPrefsImpl$kkm_release(Context context) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.globalPrefsImpl$kkm_release(context));
  }
}
