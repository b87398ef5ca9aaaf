/*
 * Produces GiftCardInputViewStateMapper objects for dependency injection, each built with an
 * IPojoResourceDelegate drawn from the stored provider when get() runs.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardInputViewStateMapper_Factory implements Factory<GiftCardInputViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public GiftCardInputViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GiftCardInputViewStateMapper get() {
    // Asks the provider on every call and constructs a new mapper each time; whether the resource
    // delegate is shared depends on its binding.
    return newInstance(resourcesProvider.get());
  }

  public static GiftCardInputViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new GiftCardInputViewStateMapper_Factory(resourcesProvider);
  }

  public static GiftCardInputViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new GiftCardInputViewStateMapper(resources);
  }
}
