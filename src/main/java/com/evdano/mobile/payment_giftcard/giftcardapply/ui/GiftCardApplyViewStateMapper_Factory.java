/*
 * Creates GiftCardApplyViewStateMapper instances, each given the IPojoResourceDelegate that its
 * provider returns.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardApplyViewStateMapper_Factory implements Factory<GiftCardApplyViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public GiftCardApplyViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GiftCardApplyViewStateMapper get() {
    // No instance is reused: every get() constructs a new mapper with a fresh lookup of the
    // resource delegate. newInstance serves callers that already have the delegate.
    return newInstance(resourcesProvider.get());
  }

  public static GiftCardApplyViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new GiftCardApplyViewStateMapper_Factory(resourcesProvider);
  }

  public static GiftCardApplyViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new GiftCardApplyViewStateMapper(resources);
  }
}
