/*
 * Fills the injected fields of an InnerRateFragment from three providers: an Android injector, a
 * view-model factory handed over lazily, and a coordinator. A dependency graph builds the injector
 * once through create and then calls injectMembers for each fragment. The static injectCoordinator
 * can set that one field without the other providers.
 */
package com.evdano.mobile.rate.ui.innerrate;

import com.evdano.mobile.mvibase.BaseDialogFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.rate.ui.innerrate.coordinator.IInnerRateCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class InnerRateFragment_MembersInjector implements MembersInjector<InnerRateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IInnerRateCoordinator> coordinatorProvider;

  public InnerRateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IInnerRateCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<InnerRateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IInnerRateCoordinator> coordinatorProvider) {
    return new InnerRateFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(InnerRateFragment instance) {
    // Fields declared in the base dialog-fragment classes are set first: the Android injector,
    // then the view-model factory. The fragment's own coordinator is set after them.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy does not fetch the factory now. The first get on the Lazy calls the
    // provider, and later gets return that same instance.
    BaseDialogFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // The coordinator provider is asked again on every injection, so scoping decides whether
    // fragments share one coordinator.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(InnerRateFragment instance,
      IInnerRateCoordinator coordinator) {
    // This is a direct field write, so coordinator must not be private in InnerRateFragment.
    instance.coordinator = coordinator;
  }
}
