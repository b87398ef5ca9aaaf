/*
 * Builds a BonusSpendConfirmationViewStateMapper from a single resource delegate, resolved from
 * its provider each time get() runs. create() wraps the provider, and newInstance() takes the
 * delegate directly.
 */
package com.evdano.mobile.pos.view.confirmation.feature;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BonusSpendConfirmationViewStateMapper_Factory implements Factory<BonusSpendConfirmationViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public BonusSpendConfirmationViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BonusSpendConfirmationViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static BonusSpendConfirmationViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new BonusSpendConfirmationViewStateMapper_Factory(resourcesProvider);
  }

  public static BonusSpendConfirmationViewStateMapper newInstance(
      IPojoResourceDelegate resources) {
    return new BonusSpendConfirmationViewStateMapper(resources);
  }
}
