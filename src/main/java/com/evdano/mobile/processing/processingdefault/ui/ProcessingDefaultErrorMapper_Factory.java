/*
 * Builds ProcessingDefaultErrorMapper objects: get pulls an IPojoResourceDelegate from the held
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.evdano.mobile.processing.processingdefault.ui;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingDefaultErrorMapper_Factory implements Factory<ProcessingDefaultErrorMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public ProcessingDefaultErrorMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProcessingDefaultErrorMapper get() {
    // The provider is asked again on every call, and a new mapper is built each time, so this
    // factory keeps no mapper of its own.
    return newInstance(resourcesProvider.get());
  }

  public static ProcessingDefaultErrorMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new ProcessingDefaultErrorMapper_Factory(resourcesProvider);
  }

  public static ProcessingDefaultErrorMapper newInstance(IPojoResourceDelegate resources) {
    return new ProcessingDefaultErrorMapper(resources);
  }
}
