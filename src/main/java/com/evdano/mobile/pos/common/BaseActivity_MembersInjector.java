/*
 * Dagger members injector for BaseActivity that fills the activity's Android injector and its
 * IKkmDeviceManager field from two providers, after the activity object already exists.
 */
package com.evdano.mobile.pos.common;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IKkmDeviceManager> kmDeviceManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.kmDeviceManagerProvider = kmDeviceManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IKkmDeviceManager> kmDeviceManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, kmDeviceManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The Android injector is set first through the DaggerAppCompatActivity injector, then the
    // device manager; each call pulls a fresh value from its provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectKmDeviceManager(instance, kmDeviceManagerProvider.get());
  }

  /**
   * Writes the field directly, so kmDeviceManager in BaseActivity has to stay visible to this
   * package and cannot be made private.
   */
  public static void injectKmDeviceManager(BaseActivity instance,
      IKkmDeviceManager kmDeviceManager) {
    instance.kmDeviceManager = kmDeviceManager;
  }
}
