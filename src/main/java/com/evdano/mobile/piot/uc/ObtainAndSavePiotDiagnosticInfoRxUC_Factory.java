/*
 * Dagger factory that wraps an IObtainAndSavePiotDiagnosticInfoUC in
 * ObtainAndSavePiotDiagnosticInfoRxUC. get() pulls the inner use case from its single provider and
 * passes it to newInstance, which constructs a new wrapper on each call.
 */
package com.evdano.mobile.piot.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Only the unchecked and raw-type warnings are silenced here, unlike the other factories in this
 * package, which also suppress the Kotlin internal inspections.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObtainAndSavePiotDiagnosticInfoRxUC_Factory implements Factory<ObtainAndSavePiotDiagnosticInfoRxUC> {
  private final Provider<IObtainAndSavePiotDiagnosticInfoUC> ucProvider;

  public ObtainAndSavePiotDiagnosticInfoRxUC_Factory(
      Provider<IObtainAndSavePiotDiagnosticInfoUC> ucProvider) {
    this.ucProvider = ucProvider;
  }

  @Override
  public ObtainAndSavePiotDiagnosticInfoRxUC get() {
    return newInstance(ucProvider.get());
  }

  public static ObtainAndSavePiotDiagnosticInfoRxUC_Factory create(
      Provider<IObtainAndSavePiotDiagnosticInfoUC> ucProvider) {
    return new ObtainAndSavePiotDiagnosticInfoRxUC_Factory(ucProvider);
  }

  public static ObtainAndSavePiotDiagnosticInfoRxUC newInstance(
      IObtainAndSavePiotDiagnosticInfoUC uc) {
    return new ObtainAndSavePiotDiagnosticInfoRxUC(uc);
  }
}
