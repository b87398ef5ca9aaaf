/*
 * Dagger members injector that fills three fields of a SettingsFragment2 (presenter, acquiring
 * activity holder and app coordinator) from providers supplied at construction. injectMembers
 * resolves one value per provider and hands each value to a static setter. The setter writes the
 * field directly, so those fields cannot be private. The static setters can also be called on
 * their own with values already in hand.
 */
package com.evdano.mobile.pos.view.settings;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;
import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment2_MembersInjector implements MembersInjector<SettingsFragment2> {
  private final Provider<SettingsFragmentProtocol2.SettingsFragmentPresenter> mPresenterProvider;

  private final Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public SettingsFragment2_MembersInjector(
      Provider<SettingsFragmentProtocol2.SettingsFragmentPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAcquiringActivityHolderProvider = mAcquiringActivityHolderProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  /**
   * Static counterpart of the constructor: it returns a new injector on each call and resolves
   * nothing yet.
   */
  public static MembersInjector<SettingsFragment2> create(
      Provider<SettingsFragmentProtocol2.SettingsFragmentPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new SettingsFragment2_MembersInjector(mPresenterProvider, mAcquiringActivityHolderProvider, appCoordinatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment2 instance) {
    // Each injection calls every provider once, presenter first and coordinator last. If a
    // provider throws, the fields before it stay set and the rest stay untouched.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAcquiringActivityHolder(instance, mAcquiringActivityHolderProvider.get());
    injectAppCoordinator(instance, appCoordinatorProvider.get());
  }

  public static void injectMPresenter(SettingsFragment2 instance,
      SettingsFragmentProtocol2.SettingsFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAcquiringActivityHolder(SettingsFragment2 instance,
      IAcquiringActivityHolder mAcquiringActivityHolder) {
    instance.mAcquiringActivityHolder = mAcquiringActivityHolder;
  }

  /**
   * Stores the value with no null check, so a null from the provider ends up in the field as is.
   */
  public static void injectAppCoordinator(SettingsFragment2 instance,
      IAppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }
}
