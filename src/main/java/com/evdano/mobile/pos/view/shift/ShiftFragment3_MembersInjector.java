/*
 * Gives ShiftFragment3 its presenter and module configuration. injectMembers gets one value from
 * each provider, presenter first and configuration second, and passes each to a static setter that
 * assigns the fragment's package-visible field. ShiftFragment3 triggers this in onCreate, before
 * super.onCreate, so both fields are set before the presenter is registered and before
 * onCreateView reads the feature toggles.
 */
package com.evdano.mobile.pos.view.shift;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShiftFragment3_MembersInjector implements MembersInjector<ShiftFragment3> {
  /**
   * Asked for a value only inside injectMembers; the constructor and create just store it.
   */
  private final Provider<ShiftFragmentProtocol3.ShiftPresenterInterface> mPresenterProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  public ShiftFragment3_MembersInjector(
      Provider<ShiftFragmentProtocol3.ShiftPresenterInterface> mPresenterProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<ShiftFragment3> create(
      Provider<ShiftFragmentProtocol3.ShiftPresenterInterface> mPresenterProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new ShiftFragment3_MembersInjector(mPresenterProvider, configurationProvider);
  }

  @Override
  public void injectMembers(ShiftFragment3 instance) {
    // Each injection calls get() on both providers again; whether instances are shared follows the
    // providers' scopes.
    injectMPresenter(instance, mPresenterProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectMPresenter(ShiftFragment3 instance,
      ShiftFragmentProtocol3.ShiftPresenterInterface mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectConfiguration(ShiftFragment3 instance,
      ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
