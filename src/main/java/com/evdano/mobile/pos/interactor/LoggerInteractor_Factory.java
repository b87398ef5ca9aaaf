/*
 * Builds LoggerInteractor instances for Dagger: get() reads the LogApi provider and constructs a
 * new LoggerInteractor on every call, create only wraps a provider, and newInstance builds one
 * directly from an already resolved LogApi.
 */
package com.evdano.mobile.pos.interactor;

import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggerInteractor_Factory implements Factory<LoggerInteractor> {
  private final Provider<LogApi> mLogProvider;

  public LoggerInteractor_Factory(Provider<LogApi> mLogProvider) {
    this.mLogProvider = mLogProvider;
  }

  @Override
  public LoggerInteractor get() {
    return new LoggerInteractor(mLogProvider.get());
  }

  public static LoggerInteractor_Factory create(Provider<LogApi> mLogProvider) {
    return new LoggerInteractor_Factory(mLogProvider);
  }

  /** Proxies {@link LoggerInteractor#LoggerInteractor(LogApi)}. */
  public static LoggerInteractor newInstance(LogApi mLog) {
    return new LoggerInteractor(mLog);
  }
}
