/*
 * Supplies IChequeRepository instances to dependency injection. The constructor or create() stores
 * seven providers. Each get() resolves all seven and hands the results to the static
 * chequeRepository method. That method builds the repository through
 * RepositoryModuleInner.Companion.chequeRepository and rejects a null result. Callers that already
 * hold the dependencies can call the static method directly and bypass the providers.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.counterparty.common.RoundedPositionsListApplier;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only the providers are kept as state and no built repository is stored, so every get() runs the
 * companion method again.
 */
public final class RepositoryModuleInner_Companion_ChequeRepositoryFactory implements Factory<IChequeRepository> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ITrackingCodeParser> trackingCodeParserProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RoundedPositionsListApplier> roundedPositionsListApplierProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Parameters follow the same order as create() and the static method. Because all seven types
   * differ, a mismatched order fails to compile rather than passing a wrong dependency.
   */
  public RepositoryModuleInner_Companion_ChequeRepositoryFactory(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RoundedPositionsListApplier> roundedPositionsListApplierProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.trackingCodeParserProvider = trackingCodeParserProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.roundedPositionsListApplierProvider = roundedPositionsListApplierProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public IChequeRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter order
    // before the companion method runs. Any side effect of obtaining a dependency happens in that
    // order, and a provider that throws stops the call before any repository is built.
    return chequeRepository(settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), trackingCodeParserProvider.get(), dataRepositoryProvider.get(), roundedPositionsListApplierProvider.get(), organisationSettingsRepoProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same seven providers.
   */
  public static RepositoryModuleInner_Companion_ChequeRepositoryFactory create(
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ITrackingCodeParser> trackingCodeParserProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<RoundedPositionsListApplier> roundedPositionsListApplierProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new RepositoryModuleInner_Companion_ChequeRepositoryFactory(settingsRepositoryProvider, cashierRepositoryProvider, trackingCodeParserProvider, dataRepositoryProvider, roundedPositionsListApplierProvider, organisationSettingsRepoProvider, writeLogUCProvider);
  }

  public static IChequeRepository chequeRepository(ISettingsRepository settingsRepository,
      ICashierRepository cashierRepository, ITrackingCodeParser trackingCodeParser,
      IDataRepository dataRepository, RoundedPositionsListApplier roundedPositionsListApplier,
      IOrganisationSettingsRepo organisationSettingsRepo, IWriteLogUC writeLogUC) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so get() never hands back null through this path.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.chequeRepository(settingsRepository, cashierRepository, trackingCodeParser, dataRepository, roundedPositionsListApplier, organisationSettingsRepo, writeLogUC));
  }
}
