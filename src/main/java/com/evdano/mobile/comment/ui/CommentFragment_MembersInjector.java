/*
 * Fills CommentFragment's injected fields once the fragment object exists. injectMembers sets
 * three values in turn: the Android injector on the DaggerFragment part, a lazily resolved
 * saved-state view model factory on the FragmentBaseDagger part, and finally the fragment's own
 * coordinator field. The static injectCoordinator lets other code set that one field without going
 * through the whole injector.
 */
package com.evdano.mobile.comment.ui;

import com.evdano.mobile.comment.navigation.ICommentCoordinator;
import com.evdano.mobile.mvibase.basefragment.FragmentBaseDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ICommentCoordinator> coordinatorProvider;

  public CommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICommentCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ICommentCoordinator> coordinatorProvider) {
    return new CommentFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Fields inherited from the base classes are filled before the fragment's own field, and each
    // uses its base class's injector helper.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy turns the provider into a Lazy that resolves on its first get() and then
    // returns the same instance. The view model factory is therefore not built until the fragment
    // first asks for it.
    FragmentBaseDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(CommentFragment instance,
      ICommentCoordinator coordinator) {
    // Direct field assignment, so the coordinator field must stay non-private and visible to this
    // package.
    instance.coordinator = coordinator;
  }
}
