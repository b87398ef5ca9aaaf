/*
 * Fills the injected fields of an OrderFragment from five providers. injectMembers first gives the
 * base-class injector a DoubleCheck lazy wrapper around the view-model factory provider, so that
 * dependency is resolved at most once and only when it is first used. The other four are resolved
 * immediately and written straight into the fragment's fields by the static inject methods. Those
 * fields must be visible to this package, because the methods assign them directly rather than
 * through setters.
 */
package com.evdano.mobile.orders.view.card;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.orders.IOrdersCoordinator;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<OrderFragmentPresenter.Factory> presenterFactoryProvider;

  private final Provider<IGlideRepository> mGlideRepositoryProvider;

  private final Provider<IOrdersCoordinator> coordinatorProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public OrderFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<OrderFragmentPresenter.Factory> presenterFactoryProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IOrdersCoordinator> coordinatorProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.mGlideRepositoryProvider = mGlideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<OrderFragmentPresenter.Factory> presenterFactoryProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider,
      Provider<IOrdersCoordinator> coordinatorProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new OrderFragment_MembersInjector(abstractFactoryProvider, presenterFactoryProvider, mGlideRepositoryProvider, coordinatorProvider, writeLogUCProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Because of the lazy wrapper, a failure while building the view-model factory appears on
    // first use rather than during injection.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Only the presenter factory is injected, not a presenter. Presenters come from its create
    // call, which takes per-screen bundle and isNew arguments.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectMGlideRepository(instance, mGlideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectWriteLogUC(instance, writeLogUCProvider.get());
  }

  /**
   * These public static setters let a caller set a single field without running the full
   * injection, and each overwrites any earlier value.
   */
  public static void injectPresenterFactory(OrderFragment instance,
      OrderFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectMGlideRepository(OrderFragment instance,
      IGlideRepository mGlideRepository) {
    instance.mGlideRepository = mGlideRepository;
  }

  public static void injectCoordinator(OrderFragment instance, IOrdersCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectWriteLogUC(OrderFragment instance, IWriteLogUC writeLogUC) {
    instance.writeLogUC = writeLogUC;
  }
}
