/*
 * Builds CreateCounterpartyConfirmationViewStateMapper objects for Dagger: the instance holds a
 * provider of IPojoResourceDelegate, and each get() pulls a resource delegate from it and passes
 * it to the mapper's constructor through newInstance.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationViewStateMapper_Factory implements Factory<CreateCounterpartyConfirmationViewStateMapper> {
  private final Provider<IPojoResourceDelegate> resourcesProvider;

  public CreateCounterpartyConfirmationViewStateMapper_Factory(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateCounterpartyConfirmationViewStateMapper get() {
    // The provider is asked on each call, so whether several mappers share one delegate depends on
    // how that binding is scoped.
    return newInstance(resourcesProvider.get());
  }

  public static CreateCounterpartyConfirmationViewStateMapper_Factory create(
      Provider<IPojoResourceDelegate> resourcesProvider) {
    return new CreateCounterpartyConfirmationViewStateMapper_Factory(resourcesProvider);
  }

  public static CreateCounterpartyConfirmationViewStateMapper newInstance(
      IPojoResourceDelegate resources) {
    return new CreateCounterpartyConfirmationViewStateMapper(resources);
  }
}
