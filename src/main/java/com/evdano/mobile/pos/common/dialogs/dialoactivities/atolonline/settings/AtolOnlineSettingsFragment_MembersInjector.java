/*
 * Places the settings presenter into AtolOnlineSettingsFragment's mPresenter field. injectMembers
 * reads the provider once per call and passes the value to the static injectMPresenter, which
 * writes the field directly. The static method can also inject a presenter the caller already
 * holds.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AtolOnlineSettingsFragment_MembersInjector implements MembersInjector<AtolOnlineSettingsFragment> {
  private final Provider<AtolOnlineProtocol.AtolOnlinePresenter> mPresenterProvider;

  public AtolOnlineSettingsFragment_MembersInjector(Provider<AtolOnlineProtocol.AtolOnlinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AtolOnlineSettingsFragment> create(Provider<AtolOnlineProtocol.AtolOnlinePresenter> mPresenterProvider) {
    return new AtolOnlineSettingsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AtolOnlineSettingsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AtolOnlineSettingsFragment instance, AtolOnlineProtocol.AtolOnlinePresenter mPresenter) {
    // A direct assignment, so mPresenter must be visible from this package.
    instance.mPresenter = mPresenter;
  }
}
