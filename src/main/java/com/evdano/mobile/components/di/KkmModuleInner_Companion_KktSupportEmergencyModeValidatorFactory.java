/*
 * Supplies the IKktSupportEmergencyModeValidator binding by passing a concrete
 * KktSupportEmergencyModeValidator to KkmModuleInner.Companion and returning its result. The
 * static method lets callers build the binding directly from an instance, skipping the provider.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.helpers.IKktSupportEmergencyModeValidator;
import com.evdano.mobile.components.kkm.helpers.KktSupportEmergencyModeValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_KktSupportEmergencyModeValidatorFactory implements Factory<IKktSupportEmergencyModeValidator> {
  /**
   * Holds only the provider, not a validator, so no validator is created until get() is called.
   */
  private final Provider<KktSupportEmergencyModeValidator> kksSupportEmergencyModeValidatorProvider;

  public KkmModuleInner_Companion_KktSupportEmergencyModeValidatorFactory(
      Provider<KktSupportEmergencyModeValidator> kksSupportEmergencyModeValidatorProvider) {
    this.kksSupportEmergencyModeValidatorProvider = kksSupportEmergencyModeValidatorProvider;
  }

  @Override
  public IKktSupportEmergencyModeValidator get() {
    // Resolves the provider again on each call and runs the module method again each time, so this
    // factory caches nothing.
    return kktSupportEmergencyModeValidator(kksSupportEmergencyModeValidatorProvider.get());
  }

  public static KkmModuleInner_Companion_KktSupportEmergencyModeValidatorFactory create(
      Provider<KktSupportEmergencyModeValidator> kksSupportEmergencyModeValidatorProvider) {
    return new KkmModuleInner_Companion_KktSupportEmergencyModeValidatorFactory(kksSupportEmergencyModeValidatorProvider);
  }

  public static IKktSupportEmergencyModeValidator kktSupportEmergencyModeValidator(
      KktSupportEmergencyModeValidator kksSupportEmergencyModeValidator) {
    // Rejects a null result with a NullPointerException, so injection sites never get a null.
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.kktSupportEmergencyModeValidator(kksSupportEmergencyModeValidator));
  }
}
