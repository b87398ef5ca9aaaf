/*
 * Builds HostHolder objects for Dagger and hands each one the IAppPreferences resolved from the
 * stored provider when get() runs. create() gives the provider-based path, and newInstance()
 * constructs a HostHolder directly from a preferences object.
 */
package com.evdano.mobile.pos.model.api.remote;

import com.evdano.mobile.pos.IAppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HostHolder_Factory implements Factory<HostHolder> {
  private final Provider<IAppPreferences> prefsProvider;

  public HostHolder_Factory(Provider<IAppPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HostHolder get() {
    return newInstance(prefsProvider.get());
  }

  public static HostHolder_Factory create(Provider<IAppPreferences> prefsProvider) {
    return new HostHolder_Factory(prefsProvider);
  }

  public static HostHolder newInstance(IAppPreferences prefs) {
    return new HostHolder(prefs);
  }
}
