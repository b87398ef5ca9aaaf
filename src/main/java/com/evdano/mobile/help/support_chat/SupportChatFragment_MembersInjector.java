/*
 * Fills the injectable members of a SupportChatFragment after it has been created: the view model
 * factory held by its base fragment and its coordinator. injectMembers hands over the factory as a
 * lazy wrapper, while the coordinator is fetched from its provider at once.
 */
package com.evdano.mobile.help.support_chat;

import com.evdano.mobile.mvibase.basefragment.FragmentBaseNoneDagger_MembersInjector;
import com.evdano.mobile.mvibase.di.InjectingSavedStateViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatFragment_MembersInjector implements MembersInjector<SupportChatFragment> {
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<ISupportChatCoordinator> coordinatorProvider;

  public SupportChatFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ISupportChatCoordinator> coordinatorProvider) {
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<SupportChatFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<ISupportChatCoordinator> coordinatorProvider) {
    return new SupportChatFragment_MembersInjector(abstractFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(SupportChatFragment instance) {
    // DoubleCheck.lazy defers the provider call until the fragment first asks for the factory,
    // then returns that same factory on later calls.
    FragmentBaseNoneDagger_MembersInjector.injectAbstractFactory(instance, DoubleCheck.lazy(abstractFactoryProvider));
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectCoordinator(SupportChatFragment instance,
      ISupportChatCoordinator coordinator) {
    // Writes the field directly, so coordinator must stay visible to this package.
    instance.coordinator = coordinator;
  }
}
