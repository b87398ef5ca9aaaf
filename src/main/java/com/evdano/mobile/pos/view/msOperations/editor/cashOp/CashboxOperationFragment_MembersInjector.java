/*
 * Sets the fragment's package-visible mPresenter field from a Dagger provider. That field is the
 * only dependency it injects.
 */
package com.evdano.mobile.pos.view.msOperations.editor.cashOp;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashboxOperationFragment_MembersInjector implements MembersInjector<CashboxOperationFragment> {
  private final Provider<CashboxOperationProtocol.ICashboxOperationPresenter> mPresenterProvider;

  public CashboxOperationFragment_MembersInjector(
      Provider<CashboxOperationProtocol.ICashboxOperationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashboxOperationFragment> create(
      Provider<CashboxOperationProtocol.ICashboxOperationPresenter> mPresenterProvider) {
    return new CashboxOperationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashboxOperationFragment instance) {
    // A new provider.get() runs on every injection. Whether it returns the same presenter depends
    // on the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CashboxOperationFragment instance,
      CashboxOperationProtocol.ICashboxOperationPresenter mPresenter) {
    // A plain field write, which only works because mPresenter is not private.
    instance.mPresenter = mPresenter;
  }
}
