/*
 * Derives a flag from the finish-operation screen arguments: get() resolves the arguments and asks
 * the module whether the operation type is not a return.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.finishoperation.FinishOperationProtocol;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FinishOperationFragmentModule_ProvideIsOperationTypeNotReturnFactory implements Factory<Boolean> {
  private final Provider<FinishOperationProtocol.FinishOperationScreenArguments> argumentsProvider;

  public FinishOperationFragmentModule_ProvideIsOperationTypeNotReturnFactory(
      Provider<FinishOperationProtocol.FinishOperationScreenArguments> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed here to satisfy Factory<Boolean>.
    return provideIsOperationTypeNotReturn(argumentsProvider.get());
  }

  public static FinishOperationFragmentModule_ProvideIsOperationTypeNotReturnFactory create(
      Provider<FinishOperationProtocol.FinishOperationScreenArguments> argumentsProvider) {
    return new FinishOperationFragmentModule_ProvideIsOperationTypeNotReturnFactory(argumentsProvider);
  }

  public static boolean provideIsOperationTypeNotReturn(
      FinishOperationProtocol.FinishOperationScreenArguments arguments) {
    // Unlike the other factories here, there is no checkNotNullFromProvides call, because a
    // primitive boolean cannot be null.
    return FinishOperationFragmentModule.INSTANCE.provideIsOperationTypeNotReturn(arguments);
  }
}
