/*
 * Adapts AtolOnlineDevice_Factory to the AtolOnlineDevice.Factory interface, handing create's two
 * arguments straight to the delegate's get. The static methods wrap one adapter in an
 * InstanceFactory, which returns that same adapter on every get.
 */
package com.evdano.mobile.components.kkm.atolonline;

import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AtolOnlineDevice_Factory_Impl implements AtolOnlineDevice.Factory {
  private final AtolOnlineDevice_Factory delegateFactory;

  AtolOnlineDevice_Factory_Impl(AtolOnlineDevice_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AtolOnlineDevice create(KkmConnectionDescription<KkmDeviceType.ATOL_ONLINE> params,
      StateListener stateListener) {
    return delegateFactory.get(params, stateListener);
  }

  public static Provider<AtolOnlineDevice.Factory> create(
      AtolOnlineDevice_Factory delegateFactory) {
    return InstanceFactory.create(new AtolOnlineDevice_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the create method above but typed as Dagger's internal Provider instead of
   * javax.inject.Provider; each call makes a new adapter.
   */
  public static dagger.internal.Provider<AtolOnlineDevice.Factory> createFactoryProvider(
      AtolOnlineDevice_Factory delegateFactory) {
    return InstanceFactory.create(new AtolOnlineDevice_Factory_Impl(delegateFactory));
  }
}
