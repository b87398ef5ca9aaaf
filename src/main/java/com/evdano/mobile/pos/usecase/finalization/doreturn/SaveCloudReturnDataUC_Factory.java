/*
 * Builds SaveCloudReturnDataUC for dependency injection from the data repository, analytics, a
 * recent-cheque mapper, the cheque repository and a log-writing use case. get() resolves all five
 * providers in field order and passes them to newInstance, which calls the constructor. create()
 * only wraps the providers, so nothing is constructed until get() is called.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.usecase.mapper.MinionRecentChequeMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveCloudReturnDataUC_Factory implements Factory<SaveCloudReturnDataUC> {
  /**
   * Held unresolved, so each get() asks the graph for instances at call time rather than capturing
   * them when the factory is created.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MinionRecentChequeMapper> minionRecentChequeMapperProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  /**
   * Only stores the providers; nothing is resolved or constructed yet.
   */
  public SaveCloudReturnDataUC_Factory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MinionRecentChequeMapper> minionRecentChequeMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.minionRecentChequeMapperProvider = minionRecentChequeMapperProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public SaveCloudReturnDataUC get() {
    // All five argument types differ, so a reordering here fails to compile rather than
    // mis-wiring; a provider that throws stops construction before later providers run.
    return newInstance(
        dataRepositoryProvider.get(),
        analyticsProvider.get(),
        minionRecentChequeMapperProvider.get(),
        chequeRepositoryProvider.get(),
        writeLogUCProvider.get());
  }

  public static SaveCloudReturnDataUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MinionRecentChequeMapper> minionRecentChequeMapperProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new SaveCloudReturnDataUC_Factory(
        dataRepositoryProvider,
        analyticsProvider,
        minionRecentChequeMapperProvider,
        chequeRepositoryProvider,
        writeLogUCProvider);
  }

  /**
   * Constructor call shared by get() and by callers that already hold resolved collaborators; the
   * argument order must match the SaveCloudReturnDataUC constructor.
   */
  public static SaveCloudReturnDataUC newInstance(
      IDataRepository dataRepository,
      Analytics analytics,
      MinionRecentChequeMapper minionRecentChequeMapper,
      IChequeRepository chequeRepository,
      IWriteLogUC writeLogUC) {
    return new SaveCloudReturnDataUC(
        dataRepository, analytics, minionRecentChequeMapper, chequeRepository, writeLogUC);
  }
}
