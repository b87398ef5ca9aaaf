/*
 * Registers the assisted saved-state factories of four view models into a Dagger map keyed by view
 * model class, so a lookup by class finds the factory that builds that view model. Every entry is
 * scoped to ExpenseFragmentScope, so each fragment subcomponent keeps one factory instance per
 * key.
 */
package com.evdano.expensereceipt.di

import androidx.lifecycle.ViewModel

import com.evdano.mobile.expencereceipt.editor.ExpensePositionEditorViewModel
import com.evdano.mobile.expencereceipt.list.ExpenseListViewModel
import com.evdano.mobile.expencereceipt.listofunits.UnitListViewModel
import com.evdano.mobile.expencereceipt.processing.ExpenseReceiptProcessingViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ExpenseFragmentModule {

    /**
     * The key must be the class that the factory builds, or a lookup would return a factory for
     * another view model type. Two entries with the same key fail Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExpensePositionEditorViewModel::class)
    @ExpenseFragmentScope
    abstract fun bindEditorViewModelFactory(f: ExpensePositionEditorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ExpenseListViewModel::class)
    @ExpenseFragmentScope
    abstract fun bindListViewModelFactory(f: ExpenseListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ExpenseReceiptProcessingViewModel::class)
    @ExpenseFragmentScope
    abstract fun bindProcessingViewModelFactory(f: ExpenseReceiptProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(UnitListViewModel::class)
    @ExpenseFragmentScope
    abstract fun bindUnitListViewModelFactory(f: UnitListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
