/*
 * Supplies SetCounterpartyUC objects wired with an IDataRepository from the poscore local package,
 * the cheque repository, a use case typed IRecalcAndSetBonusUC and a coroutine dispatcher meant
 * for I/O. Resolution runs from get() through newInstance to the constructor, and every provider
 * is asked once per call.
 */
package com.evdano.mobile.pos.usecase.payment.bonus;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetCounterpartyUC_Factory implements Factory<SetCounterpartyUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * Depends on the IRecalcAndSetBonusUC interface, not on RecalcAndSetBonusUC itself, so the
   * implementation supplied is whatever the graph binds to that interface.
   */
  private final Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUcProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SetCounterpartyUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUcProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.recalcAndSetBonusUcProvider = recalcAndSetBonusUcProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SetCounterpartyUC get() {
    // Arguments are evaluated left to right, so the data repository provider is asked first and
    // the dispatcher provider last; an exception from any of them leaves no use case built.
    return newInstance(dataRepositoryProvider.get(), chequeRepositoryProvider.get(), recalcAndSetBonusUcProvider.get(), ioDispatcherProvider.get());
  }

  public static SetCounterpartyUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRecalcAndSetBonusUC> recalcAndSetBonusUcProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetCounterpartyUC_Factory(dataRepositoryProvider, chequeRepositoryProvider, recalcAndSetBonusUcProvider, ioDispatcherProvider);
  }

  public static SetCounterpartyUC newInstance(IDataRepository dataRepository,
      IChequeRepository chequeRepository, IRecalcAndSetBonusUC recalcAndSetBonusUC,
      CoroutineDispatcher ioDispatcher) {
    return new SetCounterpartyUC(dataRepository, chequeRepository, recalcAndSetBonusUC, ioDispatcher);
  }
}
