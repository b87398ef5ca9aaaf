/*
 * Puts a presenter and a boolean flag into the fragment's injected fields, taking each from its
 * provider on every injectMembers call. The static methods perform the single assignments.
 */
package com.evdano.mobile.pos.view.finishoperation;

import com.evdano.mobile.pos.di.IsOperationTypeNotReturn;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FinishOperationFragment_MembersInjector implements MembersInjector<FinishOperationFragment> {
  private final Provider<FinishOperationProtocol.FinishOperationPresenter> mPresenterProvider;

  /**
   * A null returned by get() would throw NullPointerException when unboxed into the boolean
   * parameter of injectIsOperationTypeNotReturn.
   */
  private final Provider<Boolean> isOperationTypeNotReturnProvider;

  public FinishOperationFragment_MembersInjector(
      Provider<FinishOperationProtocol.FinishOperationPresenter> mPresenterProvider,
      Provider<Boolean> isOperationTypeNotReturnProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.isOperationTypeNotReturnProvider = isOperationTypeNotReturnProvider;
  }

  public static MembersInjector<FinishOperationFragment> create(
      Provider<FinishOperationProtocol.FinishOperationPresenter> mPresenterProvider,
      Provider<Boolean> isOperationTypeNotReturnProvider) {
    return new FinishOperationFragment_MembersInjector(mPresenterProvider, isOperationTypeNotReturnProvider);
  }

  @Override
  public void injectMembers(FinishOperationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectIsOperationTypeNotReturn(instance, isOperationTypeNotReturnProvider.get());
  }

  public static void injectMPresenter(FinishOperationFragment instance,
      FinishOperationProtocol.FinishOperationPresenter mPresenter) {
    // A direct field write, so mPresenter must stay visible within the package.
    instance.mPresenter = mPresenter;
  }

  /**
   * The qualifier selects which Boolean binding this field receives, keeping it apart from any
   * other Boolean binding in the graph.
   */
  @IsOperationTypeNotReturn
  public static void injectIsOperationTypeNotReturn(FinishOperationFragment instance,
      boolean isOperationTypeNotReturn) {
    instance.isOperationTypeNotReturn = isOperationTypeNotReturn;
  }
}
