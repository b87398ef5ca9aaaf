/*
 * Dagger factory for ObtainAndSavePiotDiagnosticInfoUC, the use case with the widest set of
 * dependencies in this package. It needs installation checks for ESM and a Chestny local module,
 * the ESP AIDL repository, an IP detector, a diagnostics repository, a diagnostics-result use
 * case, a log writer and a coroutine dispatcher. The constructor or create stores all eight
 * providers, and get() resolves each one once, in declaration order. get() then passes the values
 * to newInstance, which calls the constructor. No built instance is kept, so each get() returns a
 * new object unless the providers themselves hand out shared ones.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.ip.IIpDetectorRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.piot.IEspAidlRepository;
import com.evdano.mobile.piot.repository.IPiotDiagnosticsRepository;
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalModuleInstalledUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Silences unchecked and raw-type warnings and the inspections named for accessing Kotlin internal
 * declarations from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObtainAndSavePiotDiagnosticInfoUC_Factory implements Factory<ObtainAndSavePiotDiagnosticInfoUC> {
  private final Provider<IIsEsmInstalledUC> isEsmInstalledUCProvider;

  // Paired with the ESM check, this provider supplies the second installation check; both are
  // passed in before any repository.
  private final Provider<IIsChestnyLocalModuleInstalledUC> isChestnyLocalModuleInstalledUCProvider;

  private final Provider<IEspAidlRepository> espAidlRepositoryProvider;

  private final Provider<IIpDetectorRepository> ipDetectorRepositoryProvider;

  private final Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider;

  private final Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  // The dispatcher is injected as a plain CoroutineDispatcher with no qualifier on this provider,
  // so the graph's unqualified binding for that type decides which dispatcher the use case gets.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Stores the providers only; nothing is resolved here, so building the factory is cheap and
  // cannot fail on a missing dependency value.
  public ObtainAndSavePiotDiagnosticInfoUC_Factory(
      Provider<IIsEsmInstalledUC> isEsmInstalledUCProvider,
      Provider<IIsChestnyLocalModuleInstalledUC> isChestnyLocalModuleInstalledUCProvider,
      Provider<IEspAidlRepository> espAidlRepositoryProvider,
      Provider<IIpDetectorRepository> ipDetectorRepositoryProvider,
      Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider,
      Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.isEsmInstalledUCProvider = isEsmInstalledUCProvider;
    this.isChestnyLocalModuleInstalledUCProvider = isChestnyLocalModuleInstalledUCProvider;
    this.espAidlRepositoryProvider = espAidlRepositoryProvider;
    this.ipDetectorRepositoryProvider = ipDetectorRepositoryProvider;
    this.piotDiagnosticsRepositoryProvider = piotDiagnosticsRepositoryProvider;
    this.getPiotDiagnosticsResultUCProvider = getPiotDiagnosticsResultUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObtainAndSavePiotDiagnosticInfoUC get() {
    // Each call to get() queries all eight providers left to right before the constructor runs; if
    // any provider throws, no instance is built and the remaining providers are not reached.
    return newInstance(isEsmInstalledUCProvider.get(), isChestnyLocalModuleInstalledUCProvider.get(), espAidlRepositoryProvider.get(), ipDetectorRepositoryProvider.get(), piotDiagnosticsRepositoryProvider.get(), getPiotDiagnosticsResultUCProvider.get(), writeLogUCProvider.get(), dispatcherProvider.get());
  }

  // The argument order of create mirrors the constructor's, so wiring code must pass the eight
  // providers in exactly this sequence.
  public static ObtainAndSavePiotDiagnosticInfoUC_Factory create(
      Provider<IIsEsmInstalledUC> isEsmInstalledUCProvider,
      Provider<IIsChestnyLocalModuleInstalledUC> isChestnyLocalModuleInstalledUCProvider,
      Provider<IEspAidlRepository> espAidlRepositoryProvider,
      Provider<IIpDetectorRepository> ipDetectorRepositoryProvider,
      Provider<IPiotDiagnosticsRepository> piotDiagnosticsRepositoryProvider,
      Provider<IGetPiotDiagnosticsResultUC> getPiotDiagnosticsResultUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObtainAndSavePiotDiagnosticInfoUC_Factory(isEsmInstalledUCProvider, isChestnyLocalModuleInstalledUCProvider, espAidlRepositoryProvider, ipDetectorRepositoryProvider, piotDiagnosticsRepositoryProvider, getPiotDiagnosticsResultUCProvider, writeLogUCProvider, dispatcherProvider);
  }

  // Direct construction path, used by get() and callable without providers; it adds no checks of
  // its own and forwards each argument unchanged to the constructor.
  public static ObtainAndSavePiotDiagnosticInfoUC newInstance(IIsEsmInstalledUC isEsmInstalledUC,
      IIsChestnyLocalModuleInstalledUC isChestnyLocalModuleInstalledUC,
      IEspAidlRepository espAidlRepository, IIpDetectorRepository ipDetectorRepository,
      IPiotDiagnosticsRepository piotDiagnosticsRepository,
      IGetPiotDiagnosticsResultUC getPiotDiagnosticsResultUC, IWriteLogUC writeLogUC,
      CoroutineDispatcher dispatcher) {
    return new ObtainAndSavePiotDiagnosticInfoUC(isEsmInstalledUC, isChestnyLocalModuleInstalledUC, espAidlRepository, ipDetectorRepository, piotDiagnosticsRepository, getPiotDiagnosticsResultUC, writeLogUC, dispatcher);
  }
}
