/*
 * Supplies ConnectViewStateMapper objects built around an IPojoResourceDelegate. Each get resolves
 * the resource provider again and passes the result to newInstance, so no mapper is cached here.
 * Whether repeated mappers share one delegate depends on how resourcesProvider is scoped.
 */
package com.evdano.mobile.pos.view.connection.connect;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectViewStateMapper_Factory implements Factory<ConnectViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public ConnectViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConnectViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ConnectViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new ConnectViewStateMapper_Factory(resourcesProvider);
  }

  public static ConnectViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new ConnectViewStateMapper(resources);
  }
}
