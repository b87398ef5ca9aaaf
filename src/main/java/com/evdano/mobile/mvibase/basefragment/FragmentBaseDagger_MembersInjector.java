/*
 * Fills the injectable fields of a FragmentBaseDagger. injectMembers first sets the Android
 * injector through the DaggerFragment helper and then stores a lazy view-model factory handle in
 * abstractFactory. Both providers are held by this injector and read on each injectMembers call,
 * so every fragment gets its own lazy handle.
 */
package com.evdano.mobile.mvibase.basefragment;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class FragmentBaseDagger_MembersInjector implements MembersInjector<FragmentBaseDagger> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public FragmentBaseDagger_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static MembersInjector<FragmentBaseDagger> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new FragmentBaseDagger_MembersInjector(androidInjectorProvider, abstractFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentBaseDagger instance) {
    // The Android injector is fetched immediately, while the view-model factory is left until the
    // fragment first needs it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy delays the provider call until the first get on the handle and caches that
    // result for later calls.
    injectAbstractFactory(instance, DoubleCheck.lazy( abstractFactoryProvider));
  }

  /**
   * Sets the field directly, which needs abstractFactory to be visible from this package.
   */
  public static void injectAbstractFactory(FragmentBaseDagger instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
