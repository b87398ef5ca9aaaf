/*
 * Dagger member injector for SupportChatFragment. injectMembers fills the fragment's fields from
 * three providers in order: the Android injector through the DaggerFragment injector, the
 * saved-state view-model factory through the BaseFragment injector, and then the coordinator field
 * written here. The providers are stored at construction and read only when injectMembers runs.
 */
package com.evdano.mobile.pos.view.help.support_chat;

import com.evdano.mobile.mvibase.BaseFragment_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SupportChatFragment_MembersInjector implements MembersInjector<SupportChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ISupportChatCoordinator> coordinatorProvider;

  public SupportChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ISupportChatCoordinator> coordinatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SupportChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ISupportChatCoordinator> coordinatorProvider) {
    return new SupportChatFragment_MembersInjector(androidInjectorProvider, abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SupportChatFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy defers creating the view-model factory until the fragment first asks for
    // it, then reuses that one instance for this fragment.
    BaseFragment_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so coordinator cannot be private on SupportChatFragment; being
   * static, it can be called without an injector instance.
   */
  public static void injectCoordinator(SupportChatFragment instance,
      ISupportChatCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
