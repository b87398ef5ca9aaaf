/*
 * Derives a boolean flag from the finish-operation screen arguments. get() fetches
 * FinishOperationScreenArguments, and the static provideWasOperationProvided asks
 * FinishOperationFragmentModule.INSTANCE to compute the flag.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.finishoperation.FinishOperationProtocol;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory type is Boolean because a generic type argument cannot be primitive. The static
 * method returns boolean, which get() autoboxes.
 */
public final class FinishOperationFragmentModule_ProvideWasOperationProvidedFactory implements Factory<Boolean> {
  private final Provider<FinishOperationProtocol.FinishOperationScreenArguments> argumentsProvider;

  public FinishOperationFragmentModule_ProvideWasOperationProvidedFactory(
      Provider<FinishOperationProtocol.FinishOperationScreenArguments> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Boolean get() {
    return provideWasOperationProvided(argumentsProvider.get());
  }

  public static FinishOperationFragmentModule_ProvideWasOperationProvidedFactory create(
      Provider<FinishOperationProtocol.FinishOperationScreenArguments> argumentsProvider) {
    return new FinishOperationFragmentModule_ProvideWasOperationProvidedFactory(argumentsProvider);
  }

  public static boolean provideWasOperationProvided(FinishOperationProtocol.FinishOperationScreenArguments arguments) {
    // The result is a primitive boolean, so it is returned without the null check the other
    // factories apply.
    return FinishOperationFragmentModule.INSTANCE.provideWasOperationProvided(arguments);
  }
}
