/*
 * Produces NewCounterpartyCreationData by reading it from a CreateCounterpartyConfirmationFragment
 * through the module companion's creationData method. get and the static creationData method share
 * that single path.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData;
import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationFragmentModule_Companion_CreationDataFactory implements Factory<NewCounterpartyCreationData> {
  private final Provider<CreateCounterpartyConfirmationFragment> fragmentProvider;

  public CreateCounterpartyConfirmationFragmentModule_Companion_CreationDataFactory(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewCounterpartyCreationData get() {
    // The fragment provider is queried on every call and the data is fetched again each time,
    // since this factory stores no result.
    return creationData(fragmentProvider.get());
  }

  public static CreateCounterpartyConfirmationFragmentModule_Companion_CreationDataFactory create(
      Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
    return new CreateCounterpartyConfirmationFragmentModule_Companion_CreationDataFactory(fragmentProvider);
  }

  public static NewCounterpartyCreationData creationData(
      CreateCounterpartyConfirmationFragment fragment) {
    // A null from the companion is rejected here with a NullPointerException instead of flowing
    // into injected code.
    return Preconditions.checkNotNullFromProvides(CreateCounterpartyConfirmationFragmentModule.Companion.creationData(fragment));
  }
}
