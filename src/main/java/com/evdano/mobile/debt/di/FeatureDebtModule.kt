/*
 * Declares the Dagger bindings for the debt feature. Each use-case implementation is bound to its
 * interface, and each view model factory is added to a map keyed by its view model class. Every
 * binding carries DebtFragmentScope, so within one FeatureDebtSubcomponent each bound object is
 * created once and then shared.
 */
package com.evdano.mobile.debt.di

import androidx.lifecycle.ViewModel

import com.evdano.mobile.debt.debtdetails.DebtDetailsViewModel
import com.evdano.mobile.debt.debtrepayment.DebtRepaymentViewModel
import com.evdano.mobile.debt.processing.DebtProcessingViewModel
import com.evdano.mobile.debt.usecases.DebtRepaymentProcessingUC
import com.evdano.mobile.debt.usecases.FinishDebtRepaymentCloudUC
import com.evdano.mobile.debt.usecases.FinishDebtRepaymentNonCloudUC
import com.evdano.mobile.debt.usecases.GenerateDebtRepaymentUC
import com.evdano.mobile.debt.usecases.GetDebtRepaymentUC
import com.evdano.mobile.debt.usecases.IDebtRepaymentProcessingUC
import com.evdano.mobile.debt.usecases.IFinishDebtRepaymentCloudUC
import com.evdano.mobile.debt.usecases.IFinishDebtRepaymentNonCloudUC
import com.evdano.mobile.debt.usecases.IGenerateDebtRepaymentUC
import com.evdano.mobile.debt.usecases.IGetDebtRepaymentUC
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FeatureDebtModule {

    /**
     * Any request for IGetDebtRepaymentUC inside the subcomponent receives the single scoped
     * GetDebtRepaymentUC instance.
     */
    @DebtFragmentScope
    @Binds
    fun bindGetDebtRepaymentUC(uc: GetDebtRepaymentUC): IGetDebtRepaymentUC

    //Создаем для каждой вью модели свою аннотацию viewModelKey используя класс вьюмодели
    // Указываем что это поинт с картой вью моделей
    // Указываем фабрики для каждой вью модели где задаем функцию сreate(AnyViewModel::class)
    // как реализовать эту функцию это уже сами решаем
    @DebtFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(DebtRepaymentViewModel::class)
    fun bindDebtRepaymentViewModelFactory(f: DebtRepaymentViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>


    @DebtFragmentScope
    @Binds
    fun bindDebtRepaymentProcessingUC(uc: DebtRepaymentProcessingUC): IDebtRepaymentProcessingUC

    /**
     * The map key is DebtDetailsViewModel::class. A second binding with the same key in this map
     * would make Dagger fail at compile time.
     */
    @DebtFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(DebtDetailsViewModel::class)
    fun bindDebtDetailsViewModelFactory(f: DebtDetailsViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>


    /**
     * The map entry is chosen by the ViewModelKey class, not by the method name, so this factory
     * is registered under DebtProcessingViewModel.
     */
    @DebtFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(DebtProcessingViewModel::class)
    fun bindDebtProcessingMainViewModelFactory(f: DebtProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @DebtFragmentScope
    @Binds
    fun bindGenerateDebtRepaymentUC(uc: GenerateDebtRepaymentUC): IGenerateDebtRepaymentUC

    /**
     * The cloud and non-cloud finishing use cases are bound separately, so a consumer gets one or
     * the other by injecting the matching interface.
     */
    @DebtFragmentScope
    @Binds
    fun bindFinishDebtRepaymentNonCloudUC(uc: FinishDebtRepaymentNonCloudUC): IFinishDebtRepaymentNonCloudUC

    @DebtFragmentScope
    @Binds
    fun bindFinishDebtRepaymentCloudUC(uc: FinishDebtRepaymentCloudUC): IFinishDebtRepaymentCloudUC
}
