/*
 * Adds a factory for each of four editor, list, processing and unit-list view models to a Dagger
 * multibound map keyed by the ViewModel class, so code that injects that map can look up the
 * factory for a requested class. Every entry is marked ExpenseFragmentScope, so the map is built
 * inside the fragment subcomponent that FeatureExpenseModule generates for ExpenseFragment, not in
 * the app-wide graph.
 */
package com.evdano.mobile.expencereceipt.di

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
     * Each ViewModelKey must be unique in the map; a second binding with the same key makes Dagger
     * reject the graph when it compiles.
     */
    @Binds
    @IntoMap
    @ExpenseFragmentScope
    @ViewModelKey(ExpenseListViewModel::class)
    fun bindListViewModelFactory(f: ExpenseListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ExpenseFragmentScope
    @ViewModelKey(ExpensePositionEditorViewModel::class)
    fun bindEditorViewModelFactory(f: ExpensePositionEditorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ExpenseFragmentScope
    @ViewModelKey(ExpenseReceiptProcessingViewModel::class)
    fun bindProcessingViewModelFactory(f: ExpenseReceiptProcessingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ExpenseFragmentScope
    @ViewModelKey(UnitListViewModel::class)
    fun bindUnitListViewModelFactory(f: UnitListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
