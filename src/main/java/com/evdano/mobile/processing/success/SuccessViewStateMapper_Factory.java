/*
 * Supplies SuccessViewStateMapper objects. get resolves the IPojoResourceDelegate provider and
 * hands the result to newInstance, which calls the mapper's constructor, so each get returns a new
 * mapper. create is a static shorthand for the constructor.
 */
package com.evdano.mobile.processing.success;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuccessViewStateMapper_Factory implements Factory<SuccessViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public SuccessViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SuccessViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static SuccessViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new SuccessViewStateMapper_Factory(resourcesProvider);
  }

  public static SuccessViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new SuccessViewStateMapper(resources);
  }
}
