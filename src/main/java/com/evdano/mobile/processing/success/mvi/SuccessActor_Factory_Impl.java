/*
 * Exposes SuccessActor_Factory through the SuccessActor.Factory interface. create passes the route
 * argument to the delegate's get, which resolves the injected dependencies and builds a new actor.
 */
package com.evdano.mobile.processing.success.mvi;

import com.evdano.mobile.processing.root.navigation.ProcessingRoutes;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SuccessActor_Factory_Impl implements SuccessActor.Factory {
  private final SuccessActor_Factory delegateFactory;

  SuccessActor_Factory_Impl(SuccessActor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuccessActor create(ProcessingRoutes.Success args) {
    return delegateFactory.get(args);
  }

  /**
   * Both static methods wrap a single adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter.
   */
  public static Provider<SuccessActor.Factory> create(SuccessActor_Factory delegateFactory) {
    return InstanceFactory.create(new SuccessActor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SuccessActor.Factory> createFactoryProvider(
      SuccessActor_Factory delegateFactory) {
    return InstanceFactory.create(new SuccessActor_Factory_Impl(delegateFactory));
  }
}
