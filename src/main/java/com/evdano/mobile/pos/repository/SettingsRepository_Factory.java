package com.evdano.mobile.pos.repository;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The type Settings repository factory.
 */
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

    private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

    /**
     * Instantiates a new Settings repository factory.
     *
     * @param dataRepositoryProvider    the data repository provider
     * @param kkmDeviceManagerProvider  the kkm device manager provider
     * @param fiscalSettingsRepoProvider the fiscal settings repo provider
     */
    public SettingsRepository_Factory(Provider<IDataRepository> dataRepositoryProvider, Provider<IKkmDeviceManager> kkmDeviceManagerProvider, Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
        this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    }

    /**
     * Gets settings repository.
     *
     * @return the settings repository
     */
    @Override
    public SettingsRepository get() {
        // Every get() resolves all three providers again and constructs a new SettingsRepository;
        // the factory caches nothing. The providers are called in constructor order: data
        // repository, device manager, then fiscal settings repo.
        return newInstance(dataRepositoryProvider.get(), kkmDeviceManagerProvider.get(), fiscalSettingsRepoProvider.get());
    }

    /**
     * Create settings repository factory.
     *
     * @param dataRepositoryProvider    the data repository provider
     * @param kkmDeviceManagerProvider  the kkm device manager provider
     * @param fiscalSettingsRepoProvider the fiscal settings repo provider
     * @return the settings repository factory
     */
    public static SettingsRepository_Factory create(Provider<IDataRepository> dataRepositoryProvider, Provider<IKkmDeviceManager> kkmDeviceManagerProvider, Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
        // Same result as the public constructor, reached through a static method.
        return new SettingsRepository_Factory(dataRepositoryProvider, kkmDeviceManagerProvider, fiscalSettingsRepoProvider);
    }

    /**
     * New instance settings repository.
     *
     * @param dataRepository    the data repository
     * @param kkmDeviceManager  the kkm device manager
     * @param fiscalSettingsRepo the fiscal settings repo
     * @return the settings repository
     */
    public static SettingsRepository newInstance(IDataRepository dataRepository, IKkmDeviceManager kkmDeviceManager, IFiscalSettingsRepo fiscalSettingsRepo) {
        // Arguments are positional and must stay in the order the SettingsRepository constructor
        // declares them.
        return new SettingsRepository(dataRepository, kkmDeviceManager, fiscalSettingsRepo);
    }
}
