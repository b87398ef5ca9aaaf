/*
 * Supplies SaveContactToDigitalChequeUC objects: get asks the one stored provider for an
 * IChequeRepository and passes it through newInstance to the constructor.
 */
package com.evdano.mobile.pos.usecase.payment.digicheque;

import com.evdano.mobile.pos.model.logic.IChequeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveContactToDigitalChequeUC_Factory implements Factory<SaveContactToDigitalChequeUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public SaveContactToDigitalChequeUC_Factory(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  /**
   * Nothing is cached, so two calls give two distinct objects.
   */
  @Override
  public SaveContactToDigitalChequeUC get() {
    return newInstance(chequeRepositoryProvider.get());
  }

  public static SaveContactToDigitalChequeUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new SaveContactToDigitalChequeUC_Factory(chequeRepositoryProvider);
  }

  /**
   * Usable where an IChequeRepository is already at hand and no provider is needed.
   */
  public static SaveContactToDigitalChequeUC newInstance(IChequeRepository chequeRepository) {
    return new SaveContactToDigitalChequeUC(chequeRepository);
  }
}
