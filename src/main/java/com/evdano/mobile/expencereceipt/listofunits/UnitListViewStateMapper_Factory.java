/*
 * Builds UnitListViewStateMapper objects around an IPojoResourceDelegate taken from a provider.
 * create stores the provider, get resolves it, and the result goes to newInstance, which calls the
 * mapper's constructor.
 */
package com.evdano.mobile.expencereceipt.listofunits;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnitListViewStateMapper_Factory implements Factory<UnitListViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public UnitListViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnitListViewStateMapper get() {
    // The resource delegate is fetched on each call, so every mapper receives whatever the
    // provider returns at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static UnitListViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new UnitListViewStateMapper_Factory(resourcesProvider);
  }

  public static UnitListViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new UnitListViewStateMapper(resources);
  }
}
