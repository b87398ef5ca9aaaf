/*
 * Supplies an IRegistrationCoordinator. get() takes the current RegistrationFragment from its
 * provider and passes it, together with the stored module object, to the static coordinator
 * method, which calls coordinator on that module and throws if the result is null.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.registration.IRegistrationCoordinator;
import com.evdano.mobile.pos.view.registration.RegistrationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RegistrationFragmentModule_CoordinatorFactory implements Factory<IRegistrationCoordinator> {
  /**
   * The module is held directly rather than through a provider, so every coordinator this factory
   * yields comes from this one module instance.
   */
  private final RegistrationFragmentModule module;

  private final Provider<RegistrationFragment> fragmentProvider;

  public RegistrationFragmentModule_CoordinatorFactory(
      RegistrationFragmentModule module, Provider<RegistrationFragment> fragmentProvider) {  
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IRegistrationCoordinator get() {  
    // Each call asks the provider for the fragment again, so the coordinator is built from
    // whatever fragment that provider returns at that moment.
    return coordinator(module, fragmentProvider.get());
  }

  public static RegistrationFragmentModule_CoordinatorFactory create(
      RegistrationFragmentModule module, Provider<RegistrationFragment> fragmentProvider) {  
    return new RegistrationFragmentModule_CoordinatorFactory(module, fragmentProvider);
  }

  /** Proxies {@link RegistrationFragmentModule#coordinator(RegistrationFragment)}. */
  public static IRegistrationCoordinator coordinator(
      RegistrationFragmentModule instance, RegistrationFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.coordinator(fragment));
  }
}
