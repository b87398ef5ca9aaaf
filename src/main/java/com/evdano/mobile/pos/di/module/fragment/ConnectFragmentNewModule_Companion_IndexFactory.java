/*
 * Provides ConnectFragmentParams for ConnectFragmentNew, obtained by handing the fragment to the
 * index method of ConnectFragmentNewModule's companion object.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentNew;
import com.evdano.mobile.pos.view.connection.connect.ConnectFragmentParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectFragmentNewModule_Companion_IndexFactory implements Factory<ConnectFragmentParams> {
  private final Provider<ConnectFragmentNew> fragmentProvider;

  public ConnectFragmentNewModule_Companion_IndexFactory(
      Provider<ConnectFragmentNew> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ConnectFragmentParams get() {
    // The fragment is looked up on each call and the module is asked again each time, since this
    // factory stores only the provider.
    return index(fragmentProvider.get());
  }

  public static ConnectFragmentNewModule_Companion_IndexFactory create(
      Provider<ConnectFragmentNew> fragmentProvider) {
    return new ConnectFragmentNewModule_Companion_IndexFactory(fragmentProvider);
  }

  public static ConnectFragmentParams index(ConnectFragmentNew cfn) {
    // Null params from the module are turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectFragmentNewModule.Companion.index(cfn));
  }
}
