/*
 * Builds ExpenseReceiptProcessingViewStateMapper objects that need an IPojoResourceDelegate.
 * create keeps the resource provider, and get resolves it and calls newInstance. newInstance calls
 * the mapper's constructor directly for callers that already have the delegate.
 */
package com.evdano.mobile.expencereceipt.processing;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpenseReceiptProcessingViewStateMapper_Factory implements Factory<ExpenseReceiptProcessingViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public ExpenseReceiptProcessingViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExpenseReceiptProcessingViewStateMapper get() {
    // Each call resolves the provider again and returns a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static ExpenseReceiptProcessingViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new ExpenseReceiptProcessingViewStateMapper_Factory(resourcesProvider);
  }

  public static ExpenseReceiptProcessingViewStateMapper newInstance(
      IPojoResourceDelegate resources) {
    return new ExpenseReceiptProcessingViewStateMapper(resources);
  }
}
