/*
 * Fills ConnectionActivity's injected members from three providers, calling get() on each one
 * every time injectMembers runs. The Android injector and the device manager are set through the
 * helpers for the parent types. moduleConfiguration is then assigned directly to the activity's
 * field.
 */
package com.evdano.mobile.pos.view.connection;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class ConnectionActivity_MembersInjector implements MembersInjector<ConnectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IKkmDeviceManager> kmDeviceManagerProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public ConnectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.kmDeviceManagerProvider = kmDeviceManagerProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  public static MembersInjector<ConnectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new ConnectionActivity_MembersInjector(androidInjectorProvider, kmDeviceManagerProvider, moduleConfigurationProvider);
  }

  @Override
  public void injectMembers(ConnectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectKmDeviceManager(instance, kmDeviceManagerProvider.get());
    // This runs after the two parent-type injections, so inherited members are already set when
    // moduleConfiguration is assigned.
    ConnectionActivity_MembersInjector.injectModuleConfiguration(instance, moduleConfigurationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has no access modifier and both
   * classes share a package.
   */
  public static void injectModuleConfiguration(ConnectionActivity instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }
}
