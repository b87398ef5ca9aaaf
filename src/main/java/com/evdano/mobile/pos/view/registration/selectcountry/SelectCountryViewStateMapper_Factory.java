/*
 * A Dagger factory that builds a SelectCountryViewStateMapper from an IPojoResourceDelegate. get()
 * asks the resources provider once per call and passes the result to newInstance, so each call to
 * get() creates a new mapper; newInstance calls the constructor directly for code that already
 * holds the delegate.
 */
package com.evdano.mobile.pos.view.registration.selectcountry;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectCountryViewStateMapper_Factory implements Factory<SelectCountryViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public SelectCountryViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SelectCountryViewStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static SelectCountryViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new SelectCountryViewStateMapper_Factory(resourcesProvider);
  }

  public static SelectCountryViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new SelectCountryViewStateMapper(resources);
  }
}
