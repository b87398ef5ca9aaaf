/*
 * Supplies AdvanceDetailsViewStateMapper instances to Dagger. It keeps the single
 * resource-delegate provider, reads it on every get(), and hands the result through newInstance to
 * the mapper's constructor, so each get() returns a new mapper.
 */
package com.evdano.mobile.pos.view.advancedetails.viewstate;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceDetailsViewStateMapper_Factory implements Factory<AdvanceDetailsViewStateMapper> {
  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  public AdvanceDetailsViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider) {
    this.pojoResourceDelegateProvider = pojoResourceDelegateProvider;
  }

  @Override
  public AdvanceDetailsViewStateMapper get() {
    // The delegate is resolved on each call rather than when the factory is built, so each mapper
    // receives whatever the provider returns at that moment.
    return newInstance(pojoResourceDelegateProvider.get());
  }

  public static AdvanceDetailsViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider) {
    return new AdvanceDetailsViewStateMapper_Factory(pojoResourceDelegateProvider);
  }

  public static AdvanceDetailsViewStateMapper newInstance(
      IPojoResourceDelegate pojoResourceDelegate) {
    return new AdvanceDetailsViewStateMapper(pojoResourceDelegate);
  }
}
