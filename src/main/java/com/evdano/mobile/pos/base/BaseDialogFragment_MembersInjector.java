/*
 * Fills the injected members of a BaseDialogFragment. injectMembers first sets the Android
 * injector through DaggerDialogFragment's own member injector, then assigns abstractFactory as a
 * Lazy over its provider.
 */
package com.evdano.mobile.pos.base;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<B extends ViewBinding>
    implements MembersInjector<BaseDialogFragment<B>> {
  /**
   * The provider is stored, not its value, so the injector is requested from it on each
   * injectMembers call.
   */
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
    return new BaseDialogFragment_MembersInjector<B>(
        androidInjectorProvider, abstractFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<B> instance) {
    // Superclass member injection runs first, so the AndroidInjector is in place before this
    // class's own field is set.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first calls get() on the Lazy,
    // then returns that same instance on every later call.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
  }

  /**
   * Public and static, so the field can be set on its own without running the whole injectMembers
   * sequence.
   */
  public static <B extends ViewBinding> void injectAbstractFactory(
      BaseDialogFragment<B> instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
