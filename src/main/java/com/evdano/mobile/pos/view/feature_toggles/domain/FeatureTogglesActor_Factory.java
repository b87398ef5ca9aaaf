/*
 * Assembles a FeatureTogglesActor from eight collaborators: the local and debug toggle
 * repositories, the toggle-providing and debug-toggle use cases, a region repository, and three
 * region use cases. Those three read the regional toggles, read the current region and save a
 * region toggle. Each collaborator arrives as a Dagger Provider that the constructor or the static
 * create stores in its own final field, and none is resolved at that point. get resolves all eight
 * in constructor order and passes them to newInstance, the single place the actor constructor is
 * called.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain;

import com.evdano.mobile.pos.view.feature_toggles.IDebugTogglesProviderUC;
import com.evdano.mobile.pos.view.feature_toggles.IProvideTogglesUC;
import com.evdano.mobile.region.IRegionRepository;
import com.evdano.mobile.region.uc.IGetCurrentRegionUC;
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC;
import com.evdano.mobile.region.uc.ISaveRegionToggleUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureTogglesActor_Factory implements Factory<FeatureTogglesActor> {
  private final Provider<ILocalFeatureTogglesRepository> localFeatureTogglesRepositoryProvider;

  private final Provider<IDebugTogglesRepository> debugTogglesRepositoryProvider;

  private final Provider<IProvideTogglesUC> provideTogglesUCProvider;

  private final Provider<IDebugTogglesProviderUC> debugTogglesProviderUCProvider;

  /**
   * This field is typed as IRegionRepository whatever its name says, and it becomes the actor's
   * fifth constructor argument.
   */
  private final Provider<IRegionRepository> regionalTogglesRepositoryProvider;

  private final Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider;

  private final Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider;

  private final Provider<ISaveRegionToggleUC> saveRegionToggleUCProvider;

  /**
   * Storing the providers rather than their values defers every provider's get until this
   * factory's own get runs.
   */
  public FeatureTogglesActor_Factory(
      Provider<ILocalFeatureTogglesRepository> localFeatureTogglesRepositoryProvider,
      Provider<IDebugTogglesRepository> debugTogglesRepositoryProvider,
      Provider<IProvideTogglesUC> provideTogglesUCProvider,
      Provider<IDebugTogglesProviderUC> debugTogglesProviderUCProvider,
      Provider<IRegionRepository> regionalTogglesRepositoryProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<ISaveRegionToggleUC> saveRegionToggleUCProvider) {
    this.localFeatureTogglesRepositoryProvider = localFeatureTogglesRepositoryProvider;
    this.debugTogglesRepositoryProvider = debugTogglesRepositoryProvider;
    this.provideTogglesUCProvider = provideTogglesUCProvider;
    this.debugTogglesProviderUCProvider = debugTogglesProviderUCProvider;
    this.regionalTogglesRepositoryProvider = regionalTogglesRepositoryProvider;
    this.getRegionalTogglesUCProvider = getRegionalTogglesUCProvider;
    this.getCurrentRegionUCProvider = getCurrentRegionUCProvider;
    this.saveRegionToggleUCProvider = saveRegionToggleUCProvider;
  }

  /**
   * Each call resolves every provider once and returns a new actor. The order of the get calls
   * matches the newInstance parameter list, so a new dependency must be added at the same position
   * in the fields, the constructor, create and newInstance.
   */
  @Override
  public FeatureTogglesActor get() {
    return newInstance(localFeatureTogglesRepositoryProvider.get(), debugTogglesRepositoryProvider.get(), provideTogglesUCProvider.get(), debugTogglesProviderUCProvider.get(), regionalTogglesRepositoryProvider.get(), getRegionalTogglesUCProvider.get(), getCurrentRegionUCProvider.get(), saveRegionToggleUCProvider.get());
  }

  /**
   * Works the same as the constructor, but gives callers a static entry point that takes the eight
   * providers in the same order.
   */
  public static FeatureTogglesActor_Factory create(
      Provider<ILocalFeatureTogglesRepository> localFeatureTogglesRepositoryProvider,
      Provider<IDebugTogglesRepository> debugTogglesRepositoryProvider,
      Provider<IProvideTogglesUC> provideTogglesUCProvider,
      Provider<IDebugTogglesProviderUC> debugTogglesProviderUCProvider,
      Provider<IRegionRepository> regionalTogglesRepositoryProvider,
      Provider<IGetRegionalTogglesUC> getRegionalTogglesUCProvider,
      Provider<IGetCurrentRegionUC> getCurrentRegionUCProvider,
      Provider<ISaveRegionToggleUC> saveRegionToggleUCProvider) {
    return new FeatureTogglesActor_Factory(localFeatureTogglesRepositoryProvider, debugTogglesRepositoryProvider, provideTogglesUCProvider, debugTogglesProviderUCProvider, regionalTogglesRepositoryProvider, getRegionalTogglesUCProvider, getCurrentRegionUCProvider, saveRegionToggleUCProvider);
  }

  /**
   * Builds the actor from instances the caller already has, with no Provider. get routes through
   * here.
   */
  public static FeatureTogglesActor newInstance(
      ILocalFeatureTogglesRepository localFeatureTogglesRepository,
      IDebugTogglesRepository debugTogglesRepository, IProvideTogglesUC provideTogglesUC,
      IDebugTogglesProviderUC debugTogglesProviderUC, IRegionRepository regionalTogglesRepository,
      IGetRegionalTogglesUC getRegionalTogglesUC, IGetCurrentRegionUC getCurrentRegionUC,
      ISaveRegionToggleUC saveRegionToggleUC) {
    return new FeatureTogglesActor(localFeatureTogglesRepository, debugTogglesRepository, provideTogglesUC, debugTogglesProviderUC, regionalTogglesRepository, getRegionalTogglesUC, getCurrentRegionUC, saveRegionToggleUC);
  }
}
