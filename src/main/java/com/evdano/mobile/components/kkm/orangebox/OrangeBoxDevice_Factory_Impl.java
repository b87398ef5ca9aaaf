/*
 * Adapts OrangeBoxDevice_Factory to the OrangeBoxDevice.Factory interface: create(description,
 * listener) passes both arguments to the delegate's get, which adds the injected Context. Both
 * static methods wrap one new adapter in an InstanceFactory, so the returned provider gives back
 * that same adapter on every get.
 */
package com.evdano.mobile.components.kkm.orangebox;

import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrangeBoxDevice_Factory_Impl implements OrangeBoxDevice.Factory {
  private final OrangeBoxDevice_Factory delegateFactory;

  OrangeBoxDevice_Factory_Impl(OrangeBoxDevice_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrangeBoxDevice create(KkmConnectionDescription<KkmDeviceType.ORANGE> connectionDescription,
      StateListener stateListener) {
    return delegateFactory.get(connectionDescription, stateListener);
  }

  public static Provider<OrangeBoxDevice.Factory> create(OrangeBoxDevice_Factory delegateFactory) {
    return InstanceFactory.create(new OrangeBoxDevice_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as the static create, but typed as dagger.internal.Provider rather than
   * javax.inject.Provider, for callers that are wired against Dagger's own provider type.
   */
  public static dagger.internal.Provider<OrangeBoxDevice.Factory> createFactoryProvider(
      OrangeBoxDevice_Factory delegateFactory) {
    return InstanceFactory.create(new OrangeBoxDevice_Factory_Impl(delegateFactory));
  }
}
