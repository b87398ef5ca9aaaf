/*
 * Builds AcquiringPaymentUC objects for the dependency graph. get() asks the held provider for an
 * AcquiringPaymentActivity and passes it to newInstance, which calls the constructor, so each
 * get() yields a new use case.
 */
package com.evdano.mobile.pos.usecase.acquiring;

import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcquiringPaymentUC_Factory implements Factory<AcquiringPaymentUC> {
  private final Provider<AcquiringPaymentActivity> acquiringPaymentActivityProvider;

  public AcquiringPaymentUC_Factory(
      Provider<AcquiringPaymentActivity> acquiringPaymentActivityProvider) {
    this.acquiringPaymentActivityProvider = acquiringPaymentActivityProvider;
  }

  @Override
  public AcquiringPaymentUC get() {
    // The activity is fetched when get() runs, not when the factory is built, so the use case
    // receives whichever instance the provider supplies at that moment.
    return newInstance(acquiringPaymentActivityProvider.get());
  }

  public static AcquiringPaymentUC_Factory create(
      Provider<AcquiringPaymentActivity> acquiringPaymentActivityProvider) {
    return new AcquiringPaymentUC_Factory(acquiringPaymentActivityProvider);
  }

  public static AcquiringPaymentUC newInstance(AcquiringPaymentActivity activity) {
    return new AcquiringPaymentUC(activity);
  }
}
