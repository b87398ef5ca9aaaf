/*
 * Creates the presenter for the KKT registration finish screen from a RegFinishScreenState and an
 * IKkmDeviceManager. get() resolves both providers and passes them to
 * KktRegFinishFragmentModule.INSTANCE.createKktRegFinishPresenter, rejecting a null result. The
 * screen state is the type that KktRegFinishFragmentModule_RegFinishScreenStateFactory derives
 * from the KktRegFinishFragment.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState;
import com.evdano.mobile.pos.view.settings.orangebox.finish.KktRegistrationFinishProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KktRegFinishFragmentModule_CreateKktRegFinishPresenterFactory implements Factory<KktRegistrationFinishProtocol.KktRegFinishPresenter> {
  private final Provider<RegFinishScreenState> screenStateProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public KktRegFinishFragmentModule_CreateKktRegFinishPresenterFactory(
      Provider<RegFinishScreenState> screenStateProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.screenStateProvider = screenStateProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public KktRegistrationFinishProtocol.KktRegFinishPresenter get() {
    // The screen state is resolved before the device manager. This class keeps no presenter, so
    // each call builds a fresh one.
    return createKktRegFinishPresenter(screenStateProvider.get(), kkmDeviceManagerProvider.get());
  }

  public static KktRegFinishFragmentModule_CreateKktRegFinishPresenterFactory create(
      Provider<RegFinishScreenState> screenStateProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new KktRegFinishFragmentModule_CreateKktRegFinishPresenterFactory(screenStateProvider, kkmDeviceManagerProvider);
  }

  public static KktRegistrationFinishProtocol.KktRegFinishPresenter createKktRegFinishPresenter(
      RegFinishScreenState screenState, IKkmDeviceManager kkmDeviceManager) {
    // A null presenter from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KktRegFinishFragmentModule.INSTANCE.createKktRegFinishPresenter(screenState, kkmDeviceManager));
  }
}
