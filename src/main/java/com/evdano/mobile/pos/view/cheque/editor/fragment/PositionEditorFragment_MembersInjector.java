/*
 * Fills the dependency fields of a PositionEditorFragment from six providers kept since
 * construction. injectMembers sets the inherited members first and the fragment's own fields
 * afterwards, so superclass state is in place before the subclass fields are written. Each call
 * draws values from the providers again, so injecting the same fragment twice overwrites every
 * field with whatever the providers return at that moment. The static per-field methods each
 * assign one field with no other effect, so a single dependency can be set without the rest.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.cheque.editor.coordinator.IPositionEditorCoordinator;
import com.evdano.mobile.posui.repository.IGlideRepository;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class PositionEditorFragment_MembersInjector implements MembersInjector<PositionEditorFragment> {
  /**
   * Providers are stored as given with no null check; a null provider is only noticed later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Unlike the other providers, this one is not read during injection; it is wrapped so that the
   * factory is obtained only on first use.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<IPositionEditorCoordinator> coordinatorProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  public PositionEditorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IPositionEditorCoordinator> coordinatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
  }

  /**
   * Does nothing beyond the constructor; it gives callers a static way to obtain the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<PositionEditorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<IPositionEditorCoordinator> coordinatorProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider) {
    return new PositionEditorFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, glideRepositoryProvider, coordinatorProvider, settingsRepositoryProvider, fiscalSettingsRepoProvider);
  }

  @Override
  public void injectMembers(PositionEditorFragment instance) {
    // Order matters: DaggerFragment's injector is set first, then BaseFragment's factory, then
    // this fragment's own fields, matching superclass before subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers abstractFactoryProvider.get() until the fragment first asks the Lazy
    // for its value, then caches that one result, so building the factory costs nothing during
    // injection.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Every get() below runs on each injectMembers call; whether the same object comes back each
    // time depends on how the provider is bound, not on this class.
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectFiscalSettingsRepo(instance, fiscalSettingsRepoProvider.get());
  }

  public static void injectGlideRepository(PositionEditorFragment instance,
      IGlideRepository glideRepository) {
    // A plain field write, so the fragment's field cannot be private; a null argument is stored as
    // is, without any check.
    instance.glideRepository = glideRepository;
  }

  public static void injectCoordinator(PositionEditorFragment instance,
      IPositionEditorCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectSettingsRepository(PositionEditorFragment instance,
      ISettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectFiscalSettingsRepo(PositionEditorFragment instance,
      IFiscalSettingsRepo fiscalSettingsRepo) {
    instance.fiscalSettingsRepo = fiscalSettingsRepo;
  }
}
