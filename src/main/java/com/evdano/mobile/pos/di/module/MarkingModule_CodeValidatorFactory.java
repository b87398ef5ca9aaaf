/*
 * Supplies a TrackingCodeValidator by asking a held MarkingModule instance to build one from the
 * current ModuleConfiguration, which is fetched from its provider on every get() call.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.components.kkm.TrackingCodeValidator;
import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MarkingModule_CodeValidatorFactory implements Factory<TrackingCodeValidator> {
  private final MarkingModule module;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public MarkingModule_CodeValidatorFactory(MarkingModule module,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.module = module;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public TrackingCodeValidator get() {
    return codeValidator(module, moduleConfigurationProvider.get());
  }

  public static MarkingModule_CodeValidatorFactory create(MarkingModule module,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new MarkingModule_CodeValidatorFactory(module, moduleConfigurationProvider);
  }

  /**
   * Usable without a provider when a caller already has both the module and the configuration in
   * hand.
   */
  public static TrackingCodeValidator codeValidator(MarkingModule instance,
      ModuleConfiguration moduleConfiguration) {
    // This is an instance call on the passed module. A null result from codeValidator fails fast
    // with NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.codeValidator(moduleConfiguration));
  }
}
