/*
 * Builds LogApiImpl for Dagger from two use cases, one typed IGetLogsUC and one typed IWriteLogUC.
 * get resolves both from their providers and newInstance passes them to the constructor, with the
 * IGetLogsUC value first.
 */
package com.evdano.mobile.poscore.local.log;

import com.evdano.mobile.logger.uc.IGetLogsUC;
import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogApiImpl_Factory implements Factory<LogApiImpl> {
  private final Provider<IGetLogsUC> getLogsUCProvider;

  /**
   * Named writeLogsUCProvider, while the matching newInstance parameter is writeLogUC; the two are
   * linked only by position.
   */
  private final Provider<IWriteLogUC> writeLogsUCProvider;

  public LogApiImpl_Factory(Provider<IGetLogsUC> getLogsUCProvider,
      Provider<IWriteLogUC> writeLogsUCProvider) {
    this.getLogsUCProvider = getLogsUCProvider;
    this.writeLogsUCProvider = writeLogsUCProvider;
  }

  @Override
  public LogApiImpl get() {
    // Both providers are resolved on each call, the IGetLogsUC one first, so every call builds a
    // new LogApiImpl.
    return newInstance(getLogsUCProvider.get(), writeLogsUCProvider.get());
  }

  public static LogApiImpl_Factory create(Provider<IGetLogsUC> getLogsUCProvider,
      Provider<IWriteLogUC> writeLogsUCProvider) {
    return new LogApiImpl_Factory(getLogsUCProvider, writeLogsUCProvider);
  }

  public static LogApiImpl newInstance(IGetLogsUC getLogsUC, IWriteLogUC writeLogUC) {
    return new LogApiImpl(getLogsUC, writeLogUC);
  }
}
