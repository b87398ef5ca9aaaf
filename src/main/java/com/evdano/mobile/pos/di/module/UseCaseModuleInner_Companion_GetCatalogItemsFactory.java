/*
 * Exposes the concrete GetCatalogItemsUC2 under the IGetCatalogItemsUC interface by passing it to
 * UseCaseModuleInner.Companion_2.getCatalogItems. The concrete instance is resolved from its
 * provider on each get().
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.usecase.catalog.folders.GetCatalogItemsUC2;
import com.evdano.mobile.pos.usecase.catalog.folders.IGetCatalogItemsUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_GetCatalogItemsFactory implements Factory<IGetCatalogItemsUC> {
  private final Provider<GetCatalogItemsUC2> ucProvider;

  public UseCaseModuleInner_Companion_GetCatalogItemsFactory(Provider<GetCatalogItemsUC2> ucProvider) {
    this.ucProvider = ucProvider;
  }

  @Override
  public IGetCatalogItemsUC get() {
    return getCatalogItems(ucProvider.get());
  }

  public static UseCaseModuleInner_Companion_GetCatalogItemsFactory create(
      Provider<GetCatalogItemsUC2> ucProvider) {
    return new UseCaseModuleInner_Companion_GetCatalogItemsFactory(ucProvider);
  }

  public static IGetCatalogItemsUC getCatalogItems(GetCatalogItemsUC2 uc) {
    // Delegates to Companion_2, not to Companion as the repository factories do. The returned
    // interface is null-checked before it is handed out.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion_2.getCatalogItems(uc));
  }
}
