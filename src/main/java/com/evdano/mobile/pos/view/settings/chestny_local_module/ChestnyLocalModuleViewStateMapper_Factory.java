/*
 * Dagger factory for ChestnyLocalModuleViewStateMapper, which needs only an IPojoResourceDelegate.
 * get asks the provider for it each time and returns a new mapper, and newInstance builds one from
 * a delegate the caller already has.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChestnyLocalModuleViewStateMapper_Factory implements Factory<ChestnyLocalModuleViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public ChestnyLocalModuleViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChestnyLocalModuleViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ChestnyLocalModuleViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new ChestnyLocalModuleViewStateMapper_Factory(resourcesProvider);
  }

  public static ChestnyLocalModuleViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new ChestnyLocalModuleViewStateMapper(resources);
  }
}
