/*
 * Supplies the cancel payment presenter builder by passing an IAcquiringInteractor, fetched from
 * its provider on each get(), to a held PresenterModule through the static
 * provideCancelPaymentPresenter.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.IAcquiringInteractor;
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideCancelPaymentPresenterFactory implements Factory<CancelPaymentProtocol.ICancelPaymentPresenterBuilder> {
  private final PresenterModule module;

  private final Provider<IAcquiringInteractor> acquiringInteractorProvider;

  public PresenterModule_ProvideCancelPaymentPresenterFactory(PresenterModule module,
      Provider<IAcquiringInteractor> acquiringInteractorProvider) {
    this.module = module;
    this.acquiringInteractorProvider = acquiringInteractorProvider;
  }

  @Override
  public CancelPaymentProtocol.ICancelPaymentPresenterBuilder get() {
    // With only one dependency, the module method runs as soon as the interactor provider returns;
    // a throwing provider means no builder is made.
    return provideCancelPaymentPresenter(module, acquiringInteractorProvider.get());
  }

  public static PresenterModule_ProvideCancelPaymentPresenterFactory create(PresenterModule module,
      Provider<IAcquiringInteractor> acquiringInteractorProvider) {
    return new PresenterModule_ProvideCancelPaymentPresenterFactory(module, acquiringInteractorProvider);
  }

  public static CancelPaymentProtocol.ICancelPaymentPresenterBuilder provideCancelPaymentPresenter(
      PresenterModule instance, IAcquiringInteractor acquiringInteractor) {
    // A null builder from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelPaymentPresenter(acquiringInteractor));
  }
}
