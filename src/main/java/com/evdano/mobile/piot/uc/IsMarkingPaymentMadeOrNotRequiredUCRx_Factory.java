/*
 * Builds IsMarkingPaymentMadeOrNotRequiredUCRx instances for injection, each wrapping the concrete
 * IsMarkingPaymentMadeOrNotRequiredUC that the stored provider returns at get() time.
 */
package com.evdano.mobile.piot.uc;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsMarkingPaymentMadeOrNotRequiredUCRx_Factory implements Factory<IsMarkingPaymentMadeOrNotRequiredUCRx> {
  /**
   * The provider is typed to the concrete class rather than an interface, so that class itself
   * must be bound in the dependency graph.
   */
  private final Provider<IsMarkingPaymentMadeOrNotRequiredUC> ucProvider;

  public IsMarkingPaymentMadeOrNotRequiredUCRx_Factory(
      Provider<IsMarkingPaymentMadeOrNotRequiredUC> ucProvider) {
    this.ucProvider = ucProvider;
  }

  @Override
  public IsMarkingPaymentMadeOrNotRequiredUCRx get() {
    return newInstance(ucProvider.get());
  }

  public static IsMarkingPaymentMadeOrNotRequiredUCRx_Factory create(
      Provider<IsMarkingPaymentMadeOrNotRequiredUC> ucProvider) {
    return new IsMarkingPaymentMadeOrNotRequiredUCRx_Factory(ucProvider);
  }

  public static IsMarkingPaymentMadeOrNotRequiredUCRx newInstance(
      IsMarkingPaymentMadeOrNotRequiredUC uc) {
    return new IsMarkingPaymentMadeOrNotRequiredUCRx(uc);
  }
}
