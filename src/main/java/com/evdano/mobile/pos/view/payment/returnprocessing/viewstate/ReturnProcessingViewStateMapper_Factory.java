/*
 * Supplies a ReturnProcessingViewStateMapper built from a resource delegate and a
 * ProcessingErrorMapper. Each of these is fetched from its provider when get runs. create builds
 * the factory from the two providers, and newInstance builds a mapper directly from values the
 * caller already has.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.viewstate;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.view.payment.ProcessingErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReturnProcessingViewStateMapper_Factory implements Factory<ReturnProcessingViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<ProcessingErrorMapper> processingErrorMapperProvider;

  public ReturnProcessingViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ProcessingErrorMapper> processingErrorMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.processingErrorMapperProvider = processingErrorMapperProvider;
  }

  @Override
  public ReturnProcessingViewStateMapper get() {
    return newInstance(resourcesProvider.get(), processingErrorMapperProvider.get());
  }

  public static ReturnProcessingViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ProcessingErrorMapper> processingErrorMapperProvider) {
    return new ReturnProcessingViewStateMapper_Factory(resourcesProvider, processingErrorMapperProvider);
  }

  /**
   * The resources come before the error mapper, matching the constructor's parameter order.
   */
  public static ReturnProcessingViewStateMapper newInstance(IPojoResourceDelegate resources,
      ProcessingErrorMapper processingErrorMapper) {
    return new ReturnProcessingViewStateMapper(resources, processingErrorMapper);
  }
}
