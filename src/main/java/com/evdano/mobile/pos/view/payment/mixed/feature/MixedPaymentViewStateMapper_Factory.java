/*
 * Supplies MixedPaymentViewStateMapper objects from a resource delegate, a cheque repository and
 * an IByAdvanceAvailabilityUC. These are fetched from three providers on each get and passed in
 * that order to newInstance, which calls the constructor. Each get yields a new mapper; create
 * wraps ready providers and newInstance builds from ready values.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.usecase.payment.IByAdvanceAvailabilityUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MixedPaymentViewStateMapper_Factory implements Factory<MixedPaymentViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  /**
   * The same cheque repository type also feeds the actor factory; whether both receive one shared
   * instance depends on that binding's scope.
   */
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider;

  public MixedPaymentViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider) {
    this.resourcesProvider = resourcesProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.byAdvanceAvailabilityUCProvider = byAdvanceAvailabilityUCProvider;
  }

  @Override
  public MixedPaymentViewStateMapper get() {
    // No caching here: every call asks all three providers again.
    return newInstance(resourcesProvider.get(), chequeRepositoryProvider.get(), byAdvanceAvailabilityUCProvider.get());
  }

  public static MixedPaymentViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IByAdvanceAvailabilityUC> byAdvanceAvailabilityUCProvider) {
    return new MixedPaymentViewStateMapper_Factory(resourcesProvider, chequeRepositoryProvider, byAdvanceAvailabilityUCProvider);
  }

  public static MixedPaymentViewStateMapper newInstance(IPojoResourceDelegate resources,
      IChequeRepository chequeRepository, IByAdvanceAvailabilityUC byAdvanceAvailabilityUC) {
    return new MixedPaymentViewStateMapper(resources, chequeRepository, byAdvanceAvailabilityUC);
  }
}
