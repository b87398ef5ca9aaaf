/*
 * Supplies GetContactFromDigitalChequeUC objects, each built from the IChequeRepository that the
 * single stored provider returns at the moment get is called.
 */
package com.evdano.mobile.pos.usecase.payment.digicheque;

import com.evdano.mobile.pos.model.logic.IChequeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactFromDigitalChequeUC_Factory implements Factory<GetContactFromDigitalChequeUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public GetContactFromDigitalChequeUC_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  /**
   * A fresh object is created every time; whether successive objects share one repository depends
   * on the provider.
   */
  @Override
  public GetContactFromDigitalChequeUC get() {
    return newInstance(chequeRepositoryProvider.get());
  }

  public static GetContactFromDigitalChequeUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new GetContactFromDigitalChequeUC_Factory(chequeRepositoryProvider);
  }

  /**
   * Skips the provider and wraps an existing repository.
   */
  public static GetContactFromDigitalChequeUC newInstance(
      IChequeRepository chequeRepository) {
    return new GetContactFromDigitalChequeUC(chequeRepository);
  }
}
