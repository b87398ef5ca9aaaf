/*
 * Fills a DigitalChequeDialog's injected fields: the Android injector, a lazily resolved
 * view-model factory and the presenter. injectMembers fetches the injector and the presenter right
 * away, but it wraps the factory provider in DoubleCheck.lazy, so the factory is resolved on first
 * use and then cached for that fragment. The presenter must be in place before the dialog's
 * onCreate, which calls it immediately.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DigitalChequeDialog_MembersInjector implements MembersInjector<DigitalChequeDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<DigitalChequeProtocol.DigitalChequePresenter> mPresenterProvider;

  public DigitalChequeDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<DigitalChequeProtocol.DigitalChequePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DigitalChequeDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<DigitalChequeProtocol.DigitalChequePresenter> mPresenterProvider) {
    return new DigitalChequeDialog_MembersInjector(androidInjectorProvider, abstractFactoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DigitalChequeDialog instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    // Each injection asks the provider again, so whether two dialogs share a presenter depends on
    // the scope of the presenter binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must not be private.
   */
  public static void injectMPresenter(DigitalChequeDialog instance,
      DigitalChequeProtocol.DigitalChequePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
