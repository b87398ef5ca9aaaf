/*
 * Supplies ProcessingErrorMapper instances through the Factory interface: get asks the stored
 * resource-delegate provider for a value on each call and passes it to newInstance, which
 * constructs the mapper; create builds this factory from that provider.
 */
package com.evdano.mobile.pos.view.payment;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingErrorMapper_Factory implements Factory<ProcessingErrorMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public ProcessingErrorMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProcessingErrorMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ProcessingErrorMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new ProcessingErrorMapper_Factory(resourcesProvider);
  }

  public static ProcessingErrorMapper newInstance(IPojoResourceDelegate resources) {
    return new ProcessingErrorMapper(resources);
  }
}
