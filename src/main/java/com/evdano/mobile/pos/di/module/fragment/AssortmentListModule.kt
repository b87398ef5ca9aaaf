/*
 * Wires the assortment-list dialog. Its view-model factory joins the multibound map under the
 * AssortmentListViewModel key, and a barcode qualified by @AssortmentList is read from the
 * dialog's arguments once per AssortmentListFragmentScope.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel

import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListDialogFragment
import com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist.AssortmentListViewModel
import com.evdano.mobile.pos.di.AssortmentList
import com.evdano.mobile.pos.di.AssortmentListFragmentScope

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class AssortmentListModule {

    @Binds
    @IntoMap
    @AssortmentListFragmentScope
    @ViewModelKey(AssortmentListViewModel::class)
    abstract fun bindVMFactory(f: AssortmentListViewModel.Factory):
            AssistedSavedStateViewModelFactory<out ViewModel>

    companion object {

        @Provides
        @AssortmentListFragmentScope
        @AssortmentList
        fun barcode(fragment: AssortmentListDialogFragment): String {
            // A missing "barcode" entry gives null, which fails the cast to non-null String. A
            // value of another type fails the cast too, and requireArguments throws if there is no
            // bundle. Each such exception is caught and an empty string is returned.
            return try {
                fragment.requireArguments().getSerializable("barcode") as String
            } catch (e: Exception) {
                ""
            }
        }

    }

}
