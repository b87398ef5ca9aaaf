/*
 * Fills the dependency fields of CreateProductFragment. The Android injector and view-model
 * factory are handled through its base classes, then the presenter builder, Glide repository and
 * code-scanner navigator declared on the fragment itself. injectMembers() draws each value from
 * its provider at injection time, except the view-model factory, which is handed over as a lazy
 * wrapper. The static inject methods assign the fields directly, so those fields cannot be
 * private.
 */
package com.evdano.mobile.pos.view.creation.product;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.posui.repository.IGlideRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CreateProductFragment_MembersInjector implements MembersInjector<CreateProductFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<CreateProductFragmentProtocol.CreationPresenterBuilder> presenterBuilderProvider;

  private final Provider<IGlideRepository> glideRepositoryProvider;

  private final Provider<ICodeScannerNavigator> codeScannerNavigatorProvider;

  public CreateProductFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<CreateProductFragmentProtocol.CreationPresenterBuilder> presenterBuilderProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ICodeScannerNavigator> codeScannerNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.presenterBuilderProvider = presenterBuilderProvider;
    this.glideRepositoryProvider = glideRepositoryProvider;
    this.codeScannerNavigatorProvider = codeScannerNavigatorProvider;
  }

  public static MembersInjector<CreateProductFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<CreateProductFragmentProtocol.CreationPresenterBuilder> presenterBuilderProvider,
      Provider<IGlideRepository> glideRepositoryProvider,
      Provider<ICodeScannerNavigator> codeScannerNavigatorProvider) {
    return new CreateProductFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, presenterBuilderProvider, glideRepositoryProvider, codeScannerNavigatorProvider);
  }

  @Override
  public void injectMembers(CreateProductFragment instance) {
    // Base-class members are injected first, the Android injector and then the view-model factory,
    // before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy delays creating the factory until it is first requested and then returns
    // that same instance on later calls.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectPresenterBuilder(instance, presenterBuilderProvider.get());
    injectGlideRepository(instance, glideRepositoryProvider.get());
    // The navigator is resolved last, so a failure here leaves the earlier fields already set on
    // the fragment.
    injectCodeScannerNavigator(instance, codeScannerNavigatorProvider.get());
  }

  /**
   * Writes the builder straight into the fragment's field with no null check, replacing any
   * earlier value.
   */
  public static void injectPresenterBuilder(CreateProductFragment instance,
      CreateProductFragmentProtocol.CreationPresenterBuilder presenterBuilder) {
    instance.presenterBuilder = presenterBuilder;
  }

  public static void injectGlideRepository(CreateProductFragment instance,
      IGlideRepository glideRepository) {
    instance.glideRepository = glideRepository;
  }

  public static void injectCodeScannerNavigator(CreateProductFragment instance,
      ICodeScannerNavigator codeScannerNavigator) {
    instance.codeScannerNavigator = codeScannerNavigator;
  }
}
