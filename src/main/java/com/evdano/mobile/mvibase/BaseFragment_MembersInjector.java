/*
 * Fills the injectable fields of a BaseFragment once the fragment object exists. injectMembers
 * sets the Android injector through the DaggerFragment helper and then stores a lazy view-model
 * factory handle in abstractFactory. Both providers are kept by this injector and consulted on
 * every injectMembers call, so separate fragments receive separate handles.
 */
package com.evdano.mobile.mvibase;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseFragment<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseFragment<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new BaseFragment_MembersInjector<B>(androidInjectorProvider, abstractFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    // Resolves the Android injector now; the view-model factory below waits until first use.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Lazy from DoubleCheck queries the provider once, on the first get, and returns that same
    // factory afterwards.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
  }

  /**
   * Writes the field directly, which requires abstractFactory to be visible from this package.
   */
  public static <B extends ViewBinding> void injectAbstractFactory(BaseFragment<B> instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
