/*
 * Maps concrete repository types onto the narrower interfaces other code depends on, so Dagger can
 * hand out one underlying implementation under several views.
 */
package com.evdano.mobile.pos.di.module.featuresync

import com.evdano.mobile.api.datacontracts.ISettingsRepositorySimple
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.IChequeRepositoryForDebt
import com.evdano.mobile.datacart.IChequeRepositorySimple
import com.evdano.mobile.debt.IOperationsRepositoryForDebt
import com.evdano.mobile.pos.interactor.operations.msoperations.OperationsRepositoryForDebt
import com.evdano.mobile.pos.repository.ISettingsRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface SimpleRepositoryModule {

    @Binds
    @Singleton
    fun bindChequeRepository(chequeRepository: IChequeRepository): IChequeRepositorySimple

    /**
     * Draws from the same IChequeRepository binding as bindChequeRepository; each of these scoped
     * bindings is cached once per singleton component.
     */
    @Binds
    @Singleton
    fun bindChequeRepositoryForDebt(chequeRepository: IChequeRepository): IChequeRepositoryForDebt

    @Binds
    @Singleton
    fun bindSettingsRepository(settingsRepository: ISettingsRepository): ISettingsRepositorySimple

    /**
     * This binding carries no scope, so whether callers share one OperationsRepositoryForDebt
     * depends on how that class itself is provided.
     */
    @Binds
    fun bindOperationsRepositoryForDebt(repository: OperationsRepositoryForDebt): IOperationsRepositoryForDebt

}
