/*
 * Fills the presenter and acquiring-activity-holder fields of a SettingsFragmentNew after the
 * fragment already exists. The constructor and create only store the two providers. injectMembers
 * later pulls one value from each provider and writes it straight into the matching field.
 */
package com.evdano.mobile.pos.view.settings;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentNew_MembersInjector
    implements MembersInjector<SettingsFragmentNew> {
  private final Provider<SettingsFragmentProtocol.SettingsFragmentPresenter> mPresenterProvider;

  private final Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider;

  public SettingsFragmentNew_MembersInjector(
      Provider<SettingsFragmentProtocol.SettingsFragmentPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAcquiringActivityHolderProvider = mAcquiringActivityHolderProvider;
  }

  public static MembersInjector<SettingsFragmentNew> create(
      Provider<SettingsFragmentProtocol.SettingsFragmentPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    return new SettingsFragmentNew_MembersInjector(
        mPresenterProvider, mAcquiringActivityHolderProvider);
  }

  @Override
  public void injectMembers(SettingsFragmentNew instance) {
    // The providers are asked again on every call, so injecting the same fragment twice overwrites
    // both fields with whatever the providers return then; the presenter is always assigned before
    // the holder.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAcquiringActivityHolder(instance, mAcquiringActivityHolderProvider.get());
  }

  /**
   * Static so a component that already holds a presenter can set the field without an injector
   * instance; it only compiles while the fragment field is visible from this package.
   */
  public static void injectMPresenter(
      SettingsFragmentNew instance, SettingsFragmentProtocol.SettingsFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAcquiringActivityHolder(
      SettingsFragmentNew instance, IAcquiringActivityHolder mAcquiringActivityHolder) {
    instance.mAcquiringActivityHolder = mAcquiringActivityHolder;
  }
}
