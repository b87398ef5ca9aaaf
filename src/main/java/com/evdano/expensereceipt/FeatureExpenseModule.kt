/*
 * Wires the expense receipt feature into Dagger. Each @Binds maps a concrete use case or
 * repository to the interface that other code injects, and a fragment subcomponent is generated
 * for ExpenseFragment. The no-cloud processing use case is chosen at provision time from a debug
 * toggle. Only the repository and that chosen processing use case are @Singleton; every other
 * binding yields a fresh instance per injection.
 */
package com.evdano.expensereceipt

import com.evdano.expensereceipt.di.ExpenseFragmentModule
import com.evdano.expensereceipt.di.ExpenseFragmentScope
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.expencereceipt.ExpenseFragment
import com.evdano.mobile.expencereceipt.repo.ExpenseRepo
import com.evdano.mobile.expencereceipt.repo.IExpenseRepo
import com.evdano.mobile.expencereceipt.usecase.DoKktExpenseUC
import com.evdano.mobile.expencereceipt.usecase.ExpenseReceiptProcessingCloudUC
import com.evdano.mobile.expencereceipt.usecase.ExpenseReceiptProcessingFailNoCloudUC
import com.evdano.mobile.expencereceipt.usecase.ExpenseReceiptProcessingNoCloudUC
import com.evdano.mobile.expencereceipt.usecase.ExpenseReceiptProcessingUC
import com.evdano.mobile.expencereceipt.usecase.FinishExpenseCloudUC
import com.evdano.mobile.expencereceipt.usecase.FinishExpenseNoCloudUC
import com.evdano.mobile.expencereceipt.usecase.GenerateExpenseKktRequestUC
import com.evdano.mobile.expencereceipt.usecase.GenerateExpenseUC
import com.evdano.mobile.expencereceipt.usecase.GetCashierForKKtUC
import com.evdano.mobile.expencereceipt.usecase.IDoKktExpenseUC
import com.evdano.mobile.expencereceipt.usecase.IExpenseReceiptProcessingCloudUC
import com.evdano.mobile.expencereceipt.usecase.IExpenseReceiptProcessingNoCloudUC
import com.evdano.mobile.expencereceipt.usecase.IExpenseReceiptProcessingUC
import com.evdano.mobile.expencereceipt.usecase.IFinishExpenseCloudUC
import com.evdano.mobile.expencereceipt.usecase.IFinishExpenseNoCloudUC
import com.evdano.mobile.expencereceipt.usecase.IGenerateExpenseKktRequestUC
import com.evdano.mobile.expencereceipt.usecase.IGenerateExpenseUC
import com.evdano.mobile.expencereceipt.usecase.IGetCashierForKKtUC
import com.evdano.mobile.expencereceipt.usecase.IIsFiscalAvailableUC
import com.evdano.mobile.expencereceipt.usecase.IsFiscalAvailableUC

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
interface FeatureExpenseModule {

    @Binds
    fun bindProcessingUC(uc: ExpenseReceiptProcessingUC): IExpenseReceiptProcessingUC

    @Binds
    fun bindProcessingCloudUC(uc: ExpenseReceiptProcessingCloudUC): IExpenseReceiptProcessingCloudUC

    /**
     * Singleton scope makes every injection of IExpenseRepo in this component share one
     * ExpenseRepo instance, so any state it holds is shared across the feature's use cases.
     */
    @Binds
    @Singleton
    fun bindExpenseRepo(expenseRepo: ExpenseRepo): IExpenseRepo

    @Binds
    fun bindDoKktExpenseUC(doKktExpenseUC: DoKktExpenseUC): IDoKktExpenseUC

    @Binds
    fun bindGetCashierForKKtUC(uc: GetCashierForKKtUC): IGetCashierForKKtUC

    @Binds
    fun bindFinishExpenseCloudUC(uc: FinishExpenseCloudUC): IFinishExpenseCloudUC

    @Binds
    fun bindFinishExpenseNoCloudUC(uc: FinishExpenseNoCloudUC): IFinishExpenseNoCloudUC

    @Binds
    fun bindGenerateExpenseUC(uc: GenerateExpenseUC): IGenerateExpenseUC

    @Binds
    fun bindGenerateExpenseKktRequestUC(uc: GenerateExpenseKktRequestUC): IGenerateExpenseKktRequestUC

    @Binds
    fun bindIsFiscalAvailableUC(uc: IsFiscalAvailableUC): IIsFiscalAvailableUC

    /**
     * Dagger generates a subcomponent for ExpenseFragment that is scoped by ExpenseFragmentScope
     * and includes ExpenseFragmentModule, so bindings carrying that scope live as long as that
     * subcomponent.
     */
    @ExpenseFragmentScope
    @ContributesAndroidInjector(
        modules = [ExpenseFragmentModule::class]
    )
    abstract fun contributeExpenseFragment(): ExpenseFragment

    companion object {

        @Provides
        @Singleton
        fun provideExpenseProcessingUC(
            configuration: ModuleConfiguration,
            uc: ExpenseReceiptProcessingNoCloudUC,
            mock: ExpenseReceiptProcessingFailNoCloudUC
        ): IExpenseReceiptProcessingNoCloudUC {
            return if (configuration.debugToggles.isExpenseReceiptProcessingFail) mock
            else uc
        }
    }
}
