/*
 * Supplies AdvanceRefundDetailsViewStateMapper instances to Dagger. It reads the resource-delegate
 * provider on each get() and passes the result to the mapper's constructor through newInstance, so
 * every call yields a new mapper.
 */
package com.evdano.mobile.pos.view.advancerefunddetails;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundDetailsViewStateMapper_Factory implements Factory<AdvanceRefundDetailsViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public AdvanceRefundDetailsViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AdvanceRefundDetailsViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static AdvanceRefundDetailsViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new AdvanceRefundDetailsViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Can be called without the factory when a resource delegate is already at hand. It does not
   * check its argument.
   */
  public static AdvanceRefundDetailsViewStateMapper newInstance(
      IPojoResourceDelegate resources) {
    return new AdvanceRefundDetailsViewStateMapper(resources);
  }
}
