/*
 * Exposes an IsKkt22VatSupportedUC as IIsKkt22VatSupportedUC through the companion method of the
 * same name. Each get() call takes the concrete use case from the provider again and returns the
 * companion's non-null result.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.uc.IIsKkt22VatSupportedUC;
import com.evdano.mobile.components.kkm.uc.IsKkt22VatSupportedUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_IIsKkt22VatSupportedUCFactory implements Factory<IIsKkt22VatSupportedUC> {
  private final Provider<IsKkt22VatSupportedUC> ucProvider;

  public KkmModuleInner_Companion_IIsKkt22VatSupportedUCFactory(
      Provider<IsKkt22VatSupportedUC> ucProvider) {
    this.ucProvider = ucProvider;
  }

  @Override
  public IIsKkt22VatSupportedUC get() {
    return IIsKkt22VatSupportedUC(ucProvider.get());
  }

  public static KkmModuleInner_Companion_IIsKkt22VatSupportedUCFactory create(
      Provider<IsKkt22VatSupportedUC> ucProvider) {
    return new KkmModuleInner_Companion_IIsKkt22VatSupportedUCFactory(ucProvider);
  }

  /**
   * The method has the same name as the interface it returns; Java allows this because method
   * names and type names are looked up separately. A null result from the companion throws
   * NullPointerException.
   */
  public static IIsKkt22VatSupportedUC IIsKkt22VatSupportedUC(IsKkt22VatSupportedUC uc) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.IIsKkt22VatSupportedUC(uc));
  }
}
