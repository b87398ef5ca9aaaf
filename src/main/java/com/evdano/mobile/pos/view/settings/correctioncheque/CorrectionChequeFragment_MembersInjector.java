/*
 * Supplies the fragment's presenter field from a provider: injectMembers asks the provider for an
 * instance on each call and hands it to injectMPresenter, which assigns it straight to the
 * fragment's mPresenter field. That direct assignment is why the field must stay non-private and
 * in this package. The fragment's onCreate depends on this assignment happening before it uses
 * mPresenter.
 */
package com.evdano.mobile.pos.view.settings.correctioncheque;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CorrectionChequeFragment_MembersInjector implements MembersInjector<CorrectionChequeFragment> {
  private final Provider<CorrectionChequeProtocol.CorrectionChequePresenter> mPresenterProvider;

  public CorrectionChequeFragment_MembersInjector(
      Provider<CorrectionChequeProtocol.CorrectionChequePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CorrectionChequeFragment> create(
      Provider<CorrectionChequeProtocol.CorrectionChequePresenter> mPresenterProvider) {
    return new CorrectionChequeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CorrectionChequeFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CorrectionChequeFragment instance,
      CorrectionChequeProtocol.CorrectionChequePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
