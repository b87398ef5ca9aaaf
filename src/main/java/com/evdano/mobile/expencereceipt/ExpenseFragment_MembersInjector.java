/*
 * Fills the fields of an ExpenseFragment from four providers. injectMembers first sets the Android
 * injector and the view-model factory through the base classes' injectors. It then sets the
 * fragment's own appCoordinator and commentApi through the static helpers here. Those helpers
 * write the fields directly, so the fields must not be private. The view-model factory is wrapped
 * in DoubleCheck.lazy, so it is not resolved until the fragment first reads it, and that one value
 * is then reused.
 */
package com.evdano.mobile.expencereceipt;

import com.evdano.mobile.comment.ICommentApi;
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;
import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ExpenseFragment_MembersInjector implements MembersInjector<ExpenseFragment> {
  /**
   * Every injectMembers call reads this provider, so injecting two fragments gives each one
   * whatever the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  private final Provider<ICommentApi> commentApiProvider;

  public ExpenseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider, Provider<ICommentApi> commentApiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.commentApiProvider = commentApiProvider;
  }

  public static MembersInjector<ExpenseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<IAppCoordinator> appCoordinatorProvider, Provider<ICommentApi> commentApiProvider) {
    return new ExpenseFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, appCoordinatorProvider, commentApiProvider);
  }

  @Override
  public void injectMembers(ExpenseFragment instance) {
    // Members declared by the base classes are set before the fragment's own fields: first those
    // of DaggerFragment, then those of FragmentBaseDagger.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectAppCoordinator(instance, appCoordinatorProvider.get());
    injectCommentApi(instance, commentApiProvider.get());
  }

  /**
   * The method is public and static, so this field can be set without building the whole injector.
   * It is a plain assignment, and a null argument is stored as it is.
   */
  public static void injectAppCoordinator(ExpenseFragment instance, IAppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }

  public static void injectCommentApi(ExpenseFragment instance, ICommentApi commentApi) {
    instance.commentApi = commentApi;
  }
}
