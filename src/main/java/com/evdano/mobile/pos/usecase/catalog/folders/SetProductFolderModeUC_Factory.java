/*
 * Produces SetProductFolderModeUC from the same kind of IAppPreferences dependency, resolving the
 * provider on every get() and returning a fresh use case. newInstance skips the provider and
 * builds one from a preferences object the caller already holds.
 */
package com.evdano.mobile.pos.usecase.catalog.folders;

import com.evdano.mobile.pos.IAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetProductFolderModeUC_Factory implements Factory<SetProductFolderModeUC> {
  private final Provider<IAppPreferences> prefsProvider;

  public SetProductFolderModeUC_Factory(Provider<IAppPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SetProductFolderModeUC get() {
    return newInstance(prefsProvider.get());
  }

  public static SetProductFolderModeUC_Factory create(Provider<IAppPreferences> prefsProvider) {
    return new SetProductFolderModeUC_Factory(prefsProvider);
  }

  public static SetProductFolderModeUC newInstance(IAppPreferences prefs) {
    return new SetProductFolderModeUC(prefs);
  }
}
