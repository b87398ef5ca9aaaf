/*
 * Supplies CreateCounterpartyConfirmationCoordinatorNew objects for Dagger, each wrapping the
 * fragment its provider returns when get is called. get resolves the fragment and hands it to
 * newInstance, which can also be called directly when a fragment is already at hand.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator;

import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationCoordinatorNew_Factory implements Factory<CreateCounterpartyConfirmationCoordinatorNew> {
  private final Provider<CreateCounterpartyConfirmationFragment> fragmentProvider;

  public CreateCounterpartyConfirmationCoordinatorNew_Factory(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateCounterpartyConfirmationCoordinatorNew get() {
    // The fragment is fetched on every call, so each coordinator is bound to whichever fragment
    // the provider yields at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static CreateCounterpartyConfirmationCoordinatorNew_Factory create(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    return new CreateCounterpartyConfirmationCoordinatorNew_Factory(fragmentProvider);
  }

  public static CreateCounterpartyConfirmationCoordinatorNew newInstance(
      CreateCounterpartyConfirmationFragment fragment) {
    return new CreateCounterpartyConfirmationCoordinatorNew(fragment);
  }
}
