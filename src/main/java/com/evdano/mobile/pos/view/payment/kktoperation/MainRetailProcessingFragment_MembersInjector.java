/*
 * Fills the injectable fields of a MainRetailProcessingFragment in a fixed order: the Android
 * injector of the DaggerFragment layer first, then the BaseFragment abstract factory, then this
 * fragment's own custom factory. The two view-model factories are handed over as Lazy wrappers, so
 * neither is created until the fragment first asks for it.
 */
package com.evdano.mobile.pos.view.payment.kktoperation;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.pos.view.payment.kktoperation.viewmodel.RetailProcessingModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MainRetailProcessingFragment_MembersInjector implements MembersInjector<MainRetailProcessingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<RetailProcessingModelFactory> customFactoryProvider;

  public MainRetailProcessingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<RetailProcessingModelFactory> customFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.customFactoryProvider = customFactoryProvider;
  }

  public static MembersInjector<MainRetailProcessingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<RetailProcessingModelFactory> customFactoryProvider) {
    return new MainRetailProcessingFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, customFactoryProvider);
  }

  @Override
  public void injectMembers(MainRetailProcessingFragment instance) {
    // Resolved eagerly, unlike the two factories below, so the injector is present as soon as
    // injection returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy memoizes: the first Lazy.get() calls the provider once, and later calls on
    // the same Lazy return that same factory.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCustomFactory(instance, DoubleCheck.lazy(customFactoryProvider));
  }

  public static void injectCustomFactory(MainRetailProcessingFragment instance,
      Lazy<RetailProcessingModelFactory> customFactory) {
    // This is a direct field write, so customFactory must stay non-private and visible from this
    // package.
    instance.customFactory = customFactory;
  }
}
