/*
 * Builds IpDataDialogViewStateMapper for Dagger from a resource delegate supplied by a provider.
 */
package com.evdano.mobile.pos.view.ipdatadialog;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IpDataDialogViewStateMapper_Factory implements Factory<IpDataDialogViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public IpDataDialogViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IpDataDialogViewStateMapper get() {
    // Resolves the provider on every get call, so each call constructs a separate mapper.
    return newInstance(resourcesProvider.get());
  }

  public static IpDataDialogViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new IpDataDialogViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Builds the mapper from an already resolved delegate, bypassing the provider.
   */
  public static IpDataDialogViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new IpDataDialogViewStateMapper(resources);
  }
}
