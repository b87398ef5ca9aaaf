/*
 * Builds CreateReceiptDataUC use cases for Dagger from three repositories: cheque, settings and
 * cashier. The constructor stores a provider for each, and every get() resolves all three together
 * and constructs a new use case through newInstance(). create() is equivalent to the constructor,
 * so wiring code can obtain the factory through a static call.
 */
package com.evdano.mobile.pos.usecase;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateReceiptDataUC_Factory implements Factory<CreateReceiptDataUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public CreateReceiptDataUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public CreateReceiptDataUC get() {
    // The arguments are resolved in the order cheque, settings, cashier, which matches the
    // CreateReceiptDataUC constructor; if an earlier provider fails, the later ones are never
    // called.
    return newInstance(chequeRepositoryProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get());
  }

  public static CreateReceiptDataUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new CreateReceiptDataUC_Factory(chequeRepositoryProvider, settingsRepositoryProvider, cashierRepositoryProvider);
  }

  public static CreateReceiptDataUC newInstance(IChequeRepository chequeRepository,
      ISettingsRepository settingsRepository, ICashierRepository cashierRepository) {
    return new CreateReceiptDataUC(chequeRepository, settingsRepository, cashierRepository);
  }
}
