/*
 * Binds the expense repository and the expense use case classes to their interfaces for the app
 * graph. It also picks the no-cloud processing implementation from a debug toggle, and generates
 * the ExpenseFragment injector subcomponent that installs ExpenseFragmentModule. Only the
 * repository and the provided no-cloud processing use case carry Singleton here. The other use
 * cases get a new instance per injection unless their own classes declare a scope.
 */
package com.evdano.mobile.expencereceipt.di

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

    /**
     * With Singleton, one ExpenseRepo instance is shared by every injection point in the component
     * that installs this module.
     */
    @Singleton
    @Binds
    fun bindExpenseRepo(expenseRepo: ExpenseRepo): IExpenseRepo

    /**
     * Unscoped, so each dependent gets its own GetCashierForKKtUC unless that class declares a
     * scope itself.
     */
    @Binds
    fun bindGetCashierForKKtUC(uc: GetCashierForKKtUC): IGetCashierForKKtUC

    @Binds
    fun bindIsFiscalAvailableUC(uc: IsFiscalAvailableUC): IIsFiscalAvailableUC

    @Binds
    fun bindGenerateExpenseUC(uc: GenerateExpenseUC): IGenerateExpenseUC

    @Binds
    fun bindGenerateExpenseKktRequestUC(uc: GenerateExpenseKktRequestUC): IGenerateExpenseKktRequestUC

    @Binds
    fun bindDoKktExpenseUC(doKktExpenseUC: DoKktExpenseUC): IDoKktExpenseUC

    @Binds
    fun bindFinishExpenseCloudUC(uc: FinishExpenseCloudUC): IFinishExpenseCloudUC

    @Binds
    fun bindFinishExpenseNoCloudUC(uc: FinishExpenseNoCloudUC): IFinishExpenseNoCloudUC

    @Binds
    fun bindProcessingUC(uc: ExpenseReceiptProcessingUC): IExpenseReceiptProcessingUC

    @Binds
    fun bindProcessingCloudUC(uc: ExpenseReceiptProcessingCloudUC): IExpenseReceiptProcessingCloudUC

    companion object {

        // The debug toggle swaps in a use case that always fails processing
        @Provides
        @Singleton
        fun provideExpenseProcessingUC(
            configuration: ModuleConfiguration,
            uc: ExpenseReceiptProcessingNoCloudUC,
            mock: ExpenseReceiptProcessingFailNoCloudUC
        ): IExpenseReceiptProcessingNoCloudUC {
            // Dagger builds both uc and mock before this runs, and only the returned one is kept.
            // Because the result is Singleton, the toggle is read once: turning
            // isExpenseReceiptProcessingFail on after the first injection has no effect while this
            // component lives.
            return if (configuration.debugToggles.isExpenseReceiptProcessingFail) {
                mock
            } else {
                uc
            }
        }
    }

    @ExpenseFragmentScope
    @ContributesAndroidInjector(
        modules = [
            ExpenseFragmentModule::class
        ]
    )
    fun contributeExpenseFragment(): ExpenseFragment
}
