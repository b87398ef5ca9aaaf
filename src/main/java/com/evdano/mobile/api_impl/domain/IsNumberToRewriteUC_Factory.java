/*
 * Supplies IsNumberToRewriteUC instances to Dagger from a counter parser and a company settings
 * repository. Providers are stored at construction and resolved afresh on every get, so each call
 * yields a new use case object.
 */
package com.evdano.mobile.api_impl.domain;

import com.evdano.mobile.api.IParseCounterUC;
import com.evdano.mobile.settings.remote.ICompanySettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNumberToRewriteUC_Factory implements Factory<IsNumberToRewriteUC> {
  private final Provider<IParseCounterUC> parseCounterUCProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  public IsNumberToRewriteUC_Factory(Provider<IParseCounterUC> parseCounterUCProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    this.parseCounterUCProvider = parseCounterUCProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if the parser provider throws, the settings
   * provider is never asked for a value and nothing is built.
   */
  @Override
  public IsNumberToRewriteUC get() {
    return newInstance(parseCounterUCProvider.get(), companySettingsRepoProvider.get());
  }

  public static IsNumberToRewriteUC_Factory create(Provider<IParseCounterUC> parseCounterUCProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider) {
    return new IsNumberToRewriteUC_Factory(parseCounterUCProvider, companySettingsRepoProvider);
  }

  public static IsNumberToRewriteUC newInstance(IParseCounterUC parseCounterUC,
      ICompanySettingsRepo companySettingsRepo) {
    return new IsNumberToRewriteUC(parseCounterUC, companySettingsRepo);
  }
}
