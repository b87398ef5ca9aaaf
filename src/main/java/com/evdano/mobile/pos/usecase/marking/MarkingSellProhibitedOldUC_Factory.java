/*
 * Produces MarkingSellProhibitedOldUC objects from a provider of IFfd11SellProhibitedUC and a
 * provider of IGetConfigurationUC. get pulls both values and routes them through newInstance to
 * the constructor, the IFfd11SellProhibitedUC first and the IGetConfigurationUC second.
 */
package com.evdano.mobile.pos.usecase.marking;

import com.evdano.mobile.pos.usecase.configuration.IGetConfigurationUC;
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.IFfd11SellProhibitedUC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkingSellProhibitedOldUC_Factory implements Factory<MarkingSellProhibitedOldUC> {
  private final Provider<IFfd11SellProhibitedUC> ffd11SellProhibitedUCProvider;

  private final Provider<IGetConfigurationUC> getConfigurationUCProvider;

  public MarkingSellProhibitedOldUC_Factory(
      Provider<IFfd11SellProhibitedUC> ffd11SellProhibitedUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider) {
    this.ffd11SellProhibitedUCProvider = ffd11SellProhibitedUCProvider;
    this.getConfigurationUCProvider = getConfigurationUCProvider;
  }

  /**
   * No instance is kept between calls, so each get returns a separate MarkingSellProhibitedOldUC.
   */
  @Override
  public MarkingSellProhibitedOldUC get() {
    return newInstance(ffd11SellProhibitedUCProvider.get(), getConfigurationUCProvider.get());
  }

  /**
   * Same as calling the constructor with the same two providers.
   */
  public static MarkingSellProhibitedOldUC_Factory create(
      Provider<IFfd11SellProhibitedUC> ffd11SellProhibitedUCProvider,
      Provider<IGetConfigurationUC> getConfigurationUCProvider) {
    return new MarkingSellProhibitedOldUC_Factory(
        ffd11SellProhibitedUCProvider,
        getConfigurationUCProvider);
  }

  /**
   * Builds the object from ready values without touching either provider.
   */
  public static MarkingSellProhibitedOldUC newInstance(
      IFfd11SellProhibitedUC ffd11SellProhibitedUC, IGetConfigurationUC getConfigurationUC) {
    return new MarkingSellProhibitedOldUC(ffd11SellProhibitedUC, getConfigurationUC);
  }
}
