/*
 * Creates ChequeHtmlGenerator objects for Dagger. The constructor and create() only keep three
 * providers: Context, settings repository and resource delegate. get() resolves them at call time,
 * in that order, and hands the values to newInstance, which runs the constructor, so each get()
 * gives a fresh generator rather than a cached one.
 */
package com.evdano.mobile.pos.common;

import android.content.Context;

import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChequeHtmlGenerator_Factory implements Factory<ChequeHtmlGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IPojoResourceDelegate> pojoResourceDelegateProvider;

  public ChequeHtmlGenerator_Factory(
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.pojoResourceDelegateProvider = pojoResourceDelegateProvider;
  }

  @Override
  public ChequeHtmlGenerator get() {
    return newInstance(
        contextProvider.get(),
        settingsRepositoryProvider.get(),
        pojoResourceDelegateProvider.get());
  }

  public static ChequeHtmlGenerator_Factory create(
      Provider<Context> contextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IPojoResourceDelegate> pojoResourceDelegateProvider) {
    return new ChequeHtmlGenerator_Factory(contextProvider, settingsRepositoryProvider, pojoResourceDelegateProvider);
  }

  public static ChequeHtmlGenerator newInstance(Context context,
      ISettingsRepository settingsRepository,
      IPojoResourceDelegate pojoResourceDelegate) {
    // Lets code that already holds the three dependencies build a generator without any providers.
    return new ChequeHtmlGenerator(context, settingsRepository, pojoResourceDelegate);
  }
}
