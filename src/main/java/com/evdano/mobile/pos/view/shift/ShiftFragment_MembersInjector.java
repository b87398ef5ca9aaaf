/*
 * Fills a ShiftFragment's two injected fields, the presenter and the module configuration. Each
 * value comes from its own Provider, and injectMembers pulls one value from each and writes it
 * through the static setters.
 */
package com.evdano.mobile.pos.view.shift;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShiftFragment_MembersInjector implements MembersInjector<ShiftFragment> {
  private final Provider<ShiftFragmentProtocol.ShiftPresenterInterface> mPresenterProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  public ShiftFragment_MembersInjector(
      Provider<ShiftFragmentProtocol.ShiftPresenterInterface> mPresenterProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<ShiftFragment> create(
      Provider<ShiftFragmentProtocol.ShiftPresenterInterface> mPresenterProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new ShiftFragment_MembersInjector(mPresenterProvider, configurationProvider);
  }

  /**
   * Asks both providers for a value on every call, presenter first, then configuration. The
   * fragment must pass through here before it touches either field.
   */
  @Override
  public void injectMembers(ShiftFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter and configuration in ShiftFragment must stay visible
   * to this package.
   */
  public static void injectMPresenter(ShiftFragment instance,
      ShiftFragmentProtocol.ShiftPresenterInterface mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectConfiguration(ShiftFragment instance,
      ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}
