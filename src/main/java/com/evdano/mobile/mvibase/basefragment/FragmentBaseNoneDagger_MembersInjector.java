/*
 * Gives a FragmentBaseNoneDagger its view-model factory by storing a lazy handle in
 * abstractFactory. It takes no Android injector, so injectMembers does a single assignment.
 */
package com.evdano.mobile.mvibase.basefragment;

import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class FragmentBaseNoneDagger_MembersInjector implements MembersInjector<FragmentBaseNoneDagger> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public FragmentBaseNoneDagger_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static MembersInjector<FragmentBaseNoneDagger> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new FragmentBaseNoneDagger_MembersInjector(abstractFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentBaseNoneDagger instance) {
    // A new DoubleCheck lazy is made per fragment; it calls the provider on the first get and
    // caches the result.
    injectAbstractFactory(instance, DoubleCheck.lazy( abstractFactoryProvider));
  }

  /**
   * Writes the field directly, so abstractFactory must stay reachable from this package.
   */
  public static void injectAbstractFactory(FragmentBaseNoneDagger instance,
      Lazy<InjectingSavedStateViewModelFactory> abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
