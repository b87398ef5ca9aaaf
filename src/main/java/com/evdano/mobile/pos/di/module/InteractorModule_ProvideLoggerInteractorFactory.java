/*
 * Supplies a LoggerInteractor by calling InteractorModule.provideLoggerInteractor, with no other
 * dependencies, on every get call.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.interactor.LoggerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideLoggerInteractorFactory implements Factory<LoggerInteractor> {
  private final InteractorModule module;

  /**
   * Keeps the module as given; it is this factory's only state.
   */
  public InteractorModule_ProvideLoggerInteractorFactory(InteractorModule module) {  
    this.module = module;
  }

  @Override
  public LoggerInteractor get() {  
    return provideLoggerInteractor(module);
  }

  public static InteractorModule_ProvideLoggerInteractorFactory create(InteractorModule module) {  
    return new InteractorModule_ProvideLoggerInteractorFactory(module);
  }

  public static LoggerInteractor provideLoggerInteractor(InteractorModule instance) {  
    // A null from the module raises NullPointerException here, so injection sites never receive
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoggerInteractor());
  }
}
