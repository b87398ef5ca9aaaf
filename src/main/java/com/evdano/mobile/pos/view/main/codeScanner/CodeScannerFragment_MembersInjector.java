/*
 * Fills the injectable fields of a CodeScannerFragment after the platform has built it, since
 * fragments are not created through constructor injection. The constructor or create() stores
 * seven providers. injectMembers then reads them in a fixed order: it first hands the Android
 * injector and the view-model factory to the base-class injectors, then assigns the fragment's own
 * five fields through the static inject methods. Each static method writes one field directly, so
 * it can also be called on its own.
 */
package com.evdano.mobile.pos.view.main.codeScanner;

import com.evdano.mobile.feature_scanner.IScannerApiInner;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.di.ScannerInternal;
import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Optional;

public final class CodeScannerFragment_MembersInjector implements MembersInjector<CodeScannerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  /**
   * The fragment receives an Optional that may be empty, so it cannot assume that a relay exists.
   */
  private final Provider<Optional<CodeScannerRelay>> eventRelayProvider;

  private final Provider<IdMapper> idMapperProvider;

  private final Provider<IScannerApiInner> scannerApiInnerProvider;

  public CodeScannerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<Optional<CodeScannerRelay>> eventRelayProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<IScannerApiInner> scannerApiInnerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.eventRelayProvider = eventRelayProvider;
    this.idMapperProvider = idMapperProvider;
    this.scannerApiInnerProvider = scannerApiInnerProvider;
  }

  public static MembersInjector<CodeScannerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<Optional<CodeScannerRelay>> eventRelayProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<IScannerApiInner> scannerApiInnerProvider) {
    return new CodeScannerFragment_MembersInjector(
        androidInjectorProvider, 
        abstractFactoryProvider, 
        localSettingsRepoProvider, 
        glideRepositoryProvider, 
        eventRelayProvider, 
        idMapperProvider, 
        scannerApiInnerProvider);
  }

  @Override
  public void injectMembers(CodeScannerFragment instance) {
    // Base-class members are set before the subclass's own fields, which is the order Dagger
    // follows for inherited injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers the provider call until the fragment first asks for the view-model
    // factory, and it returns that same instance on later calls.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // The remaining providers are called right away, once per injection, so each injection may get
    // new instances unless the bindings are scoped.
    injectLocalSettingsRepo(instance, localSettingsRepoProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
    injectEventRelay(instance, eventRelayProvider.get());
    injectIdMapper(instance, idMapperProvider.get());
    injectScannerApiInner(instance, scannerApiInnerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package; making it
   * private would break this method.
   */
  public static void injectLocalSettingsRepo(CodeScannerFragment instance,
      ILocalSettingsRepo localSettingsRepo) {
    instance.localSettingsRepo = localSettingsRepo;
  }

  public static void injectGlideRepository(CodeScannerFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  @ScannerInternal
  public static void injectEventRelay(CodeScannerFragment instance,
      Optional<CodeScannerRelay> eventRelay) {
    instance.eventRelay = eventRelay;
  }

  public static void injectIdMapper(CodeScannerFragment instance, IdMapper idMapper) {
    instance.idMapper = idMapper;
  }

  public static void injectScannerApiInner(CodeScannerFragment instance,
      IScannerApiInner scannerApiInner) {
    instance.scannerApiInner = scannerApiInner;
  }
}
