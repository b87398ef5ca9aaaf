/*
 * Fills the dependency fields of a SalePositionScannerFragment from six stored providers.
 * injectMembers sets the inherited Android injector and a lazily resolved view-model factory
 * first, then four fields of the fragment itself, including a tabs adapter and a scanner relay.
 * Every provider except the factory's is read immediately on each call, so repeated injection
 * replaces those fields. The static per-field methods write a single field and can be used
 * independently.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.cheque.editor.adapter.SalePositionScannerTabsAdapter;
import com.evdano.mobile.pos.view.cheque.editor.coordinator.ISalePositionScannerCoordinator;
import com.evdano.mobile.pos.view.main.codeScanner.ICodeScannerRelay;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SalePositionScannerFragment_MembersInjector implements MembersInjector<SalePositionScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<SalePositionScannerTabsAdapter> adapterProvider;

  /**
   * Its value lands in the fragment's scannerEventRelay field, so the provider name and the field
   * name differ here.
   */
  private final Provider<ICodeScannerRelay> scannerEventRelayProvider;

  private final Provider<ISalePositionScannerCoordinator> coordinatorProvider;

  /**
   * Arguments must keep this order; create passes them positionally, and swapping two of the same
   * shape would not compile only because their generic types differ.
   */
  public SalePositionScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<SalePositionScannerTabsAdapter> adapterProvider,
      Provider<ICodeScannerRelay> scannerEventRelayProvider,
      Provider<ISalePositionScannerCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.scannerEventRelayProvider = scannerEventRelayProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SalePositionScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<SalePositionScannerTabsAdapter> adapterProvider,
      Provider<ICodeScannerRelay> scannerEventRelayProvider,
      Provider<ISalePositionScannerCoordinator> coordinatorProvider) {
    return new SalePositionScannerFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, glideRepositoryProvider, adapterProvider, scannerEventRelayProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SalePositionScannerFragment instance) {
    // Superclass members go first: DaggerFragment's injector, then BaseFragment's factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy caches the first result of abstractFactoryProvider.get() and defers that
    // call until the fragment first uses the factory.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectGlideRepository(instance, glideRepositoryProvider.get());
    // The adapter and the relay are fetched now rather than on first use, so any cost of creating
    // them is paid during injection.
    injectAdapter(instance, adapterProvider.get());
    injectScannerEventRelay(instance, scannerEventRelayProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectGlideRepository(SalePositionScannerFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  public static void injectAdapter(SalePositionScannerFragment instance,
      SalePositionScannerTabsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectScannerEventRelay(SalePositionScannerFragment instance,
      ICodeScannerRelay scannerEventRelay) {
    // Plain field write with no null check; calling it again replaces the relay the fragment held
    // before.
    instance.scannerEventRelay = scannerEventRelay;
  }

  public static void injectCoordinator(SalePositionScannerFragment instance,
      ISalePositionScannerCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
