/*
 * Fills the dependency fields of a MarkingCodeErrorFragment instance once Dagger hands it over for
 * injection. Three providers are held from construction. injectMembers pulls from them in a fixed
 * order: the Android injector first, then the view-model factory wrapped so it is resolved lazily,
 * and last the log use case that belongs to this fragment alone.
 */
package com.evdano.mobile.pos.view.markingcodeerror;

import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class MarkingCodeErrorFragment_MembersInjector implements MembersInjector<MarkingCodeErrorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public MarkingCodeErrorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  public static MembersInjector<MarkingCodeErrorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new MarkingCodeErrorFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, writeLogUCProvider);
  }

  @Override
  public void injectMembers(MarkingCodeErrorFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory provider is wrapped with DoubleCheck.lazy rather than called now, so the factory
    // is only obtained on the first Lazy.get() and the same instance is returned on every later
    // call.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectWriteLogUC(instance, writeLogUCProvider.get());
  }

  /**
   * The field is assigned directly, so writeLogUC must stay accessible from this package; a
   * private field would break this assignment.
   */
  public static void injectWriteLogUC(MarkingCodeErrorFragment instance, IWriteLogUC writeLogUC) {
    instance.writeLogUC = writeLogUC;
  }
}
