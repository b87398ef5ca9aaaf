/*
 * Builds PiotInitUC from two initialisation use cases and a marking settings use case. The factory
 * keeps only their Dagger providers. get() asks each provider in turn and gives the three results
 * to newInstance, so each PiotInitUC gets dependencies resolved when get() is called, not when the
 * factory was made.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.piot.uc.IPiotInitEspUC;
import com.evdano.mobile.piot.uc.IPiotInitMsUC;
import com.evdano.mobile.settings.domain.IGetMarkingSettingsUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotInitUC_Factory implements Factory<PiotInitUC> {
  private final Provider<IPiotInitEspUC> piotInitEspUCProvider;

  private final Provider<IPiotInitMsUC> piotInitMsUCProvider;

  /**
   * This is the Provider of IGetMarkingSettingsUC, and its value becomes the third constructor
   * argument.
   */
  private final Provider<IGetMarkingSettingsUC> markingSettingsProvider;

  public PiotInitUC_Factory(Provider<IPiotInitEspUC> piotInitEspUCProvider,
      Provider<IPiotInitMsUC> piotInitMsUCProvider,
      Provider<IGetMarkingSettingsUC> markingSettingsProvider) {
    this.piotInitEspUCProvider = piotInitEspUCProvider;
    this.piotInitMsUCProvider = piotInitMsUCProvider;
    this.markingSettingsProvider = markingSettingsProvider;
  }

  @Override
  public PiotInitUC get() {
    return newInstance(piotInitEspUCProvider.get(), piotInitMsUCProvider.get(), markingSettingsProvider.get());
  }

  public static PiotInitUC_Factory create(Provider<IPiotInitEspUC> piotInitEspUCProvider,
      Provider<IPiotInitMsUC> piotInitMsUCProvider,
      Provider<IGetMarkingSettingsUC> markingSettingsProvider) {
    return new PiotInitUC_Factory(piotInitEspUCProvider, piotInitMsUCProvider, markingSettingsProvider);
  }

  public static PiotInitUC newInstance(IPiotInitEspUC piotInitEspUC, IPiotInitMsUC piotInitMsUC,
      IGetMarkingSettingsUC markingSettings) {
    return new PiotInitUC(piotInitEspUC, piotInitMsUC, markingSettings);
  }
}
