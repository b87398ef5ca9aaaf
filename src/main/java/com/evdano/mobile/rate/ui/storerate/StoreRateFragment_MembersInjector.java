/*
 * Fills the injected fields of a StoreRateFragment. The Android injector and the lazily wrapped
 * view-model factory go into its base classes, then its own coordinator and store-rate object are
 * set. create stores the four providers once, and injectMembers runs for each fragment. The static
 * injectCoordinator and injectStoreRate methods each set a single field, for callers that supply
 * the value themselves.
 */
package com.evdano.mobile.rate.ui.storerate;

import com.evdano.mobile.mvibase.BaseDialogFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.rate.base.IStoreRate;
import com.evdano.mobile.rate.ui.storerate.coordinator.IStoreRateCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class StoreRateFragment_MembersInjector implements MembersInjector<StoreRateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IStoreRateCoordinator> coordinatorProvider;

  private final Provider<IStoreRate> storeRateProvider;

  public StoreRateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IStoreRateCoordinator> coordinatorProvider, Provider<IStoreRate> storeRateProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.storeRateProvider = storeRateProvider;
  }

  public static MembersInjector<StoreRateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IStoreRateCoordinator> coordinatorProvider, Provider<IStoreRate> storeRateProvider) {
    return new StoreRateFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider, storeRateProvider);
  }

  @Override
  public void injectMembers(StoreRateFragment instance) {
    // Base-class fields are set first: the Android injector, then the factory. Next comes the
    // coordinator, and the store-rate object is set last.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers fetching the factory until the first get on the Lazy, and caches the
    // result for later gets.
    BaseDialogFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
    // Like the coordinator, the store-rate object is fetched afresh on every injection, so sharing
    // depends on how its provider is scoped.
    injectStoreRate(instance, storeRateProvider.get());
  }

  public static void injectCoordinator(StoreRateFragment instance,
      IStoreRateCoordinator coordinator) {
    // This writes the field directly, so coordinator must be reachable from this package.
    instance.coordinator = coordinator;
  }

  public static void injectStoreRate(StoreRateFragment instance, IStoreRate storeRate) {
    // This is also a direct write, so storeRate must not be private in StoreRateFragment.
    instance.storeRate = storeRate;
  }
}
