/*
 * Creates PaxDevice objects from an injected Context plus two values that the caller passes on
 * each call: the PAX connection description and a StateListener. get resolves the Context anew on
 * each call and hands all three values to newInstance, which constructs the device.
 * PaxDevice_Factory_Impl exposes this class through the PaxDevice.Factory interface.
 */
package com.evdano.mobile.components.kkm.pax;

import android.content.Context;

import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.Provider;

public final class PaxDevice_Factory {
  private final Provider<Context> contextProvider;

  public PaxDevice_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public PaxDevice get(KkmConnectionDescription<KkmDeviceType.PAX> connectionDescription,
      StateListener stateListener) {
    // The argument order here must match the PaxDevice constructor: Context first, then
    // description, then listener.
    return newInstance(contextProvider.get(), connectionDescription, stateListener);
  }

  public static PaxDevice_Factory create(Provider<Context> contextProvider) {
    return new PaxDevice_Factory(contextProvider);
  }

  public static PaxDevice newInstance(Context context,
      KkmConnectionDescription<KkmDeviceType.PAX> connectionDescription, StateListener stateListener) {
    return new PaxDevice(context, connectionDescription, stateListener);
  }
}
