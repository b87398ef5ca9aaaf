/*
 * Supplies the position index String for a CreateMoneybackFragment graph: get() asks the provider
 * for the fragment, passes it to the module's positionIndex and rejects a null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CreateMoneybackFragmentModule_PositionIndexFactory implements Factory<String> {
  private final Provider<CreateMoneybackFragment> fragmentProvider;

  public CreateMoneybackFragmentModule_PositionIndexFactory(
      Provider<CreateMoneybackFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return positionIndex(fragmentProvider.get());
  }

  public static CreateMoneybackFragmentModule_PositionIndexFactory create(
      Provider<CreateMoneybackFragment> fragmentProvider) {
    return new CreateMoneybackFragmentModule_PositionIndexFactory(fragmentProvider);
  }

  public static String positionIndex(CreateMoneybackFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails at once instead of handing null to a String dependant.
    return Preconditions.checkNotNullFromProvides(CreateMoneybackFragmentModule.INSTANCE.positionIndex(fragment));
  }
}
