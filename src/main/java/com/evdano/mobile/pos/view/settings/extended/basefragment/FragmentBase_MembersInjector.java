/*
 * Supplies a FragmentBase with two things: the Android injector that its DaggerFragment base class
 * expects, and a lazily created view-model factory. injectMembers first sets the base-class field
 * through the support library's injector, then stores a Lazy wrapper around the factory provider,
 * so the factory is not built during injection.
 */
package com.evdano.mobile.pos.view.settings.extended.basefragment;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FragmentBase_MembersInjector implements MembersInjector<FragmentBase> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public FragmentBase_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static MembersInjector<FragmentBase> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new FragmentBase_MembersInjector(androidInjectorProvider, abstractFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentBase instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // DoubleCheck.lazy does not call the provider until the fragment first calls get on the Lazy,
    // and it returns that same factory on every later get, so at most one factory is built per
    // injection.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
  }

  /**
   * Stores the Lazy as given; injecting again replaces the wrapper, so the next get may build a
   * different factory.
   */
  public static void injectAbstractFactory(
      FragmentBase instance, Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
