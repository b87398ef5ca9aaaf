/*
 * Fills the injected fields of an OrdersListFragment from three providers. injectMembers first
 * lets the base-fragment injector set the view-model factory as a lazy value, then writes the
 * presenter and coordinator straight into the fragment's fields. Those fields are only set once
 * injectMembers has run, so the fragment must not read them before injection.
 */
package com.evdano.mobile.orders.view;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.orders.IOrdersCoordinator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class OrdersListFragment_MembersInjector implements MembersInjector<OrdersListFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<OrdersListFragmentProtocol.OrdersListPresenter> mPresenterProvider;

  private final Provider<IOrdersCoordinator> coordinatorProvider;

  public OrdersListFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<OrdersListFragmentProtocol.OrdersListPresenter> mPresenterProvider,
      Provider<IOrdersCoordinator> coordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<OrdersListFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<OrdersListFragmentProtocol.OrdersListPresenter> mPresenterProvider,
      Provider<IOrdersCoordinator> coordinatorProvider) {
    return new OrdersListFragment_MembersInjector(abstractFactoryProvider, mPresenterProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(OrdersListFragment instance) {
    // DoubleCheck.lazy defers the first provider call until the fragment asks for the factory,
    // then returns that same factory on every later request.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Presenter and coordinator are fetched immediately, unlike the factory above.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package rather than
   * private; the same holds for coordinator below.
   */
  public static void injectMPresenter(OrdersListFragment instance, OrdersListFragmentProtocol.OrdersListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCoordinator(OrdersListFragment instance, IOrdersCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
