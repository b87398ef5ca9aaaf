/*
 * Creates HelpPresenter objects for Dagger. get() resolves a Context, an IMsLogInteractor and an
 * IAcquiringDeviceManager and passes them, in that order, to the HelpPresenter constructor.
 */
package com.evdano.mobile.help;

import android.content.Context;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<IMsLogInteractor> logInteractorProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  public HelpPresenter_Factory(Provider<Context> contextProvider,
      Provider<IMsLogInteractor> logInteractorProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.logInteractorProvider = logInteractorProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
  }

  @Override
  public HelpPresenter get() {
    // Each call builds a new presenter, so the version lookup in the presenter's constructor runs
    // again for every instance.
    return newInstance(contextProvider.get(), logInteractorProvider.get(), acquiringDeviceManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static HelpPresenter_Factory create(Provider<Context> contextProvider,
      Provider<IMsLogInteractor> logInteractorProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    return new HelpPresenter_Factory(contextProvider, logInteractorProvider, acquiringDeviceManagerProvider);
  }

  /**
   * Lets callers build a presenter from objects they already hold, skipping the providers.
   */
  public static HelpPresenter newInstance(Context context, IMsLogInteractor msLogsSender,
      IAcquiringDeviceManager acquiringDeviceManager) {
    return new HelpPresenter(context, msLogsSender, acquiringDeviceManager);
  }
}
