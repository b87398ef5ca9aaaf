/*
 * Builds ChoosePaymentViewStateMapper objects from two providers, one for the resource delegate
 * and one for the payment-type availability use case. get() reads both providers in that order and
 * passes the values to newInstance. Nothing is cached, so each get() returns a new mapper.
 */
package com.evdano.mobile.pos.view.payment.selection.viewstate;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.usecase.payment.IPaymentTypeAvailabilityUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePaymentViewStateMapper_Factory implements Factory<ChoosePaymentViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<IPaymentTypeAvailabilityUC> paymentTypeAvailabilityUCProvider;

  public ChoosePaymentViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IPaymentTypeAvailabilityUC> paymentTypeAvailabilityUCProvider) {
    this.resourcesProvider = resourcesProvider;
    this.paymentTypeAvailabilityUCProvider = paymentTypeAvailabilityUCProvider;
  }

  /**
   * Each call queries both providers again, so the mapper shares a dependency with other mappers
   * only if that provider returns the same object each time.
   */
  @Override
  public ChoosePaymentViewStateMapper get() {
    return newInstance(resourcesProvider.get(), paymentTypeAvailabilityUCProvider.get());
  }

  public static ChoosePaymentViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IPaymentTypeAvailabilityUC> paymentTypeAvailabilityUCProvider) {
    return new ChoosePaymentViewStateMapper_Factory(resourcesProvider, paymentTypeAvailabilityUCProvider);
  }

  /**
   * Direct construction path without providers. Its argument order must match the mapper's
   * constructor and the call in get().
   */
  public static ChoosePaymentViewStateMapper newInstance(IPojoResourceDelegate resources,
      IPaymentTypeAvailabilityUC paymentTypeAvailabilityUC) {
    return new ChoosePaymentViewStateMapper(resources, paymentTypeAvailabilityUC);
  }
}
