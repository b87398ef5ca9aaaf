/*
 * Builds the presenter for the KKT registration number screen from a single
 * IKktRegistrationInteractor. get() resolves the interactor from its provider and hands it to
 * KktRegNumberFragmentModule.INSTANCE.createKktRegNumberPresenter. The static create wraps a
 * provider in this factory, while createKktRegNumberPresenter builds a presenter directly from an
 * interactor already in hand.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.interactor.IKktRegistrationInteractor;
import com.evdano.mobile.pos.view.settings.orangebox.number.KktRegistrationNumberProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KktRegNumberFragmentModule_CreateKktRegNumberPresenterFactory implements Factory<KktRegistrationNumberProtocol.KktRegNumberPresenter> {
  private final Provider<IKktRegistrationInteractor> kktRegistrationInteractorProvider;

  public KktRegNumberFragmentModule_CreateKktRegNumberPresenterFactory(
      Provider<IKktRegistrationInteractor> kktRegistrationInteractorProvider) {
    this.kktRegistrationInteractorProvider = kktRegistrationInteractorProvider;
  }

  @Override
  public KktRegistrationNumberProtocol.KktRegNumberPresenter get() {
    // The interactor is resolved anew on every call. This factory stores only the provider, never
    // a presenter.
    return createKktRegNumberPresenter(kktRegistrationInteractorProvider.get());
  }

  public static KktRegNumberFragmentModule_CreateKktRegNumberPresenterFactory create(
      Provider<IKktRegistrationInteractor> kktRegistrationInteractorProvider) {
    return new KktRegNumberFragmentModule_CreateKktRegNumberPresenterFactory(kktRegistrationInteractorProvider);
  }

  public static KktRegistrationNumberProtocol.KktRegNumberPresenter createKktRegNumberPresenter(
      IKktRegistrationInteractor kktRegistrationInteractor) {
    // A NullPointerException here means the module method returned null.
    return Preconditions.checkNotNullFromProvides(KktRegNumberFragmentModule.INSTANCE.createKktRegNumberPresenter(kktRegistrationInteractor));
  }
}
