/*
 * Fills the injectable fields of a GiftCardApplyFragment in three steps: the Android injector used
 * by DaggerFragment, the view model factory held by the FragmentBaseDagger base, and the screen's
 * coordinator. Base-class fields are set through their own members injectors, and only the
 * coordinator field is assigned in this class.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class GiftCardApplyFragment_MembersInjector implements MembersInjector<GiftCardApplyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IGiftCardApplyCoordinator> coordinatorProvider;

  public GiftCardApplyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGiftCardApplyCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<GiftCardApplyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGiftCardApplyCoordinator> coordinatorProvider) {
    return new GiftCardApplyFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(GiftCardApplyFragment instance) {
    // The DaggerFragment base uses this injector to supply injection for objects hosted under the
    // fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Wrapping the factory in DoubleCheck.lazy delays its creation until the fragment first asks
    // for it. After that, the same Lazy returns that one instance on every later request.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Unlike the view model factory above, the coordinator is resolved eagerly at injection time.
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(GiftCardApplyFragment instance,
      IGiftCardApplyCoordinator coordinator) {
    // The field is written directly, so coordinator must be non-private and visible to this
    // package.
    instance.coordinator = coordinator;
  }
}
