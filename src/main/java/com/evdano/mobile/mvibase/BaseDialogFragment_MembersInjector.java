/*
 * Fills the injectable fields of a BaseDialogFragment after the fragment object already exists.
 * injectMembers first sets the Android injector through the DaggerDialogFragment helper. It then
 * stores a lazy handle to the view-model factory in abstractFactory. The providers live in this
 * injector and are read on every injectMembers call, so each fragment gets its own handle.
 */
package com.evdano.mobile.mvibase;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class BaseDialogFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseDialogFragment<B>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseDialogFragment<B>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new BaseDialogFragment_MembersInjector<B>(androidInjectorProvider, abstractFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<B> instance) {
    // The Android injector is resolved eagerly here, unlike the view-model factory on the next
    // line.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy calls the provider only when the fragment first calls get on the handle,
    // then caches that value for later calls on the same handle.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
  }

  /**
   * Assigns the field directly, so abstractFactory must stay reachable from this package for this
   * to compile.
   */
  public static <B extends ViewBinding> void injectAbstractFactory(BaseDialogFragment<B> instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
