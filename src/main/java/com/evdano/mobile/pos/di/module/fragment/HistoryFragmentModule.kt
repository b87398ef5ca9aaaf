/*
 * Supplies the History screen's presenter and coordinator inside the HistoryFragment subcomponent.
 * Both are scoped, so each fragment instance keeps one of each.
 */
package com.evdano.mobile.pos.di.module.fragment

import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.di.FragmentScope
import com.evdano.mobile.pos.usecase.mapper.RestoreBaseIdFromIndexUC
import com.evdano.mobile.pos.view.history.HistoryFragment
import com.evdano.mobile.pos.view.history.HistoryPresenter
import com.evdano.mobile.pos.view.history.HistoryProtocol
import com.evdano.mobile.pos.view.history.coordinator.HistoryCoordinator
import com.evdano.mobile.pos.view.history.coordinator.IHistoryCoordinator

import dagger.Binds
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
abstract class HistoryFragmentModule {

    @FragmentScope
    @Binds
    abstract fun bindHistoryPresenter(historyPresenter: HistoryPresenter): HistoryProtocol.HistoryPresenter

    companion object {
        /**
         * This uses the HistoryFragment instance that the subcomponent binds, and it passes on
         * only the feature toggles from ModuleConfiguration, not the whole configuration.
         */
        @FragmentScope
        @Provides
        fun coordinator(
                fragment: HistoryFragment,
                configuration: ModuleConfiguration,
                restoreBaseIdFromIndexUC: RestoreBaseIdFromIndexUC,
                appCoordinator: IAppCoordinator
        ): IHistoryCoordinator = HistoryCoordinator(fragment, configuration.featureToggles, restoreBaseIdFromIndexUC, appCoordinator)
    }
}
