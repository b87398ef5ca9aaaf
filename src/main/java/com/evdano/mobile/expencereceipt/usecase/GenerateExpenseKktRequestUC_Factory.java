/*
 * Supplies GenerateExpenseKktRequestUC to Dagger from an expense repository and two mappers, one
 * for assortment type and one for KKM units of measure. create() wraps the three providers in a
 * factory, and get() resolves each provider once per call. newInstance() is the one place that
 * calls the constructor, so it can also be called directly with objects already built.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.components.kkm.mappers.UnitTypeKkmUomMapper;
import com.evdano.mobile.expencereceipt.processing.mappers.ExpensePositionTypeAssortmentTypeMapper;
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateExpenseKktRequestUC_Factory implements Factory<GenerateExpenseKktRequestUC> {
  private final Provider<IExpenseRepo> repoProvider;

  private final Provider<ExpensePositionTypeAssortmentTypeMapper> assortmentTypeMapperProvider;

  private final Provider<UnitTypeKkmUomMapper> kkmUomMapperProvider;

  public GenerateExpenseKktRequestUC_Factory(Provider<IExpenseRepo> repoProvider,
      Provider<ExpensePositionTypeAssortmentTypeMapper> assortmentTypeMapperProvider,
      Provider<UnitTypeKkmUomMapper> kkmUomMapperProvider) {
    this.repoProvider = repoProvider;
    this.assortmentTypeMapperProvider = assortmentTypeMapperProvider;
    this.kkmUomMapperProvider = kkmUomMapperProvider;
  }

  @Override
  public GenerateExpenseKktRequestUC get() {
    // The providers are read in the same order as the constructor parameters, and a new use case
    // is built on every call.
    return newInstance(repoProvider.get(), assortmentTypeMapperProvider.get(), kkmUomMapperProvider.get());
  }

  public static GenerateExpenseKktRequestUC_Factory create(
      Provider<IExpenseRepo> repoProvider,
      Provider<ExpensePositionTypeAssortmentTypeMapper> assortmentTypeMapperProvider,
      Provider<UnitTypeKkmUomMapper> kkmUomMapperProvider) {
    return new GenerateExpenseKktRequestUC_Factory(repoProvider, assortmentTypeMapperProvider, kkmUomMapperProvider);
  }

  public static GenerateExpenseKktRequestUC newInstance(IExpenseRepo repo,
      ExpensePositionTypeAssortmentTypeMapper assortmentTypeMapper,
      UnitTypeKkmUomMapper kkmUomMapper) {
    return new GenerateExpenseKktRequestUC(repo, assortmentTypeMapper, kkmUomMapper);
  }
}
