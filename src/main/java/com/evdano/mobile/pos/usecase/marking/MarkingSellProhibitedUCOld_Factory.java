/*
 * Produces MarkingSellProhibitedUCOld objects from the same two kinds of provider that
 * MarkingSellProhibitedOldUC_Factory takes, IFfd11SellProhibitedUC and IGetConfigurationUC. get
 * resolves both and passes them in that order through newInstance to the
 * MarkingSellProhibitedUCOld constructor.
 */
package com.evdano.mobile.pos.usecase.marking;

import com.evdano.mobile.pos.usecase.configuration.IGetConfigurationUC;
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.IFfd11SellProhibitedUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkingSellProhibitedUCOld_Factory implements Factory<MarkingSellProhibitedUCOld> {
  private final Provider<IFfd11SellProhibitedUC> ffd11SellProhibitedUCProvider;

  private final Provider<IGetConfigurationUC> getConfigurationUCProvider;

  public MarkingSellProhibitedUCOld_Factory(
      Provider<IFfd11SellProhibitedUC> ffd11SellProhibitedUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider) {
    this.ffd11SellProhibitedUCProvider = ffd11SellProhibitedUCProvider;
    this.getConfigurationUCProvider = getConfigurationUCProvider;
  }

  /**
   * Builds a new MarkingSellProhibitedUCOld on every call; nothing is stored apart from the two
   * providers.
   */
  @Override
  public MarkingSellProhibitedUCOld get() {
    return newInstance(ffd11SellProhibitedUCProvider.get(), getConfigurationUCProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without checking them.
   */
  public static MarkingSellProhibitedUCOld_Factory create(
      Provider<IFfd11SellProhibitedUC> ffd11SellProhibitedUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider) {
    return new MarkingSellProhibitedUCOld_Factory(
        ffd11SellProhibitedUCProvider,
        getConfigurationUCProvider);
  }

  /**
   * Constructs directly from resolved values, for callers that hold no providers.
   */
  public static MarkingSellProhibitedUCOld newInstance(
      IFfd11SellProhibitedUC ffd11SellProhibitedUC, IGetConfigurationUC getConfigurationUC) {
    return new MarkingSellProhibitedUCOld(ffd11SellProhibitedUC, getConfigurationUC);
  }
}
