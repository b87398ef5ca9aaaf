/*
 * Supplies CreateAdvanceViewStateMapper objects for Dagger by passing an IPojoResourceDelegate,
 * taken from the stored provider, into the mapper's constructor.
 */
package com.evdano.mobile.pos.view.createadvance.viewstate;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAdvanceViewStateMapper_Factory implements Factory<CreateAdvanceViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public CreateAdvanceViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateAdvanceViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static CreateAdvanceViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new CreateAdvanceViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Because this is static, other code can build the mapper from a delegate it already holds,
   * without creating this factory; get uses it after reading the provider.
   */
  public static CreateAdvanceViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new CreateAdvanceViewStateMapper(resources);
  }
}
