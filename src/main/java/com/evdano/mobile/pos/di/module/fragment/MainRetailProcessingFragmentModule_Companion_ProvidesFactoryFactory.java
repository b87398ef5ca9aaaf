/*
 * Builds the RetailProcessingModelFactory for the retail-processing screen's view models from
 * three inputs: the settings repository, a map from ViewModel class to
 * AssistedSavedStateViewModelFactory, and the RetailProcessingData. All three are passed to
 * MainRetailProcessingFragmentModule.Companion.providesFactory, and its result is null-checked.
 * Neither get nor the static method caches anything, so each request builds through the module
 * method again.
 */
package com.evdano.mobile.pos.di.module.fragment;

import androidx.lifecycle.ViewModel;

import com.evdano.mobile.datacart.RetailProcessingData;
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.RetailProcessingModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class MainRetailProcessingFragmentModule_Companion_ProvidesFactoryFactory implements Factory<RetailProcessingModelFactory> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * The whole assisted-factory map is passed on, not a single entry, so adding a ViewModel class
   * to the multibound map needs no change here.
   */
  private final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedViewModelsProvider;

  private final Provider<RetailProcessingData> dataProvider;

  public MainRetailProcessingFragmentModule_Companion_ProvidesFactoryFactory(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedViewModelsProvider,
      Provider<RetailProcessingData> dataProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.assistedViewModelsProvider = assistedViewModelsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public RetailProcessingModelFactory get() {
    // Every call fetches all three inputs again, including the full map, and runs providesFactory
    // anew.
    return providesFactory(settingsRepositoryProvider.get(), assistedViewModelsProvider.get(), dataProvider.get());
  }

  public static MainRetailProcessingFragmentModule_Companion_ProvidesFactoryFactory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedViewModelsProvider,
      Provider<RetailProcessingData> dataProvider) {
    return new MainRetailProcessingFragmentModule_Companion_ProvidesFactoryFactory(settingsRepositoryProvider, assistedViewModelsProvider, dataProvider);
  }

  /**
   * The static form lets the graph call the module method directly when it already holds the three
   * values, without creating a factory instance.
   */
  public static RetailProcessingModelFactory providesFactory(
      ISettingsRepository settingsRepository,
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> assistedViewModels,
      RetailProcessingData data) {
    // A null from providesFactory raises NullPointerException here, so the fragment never receives
    // a null model factory.
    return Preconditions.checkNotNullFromProvides(MainRetailProcessingFragmentModule.Companion.providesFactory(settingsRepository, assistedViewModels, data));
  }
}
