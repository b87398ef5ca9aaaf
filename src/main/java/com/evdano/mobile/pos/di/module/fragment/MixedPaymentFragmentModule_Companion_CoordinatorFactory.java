/*
 * Supplies the mixed payment coordinator, which the module's Companion builds from the fragment,
 * the app-wide coordinator and a return key string. All three inputs are fetched from their
 * providers each time get is called.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment;
import com.evdano.mobile.pos.view.payment.mixed.coordinator.IMixedPaymentCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixedPaymentFragmentModule_Companion_CoordinatorFactory implements Factory<IMixedPaymentCoordinator> {
  private final Provider<MixedPaymentFragment> fragmentProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  /**
   * The return key is handed to the coordinator as given and is read from its provider only when
   * get runs.
   */
  private final Provider<String> returnKeyProvider;

  public MixedPaymentFragmentModule_Companion_CoordinatorFactory(
      Provider<MixedPaymentFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider, Provider<String> returnKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.returnKeyProvider = returnKeyProvider;
  }

  /**
   * Resolves the fragment, then the app coordinator, then the return key, and calls the module
   * again on every invocation instead of reusing an earlier result.
   */
  @Override
  public IMixedPaymentCoordinator get() {
    return coordinator(fragmentProvider.get(), appCoordinatorProvider.get(), returnKeyProvider.get());
  }

  public static MixedPaymentFragmentModule_Companion_CoordinatorFactory create(
      Provider<MixedPaymentFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider, Provider<String> returnKeyProvider) {
    return new MixedPaymentFragmentModule_Companion_CoordinatorFactory(fragmentProvider, appCoordinatorProvider, returnKeyProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides turns it into a NullPointerException
   * here.
   */
  public static IMixedPaymentCoordinator coordinator(MixedPaymentFragment fragment,
      IAppCoordinator appCoordinator, String returnKey) {
    return Preconditions.checkNotNullFromProvides(MixedPaymentFragmentModule.Companion.coordinator(fragment, appCoordinator, returnKey));
  }
}
