/*
 * Fills the injected members of a BaseFragment. injectMembers passes the Android injector to
 * DaggerFragment's member injector, then stores abstractFactory wrapped as a Lazy around its
 * provider.
 */
package com.evdano.mobile.pos.base;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewBinding>
    implements MembersInjector<BaseFragment<B>> {
  /**
   * Held as a Provider, so the injector is obtained afresh each time injectMembers runs.
   */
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
    // Parent-class members are injected before this class's own field, following the inheritance
    // order.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The provider is not called here; DoubleCheck.lazy calls it on the first get() and returns
    // the same instance afterwards.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
  }

  /**
   * Writes the field directly, so abstractFactory can be set alone without the androidInjector
   * step.
   */
  public static <B extends ViewBinding> void injectAbstractFactory(
      BaseFragment<B> instance, Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
