/*
 * Supplies a new MixedRefundViewStateMapper for each request, built around the
 * IPojoResourceDelegate taken from the provider.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MixedRefundViewStateMapper_Factory implements Factory<MixedRefundViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public MixedRefundViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MixedRefundViewStateMapper get() {
    // The resource delegate is read from its provider on every call, so its lifetime follows that
    // binding's scope.
    return newInstance(resourcesProvider.get());
  }

  public static MixedRefundViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new MixedRefundViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Builds a mapper straight from a given delegate without going through the provider.
   */
  public static MixedRefundViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new MixedRefundViewStateMapper(resources);
  }
}
