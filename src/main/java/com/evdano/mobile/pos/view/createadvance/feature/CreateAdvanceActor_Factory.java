/*
 * Supplies CreateAdvanceActor objects for Dagger. It stores providers for the cheque repository
 * and the log-writing use case, and get takes one value from each and passes both to the actor
 * constructor through newInstance.
 */
package com.evdano.mobile.pos.view.createadvance.feature;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAdvanceActor_Factory implements Factory<CreateAdvanceActor> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public CreateAdvanceActor_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CreateAdvanceActor get() {
    return newInstance(chequeRepositoryProvider.get(), writeLogUCProvider.get());
  }

  public static CreateAdvanceActor_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new CreateAdvanceActor_Factory(chequeRepositoryProvider, writeLogUCProvider);
  }

  /**
   * Argument order matters: the repository goes first and the log use case second, matching the
   * CreateAdvanceActor constructor. The static form lets callers build an actor without holding
   * any providers.
   */
  public static CreateAdvanceActor newInstance(IChequeRepository chequeRepository,
      IWriteLogUC writeLogUC) {
    return new CreateAdvanceActor(chequeRepository, writeLogUC);
  }
}
