/*
 * Dagger members injector that sets the presenter and acquiring activity holder fields of a
 * SettingsFragment, resolving each from a provider kept since construction. It mirrors
 * SettingsFragment2_MembersInjector without the app coordinator. Its presenter type comes from
 * SettingsFragmentProtocol rather than SettingsFragmentProtocol2, so the two injectors are not
 * interchangeable.
 */
package com.evdano.mobile.pos.view.settings;

import com.evdano.mobile.acquiring.common.IAcquiringActivityHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsFragmentProtocol.SettingsFragmentPresenter> mPresenterProvider;

  private final Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsFragmentProtocol.SettingsFragmentPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAcquiringActivityHolderProvider = mAcquiringActivityHolderProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsFragmentProtocol.SettingsFragmentPresenter> mPresenterProvider,
      Provider<IAcquiringActivityHolder> mAcquiringActivityHolderProvider) {
    return new SettingsFragment_MembersInjector(mPresenterProvider, mAcquiringActivityHolderProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The presenter is resolved and written before the acquiring holder. If the presenter provider
    // throws, neither field is set.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAcquiringActivityHolder(instance, mAcquiringActivityHolderProvider.get());
  }

  public static void injectMPresenter(SettingsFragment instance,
      SettingsFragmentProtocol.SettingsFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAcquiringActivityHolder(SettingsFragment instance,
      IAcquiringActivityHolder mAcquiringActivityHolder) {
    instance.mAcquiringActivityHolder = mAcquiringActivityHolder;
  }
}
