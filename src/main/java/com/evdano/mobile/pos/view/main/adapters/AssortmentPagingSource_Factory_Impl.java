/*
 * Adapts AssortmentPagingSource_Factory to the AssortmentPagingSource.Factory interface, so
 * provide(query) forwards to the delegate's get. The static create wraps one such adapter in an
 * InstanceFactory, so the provider hands out that same object on every request.
 */
package com.evdano.mobile.pos.view.main.adapters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssortmentPagingSource_Factory_Impl implements AssortmentPagingSource.Factory {
  private final AssortmentPagingSource_Factory delegateFactory;

  AssortmentPagingSource_Factory_Impl(AssortmentPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssortmentPagingSource provide(String query) {
    return delegateFactory.get(query);
  }

  public static Provider<AssortmentPagingSource.Factory> create(
      AssortmentPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new AssortmentPagingSource_Factory_Impl(delegateFactory));
  }
}
