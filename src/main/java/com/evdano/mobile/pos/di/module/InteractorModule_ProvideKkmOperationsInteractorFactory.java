/*
 * Supplies an IKkmOperationsInteractor by resolving six dependencies, an Android Context among
 * them, and passing them to InteractorModule.provideKkmOperationsInteractor. The providers are
 * stored at construction and only read inside get. Each get call resolves all six in constructor
 * order before the module runs. The static provideKkmOperationsInteractor does the same step for
 * callers that already hold the instances. Both paths reject a null module result with a
 * NullPointerException.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.IShiftRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideKkmOperationsInteractorFactory implements Factory<IKkmOperationsInteractor> {
  private final InteractorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Resolved last in get and handed to the module after the settings repository, matching the
   * module method's parameter order.
   */
  private final Provider<IAtolOnlineSettings> atolOnlineSettingsProvider;

  /**
   * Keeps each provider as passed. None is called here, so building the factory touches neither
   * the Kkm device manager nor the repositories.
   */
  public InteractorModule_ProvideKkmOperationsInteractorFactory(
      InteractorModule module, 
      Provider<Context> contextProvider, 
      Provider<IDataRepository> statelessDataRepositoryProvider, 
      Provider<IShiftRepository> shiftRepositoryProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.atolOnlineSettingsProvider = atolOnlineSettingsProvider;
  }

  @Override
  public IKkmOperationsInteractor get() {  
    // Each call goes back to every provider, so two calls may or may not yield interactors that
    // share the same shift and settings repositories, depending on how those providers are scoped.
    return provideKkmOperationsInteractor(
        module, 
        contextProvider.get(), 
        statelessDataRepositoryProvider.get(), 
        shiftRepositoryProvider.get(), 
        kkmDeviceManagerProvider.get(), 
        settingsRepositoryProvider.get(), 
        atolOnlineSettingsProvider.get());
  }

  /**
   * Returns a new factory on each call and adds nothing beyond the constructor.
   */
  public static InteractorModule_ProvideKkmOperationsInteractorFactory create(
      InteractorModule module, 
      Provider<Context> contextProvider, 
      Provider<IDataRepository> statelessDataRepositoryProvider, 
      Provider<IShiftRepository> shiftRepositoryProvider, 
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider, 
      Provider<ISettingsRepository> settingsRepositoryProvider, 
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider) {  
    return new InteractorModule_ProvideKkmOperationsInteractorFactory(
        module, 
        contextProvider, 
        statelessDataRepositoryProvider, 
        shiftRepositoryProvider, 
        kkmDeviceManagerProvider, 
        settingsRepositoryProvider, 
        atolOnlineSettingsProvider);
  }

  public static IKkmOperationsInteractor provideKkmOperationsInteractor(
      InteractorModule instance, 
      Context context, 
      IDataRepository statelessDataRepository, 
      IShiftRepository shiftRepository, 
      IKkmDeviceManager kkmDeviceManager, 
      ISettingsRepository settingsRepository, 
      IAtolOnlineSettings atolOnlineSettings) {  
    // Throws NullPointerException if the module returns null; otherwise the interactor is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.provideKkmOperationsInteractor(
            context, 
            statelessDataRepository, 
            shiftRepository, 
            kkmDeviceManager, 
            settingsRepository, 
            atolOnlineSettings));
  }
}
