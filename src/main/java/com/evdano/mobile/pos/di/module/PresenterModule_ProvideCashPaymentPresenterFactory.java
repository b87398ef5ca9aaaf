/*
 * Supplies the cash payment presenter builder from a held PresenterModule, an Android Context, the
 * cheque repository, an Rx total-to-pay use case and the log writer. get() resolves the four
 * providers in order and passes them with the module to the static provideCashPaymentPresenter,
 * which rejects a null result. The constructor and create() only capture the providers, and the
 * providers are resolved anew on every get().
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.usecase.payment.total.ITotalToPayUCRx;
import com.evdano.mobile.pos.view.payment.cash.CashPaymentProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterModule_ProvideCashPaymentPresenterFactory implements Factory<CashPaymentProtocol.CashPaymentPresenterBuilder> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  /**
   * Typed ITotalToPayUCRx, not the ITotalToPayUC taken by the acquiring presenter factory, so the
   * two payment presenters receive different total-to-pay bindings.
   */
  private final Provider<ITotalToPayUCRx> totalToPayUCRxProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public PresenterModule_ProvideCashPaymentPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ITotalToPayUCRx> totalToPayUCRxProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.totalToPayUCRxProvider = totalToPayUCRxProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public CashPaymentProtocol.CashPaymentPresenterBuilder get() {
    // Resolution order is context, cheque repository, total-to-pay, then log writer; a failure in
    // one leaves the later providers untouched.
    return provideCashPaymentPresenter(module, contextProvider.get(), chequeRepositoryProvider.get(), totalToPayUCRxProvider.get(), writeLogUCProvider.get());
  }

  public static PresenterModule_ProvideCashPaymentPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<ITotalToPayUCRx> totalToPayUCRxProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new PresenterModule_ProvideCashPaymentPresenterFactory(module, contextProvider, chequeRepositoryProvider, totalToPayUCRxProvider, writeLogUCProvider);
  }

  public static CashPaymentProtocol.CashPaymentPresenterBuilder provideCashPaymentPresenter(
      PresenterModule instance, Context context, IChequeRepository chequeRepository,
      ITotalToPayUCRx totalToPayUCRx, IWriteLogUC writeLogUC) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCashPaymentPresenter(context, chequeRepository, totalToPayUCRx, writeLogUC));
  }
}
