/*
 * Builds an IChestnyLocalModuleCoordinator from a ChestnyLocalModuleFragment supplied by its
 * provider. It delegates to the static ChestnyLocalModuleFragmentModule.Companion.coordinator and
 * turns a null result into a NullPointerException.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.settings.chestny_local_module.ChestnyLocalModuleFragment;
import com.evdano.mobile.pos.view.settings.chestny_local_module.coordinator.IChestnyLocalModuleCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChestnyLocalModuleFragmentModule_Companion_CoordinatorFactory implements Factory<IChestnyLocalModuleCoordinator> {
  private final Provider<ChestnyLocalModuleFragment> fragmentProvider;

  public ChestnyLocalModuleFragmentModule_Companion_CoordinatorFactory(
      Provider<ChestnyLocalModuleFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IChestnyLocalModuleCoordinator get() {
    // The fragment is fetched anew on every call and nothing is cached. Two get() calls may
    // therefore yield coordinators tied to different fragments if the bound provider returns
    // different ones.
    return coordinator(fragmentProvider.get());
  }

  public static ChestnyLocalModuleFragmentModule_Companion_CoordinatorFactory create(
      Provider<ChestnyLocalModuleFragment> fragmentProvider) {
    return new ChestnyLocalModuleFragmentModule_Companion_CoordinatorFactory(fragmentProvider);
  }

  public static IChestnyLocalModuleCoordinator coordinator(ChestnyLocalModuleFragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        ChestnyLocalModuleFragmentModule.Companion.coordinator(fragment));
  }
}
