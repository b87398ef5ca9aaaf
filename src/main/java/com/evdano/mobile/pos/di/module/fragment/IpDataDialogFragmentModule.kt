/*
 * Adds the dialog's assisted view model factory to the map of factories keyed by view model class,
 * so a lookup by IpDataDialogViewModel::class finds it.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.IpDataDialogFragmentScope
import com.evdano.mobile.pos.view.ipdatadialog.IpDataDialogViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface IpDataDialogFragmentModule {

    @Binds
    @IpDataDialogFragmentScope
    @IntoMap
    @ViewModelKey(IpDataDialogViewModel::class)
    fun bindViewModelFactory(f: IpDataDialogViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
