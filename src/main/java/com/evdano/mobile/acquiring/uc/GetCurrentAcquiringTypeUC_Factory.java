/*
 * Creates GetCurrentAcquiringTypeUC use cases for Dagger and wires in a preference helper and a
 * built-in acquiring detector. Both are typed as interfaces, so any binding for them can be
 * supplied. The factory keeps the two providers and resolves them only inside get(), then passes
 * the results to the constructor through newInstance().
 */
package com.evdano.mobile.acquiring.uc;

import com.evdano.mobile.acquiring.common.IAcqPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentAcquiringTypeUC_Factory implements Factory<GetCurrentAcquiringTypeUC> {
  private final Provider<IAcqPrefHelper> acqPrefHelperProvider;

  private final Provider<IDetectBuildInAcquiringUC> detectBuildInAcquiringUCProvider;

  public GetCurrentAcquiringTypeUC_Factory(Provider<IAcqPrefHelper> acqPrefHelperProvider,
      Provider<IDetectBuildInAcquiringUC> detectBuildInAcquiringUCProvider) {
    this.acqPrefHelperProvider = acqPrefHelperProvider;
    this.detectBuildInAcquiringUCProvider = detectBuildInAcquiringUCProvider;
  }

  @Override
  public GetCurrentAcquiringTypeUC get() {
    return newInstance(acqPrefHelperProvider.get(), detectBuildInAcquiringUCProvider.get());
  }

  public static GetCurrentAcquiringTypeUC_Factory create(
      Provider<IAcqPrefHelper> acqPrefHelperProvider,
      Provider<IDetectBuildInAcquiringUC> detectBuildInAcquiringUCProvider) {
    return new GetCurrentAcquiringTypeUC_Factory(acqPrefHelperProvider, detectBuildInAcquiringUCProvider);
  }

  /**
   * Can be called without any provider by passing both collaborators directly.
   */
  public static GetCurrentAcquiringTypeUC newInstance(IAcqPrefHelper acqPrefHelper,
      IDetectBuildInAcquiringUC detectBuildInAcquiringUC) {
    return new GetCurrentAcquiringTypeUC(acqPrefHelper, detectBuildInAcquiringUC);
  }
}
