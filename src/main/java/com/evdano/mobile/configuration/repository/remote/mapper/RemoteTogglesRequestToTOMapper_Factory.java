/*
 * Supplies new RemoteTogglesRequestToTOMapper objects, which take no constructor arguments,
 * through a factory that is itself shared.
 */
package com.evdano.mobile.configuration.repository.remote.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteTogglesRequestToTOMapper_Factory implements Factory<RemoteTogglesRequestToTOMapper> {
  @Override
  public RemoteTogglesRequestToTOMapper get() {
    return newInstance();
  }

  public static RemoteTogglesRequestToTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteTogglesRequestToTOMapper newInstance() {
    return new RemoteTogglesRequestToTOMapper();
  }

  // This class is loaded only when create() first reads INSTANCE, so the single factory is built
  // lazily under the JVM's class-initialization lock.
  private static final class InstanceHolder {
    static final RemoteTogglesRequestToTOMapper_Factory INSTANCE = new RemoteTogglesRequestToTOMapper_Factory();
  }
}
