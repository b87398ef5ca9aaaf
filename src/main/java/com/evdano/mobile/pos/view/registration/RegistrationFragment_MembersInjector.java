/*
 * Fills RegistrationFragment's injected fields. injectMembers takes one value from each provider
 * and assigns mCoordinator, then mPresenter, directly to the fragment's package-visible fields.
 * The static inject methods let a caller set a single field without providers. Because the fields
 * are written directly from this package, they cannot be made private in RegistrationFragment.
 */
package com.evdano.mobile.pos.view.registration;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationCoordinator> mCoordinatorProvider;

  private final Provider<RegistrationPresenterInterface> mPresenterProvider;

  public RegistrationFragment_MembersInjector(Provider<RegistrationCoordinator> mCoordinatorProvider,
      Provider<RegistrationPresenterInterface> mPresenterProvider) {
    this.mCoordinatorProvider = mCoordinatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationCoordinator> mCoordinatorProvider,
      Provider<RegistrationPresenterInterface> mPresenterProvider) {
    return new RegistrationFragment_MembersInjector(mCoordinatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The coordinator is resolved before the presenter; if a provider throws, the fields after it
    // stay unset.
    injectMCoordinator(instance, mCoordinatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMCoordinator(RegistrationFragment instance,
      RegistrationCoordinator mCoordinator) {
    instance.mCoordinator = mCoordinator;
  }

  public static void injectMPresenter(RegistrationFragment instance,
      RegistrationPresenterInterface mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
