/*
 * Fills the injectable fields of a PiotDiagnosticsFragment after it has been constructed.
 * injectMembers first sets the inherited abstract factory through the base fragment's injector.
 * That factory is wrapped in DoubleCheck.lazy, so it is resolved on first use and then reused.
 * Next, injectMembers assigns the coordinator field with a value fetched from its provider at
 * injection time.
 */
package com.evdano.mobile.markingpiot;

import com.evdano.mobile.markingpiot.navigation.IMarkingPiotCoordinator;
import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class PiotDiagnosticsFragment_MembersInjector implements MembersInjector<PiotDiagnosticsFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IMarkingPiotCoordinator> coordinatorProvider;

  public PiotDiagnosticsFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IMarkingPiotCoordinator> coordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<PiotDiagnosticsFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IMarkingPiotCoordinator> coordinatorProvider) {
    return new PiotDiagnosticsFragment_MembersInjector(abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(PiotDiagnosticsFragment instance) {
    // The view-model factory is passed lazily, so its provider is not touched until the fragment
    // first asks for it.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance,
        DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(PiotDiagnosticsFragment instance,
      IMarkingPiotCoordinator coordinator) {
    // The field is written directly, so coordinator must not be private for this assignment to
    // compile.
    instance.coordinator = coordinator;
  }
}
