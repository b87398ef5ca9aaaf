/*
 * Builds GetProductFolderModeUC from the app preferences store, and get() reads the single
 * preferences provider to construct a new use case each time. create wraps a provider into a new
 * factory, while newInstance takes the preferences object directly.
 */
package com.evdano.mobile.pos.usecase.catalog.folders;

import com.evdano.mobile.pos.IAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductFolderModeUC_Factory implements Factory<GetProductFolderModeUC> {
  private final Provider<IAppPreferences> prefsProvider;

  public GetProductFolderModeUC_Factory(Provider<IAppPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetProductFolderModeUC get() {
    return newInstance(prefsProvider.get());
  }

  public static GetProductFolderModeUC_Factory create(Provider<IAppPreferences> prefsProvider) {
    return new GetProductFolderModeUC_Factory(prefsProvider);
  }

  public static GetProductFolderModeUC newInstance(IAppPreferences prefs) {
    return new GetProductFolderModeUC(prefs);
  }
}
