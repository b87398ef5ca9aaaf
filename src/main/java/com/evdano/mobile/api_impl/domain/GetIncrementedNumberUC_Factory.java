/*
 * Supplies GetIncrementedNumberUC instances to Dagger, built from a counter-parsing use case and a
 * company settings repository. The two providers are captured once by the constructor or create.
 * They are resolved again on every get and passed in that order to newInstance, which calls the
 * constructor.
 */
package com.evdano.mobile.api_impl.domain;

import com.evdano.mobile.api.IParseCounterUC;
import com.evdano.mobile.settings.remote.ICompanySettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIncrementedNumberUC_Factory implements Factory<GetIncrementedNumberUC> {
  private final Provider<IParseCounterUC> parseCounterUCProvider;

  private final Provider<ICompanySettingsRepo> companySettingRepoProvider;

  public GetIncrementedNumberUC_Factory(Provider<IParseCounterUC> parseCounterUCProvider,
      Provider<ICompanySettingsRepo> companySettingRepoProvider) {
    this.parseCounterUCProvider = parseCounterUCProvider;
    this.companySettingRepoProvider = companySettingRepoProvider;
  }

  @Override
  public GetIncrementedNumberUC get() {
    return newInstance(parseCounterUCProvider.get(), companySettingRepoProvider.get());
  }

  public static GetIncrementedNumberUC_Factory create(
      Provider<IParseCounterUC> parseCounterUCProvider,
      Provider<ICompanySettingsRepo> companySettingRepoProvider) {
    return new GetIncrementedNumberUC_Factory(parseCounterUCProvider, companySettingRepoProvider);
  }

  /**
   * Argument order must match the GetIncrementedNumberUC constructor: the parser first, the
   * settings repository second.
   */
  public static GetIncrementedNumberUC newInstance(IParseCounterUC parseCounterUC,
      ICompanySettingsRepo companySettingRepo) {
    return new GetIncrementedNumberUC(parseCounterUC, companySettingRepo);
  }
}
