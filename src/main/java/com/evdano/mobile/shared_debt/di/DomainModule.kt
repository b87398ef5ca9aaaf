/*
 * Dagger bindings that let callers inject the two debt use-case interfaces, while Dagger builds
 * ByDebtAvailabilityUC and UpdateCounterpartyDebtUC through their @Inject constructors.
 */
package com.evdano.mobile.shared_debt.di

import com.evdano.mobile.shared_debt.api.IByDebtAvailabilityUC
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC
import com.evdano.mobile.shared_debt.api_impl.ByDebtAvailabilityUC
import com.evdano.mobile.shared_debt.api_impl.UpdateCounterpartyDebtUC

import dagger.Binds
import dagger.Module

@Module
interface DomainModule {
    @Binds
    fun bindByDebtAvailabilityUC(uc: ByDebtAvailabilityUC): IByDebtAvailabilityUC

    @Binds
    fun bindUpdateCounterpartyDebtUC(uc: UpdateCounterpartyDebtUC): IUpdateCounterpartyDebtUC
}
