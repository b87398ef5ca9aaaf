/*
 * Builds NotificationViewStateMapper objects from a single IPojoResourceDelegate provider. get
 * queries that provider and constructs a new mapper on every call.
 */
package com.evdano.mobile.pos.view.main.sale;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationViewStateMapper_Factory implements Factory<NotificationViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resProvider;

  public NotificationViewStateMapper_Factory(Provider<IPojoResourceDelegate> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public NotificationViewStateMapper get() {
    return newInstance(resProvider.get());
  }

  public static NotificationViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resProvider) {
    return new NotificationViewStateMapper_Factory(resProvider);
  }

  /**
   * Lets a caller that already holds a resource delegate build the mapper without going through a
   * provider.
   */
  public static NotificationViewStateMapper newInstance(IPojoResourceDelegate res) {
    return new NotificationViewStateMapper(res);
  }
}
