/*
 * Supplies the String position index for a CreateMoneybackInGraphFragment: get() resolves the
 * fragment from its provider and passes it to positionIndex on
 * CreateMoneybackInGraphFragmentModule.INSTANCE.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackInGraphFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMoneybackInGraphFragmentModule_PositionIndexFactory implements Factory<String> {
  private final Provider<CreateMoneybackInGraphFragment> fragmentProvider;

  public CreateMoneybackInGraphFragmentModule_PositionIndexFactory(
      Provider<CreateMoneybackInGraphFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return positionIndex(fragmentProvider.get());
  }

  public static CreateMoneybackInGraphFragmentModule_PositionIndexFactory create(
      Provider<CreateMoneybackInGraphFragment> fragmentProvider) {
    return new CreateMoneybackInGraphFragmentModule_PositionIndexFactory(fragmentProvider);
  }

  /**
   * Works without a factory instance. If the module method returns null, this throws
   * NullPointerException instead of letting null reach the String binding.
   */
  public static String positionIndex(CreateMoneybackInGraphFragment fragment) {
    return Preconditions.checkNotNullFromProvides(CreateMoneybackInGraphFragmentModule.INSTANCE.positionIndex(fragment));
  }
}
