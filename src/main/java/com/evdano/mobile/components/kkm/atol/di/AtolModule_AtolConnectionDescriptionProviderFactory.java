/*
 * Provides an AtolConnectionDescriptionProvider to Dagger by passing the current IAtolSettings to
 * AtolModule's atolConnectionDescriptionProvider method. The settings provider is queried on each
 * get(), and a null result from the module method is rejected.
 */
package com.evdano.mobile.components.kkm.atol.di;

import com.evdano.mobile.components.kkm.atol.AtolConnectionDescriptionProvider;
import com.evdano.mobile.components.kkm.atol.settings.IAtolSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AtolModule_AtolConnectionDescriptionProviderFactory implements Factory<AtolConnectionDescriptionProvider> {
  private final Provider<IAtolSettings> settingsProvider;

  public AtolModule_AtolConnectionDescriptionProviderFactory(
      Provider<IAtolSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AtolConnectionDescriptionProvider get() {
    return atolConnectionDescriptionProvider(settingsProvider.get());
  }

  public static AtolModule_AtolConnectionDescriptionProviderFactory create(
      Provider<IAtolSettings> settingsProvider) {
    return new AtolModule_AtolConnectionDescriptionProviderFactory(settingsProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
   * consumers never receive a null description provider.
   */
  public static AtolConnectionDescriptionProvider atolConnectionDescriptionProvider(
      IAtolSettings settings) {
    return Preconditions.checkNotNullFromProvides(AtolModule.INSTANCE.atolConnectionDescriptionProvider(settings));
  }
}
