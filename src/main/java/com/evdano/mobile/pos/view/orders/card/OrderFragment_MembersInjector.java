/*
 * Fills an OrderFragment's two injectable fields through Dagger's MembersInjector contract.
 * injectMembers asks each provider for one instance, presenter first and then the image
 * repository, and writes both straight into the fragment's fields, which therefore cannot be
 * private. The static inject methods set a single field on their own, and create is a factory
 * equivalent to the constructor.
 */
package com.evdano.mobile.pos.view.orders.card;

import com.evdano.mobile.pos.repository.IGlideRepository;
import com.evdano.mobile.pos.view.orders.card.OrderFragmentProtocol.OrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<IGlideRepository> mGlideRepositoryProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGlideRepositoryProvider = mGlideRepositoryProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider, mGlideRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // A second call asks both providers again and overwrites the fields the fragment already
    // holds.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGlideRepository(instance, mGlideRepositoryProvider.get());
  }

  public static void injectMPresenter(OrderFragment instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMGlideRepository(
      OrderFragment instance, IGlideRepository mGlideRepository) {
    instance.mGlideRepository = mGlideRepository;
  }
}
