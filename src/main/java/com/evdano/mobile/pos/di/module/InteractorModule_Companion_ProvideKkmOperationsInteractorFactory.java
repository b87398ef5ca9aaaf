/*
 * Builds an IKkmOperationsInteractor for dependency injection from seven providers: the Android
 * Context, a data repository, the shift repository, the kkm device manager, settings, the
 * IAtolOnlineSettings and logging. get resolves each provider in parameter order and hands the
 * values to InteractorModule.Companion.provideKkmOperationsInteractor through the static
 * provideKkmOperationsInteractor, which rejects a null result. No instance is cached here, so each
 * get call repeats the resolution and the module call.
 */
package com.evdano.mobile.pos.di.module;

import android.content.Context;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideKkmOperationsInteractorFactory implements Factory<IKkmOperationsInteractor> {
  /**
   * The Context comes from a provider like every other dependency, so it is fetched anew on each
   * get.
   */
  private final Provider<Context> contextProvider;

  /**
   * An IDataRepository provider whose value the module receives as statelessDataRepository.
   */
  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IAtolOnlineSettings> atolOnlineSettingsProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * The constructor stores the providers unchecked; nothing is resolved at construction time.
   */
  public InteractorModule_Companion_ProvideKkmOperationsInteractorFactory(
      Provider<Context> contextProvider, Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.contextProvider = contextProvider;
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.atolOnlineSettingsProvider = atolOnlineSettingsProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  /**
   * Resolves Context first and writeLogUC last, matching the module's parameter order; a provider
   * that throws stops the call before the module runs.
   */
  @Override
  public IKkmOperationsInteractor get() {
    return provideKkmOperationsInteractor(contextProvider.get(), statelessDataRepositoryProvider.get(), shiftRepositoryProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), atolOnlineSettingsProvider.get(), writeLogUCProvider.get());
  }

  /**
   * A static convenience equivalent to calling the constructor with the same seven providers.
   */
  public static InteractorModule_Companion_ProvideKkmOperationsInteractorFactory create(
      Provider<Context> contextProvider, Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAtolOnlineSettings> atolOnlineSettingsProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new InteractorModule_Companion_ProvideKkmOperationsInteractorFactory(contextProvider, statelessDataRepositoryProvider, shiftRepositoryProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, atolOnlineSettingsProvider, writeLogUCProvider);
  }

  /**
   * Accepts ready instances directly, bypassing the providers but keeping the module call and null
   * check.
   */
  public static IKkmOperationsInteractor provideKkmOperationsInteractor(Context context,
      IDataRepository statelessDataRepository, IShiftRepository shiftRepository,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      IAtolOnlineSettings atolOnlineSettings, IWriteLogUC writeLogUC) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields a null interactor.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideKkmOperationsInteractor(context, statelessDataRepository, shiftRepository, kkmDeviceManager, settingsRepository, atolOnlineSettings, writeLogUC));
  }
}
