/*
 * Supplies EspAidlProvider instances to Dagger. On each get() it pulls an Android Context and the
 * logging use case from their providers and passes them to the constructor through newInstance().
 */
package com.evdano.mobile.piot;

import android.content.Context;

import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EspAidlProvider_Factory implements Factory<EspAidlProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public EspAidlProvider_Factory(Provider<Context> contextProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.contextProvider = contextProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public EspAidlProvider get() {
    // Both providers are queried on every call, so each call yields a fresh EspAidlProvider unless
    // the binding is scoped in the graph.
    return newInstance(contextProvider.get(), writeLogUCProvider.get());
  }

  public static EspAidlProvider_Factory create(Provider<Context> contextProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new EspAidlProvider_Factory(contextProvider, writeLogUCProvider);
  }

  public static EspAidlProvider newInstance(Context context, IWriteLogUC writeLogUC) {
    return new EspAidlProvider(context, writeLogUC);
  }
}
