/*
 * Supplies an IFiscalTypeHelper that HelperModule builds from a settings repository and a KKM
 * device manager. Each get() resolves both dependencies, the settings first and then the device
 * manager. It passes them with the held module to the static provideFiscalTypeHelper, which
 * rejects a null result.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.common.fiscaltype.IFiscalTypeHelper;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperModule_ProvideFiscalTypeHelperFactory implements Factory<IFiscalTypeHelper> {
  private final HelperModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public HelperModule_ProvideFiscalTypeHelperFactory(HelperModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public IFiscalTypeHelper get() {
    // Both providers are queried on every call. The helper is built again for each request unless
    // the module method itself reuses an instance.
    return provideFiscalTypeHelper(module, settingsRepositoryProvider.get(), kkmDeviceManagerProvider.get());
  }

  public static HelperModule_ProvideFiscalTypeHelperFactory create(HelperModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new HelperModule_ProvideFiscalTypeHelperFactory(module, settingsRepositoryProvider, kkmDeviceManagerProvider);
  }

  public static IFiscalTypeHelper provideFiscalTypeHelper(HelperModule instance,
      ISettingsRepository settingsRepository, IKkmDeviceManager kkmDeviceManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFiscalTypeHelper(settingsRepository, kkmDeviceManager));
  }
}
