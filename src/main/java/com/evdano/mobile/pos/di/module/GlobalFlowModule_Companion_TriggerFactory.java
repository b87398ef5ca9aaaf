/*
 * Exposes a SynchronizeStatusTrigger in the graph by passing a SynchronizeStatusTriggerNew from
 * the injected provider to GlobalFlowModule.Companion.trigger. Consumers of
 * SynchronizeStatusTrigger receive whatever that module method derives from the
 * SynchronizeStatusTriggerNew instance.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.api.SynchronizeStatusTrigger;
import com.evdano.mobile.api.SynchronizeStatusTriggerNew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GlobalFlowModule_Companion_TriggerFactory implements Factory<SynchronizeStatusTrigger> {
  private final Provider<SynchronizeStatusTriggerNew> newProvider;

  public GlobalFlowModule_Companion_TriggerFactory(
      Provider<SynchronizeStatusTriggerNew> newProvider) {
    this.newProvider = newProvider;
  }

  @Override
  public SynchronizeStatusTrigger get() {
    // The SynchronizeStatusTriggerNew is fetched on every call, and this factory keeps no result
    // between calls.
    return trigger(newProvider.get());
  }

  public static GlobalFlowModule_Companion_TriggerFactory create(
      Provider<SynchronizeStatusTriggerNew> newProvider) {
    return new GlobalFlowModule_Companion_TriggerFactory(newProvider);
  }

  /**
   * The parameter name new$ is used as it stands; checkNotNullFromProvides rejects a null trigger
   * with a NullPointerException.
   */
  public static SynchronizeStatusTrigger trigger(SynchronizeStatusTriggerNew new$) {
    return Preconditions.checkNotNullFromProvides(GlobalFlowModule.Companion.trigger(new$));
  }
}
