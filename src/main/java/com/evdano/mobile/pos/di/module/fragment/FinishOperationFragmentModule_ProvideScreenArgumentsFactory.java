/*
 * Reads the FinishOperationScreenArguments from a FinishOperationFragment; the interactor,
 * presenter and not-return flag factories in this package take that arguments type as input.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.finishoperation.FinishOperationFragment;
import com.evdano.mobile.pos.view.finishoperation.FinishOperationProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FinishOperationFragmentModule_ProvideScreenArgumentsFactory implements Factory<FinishOperationProtocol.FinishOperationScreenArguments> {
  private final Provider<FinishOperationFragment> fragmentProvider;

  public FinishOperationFragmentModule_ProvideScreenArgumentsFactory(
      Provider<FinishOperationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FinishOperationProtocol.FinishOperationScreenArguments get() {
    // Each get() call asks the fragment provider again and reruns the module method; this factory
    // caches no result.
    return provideScreenArguments(fragmentProvider.get());
  }

  public static FinishOperationFragmentModule_ProvideScreenArgumentsFactory create(
      Provider<FinishOperationFragment> fragmentProvider) {
    return new FinishOperationFragmentModule_ProvideScreenArgumentsFactory(fragmentProvider);
  }

  public static FinishOperationProtocol.FinishOperationScreenArguments provideScreenArguments(
      FinishOperationFragment fragment) {
    // A null from the module throws a NullPointerException here, so dependants are not built with
    // missing arguments.
    return Preconditions.checkNotNullFromProvides(FinishOperationFragmentModule.INSTANCE.provideScreenArguments(fragment));
  }
}
