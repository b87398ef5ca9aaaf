/*
 * Builds the bonus spend confirmation coordinator from the fragment and a request key string,
 * delegating to the module's Companion. get() resolves both providers and passes them to the
 * static coordinator method, which throws a NullPointerException if the Companion returns null.
 * The request key comes from its own provider rather than being read from the fragment here.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment;
import com.evdano.mobile.pos.view.confirmation.coordinator.IBonusSpendConfirmationCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BonusSpendConfirmationFragmentModule_Companion_CoordinatorFactory implements Factory<IBonusSpendConfirmationCoordinator> {
  private final Provider<BonusSpendConfirmationFragment> fragmentProvider;

  /**
   * The key provider is kept separate from the fragment provider. Both are resolved on each get(),
   * fragment first.
   */
  private final Provider<String> requestKeyProvider;

  public BonusSpendConfirmationFragmentModule_Companion_CoordinatorFactory(
      Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestKeyProvider = requestKeyProvider;
  }

  @Override
  public IBonusSpendConfirmationCoordinator get() {
    return coordinator(fragmentProvider.get(), requestKeyProvider.get());
  }

  public static BonusSpendConfirmationFragmentModule_Companion_CoordinatorFactory create(
      Provider<BonusSpendConfirmationFragment> fragmentProvider,
      Provider<String> requestKeyProvider) {
    return new BonusSpendConfirmationFragmentModule_Companion_CoordinatorFactory(fragmentProvider, requestKeyProvider);
  }

  /**
   * Takes the fragment and key in the same order as the Companion method and forwards them without
   * checking either one.
   */
  public static IBonusSpendConfirmationCoordinator coordinator(BonusSpendConfirmationFragment fragment,
      String requestKey) {
    return Preconditions.checkNotNullFromProvides(
        BonusSpendConfirmationFragmentModule.Companion.coordinator(fragment, requestKey));
  }
}
