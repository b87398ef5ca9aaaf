/*
 * Wires the marking code list screen into Dagger. It provides a return-screen interactor built
 * from four repositories, a list adapter and the view model factory. The interactor and adapter
 * are held once per fragment scope. The adapter's listener is the fragment itself, through the
 * binding below, so adapter callbacks reach the fragment instance held by this component. The
 * factory goes into a map keyed by CodesListViewModel's class, where a multibound view model
 * factory can find it.
 */
package com.evdano.mobile.pos.di.module.fragment

import androidx.lifecycle.ViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.mvibase.di.ViewModelKey
import com.evdano.mobile.pos.di.MarkingCodeListFragmentScope
import com.evdano.mobile.pos.interactor.screen.codelist.MarkingCodeListReturnScreenInteractor
import com.evdano.mobile.pos.interactor.screen.codelist.interfaces.IMarkingCodeListReturnScreenInteractor
import com.evdano.mobile.pos.model.marking.ISalesReturnMarkingHolder
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.markingcodelist.CodesListViewModel
import com.evdano.mobile.pos.view.markingcodelist.MarkingCodeListFragment
import com.evdano.mobile.pos.view.markingcodelist.adapter.MarkingCodeListAdapter
import com.evdano.mobile.poscore.local.IDataRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class MarkingCodeListFragmentModule {
    companion object {
        /**
         * Scoped to the fragment component, so every injection point within it shares one
         * interactor; the four dependencies go to the constructor by position, in the order
         * declared.
         */
        @Provides
        @MarkingCodeListFragmentScope
        fun provideReturnInteractor(
            validationStateRepository: ICodeValidationStateRepository,
            settingsRepository: ISettingsRepository,
            returnMarkingHolder: ISalesReturnMarkingHolder,
            dataRepository: IDataRepository,
        ): IMarkingCodeListReturnScreenInteractor =
            MarkingCodeListReturnScreenInteractor(
                validationStateRepository,
                settingsRepository,
                returnMarkingHolder,
                dataRepository,
            )

        /**
         * The listener comes from the fragment binding below, and the second constructor argument
         * is fixed to false for this screen.
         */
        @Provides
        @MarkingCodeListFragmentScope
        fun provideCodeListAdapter(listener: MarkingCodeListAdapter.MarkingCodeListListener): MarkingCodeListAdapter =
            MarkingCodeListAdapter(listener, false)
    }

    /**
     * Binds the fragment as the adapter's listener with no provider body, so
     * MarkingCodeListFragment must implement the listener interface and be available in this
     * graph.
     */
    @Binds
    abstract fun provideCodeListListener(fragment: MarkingCodeListFragment): MarkingCodeListAdapter.MarkingCodeListListener

    /**
     * Adds the assisted factory to the view model factory map under CodesListViewModel's class;
     * Dagger rejects a second entry with the same key in one component.
     */
    @ViewModelKey(CodesListViewModel::class)
    @MarkingCodeListFragmentScope
    @Binds
    @IntoMap
    abstract fun bindVMFactory(factory: CodesListViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
