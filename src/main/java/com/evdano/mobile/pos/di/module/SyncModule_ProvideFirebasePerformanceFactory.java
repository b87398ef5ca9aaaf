/*
 * Hands out the FirebasePerformance object that the stored SyncModule returns from
 * provideFirebasePerformance(). The module is called again on every get(), with no inputs beyond
 * the module itself.
 */
package com.evdano.mobile.pos.di.module;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private final SyncModule module;

  public SyncModule_ProvideFirebasePerformanceFactory(SyncModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance(module);
  }

  public static SyncModule_ProvideFirebasePerformanceFactory create(SyncModule module) {
    return new SyncModule_ProvideFirebasePerformanceFactory(module);
  }

  public static FirebasePerformance provideFirebasePerformance(SyncModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers always receive a FirebasePerformance instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformance());
  }
}
