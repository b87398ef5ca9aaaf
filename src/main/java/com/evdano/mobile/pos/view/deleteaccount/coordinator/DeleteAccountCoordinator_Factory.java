/*
 * Supplies DeleteAccountCoordinator objects, each built around a DeleteAccountFragment. Every get
 * asks the fragment provider for a fragment and builds a new coordinator through newInstance. Each
 * coordinator is therefore bound to whichever fragment that provider yields at the moment of the
 * call.
 */
package com.evdano.mobile.pos.view.deleteaccount.coordinator;

import com.evdano.mobile.pos.view.deleteaccount.DeleteAccountFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountCoordinator_Factory implements Factory<DeleteAccountCoordinator> {
  private final Provider<DeleteAccountFragment> fragmentProvider;

  public DeleteAccountCoordinator_Factory(
      Provider<DeleteAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeleteAccountCoordinator get() {
    return newInstance(fragmentProvider.get());
  }

  public static DeleteAccountCoordinator_Factory create(
      Provider<DeleteAccountFragment> fragmentProvider) {
    return new DeleteAccountCoordinator_Factory(fragmentProvider);
  }

  public static DeleteAccountCoordinator newInstance(DeleteAccountFragment fragment) {
    return new DeleteAccountCoordinator(fragment);
  }
}
