/*
 * Produces the IDeleteAccountCoordinator for a DeleteAccountFragment by handing the fragment from
 * its provider to the module's Companion coordinator method and rejecting a null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.deleteaccount.DeleteAccountFragment;
import com.evdano.mobile.pos.view.deleteaccount.coordinator.IDeleteAccountCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeleteAccountFragmentModule_Companion_CoordinatorFactory implements Factory<IDeleteAccountCoordinator> {
  private final Provider<DeleteAccountFragment> fragmentProvider;

  public DeleteAccountFragmentModule_Companion_CoordinatorFactory(
      Provider<DeleteAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IDeleteAccountCoordinator get() {
    // The fragment is fetched on every get(), and this factory keeps no reference to a built
    // coordinator, so any reuse depends on how the component wraps the factory.
    return coordinator(fragmentProvider.get());
  }

  public static DeleteAccountFragmentModule_Companion_CoordinatorFactory create(
      Provider<DeleteAccountFragment> fragmentProvider) {
    return new DeleteAccountFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static IDeleteAccountCoordinator coordinator(DeleteAccountFragment fragment) {
    return Preconditions.checkNotNullFromProvides(DeleteAccountFragmentModule.Companion.coordinator(fragment));
  }
}
