/*
 * Dagger factory for PiotValidationUC, which receives an IPiotValidationEspUC, an
 * IPiotValidationMsUC, an IGetMarkingSettingsUC and a coroutine dispatcher. The constructor and
 * create keep the four providers. Each get() resolves all of them and hands them through
 * newInstance to the constructor, creating a new instance on every call.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PiotValidationUC_Factory implements Factory<PiotValidationUC> {
  // Both validation dependencies are requested by interface, so this factory does not fix which
  // implementations PiotValidationUC receives.
  private final Provider<IPiotValidationEspUC> espProvider;

  private final Provider<IPiotValidationMsUC> msProvider;

  private final Provider<IGetMarkingSettingsUC> markingSettingsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PiotValidationUC_Factory(Provider<IPiotValidationEspUC> espProvider,
      Provider<IPiotValidationMsUC> msProvider,
      Provider<IGetMarkingSettingsUC> markingSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.espProvider = espProvider;
    this.msProvider = msProvider;
    this.markingSettingsProvider = markingSettingsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotValidationUC get() {
    // Resolves esp, ms, settings and dispatcher left to right; a provider that throws stops
    // construction before the constructor runs.
    return newInstance(espProvider.get(), msProvider.get(), markingSettingsProvider.get(), dispatcherProvider.get());
  }

  public static PiotValidationUC_Factory create(Provider<IPiotValidationEspUC> espProvider,
      Provider<IPiotValidationMsUC> msProvider,
      Provider<IGetMarkingSettingsUC> markingSettingsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PiotValidationUC_Factory(espProvider, msProvider, markingSettingsProvider, dispatcherProvider);
  }

  public static PiotValidationUC newInstance(IPiotValidationEspUC esp, IPiotValidationMsUC ms,
      IGetMarkingSettingsUC markingSettings, CoroutineDispatcher dispatcher) {
    return new PiotValidationUC(esp, ms, markingSettings, dispatcher);
  }
}
