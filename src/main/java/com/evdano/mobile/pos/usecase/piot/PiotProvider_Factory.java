/*
 * Builds PiotProvider from four dependencies: a PiotOnlineValidationLogger, an
 * IIsChestnyLocalRequiredUC, an IChestnyCodeValidationFailRepository and an IGetHostUC. The
 * factory stores their four Dagger providers without calling them. Each get() call resolves all
 * four in declaration order, and newInstance passes them by position to the PiotProvider
 * constructor. If one provider throws, every provider after it in that order is never asked.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository;
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC;
import com.evdano.mobile.pos.api.remote.IGetHostUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PiotProvider_Factory implements Factory<PiotProvider> {
  private final Provider<PiotOnlineValidationLogger> validationLoggerOnlineProvider;

  private final Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider;

  /**
   * Supplies the repository that newInstance receives as offlineTrackingRepository. The names
   * differ, but the positions line up.
   */
  private final Provider<IChestnyCodeValidationFailRepository> offlineTrackingRepositoryProvider;

  private final Provider<IGetHostUC> getHostUCProvider;

  public PiotProvider_Factory(Provider<PiotOnlineValidationLogger> validationLoggerOnlineProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IChestnyCodeValidationFailRepository> offlineTrackingRepositoryProvider,
      Provider<IGetHostUC> getHostUCProvider) {
    this.validationLoggerOnlineProvider = validationLoggerOnlineProvider;
    this.isChestnyLocalRequiredUCProvider = isChestnyLocalRequiredUCProvider;
    this.offlineTrackingRepositoryProvider = offlineTrackingRepositoryProvider;
    this.getHostUCProvider = getHostUCProvider;
  }

  @Override
  public PiotProvider get() {
    return newInstance(validationLoggerOnlineProvider.get(), isChestnyLocalRequiredUCProvider.get(), offlineTrackingRepositoryProvider.get(), getHostUCProvider.get());
  }

  public static PiotProvider_Factory create(
      Provider<PiotOnlineValidationLogger> validationLoggerOnlineProvider,
      Provider<IIsChestnyLocalRequiredUC> isChestnyLocalRequiredUCProvider,
      Provider<IChestnyCodeValidationFailRepository> offlineTrackingRepositoryProvider,
      Provider<IGetHostUC> getHostUCProvider) {
    return new PiotProvider_Factory(validationLoggerOnlineProvider, isChestnyLocalRequiredUCProvider, offlineTrackingRepositoryProvider, getHostUCProvider);
  }

  /**
   * All four parameter types differ, so if this order stops matching the PiotProvider constructor,
   * the code fails to compile rather than passing the wrong dependency.
   */
  public static PiotProvider newInstance(PiotOnlineValidationLogger validationLoggerOnline,
      IIsChestnyLocalRequiredUC isChestnyLocalRequiredUc,
      IChestnyCodeValidationFailRepository offlineTrackingRepository, IGetHostUC getHost) {
    return new PiotProvider(validationLoggerOnline, isChestnyLocalRequiredUc, offlineTrackingRepository, getHost);
  }
}
