/*
 * Exposes a KktSupport5and7VatValidator as IKktSupport5and7VatValidator through
 * KkmModuleInner.Companion.kktSupport5and7VatValidator. Each get() call takes the concrete
 * validator from the provider again, passes it to the companion and returns the result after a
 * null check.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.helpers.IKktSupport5and7VatValidator;
import com.evdano.mobile.components.kkm.helpers.KktSupport5and7VatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_KktSupport5and7VatValidatorFactory implements Factory<IKktSupport5and7VatValidator> {
  /**
   * Supplies the concrete validator class; consumers of this factory see only the interface it is
   * converted to.
   */
  private final Provider<KktSupport5and7VatValidator> kktSupport5and7VatValidatorProvider;

  public KkmModuleInner_Companion_KktSupport5and7VatValidatorFactory(
      Provider<KktSupport5and7VatValidator> kktSupport5and7VatValidatorProvider) {
    this.kktSupport5and7VatValidatorProvider = kktSupport5and7VatValidatorProvider;
  }

  @Override
  public IKktSupport5and7VatValidator get() {
    return kktSupport5and7VatValidator(kktSupport5and7VatValidatorProvider.get());
  }

  public static KkmModuleInner_Companion_KktSupport5and7VatValidatorFactory create(
      Provider<KktSupport5and7VatValidator> kktSupport5and7VatValidatorProvider) {
    return new KkmModuleInner_Companion_KktSupport5and7VatValidatorFactory(kktSupport5and7VatValidatorProvider);
  }

  /**
   * Callable without a factory instance when the validator is already at hand. A null result from
   * the companion becomes a NullPointerException, so the returned validator is always non-null.
   */
  public static IKktSupport5and7VatValidator kktSupport5and7VatValidator(
      KktSupport5and7VatValidator validator) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.kktSupport5and7VatValidator(validator));
  }
}
