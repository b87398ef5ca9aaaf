/*
 * Exposes a PrefHelper under the IKkmPrefHelper interface. get() resolves the PrefHelper from its
 * provider and hands it to the module's globalPrefs$kkm_release, throwing if that returns null.
 * PrefHelper is the type the GlobalPrefsImpl factory builds from a Context.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.common.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KkmModuleInner_GlobalPrefs$kkm_releaseFactory implements Factory<IKkmPrefHelper> {
  private final Provider<PrefHelper> prefHelperProvider;

  public KkmModuleInner_GlobalPrefs$kkm_releaseFactory(Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public IKkmPrefHelper get() {
    return globalPrefs$kkm_release(prefHelperProvider.get());
  }

  public static KkmModuleInner_GlobalPrefs$kkm_releaseFactory create(
      Provider<PrefHelper> prefHelperProvider) {
    return new KkmModuleInner_GlobalPrefs$kkm_releaseFactory(prefHelperProvider);
  }

  public static IKkmPrefHelper globalPrefs$kkm_release(PrefHelper prefHelper) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.globalPrefs$kkm_release(prefHelper));
  }
}
