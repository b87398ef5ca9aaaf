/*
 * Dagger members injector that fills the injected fields of ChestnyLocalModuleFragment from three
 * providers it holds. injectMembers works in a fixed order: first the Android injector inherited
 * from DaggerFragment, then the base fragment's view-model factory, then the coordinator. The
 * providers are queried again on every injection, so each injected fragment gets whatever its
 * provider returns at that moment.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.settings.chestny_local_module.coordinator.IChestnyLocalModuleCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ChestnyLocalModuleFragment_MembersInjector implements MembersInjector<ChestnyLocalModuleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IChestnyLocalModuleCoordinator> coordinatorProvider;

  public ChestnyLocalModuleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IChestnyLocalModuleCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ChestnyLocalModuleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IChestnyLocalModuleCoordinator> coordinatorProvider) {
    return new ChestnyLocalModuleFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(ChestnyLocalModuleFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is wrapped in DoubleCheck.lazy, so the provider is not asked until the fragment
    // first reads it; after that, the same instance is reused.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(ChestnyLocalModuleFragment instance,
      IChestnyLocalModuleCoordinator coordinator) {
    // The field is assigned directly, so it must stay non-private and visible to this package.
    instance.coordinator = coordinator;
  }
}
