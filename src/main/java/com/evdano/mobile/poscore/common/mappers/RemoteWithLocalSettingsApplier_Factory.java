/*
 * Dagger factory for RemoteWithLocalSettingsApplier, whose constructor takes no arguments. create
 * always returns the one shared factory from InstanceHolder, while get and newInstance build a new
 * applier on every call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class RemoteWithLocalSettingsApplier_Factory implements Factory<RemoteWithLocalSettingsApplier> {
  @Override
  public RemoteWithLocalSettingsApplier get() {
    return newInstance();
  }

  public static RemoteWithLocalSettingsApplier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteWithLocalSettingsApplier newInstance() {
    return new RemoteWithLocalSettingsApplier();
  }

  private static final class InstanceHolder {
    static final RemoteWithLocalSettingsApplier_Factory INSTANCE = new RemoteWithLocalSettingsApplier_Factory();
  }
}
