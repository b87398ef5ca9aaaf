/*
 * Supplies an AdvanceRefundViewStateMapper built from a resource delegate that is fetched when get
 * runs. create and newInstance are the static ways to build the factory or the mapper directly.
 */
package com.evdano.mobile.pos.view.refund.advance;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceRefundViewStateMapper_Factory implements Factory<AdvanceRefundViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public AdvanceRefundViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AdvanceRefundViewStateMapper get() {
    // No caching happens here. Each get asks the provider again and constructs a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static AdvanceRefundViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new AdvanceRefundViewStateMapper_Factory(resourcesProvider);
  }

  public static AdvanceRefundViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new AdvanceRefundViewStateMapper(resources);
  }
}
