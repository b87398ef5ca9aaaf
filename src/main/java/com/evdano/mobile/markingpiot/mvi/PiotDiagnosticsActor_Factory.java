/*
 * Builds PiotDiagnosticsActor instances for Dagger from nine dependency providers. The
 * constructor, or the static create, only stores the providers. Each get call reads one value from
 * every provider and passes them to newInstance, which calls the actor constructor. The providers
 * are asked again on every get, so whether two actors share a repository or use case depends on
 * how each provider is bound, not on this class. The argument order is the same in create, the
 * constructor, get and newInstance, and it must match the PiotDiagnosticsActor constructor.
 */
package com.evdano.mobile.markingpiot.mvi;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.markingpiot.PiotDiagnosticsViewStateMapper;
import com.evdano.mobile.notification_config.IIsPosUpdateAvailableUC;
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository;
import com.evdano.mobile.piot.uc.IGetPiotDiagnosticsResultUC;
import com.evdano.mobile.piot.uc.IObtainAndSavePiotDiagnosticInfoUC;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotDiagnosticsActor_Factory implements Factory<PiotDiagnosticsActor> {
    /**
     * Every field holds a provider rather than a resolved value, so dependencies are looked up on
     * each get call and not when the factory is built.
     */
    private final Provider<IPiotDiagnosticsRepository> repositoryProvider;

    private final Provider<IObtainAndSavePiotDiagnosticInfoUC> obtainAndSavePiotDiagnosticInfoUCProvider;

    private final Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider;

    private final Provider<IIsPosUpdateAvailableUC> isPosUpdateAvailableUCProvider;

    private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

    private final Provider<IShiftRepository> shiftRepositoryProvider;

    private final Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider;

    private final Provider<IWriteLogUC> writeLogUCProvider;

    private final Provider<PiotDiagnosticsViewStateMapper> viewStateMapperProvider;

    /**
     * Only stores the nine providers; none of them is called until get runs, so a failing binding
     * shows up at actor creation, not here.
     */
    public PiotDiagnosticsActor_Factory(
            Provider<IPiotDiagnosticsRepository> repositoryProvider,
            Provider<IObtainAndSavePiotDiagnosticInfoUC> obtainAndSavePiotDiagnosticInfoUCProvider,
            Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
            Provider<IIsPosUpdateAvailableUC> isPosUpdateAvailableUCProvider,
            Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
            Provider<IShiftRepository> shiftRepositoryProvider,
            Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
            Provider<IWriteLogUC> writeLogUCProvider,
            Provider<PiotDiagnosticsViewStateMapper> viewStateMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.obtainAndSavePiotDiagnosticInfoUCProvider = obtainAndSavePiotDiagnosticInfoUCProvider;
        this.getPiotDiagnosticsResultUCProvider = getPiotDiagnosticsResultUCProvider;
        this.isPosUpdateAvailableUCProvider = isPosUpdateAvailableUCProvider;
        this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
        this.shiftRepositoryProvider = shiftRepositoryProvider;
        this.markingSettingsRepositoryProvider = markingSettingsRepositoryProvider;
        this.writeLogUCProvider = writeLogUCProvider;
        this.viewStateMapperProvider = viewStateMapperProvider;
    }

    @Override
    public PiotDiagnosticsActor get() {
        // Calls each provider exactly once, left to right in parameter order, for every actor
        // built. If any provider throws, no actor is created and the exception reaches the caller.
        // Any later providers in the list are then not called.
        return newInstance(repositoryProvider.get(), obtainAndSavePiotDiagnosticInfoUCProvider.get(), getPiotDiagnosticsResultUCProvider.get(), isPosUpdateAvailableUCProvider.get(), kkmDeviceManagerProvider.get(), shiftRepositoryProvider.get(), markingSettingsRepositoryProvider.get(), writeLogUCProvider.get(), viewStateMapperProvider.get());
    }

    /**
     * Static entry point for wiring code; it does the same as calling the constructor with the
     * same providers.
     */
    public static PiotDiagnosticsActor_Factory create(
            Provider<IPiotDiagnosticsRepository> repositoryProvider,
            Provider<IObtainAndSavePiotDiagnosticInfoUC> obtainAndSavePiotDiagnosticInfoUCProvider,
            Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
            Provider<IIsPosUpdateAvailableUC> isPosUpdateAvailableUCProvider,
            Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
            Provider<IShiftRepository> shiftRepositoryProvider,
            Provider<IMarkingSettingsRepo> markingSettingsRepositoryProvider,
            Provider<IWriteLogUC> writeLogUCProvider,
            Provider<PiotDiagnosticsViewStateMapper> viewStateMapperProvider) {
        return new PiotDiagnosticsActor_Factory(repositoryProvider, obtainAndSavePiotDiagnosticInfoUCProvider, getPiotDiagnosticsResultUCProvider, isPosUpdateAvailableUCProvider, kkmDeviceManagerProvider, shiftRepositoryProvider, markingSettingsRepositoryProvider, writeLogUCProvider, viewStateMapperProvider);
    }

    /**
     * Builds an actor from dependencies that are already resolved, with no providers involved; get
     * delegates here so the constructor call lives in one place.
     */
    public static PiotDiagnosticsActor newInstance(IPiotDiagnosticsRepository repository,
            IObtainAndSavePiotDiagnosticInfoUC obtainAndSavePiotDiagnosticInfoUC,
            IGetPiotDiagnosticsResultUC getPiotDiagnosticsResultUC,
            IIsPosUpdateAvailableUC isPosUpdateAvailableUC, IKkmDeviceManager kkmDeviceManager,
            IShiftRepository shiftRepository, IMarkingSettingsRepo markingSettingsRepository,
            IWriteLogUC writeLogUC, PiotDiagnosticsViewStateMapper viewStateMapper) {
        return new PiotDiagnosticsActor(repository, obtainAndSavePiotDiagnosticInfoUC, getPiotDiagnosticsResultUC, isPosUpdateAvailableUC, kkmDeviceManager, shiftRepository, markingSettingsRepository, writeLogUC, viewStateMapper);
    }
}
