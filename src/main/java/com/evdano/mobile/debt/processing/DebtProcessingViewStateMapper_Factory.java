/*
 * Supplies DebtProcessingViewStateMapper objects built from a single IPojoResourceDelegate
 * provider, and each get() resolves that provider again and constructs a new mapper through
 * newInstance. An instance of this factory can serve as the mapper provider that
 * DebtProcessingViewModel_Factory takes.
 */
package com.evdano.mobile.debt.processing;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebtProcessingViewStateMapper_Factory implements Factory<DebtProcessingViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public DebtProcessingViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DebtProcessingViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DebtProcessingViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new DebtProcessingViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already holds a resource delegate build a mapper without any provider.
   */
  public static DebtProcessingViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new DebtProcessingViewStateMapper(resources);
  }
}
