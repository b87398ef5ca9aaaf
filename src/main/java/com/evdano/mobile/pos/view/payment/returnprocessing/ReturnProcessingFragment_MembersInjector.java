/*
 * Fills the injectable members of a ReturnProcessingFragment from four providers. A caller builds
 * the injector with create, passing providers for the Android injector, the saved-state view model
 * factory, the coordinator and the fiscal-API use case. injectMembers then takes one value from
 * each provider and writes it into the fragment, inherited members first. The static inject
 * methods each write a single field and can also be called on their own.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.payment.returnprocessing.coordinator.IReturnProcessingCoordinator;
import com.evdano.mobile.settings.domain.IIsFiscalApiActiveUC;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ReturnProcessingFragment_MembersInjector implements MembersInjector<ReturnProcessingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * injectMembers never calls get on this provider directly. It hands the provider over wrapped in
   * a lazy handle.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IReturnProcessingCoordinator> coordinatorProvider;

  private final Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider;

  public ReturnProcessingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IReturnProcessingCoordinator> coordinatorProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.isFiscalApiActiveUCProvider = isFiscalApiActiveUCProvider;
  }

  public static MembersInjector<ReturnProcessingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IReturnProcessingCoordinator> coordinatorProvider,
      Provider<IIsFiscalApiActiveUC> isFiscalApiActiveUCProvider) {
    return new ReturnProcessingFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider, isFiscalApiActiveUCProvider);
  }

  @Override
  public void injectMembers(ReturnProcessingFragment instance) {
    // Inherited members are filled in a set order: first the DaggerFragment android injector, then
    // the BaseFragment view model factory. Only after that come this fragment's own coordinator
    // and use case.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy asks the provider only when the fragment first calls get on the handle. It
    // then returns that same factory on every later call.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Each call to injectMembers asks these providers again. Whether the fragment gets a shared
    // instance or a new one depends on how the binding is scoped.
    injectCoordinator(instance, coordinatorProvider.get());
    injectIsFiscalApiActiveUC(instance, isFiscalApiActiveUCProvider.get());
  }

  public static void injectCoordinator(ReturnProcessingFragment instance,
      IReturnProcessingCoordinator coordinator) {
    // This writes the field directly, so coordinator must be visible from this package. A null
    // value is not checked here and is stored as is.
    instance.coordinator = coordinator;
  }

  public static void injectIsFiscalApiActiveUC(ReturnProcessingFragment instance,
      IIsFiscalApiActiveUC isFiscalApiActiveUC) {
    // Written last and the same way as the coordinator, with no null check.
    instance.isFiscalApiActiveUC = isFiscalApiActiveUC;
  }
}
