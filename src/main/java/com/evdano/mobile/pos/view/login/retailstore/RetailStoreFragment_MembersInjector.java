/*
 * Sets the presenter field of a RetailStoreFragment from a Dagger provider, writing the field
 * directly rather than through a constructor.
 */
package com.evdano.mobile.pos.view.login.retailstore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RetailStoreFragment_MembersInjector implements MembersInjector<RetailStoreFragment> {
  private final Provider<RetailStorePresenter> mPresenterProvider;

  public RetailStoreFragment_MembersInjector(
      Provider<RetailStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetailStoreFragment> create(
      Provider<RetailStorePresenter> mPresenterProvider) {
    return new RetailStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetailStoreFragment instance) {
    // Takes a presenter from the provider on each call, so injecting the same fragment twice can
    // replace its presenter with whatever the provider returns next.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RetailStoreFragment instance,
      RetailStorePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
