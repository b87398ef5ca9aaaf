/*
 * Builds the presenter for the KKT registration reason screen from an IKkmDeviceManager. get()
 * resolves the device manager and passes it to
 * KktRegReasonFragmentModule.INSTANCE.createKktRegReasonPresenter. Unlike the number screen's
 * presenter, this one takes the device manager instead of a registration interactor, the same
 * dependency the finish-screen presenter uses.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.view.settings.orangebox.reason.KktRegistrationReasonProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KktRegReasonFragmentModule_CreateKktRegReasonPresenterFactory implements Factory<KktRegistrationReasonProtocol.KktRegReasonPresenter> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public KktRegReasonFragmentModule_CreateKktRegReasonPresenterFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public KktRegistrationReasonProtocol.KktRegReasonPresenter get() {
    // No presenter is kept; each get() resolves the device manager and builds a new one.
    return createKktRegReasonPresenter(kkmDeviceManagerProvider.get());
  }

  public static KktRegReasonFragmentModule_CreateKktRegReasonPresenterFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new KktRegReasonFragmentModule_CreateKktRegReasonPresenterFactory(kkmDeviceManagerProvider);
  }

  public static KktRegistrationReasonProtocol.KktRegReasonPresenter createKktRegReasonPresenter(
      IKkmDeviceManager kkmDeviceManager) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(KktRegReasonFragmentModule.INSTANCE.createKktRegReasonPresenter(kkmDeviceManager));
  }
}
