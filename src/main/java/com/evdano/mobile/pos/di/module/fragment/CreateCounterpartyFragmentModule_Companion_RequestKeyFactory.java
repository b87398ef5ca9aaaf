/*
 * Derives a String request key from a CreateCounterpartyFragment by passing the fragment from its
 * provider to the module companion's requestKey method.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.createcounterparty.CreateCounterpartyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateCounterpartyFragmentModule_Companion_RequestKeyFactory implements Factory<String> {
  private final Provider<CreateCounterpartyFragment> fragmentProvider;

  public CreateCounterpartyFragmentModule_Companion_RequestKeyFactory(
      Provider<CreateCounterpartyFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // A key is derived again on every get, as nothing is cached here.
    return requestKey(fragmentProvider.get());
  }

  public static CreateCounterpartyFragmentModule_Companion_RequestKeyFactory create(
      Provider<CreateCounterpartyFragment> fragmentProvider) {
    return new CreateCounterpartyFragmentModule_Companion_RequestKeyFactory(fragmentProvider);
  }

  public static String requestKey(CreateCounterpartyFragment fragment) {
    // Only a null key is rejected, by raising a NullPointerException; any non-null String from the
    // companion is returned as it is.
    return Preconditions.checkNotNullFromProvides(CreateCounterpartyFragmentModule.Companion.requestKey(fragment));
  }
}
