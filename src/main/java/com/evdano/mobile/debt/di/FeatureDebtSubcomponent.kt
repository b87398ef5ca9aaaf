package com.evdano.mobile.debt.di

import com.evdano.mobile.debt.DebtFragment

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Указываем @Subcomponent.Factory для DebtFragment
 * аналаг фичевого дагер сабкомпонента
 */
@DebtFragmentScope
@Subcomponent(modules = [FeatureDebtModule::class])
interface FeatureDebtSubcomponent {

    /**
     * Each create call builds a new subcomponent, so scoped instances are never shared between
     * fragments.
     */
    @Subcomponent.Factory
    interface Factory {
        /** Also allows us to pass our single DebtFragment instance. */
        fun create(@BindsInstance fragment: DebtFragment): FeatureDebtSubcomponent
    }
    /** Injects this subcomponent's dependencies into the DebtFragment. */
    fun inject(fragment: DebtFragment)
}
