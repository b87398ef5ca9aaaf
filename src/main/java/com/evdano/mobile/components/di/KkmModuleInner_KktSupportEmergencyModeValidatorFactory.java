/*
 * Binds the concrete KktSupportEmergencyModeValidator to its IKktSupportEmergencyModeValidator
 * interface. get() pulls the concrete validator from its provider and passes it through the module
 * object's kktSupportEmergencyModeValidator. The null check makes a null result fail with an
 * exception at injection time.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.helpers.IKktSupportEmergencyModeValidator;
import com.evdano.mobile.components.kkm.helpers.KktSupportEmergencyModeValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KkmModuleInner_KktSupportEmergencyModeValidatorFactory implements Factory<IKktSupportEmergencyModeValidator> {
  /**
   * This provider of the concrete validator is resolved on each get() call rather than at
   * construction.
   */
  private final Provider<KktSupportEmergencyModeValidator> kksSupportEmergencyModeValidatorProvider;

  public KkmModuleInner_KktSupportEmergencyModeValidatorFactory(
      Provider<KktSupportEmergencyModeValidator> kksSupportEmergencyModeValidatorProvider) {
    this.kksSupportEmergencyModeValidatorProvider = kksSupportEmergencyModeValidatorProvider;
  }

  @Override
  public IKktSupportEmergencyModeValidator get() {
    return kktSupportEmergencyModeValidator(kksSupportEmergencyModeValidatorProvider.get());
  }

  public static KkmModuleInner_KktSupportEmergencyModeValidatorFactory create(
      Provider<KktSupportEmergencyModeValidator> kksSupportEmergencyModeValidatorProvider) {
    return new KkmModuleInner_KktSupportEmergencyModeValidatorFactory(kksSupportEmergencyModeValidatorProvider);
  }

  /**
   * This static variant serves callers that already hold a validator instance and need no
   * provider.
   */
  public static IKktSupportEmergencyModeValidator kktSupportEmergencyModeValidator(
      KktSupportEmergencyModeValidator kksSupportEmergencyModeValidator) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.INSTANCE.kktSupportEmergencyModeValidator(kksSupportEmergencyModeValidator));
  }
}
