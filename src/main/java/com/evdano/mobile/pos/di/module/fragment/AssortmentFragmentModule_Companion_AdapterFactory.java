/*
 * Builds an AssortmentAdapter by taking an IGlideRepository from its provider and passing it to
 * AssortmentFragmentModule.Companion.adapter. Only the provider is stored, so each get call
 * resolves the repository again and asks the module for an adapter.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.repository.IGlideRepository;
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssortmentFragmentModule_Companion_AdapterFactory implements Factory<AssortmentAdapter> {
  private final Provider<IGlideRepository> glideRepositoryProvider;

  public AssortmentFragmentModule_Companion_AdapterFactory(
      Provider<IGlideRepository> glideRepositoryProvider) {
    this.glideRepositoryProvider = glideRepositoryProvider;
  }

  @Override
  public AssortmentAdapter get() {
    return adapter(glideRepositoryProvider.get());
  }

  public static AssortmentFragmentModule_Companion_AdapterFactory create(
      Provider<IGlideRepository> glideRepositoryProvider) {
    return new AssortmentFragmentModule_Companion_AdapterFactory(glideRepositoryProvider);
  }

  public static AssortmentAdapter adapter(IGlideRepository glideRepository) {
    // checkNotNullFromProvides returns the adapter unchanged when it is non-null and throws a
    // NullPointerException otherwise, so no caller is handed null.
    return Preconditions.checkNotNullFromProvides(AssortmentFragmentModule.Companion.adapter(glideRepository));
  }
}
