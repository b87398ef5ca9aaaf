/*
 * Supplies DeleteAccountViewStateMapper objects, each built around an IPojoResourceDelegate taken
 * from the resources provider. get creates a new mapper through newInstance on every call. The
 * resources object is whatever the provider returns at that time, so whether mappers share it
 * depends on how that provider is bound.
 */
package com.evdano.mobile.pos.view.deleteaccount.viewstate;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountViewStateMapper_Factory implements Factory<DeleteAccountViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public DeleteAccountViewStateMapper_Factory(Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeleteAccountViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static DeleteAccountViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new DeleteAccountViewStateMapper_Factory(resourcesProvider);
  }

  public static DeleteAccountViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new DeleteAccountViewStateMapper(resources);
  }
}
