/*
 * Sets the view-model factory on a BaseDialogFragmentNoneDagger by storing a lazy handle in its
 * abstractFactory field. Unlike the Dagger-backed fragment injectors, it takes no Android
 * injector, so injectMembers does a single assignment.
 */
package com.evdano.mobile.mvibase.basefragment;

import androidx.viewbinding.ViewBinding;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class BaseDialogFragmentNoneDagger_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseDialogFragmentNoneDagger<B>> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public BaseDialogFragmentNoneDagger_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseDialogFragmentNoneDagger<B>> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new BaseDialogFragmentNoneDagger_MembersInjector<B>(abstractFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragmentNoneDagger<B> instance) {
    // Each call wraps the provider in a fresh DoubleCheck lazy, which resolves the factory on the
    // first get and reuses it after that.
    injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
  }

  /**
   * Assigns the field directly, so abstractFactory must remain accessible from this package.
   */
  public static <B extends ViewBinding> void injectAbstractFactory(
      BaseDialogFragmentNoneDagger<B> instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
