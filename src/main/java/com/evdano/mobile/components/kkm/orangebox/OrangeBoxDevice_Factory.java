/*
 * Creates OrangeBoxDevice objects by combining one injected value, the Context, with two values
 * that the caller passes on each call: the ORANGE connection description and a StateListener. get
 * pulls the Context from its provider and forwards all three values to newInstance. get takes
 * arguments, so this class implements no Factory interface; OrangeBoxDevice_Factory_Impl exposes
 * it through OrangeBoxDevice.Factory instead.
 */
package com.evdano.mobile.components.kkm.orangebox;

import android.content.Context;

import com.evdano.mobile.components.kkm.KkmConnectionDescription;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.StateListener;

import dagger.internal.Provider;

public final class OrangeBoxDevice_Factory {
  private final Provider<Context> contextProvider;

  public OrangeBoxDevice_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public OrangeBoxDevice get(
      KkmConnectionDescription<KkmDeviceType.ORANGE> connectionDescription,
      StateListener stateListener) {
    return newInstance(contextProvider.get(), connectionDescription, stateListener);
  }

  public static OrangeBoxDevice_Factory create(Provider<Context> contextProvider) {
    return new OrangeBoxDevice_Factory(contextProvider);
  }

  public static OrangeBoxDevice newInstance(Context context,
      KkmConnectionDescription<KkmDeviceType.ORANGE> connectionDescription, StateListener stateListener) {
    return new OrangeBoxDevice(context, connectionDescription, stateListener);
  }
}
