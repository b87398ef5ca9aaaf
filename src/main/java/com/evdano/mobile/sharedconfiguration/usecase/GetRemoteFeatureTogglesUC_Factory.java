/*
 * Assembles GetRemoteFeatureTogglesUC from eight inputs: a preference helper, the remote toggles
 * repository, a CurrentFeatureTogglesMapper, the build type, an app version string, a use case
 * that gives the current acquiring type, a log writer and a coroutine dispatcher. The factory
 * keeps only providers. get() resolves each one in turn and passes the results to newInstance,
 * which forwards them unchanged to the constructor. create() builds the factory from providers,
 * and newInstance builds the use case directly when the values are already available.
 */
package com.evdano.mobile.sharedconfiguration.usecase;

import com.evdano.mobile.acquiring.uc.IGetCurrentAcquiringTypeUC;
import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.configuration.repository.remote.IRemoteTogglesRepository;
import com.evdano.mobile.installsource.AppBuildType;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.sharedconfiguration.mappers.CurrentFeatureTogglesMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRemoteFeatureTogglesUC_Factory implements Factory<GetRemoteFeatureTogglesUC> {
  /**
   * Provides the IKkmPrefHelper that goes first to the use case constructor.
   */
  private final Provider<IKkmPrefHelper> kktPrefHelperProvider;

  private final Provider<IRemoteTogglesRepository> remoteTogglesRepositoryProvider;

  private final Provider<CurrentFeatureTogglesMapper> currentFeatureTogglesMapperProvider;

  /**
   * The build type is read from its provider at each get(), not captured when the factory is
   * built.
   */
  private final Provider<AppBuildType> buildTypeProvider;

  /**
   * The version comes in as a plain String provider and is likewise read fresh on every get(), so
   * whatever that provider returns at that moment is what the new use case receives.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<IGetCurrentAcquiringTypeUC> getCurrentAcquiringTypeUCProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers only; no dependency is created until get() is called.
   */
  public GetRemoteFeatureTogglesUC_Factory(Provider<IKkmPrefHelper> kktPrefHelperProvider,
      Provider<IRemoteTogglesRepository> remoteTogglesRepositoryProvider,
      Provider<CurrentFeatureTogglesMapper> currentFeatureTogglesMapperProvider,
      Provider<AppBuildType> buildTypeProvider, Provider<String> appVersionProvider,
      Provider<IGetCurrentAcquiringTypeUC> getCurrentAcquiringTypeUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kktPrefHelperProvider = kktPrefHelperProvider;
    this.remoteTogglesRepositoryProvider = remoteTogglesRepositoryProvider;
    this.currentFeatureTogglesMapperProvider = currentFeatureTogglesMapperProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.appVersionProvider = appVersionProvider;
    this.getCurrentAcquiringTypeUCProvider = getCurrentAcquiringTypeUCProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRemoteFeatureTogglesUC get() {
    // All eight providers are resolved left to right on every call, and a new use case is built
    // each time; an exception from any provider propagates out of get(), and the providers after
    // it are not called.
    return newInstance(kktPrefHelperProvider.get(), remoteTogglesRepositoryProvider.get(), currentFeatureTogglesMapperProvider.get(), buildTypeProvider.get(), appVersionProvider.get(), getCurrentAcquiringTypeUCProvider.get(), writeLogUCProvider.get(), dispatcherProvider.get());
  }

  public static GetRemoteFeatureTogglesUC_Factory create(
      Provider<IKkmPrefHelper> kktPrefHelperProvider,
      Provider<IRemoteTogglesRepository> remoteTogglesRepositoryProvider,
      Provider<CurrentFeatureTogglesMapper> currentFeatureTogglesMapperProvider,
      Provider<AppBuildType> buildTypeProvider, Provider<String> appVersionProvider,
      Provider<IGetCurrentAcquiringTypeUC> getCurrentAcquiringTypeUCProvider,
      Provider<IWriteLogUC> writeLogUCProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRemoteFeatureTogglesUC_Factory(kktPrefHelperProvider, remoteTogglesRepositoryProvider, currentFeatureTogglesMapperProvider, buildTypeProvider, appVersionProvider, getCurrentAcquiringTypeUCProvider, writeLogUCProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that holds all eight values build the use case without providers; it does no
   * checks and passes each argument straight through in constructor order.
   */
  public static GetRemoteFeatureTogglesUC newInstance(IKkmPrefHelper kktPrefHelper,
      IRemoteTogglesRepository remoteTogglesRepository,
      CurrentFeatureTogglesMapper currentFeatureTogglesMapper, AppBuildType buildType,
      String appVersion, IGetCurrentAcquiringTypeUC getCurrentAcquiringTypeUC,
      IWriteLogUC writeLogUC, CoroutineDispatcher dispatcher) {
    return new GetRemoteFeatureTogglesUC(kktPrefHelper, remoteTogglesRepository, currentFeatureTogglesMapper, buildType, appVersion, getCurrentAcquiringTypeUC, writeLogUC, dispatcher);
  }
}
