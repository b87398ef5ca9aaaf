/*
 * Dagger module binding each receipt mapper interface to its concrete class. This lets consumers
 * inject IDemandSalesReceiptTextMapper and the other interfaces without naming implementations.
 * Each implementation must be constructor-injectable for these bindings to resolve.
 */
package com.evdano.mobile.salesreceipt

import dagger.Binds
import dagger.Module

@Module
interface SalesReceiptModule {

    @Binds
    fun advanceSalesReceiptDataMapper(
        mapper: AdvanceSalesReceiptDataMapper
    ): IAdvanceSalesReceiptDataMapper

    @Binds
    fun advanceSalesReceiptTextMapper(
        mapper: AdvanceSalesReceiptTextMapper
    ): IAdvanceSalesReceiptTextMapper

    @Binds
    fun companyDetailsSalesReceiptMapper(
        mapper: CompanyDetailsSalesReceiptMapper
    ): ICompanyDetailsSalesReceiptMapper

    @Binds
    fun demandSalesReceiptDataMapper(
        mapper: DemandSalesReceiptDataMapper
    ): IDemandSalesReceiptDataMapper

    @Binds
    fun demandSalesReceiptTextMapper(
        mapper: DemandSalesReceiptTextMapper
    ): IDemandSalesReceiptTextMapper
}
