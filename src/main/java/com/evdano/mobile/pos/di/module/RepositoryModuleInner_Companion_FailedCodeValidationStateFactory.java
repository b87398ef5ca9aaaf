/*
 * Supplies the Subject<FailedValidatorState> type that the code validator and code validation
 * state repository factories request. It takes no dependencies and rejects a null from
 * RepositoryModuleInner.Companion.failedCodeValidationState.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.repository.FailedValidatorState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class RepositoryModuleInner_Companion_FailedCodeValidationStateFactory implements Factory<Subject<FailedValidatorState>> {
  @Override
  public Subject<FailedValidatorState> get() {
    return failedCodeValidationState();
  }

  public static RepositoryModuleInner_Companion_FailedCodeValidationStateFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<FailedValidatorState> failedCodeValidationState() {
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.failedCodeValidationState());
  }

  /**
   * The JVM initialises this holder class on first access to INSTANCE, so create() always returns
   * one shared factory object. Each get() still calls the companion method.
   */
  private static final class InstanceHolder {
    static final RepositoryModuleInner_Companion_FailedCodeValidationStateFactory INSTANCE = new RepositoryModuleInner_Companion_FailedCodeValidationStateFactory();
  }
}
