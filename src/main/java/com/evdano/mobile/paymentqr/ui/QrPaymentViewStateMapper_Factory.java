/*
 * Builds QrPaymentViewStateMapper from a single IPojoResourceDelegate, which get fetches from its
 * Provider and passes through newInstance to the constructor.
 */
package com.evdano.mobile.paymentqr.ui;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrPaymentViewStateMapper_Factory implements Factory<QrPaymentViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public QrPaymentViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public QrPaymentViewStateMapper get() {
    // Resolves the provider on every call, so each call returns a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static QrPaymentViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new QrPaymentViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * For callers that already hold the resource delegate.
   */
  public static QrPaymentViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new QrPaymentViewStateMapper(resources);
  }
}
