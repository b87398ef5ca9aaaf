/*
 * Dagger members injector for HistoryFragment: it keeps one provider per injected field and, in
 * injectMembers, asks each provider for a value and writes it straight into the fragment. The
 * static inject methods assign the package-private fields directly, which is why those fields are
 * not private. HistoryFragment calls this indirectly through AndroidSupportInjection.inject in
 * onCreate.
 */
package com.evdano.mobile.pos.view.history;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.view.history.coordinator.IHistoryCoordinator;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<IHistoryCoordinator> coordinatorProvider;

  private final Provider<HistoryProtocol.HistoryPresenter> mPresenterProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  private final Provider<IGlideRepository> mGlideRepositoryProvider;

  public HistoryFragment_MembersInjector(
      Provider<IHistoryCoordinator> coordinatorProvider,
      Provider<HistoryProtocol.HistoryPresenter> mPresenterProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
    this.mGlideRepositoryProvider = mGlideRepositoryProvider;
  }

  /**
   * Static entry point Dagger uses to build the injector from the four providers.
   */
  public static MembersInjector<HistoryFragment> create(
      Provider<IHistoryCoordinator> coordinatorProvider,
      Provider<HistoryProtocol.HistoryPresenter> mPresenterProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider,
      Provider<IGlideRepository> mGlideRepositoryProvider) {
    return new HistoryFragment_MembersInjector(
        coordinatorProvider, mPresenterProvider, moduleConfigurationProvider, mGlideRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Each call fetches one value from every provider, in this fixed order. Whether repeated
    // injections share instances depends on the providers' scope.
    injectCoordinator(instance, coordinatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectModuleConfiguration(instance, moduleConfigurationProvider.get());
    injectMGlideRepository(instance, mGlideRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within the package.
   */
  public static void injectCoordinator(HistoryFragment instance, IHistoryCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectMPresenter(HistoryFragment instance,
      HistoryProtocol.HistoryPresenter mPresenter) {
    // Replaces whatever presenter the fragment held before.
    instance.mPresenter = mPresenter;
  }

  public static void injectModuleConfiguration(HistoryFragment instance,
      ModuleConfiguration moduleConfiguration) {
    instance.moduleConfiguration = moduleConfiguration;
  }

  public static void injectMGlideRepository(HistoryFragment instance,
      IGlideRepository mGlideRepository) {
    instance.mGlideRepository = mGlideRepository;
  }
}
