/*
 * Fills a CommentFragment's injected fields after construction: the Android injector, a lazily
 * resolved view-model factory and an optional listener. injectMembers resolves the first and last
 * providers immediately, but it wraps the factory provider in DoubleCheck.lazy, so the factory is
 * created on first use and then reused for that fragment. The static create method and the public
 * constructor build the same injector.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Optional;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<Optional<CommentFragmentListener>> listenerImplProvider;

  public CommentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<Optional<CommentFragmentListener>> listenerImplProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.listenerImplProvider = listenerImplProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<Optional<CommentFragmentListener>> listenerImplProvider) {
    return new CommentFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, listenerImplProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, even across threads,
    // and caches the result.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectListenerImpl(instance, listenerImplProvider.get());
  }

  /**
   * Assigns the field directly, so listenerImpl must be visible to this package; this can be
   * called on its own to set only the listener.
   */
  public static void injectListenerImpl(CommentFragment instance,
      Optional<CommentFragmentListener> listenerImpl) {
    instance.listenerImpl = listenerImpl;
  }
}
