/*
 * Supplies AssortmentTOListMapper instances to Dagger, building each one from the typed assortment
 * mapper factory that its provider returns.
 */
package com.evdano.mobile.pos.interactor.mappers.assortment;

import com.evdano.mobile.api_impl.posapi.mappers.assortment.AssortmentTOListMapper;
import com.evdano.mobile.api_impl.posapi.mappers.assortment.ITypedAssortmentMapperFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssortmentTOListMapper_Factory implements Factory<AssortmentTOListMapper> {
  /**
   * Kept as a provider, not a resolved value, so each get() asks it again for the dependency.
   */
  private final Provider<ITypedAssortmentMapperFactory> typedAssortmentMapperFactoryProvider;

  public AssortmentTOListMapper_Factory(
      Provider<ITypedAssortmentMapperFactory> typedAssortmentMapperFactoryProvider) {
    this.typedAssortmentMapperFactoryProvider = typedAssortmentMapperFactoryProvider;
  }

  @Override
  public AssortmentTOListMapper get() {
    // Builds a new mapper on every call; whether the dependency is shared depends only on the
    // provider.
    return newInstance(typedAssortmentMapperFactoryProvider.get());
  }

  /**
   * create wraps a provider for the dependency graph, while newInstance below builds a mapper
   * directly from a dependency already in hand.
   */
  public static AssortmentTOListMapper_Factory create(
      Provider<ITypedAssortmentMapperFactory> typedAssortmentMapperFactoryProvider) {
    return new AssortmentTOListMapper_Factory(typedAssortmentMapperFactoryProvider);
  }

  public static AssortmentTOListMapper newInstance(
      ITypedAssortmentMapperFactory typedAssortmentMapperFactory) {
    return new AssortmentTOListMapper(typedAssortmentMapperFactory);
  }
}
