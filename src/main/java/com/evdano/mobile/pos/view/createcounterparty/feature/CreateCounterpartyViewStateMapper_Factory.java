/*
 * Produces CreateCounterpartyViewStateMapper instances whose single dependency, a resource
 * delegate, comes from one provider.
 */
package com.evdano.mobile.pos.view.createcounterparty.feature;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartyViewStateMapper_Factory implements Factory<CreateCounterpartyViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public CreateCounterpartyViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateCounterpartyViewStateMapper get() {
    // Each call builds a new mapper around whatever delegate the provider returns at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static CreateCounterpartyViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new CreateCounterpartyViewStateMapper_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already holds a resource delegate build a mapper without going through a
   * provider.
   */
  public static CreateCounterpartyViewStateMapper newInstance(IPojoResourceDelegate resources) {
    return new CreateCounterpartyViewStateMapper(resources);
  }
}
