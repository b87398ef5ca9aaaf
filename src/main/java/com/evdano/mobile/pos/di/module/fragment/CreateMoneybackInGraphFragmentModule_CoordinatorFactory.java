/*
 * Supplies the ICreateMoneybackCoordinator for the sales-return editor by fetching the
 * CreateMoneybackInGraphFragment from its provider and passing it to
 * CreateMoneybackInGraphFragmentModule.INSTANCE.coordinator. Only the provider is kept, so each
 * get call goes back to the module.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackInGraphFragment;
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.ICreateMoneybackCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMoneybackInGraphFragmentModule_CoordinatorFactory implements Factory<ICreateMoneybackCoordinator> {
  private final Provider<CreateMoneybackInGraphFragment> fragmentProvider;

  public CreateMoneybackInGraphFragmentModule_CoordinatorFactory(
      Provider<CreateMoneybackInGraphFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ICreateMoneybackCoordinator get() {
    return coordinator(fragmentProvider.get());
  }

  public static CreateMoneybackInGraphFragmentModule_CoordinatorFactory create(
      Provider<CreateMoneybackInGraphFragment> fragmentProvider) {
    return new CreateMoneybackInGraphFragmentModule_CoordinatorFactory(fragmentProvider);
  }

  public static ICreateMoneybackCoordinator coordinator(CreateMoneybackInGraphFragment fragment) {
    // A null coordinator from the module raises a NullPointerException at this point, so null
    // never reaches whatever receives the coordinator.
    return Preconditions.checkNotNullFromProvides(CreateMoneybackInGraphFragmentModule.INSTANCE.coordinator(fragment));
  }
}
