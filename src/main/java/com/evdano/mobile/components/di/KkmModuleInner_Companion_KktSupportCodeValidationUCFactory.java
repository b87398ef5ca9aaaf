/*
 * Supplies the IKktSupportCodeValidationUC binding. get() pulls a concrete
 * KktSupportCodeValidationUC from its provider and hands it to KkmModuleInner.Companion, which
 * returns the object exposed under the interface type.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.usecase.IKktSupportCodeValidationUC;
import com.evdano.mobile.components.usecase.KktSupportCodeValidationUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_KktSupportCodeValidationUCFactory implements Factory<IKktSupportCodeValidationUC> {
  /**
   * Queried on every get() call, so this provider's own scoping decides whether one use case
   * instance is shared.
   */
  private final Provider<KktSupportCodeValidationUC> ucProvider;

  public KkmModuleInner_Companion_KktSupportCodeValidationUCFactory(
      Provider<KktSupportCodeValidationUC> ucProvider) {
    this.ucProvider = ucProvider;
  }

  @Override
  public IKktSupportCodeValidationUC get() {
    return kktSupportCodeValidationUC(ucProvider.get());
  }

  public static KkmModuleInner_Companion_KktSupportCodeValidationUCFactory create(
      Provider<KktSupportCodeValidationUC> ucProvider) {
    return new KkmModuleInner_Companion_KktSupportCodeValidationUCFactory(ucProvider);
  }

  public static IKktSupportCodeValidationUC kktSupportCodeValidationUC(
      KktSupportCodeValidationUC uc) {
    // A null from the module method throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.kktSupportCodeValidationUC(uc));
  }
}
